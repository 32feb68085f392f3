package app.account.change

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.UserProfileBinding
import g0.q_2
import res.ColorRes
import res.DrawableIds

/**
 * Glide request listener that hides the progress view once the avatar load ends, whether it
 * succeeds or fails.
 */
class DriverImageListener(private val binding: UserProfileBinding) : w0.f<Drawable?> {


    // On a failed load the avatar shows the tinted placeholder instead.
    override fun b(e: q_2?, model: Any?, target: x0.h<Drawable?>, isFirstResource: Boolean): Boolean {
        // On failure the avatar is forced visible with the tinted placeholder.
        binding.progress.visibility = View.GONE
        binding.avatar.apply {
            imageTintList = ContextCompat.getColorStateList(context, ColorRes.avatarTint)
            setImageResource(DrawableIds.avatarPlaceholder)
            visibility = View.VISIBLE
        }
        // Returning false lets Glide go on with its own handling after this listener.
        return false
    }

    override fun a(
        resource: Drawable,
        model: Any,
        target: x0.h<Drawable?>?,
        dataSource: e0.a_2,
        isFirstResource: Boolean
    ): Boolean {
        // Success only toggles visibility; Glide still sets the image because false is returned.
        binding.progress.visibility = View.GONE
        binding.avatar.visibility = View.VISIBLE
        return false
    }

}
