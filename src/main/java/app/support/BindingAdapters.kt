/*
 * Data-binding adapters for layout attributes: button tint by an active flag, a calculator step
 * image, a text view showing a Long, and a Glide image load paired with a Lottie loader. For the
 * image load, the loader animation starts when the listener is created, just before the request is
 * made. The listener stops and hides the loader only when the image arrives.
 */
package app.support

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ir.valvilix.resources.view.util.CappButton
import res.ColorRes
import res.DrawableIds
import drawables.ItemDrawables

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["backgroundTintCapp"])
    fun bindBackgroundTint(cappButton: CappButton, active:Boolean) {
        if (!active) {
            cappButton.setBackgroundTintList(ContextCompat.getColorStateList(cappButton.getContext(),
                ColorRes.TINT_INACTIVE))
            cappButton.setTextColor(ContextCompat.getColor(cappButton.getContext(),
                ColorRes.TEXT_ON_BUTTON))
        } else {
            cappButton.setBackgroundTintList(ContextCompat.getColorStateList(cappButton.getContext(),
                ColorRes.TINT_ACTIVE))
            cappButton.setTextColor(ContextCompat.getColor(cappButton.getContext(),
                ColorRes.TEXT_ON_BUTTON))
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["calculatorImage"])
    fun bindCalculatorImage(imageview: ImageView, step: Int) {
        // Only steps 1 to 3 set a drawable; step 1 comes from DrawableIds and steps 2 and 3 from
        // ItemDrawables. Any other step leaves the current image untouched.
        when (step) {
            1 -> imageview.setImageDrawable(ContextCompat.getDrawable(imageview.context, DrawableIds.CALCULATOR_STEP_ONE))
            2 -> imageview.setImageDrawable(ContextCompat.getDrawable(imageview.context, ItemDrawables.CALCULATOR_STEP_TWO))
            3 -> imageview.setImageDrawable(ContextCompat.getDrawable(imageview.context, ItemDrawables.CALCULATOR_STEP_THREE))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["loadImageLottie", "loader"])
    fun bindLoadImageLottie(imageView: ImageView, url: String?, loader: LottieAnimationView) {
        // With a null or empty url nothing is loaded and the loader is never started.
        if (url != null && url.isNotEmpty()) {
            // Disk and memory caches are both skipped, so every bind fetches the image again.
            Glide.with(imageView.context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .listener(createLottieListener(loader))
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setLongToText"])
    fun bindLongToText(view: TextView?, l: Long?) {
        if (view != null)
            // Kotlin's toString on a null Long yields the text "null", so a null value shows that
            // word.
            view.text = l.toString()
    }

    /**
     * Starts the animation right away, before Glide has begun the load that the returned listener
     * will watch.
     */
    fun createLottieListener(pendingImage: LottieAnimationView): RequestListener<Drawable> {
        pendingImage.playAnimation()
        return LottieRequestListener(pendingImage)
    }

    private class LottieRequestListener(private val loader: LottieAnimationView) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false lets Glide run its normal failure handling; the loader is left
            // running and visible.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Stop and hide the loader once the drawable is ready; returning false lets Glide
            // still place the image into the target.
            loader.cancelAnimation()
            loader.setVisibility(View.GONE)
            return false
        }
    }
}
