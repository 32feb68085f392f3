/*
 * Glide request listener that ends the avatar's loading state on the profile binding. Both
 * outcomes hide the progress view and show the avatar, and a failure also tints it and sets the
 * placeholder image. Both callbacks return false, so Glide still hands the result or error
 * drawable to the target.
 */
package app.account.change

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.UserProfileBinding
import com.bumptech.glide.load.engine.GlideException
import res.ColorRes
import res.DrawableIds

class DriverImageListener(private val binding: UserProfileBinding) : com.bumptech.glide.request.RequestListener<Drawable?> {


    // On a failed load the avatar shows the tinted placeholder instead.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable?>, isFirstResource: Boolean): Boolean {
        // The progress view is hidden first, so it disappears whether the load succeeds or fails.
        binding.progress.visibility = View.GONE
        binding.avatar.apply {
            imageTintList = ContextCompat.getColorStateList(context, ColorRes.avatarTint)
            setImageResource(DrawableIds.avatarPlaceholder)
            visibility = View.VISIBLE
        }
        // Returning false leaves Glide's own error handling in place, so the request's configured
        // error drawable is still applied to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable?>,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.progress.visibility = View.GONE
        binding.avatar.visibility = View.VISIBLE
        // Returning false lets Glide set the loaded drawable into the avatar itself; this callback
        // only changes visibility.
        return false
    }

}
