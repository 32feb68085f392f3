/*
 * Data binding adapters, exposed as static methods of a named companion object, that map numeric
 * type codes to icon resources, load remote images and GIFs with Glide, mark a colored clickable
 * span inside text, and set elevation, drawables and typefaces from layout attributes. The URL
 * adapters fall back to fixed drawables when the URL is null or empty. The ShapeableImageView
 * variant also tints its placeholder and relies on PlaceholderRequestListener to put that tinted
 * placeholder back when a load fails. Generated binding code calls each adapter whenever its bound
 * expression changes.
 */
package ir.valvilix.resources.view.util

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import res.ColorRes
import res.DrawableIds
import res.StringIds
import strings.StringUtils
import font.FontHelper

open class DataBindingAdapters {

    companion object BindingAdapterImpl {

        @BindingAdapter("moreServicesImage")
        @JvmStatic
        fun bindMoreServicesImage(imageView: ImageView, type: Long) {
            // Codes 1 to 8 each pick their own icon; any other code, including 0 or a negative
            // one, falls back to the default list icon.
            when (type) {
                1L -> imageView.setImageResource(DrawableIds.moreServicesIcon1)
                2L -> imageView.setImageResource(DrawableIds.moreServicesIcon2)
                3L -> imageView.setImageResource(DrawableIds.moreServicesIcon3)
                4L -> imageView.setImageResource(DrawableIds.moreServicesIcon4)
                5L -> imageView.setImageResource(DrawableIds.moreServicesIcon5)
                6L -> imageView.setImageResource(DrawableIds.moreServicesIcon6)
                7L -> imageView.setImageResource(DrawableIds.moreServicesIcon7)
                8L -> imageView.setImageResource(DrawableIds.moreServicesIcon8)
                else -> imageView.setImageResource(DrawableIds.defaultListIcon)
            }
        }

        @BindingAdapter("srcResoureces")
        @JvmStatic
        fun bindResourceImage(imageView: ImageView, type: Long) {
            // Same scheme with codes 1 to 13; for example, 14 shows defaultResourceIcon.
            when (type) {
                1L -> imageView.setImageResource(DrawableIds.resourceIcon1)
                2L -> imageView.setImageResource(DrawableIds.resourceIcon2)
                3L -> imageView.setImageResource(DrawableIds.resourceIcon3)
                4L -> imageView.setImageResource(DrawableIds.resourceIcon4)
                5L -> imageView.setImageResource(DrawableIds.resourceIcon5)
                6L -> imageView.setImageResource(DrawableIds.resourceIcon6)
                7L -> imageView.setImageResource(DrawableIds.resourceIcon7)
                8L -> imageView.setImageResource(DrawableIds.resourceIcon8)
                9L -> imageView.setImageResource(DrawableIds.resourceIcon9)
                10L -> imageView.setImageResource(DrawableIds.resourceIcon10)
                11L -> imageView.setImageResource(DrawableIds.resourceIcon11)
                12L -> imageView.setImageResource(DrawableIds.resourceIcon12)
                13L -> imageView.setImageResource(DrawableIds.resourceIcon13)
                else -> imageView.setImageResource(DrawableIds.defaultResourceIcon)
            }
        }

        /**
         * requireAll = false lets a layout set only one of the two attributes; a missing one
         * arrives as null.
         */
        @BindingAdapter(value = ["srcImageUrl", "setPlaceholder"], requireAll = false)
        @JvmStatic
        fun bindImageUrl(imageView: ShapeableImageView, imageUrl: String?, drawable: Drawable?) {
            // A null or empty URL shows the tinted placeholder, and any other string starts a
            // Glide load.
            imageUrl?.let { url ->

                if (url.isEmpty()) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            imageView.context,
                            DrawableIds.imagePlaceholder
                        )
                    )
                    // The tint applies to the placeholder only, and is cleared before a later
                    // load starts.
                    imageView.imageTintList = ContextCompat.getColorStateList(
                        imageView.context,
                        ColorRes.placeholderTint
                    )
                } else {

                    // Clears a tint an earlier placeholder call may have left, so the loaded image
                    // is not drawn tinted.
                    imageView.imageTintList = null
                    // Both memory and disk caching are skipped, so each bind downloads the image
                    // again.
                    val glideRequestBuilder = Glide.with(imageView.context)
                        .load(imageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .addListener(PlaceholderRequestListener(imageView))

                    // The placeholder is added only when the layout supplies one.
                    drawable?.let {
                        glideRequestBuilder.placeholder(it)
                    }

                    glideRequestBuilder.into(imageView)
                }
            } ?: kotlin.run {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        DrawableIds.imagePlaceholder
                    )
                )
                imageView.imageTintList = ContextCompat.getColorStateList(
                    imageView.context,
                    ColorRes.placeholderTint
                )
            }
        }

        @BindingAdapter("srcImageUrl2")
        @JvmStatic
        fun bindImageUrlFallback(imageView: ImageView, imageUrl: String?) {
            imageUrl?.let { url ->
                if (url.isEmpty()) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            imageView.context,
                            DrawableIds.imageUrlFallback
                        )
                    )
                } else {
                    // Unlike bindImageUrl, this caches on disk, requests the image at its original
                    // size, and uses no tint and no failure listener.
                    Glide.with(imageView.context)
                        .load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(DrawableIds.imageUrlFallback)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(imageView)
                }
            } ?: imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context,
                    DrawableIds.imageUrlFallback
                )
            )
        }

        /**
         * Glide listener that puts the tinted placeholder on the view when a load fails.
         */
        class PlaceholderRequestListener(private val imageView: ShapeableImageView) :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        DrawableIds.imagePlaceholder
                    )
                )
                imageView.imageTintList = ContextCompat.getColorStateList(
                    imageView.context,
                    ColorRes.placeholderTint
                )
                // Returning false leaves the target's own failure handling to run after this.
                return false
            }


            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        }

        /**
         * Both attributes must be set on a layout for this adapter to be used.
         */
        @BindingAdapter("setSpanText", "setSpanColor")
        @JvmStatic
        fun bindSpanText(textView: TextView, spanText: String, color: Int) {
            // Reads the text already in the view, and only the first match of spanText is marked.
            val origin = textView.text.toString()
            // indexOf gives -1 when spanText is not in the current text, and the text is then
            // left as it is.
            val indexOf = origin.indexOf(spanText)
            if (indexOf < 0) return

            // An empty spanText matches at index 0 and gives a zero-length span.
            val span = SpannableString(origin).apply {
                val clickSpan = UrlClickableSpan(textView)
                // Both spans cover the same range; for "Read terms" with spanText "terms", indices
                // 5 to 10 are marked.
                setSpan(clickSpan, indexOf, indexOf + spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color), indexOf, indexOf + spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = span
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @BindingAdapter("setElevationCompat")
        @JvmStatic
        fun bindElevation(view: View, elevation: Float) {
            ViewCompat.setElevation(view, elevation)
        }

        @BindingAdapter("settingsImage")
        @JvmStatic
        fun bindSettingsImage(imageView: ImageView, type: Long) {
            // Codes 2 and 3 fall to the default icon, while 4, 8 and 9 reuse icons from the
            // more-services set.
            when (type) {
                1L -> imageView.setImageResource(DrawableIds.settingsIcon1)
                4L -> imageView.setImageResource(DrawableIds.moreServicesIcon4)
                5L -> imageView.setImageResource(DrawableIds.settingsIcon5)
                6L -> imageView.setImageResource(DrawableIds.settingsIcon6)
                7L -> imageView.setImageResource(DrawableIds.settingsIcon7)
                8L -> imageView.setImageResource(DrawableIds.moreServicesIcon8)
                9L -> imageView.setImageResource(DrawableIds.moreServicesIcon8)
                else -> imageView.setImageResource(DrawableIds.defaultListIcon)
            }
        }

        @BindingAdapter(value = ["srcImageGif"])
        @JvmStatic
        fun bindGifImage(imageView: ImageView, gifRes: Int) {
            // A resource id of 0 is skipped, which leaves the view as it was.
            if (gifRes != 0) {
                Glide.with(imageView.context)
                    .asGif()
                    .load(gifRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

        }


        @BindingAdapter("imageDrawable")
        @JvmStatic
        fun bindImageDrawable(imageView: ImageView, drawable: Int) {
            // An id with no resource behind it, such as 0, makes getDrawable throw.
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, drawable))
        }

        @BindingAdapter("app:srcVector")
        @JvmStatic
        fun bindVectorDrawable(imageView: ImageView, drawable: Drawable) {
            imageView.setImageDrawable(drawable)
        }

        @BindingAdapter("setTypeface")
        @JvmStatic
        fun bindTypeface(textView: TextView, fontName: String?) {

            // When StringUtils.hasText rejects the name, the default font name from string
            // resources is used instead.
            val input = if (!StringUtils.hasText(fontName))
                textView.context.getString(StringIds.defaultFontName)
            else fontName

            val typeface = FontHelper.getInstance().getTypeface(textView.context, input)

            textView.typeface = typeface
        }

        /**
         * Span used by bindSpanText; a tap opens one fixed URL with ACTION_VIEW, whatever text is
         * marked.
         */
        class UrlClickableSpan(val textView: TextView) : ClickableSpan() {
            override fun onClick(widget: View) {
                val openURL = Intent(Intent.ACTION_VIEW).apply {
                    data = android.net.Uri.parse("http://publisher.example")
                }
                // Started from the view's context, and throws if no app handles the intent.
                textView.context.startActivity(openURL)
            }
        }

    }
}
