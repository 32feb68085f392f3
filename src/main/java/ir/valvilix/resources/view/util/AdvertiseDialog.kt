/*
 * Shows a dialog with a title, a message, an optional GIF, MP4 or still image loaded from
 * fileAddress, and an optional link opened when the card is tapped. The ExoPlayer is built with
 * the dialog, on an HTTP data source that follows cross-protocol redirects. onCreate binds the
 * views and starts playback only for mp4. It also registers a dismiss listener that releases the
 * player, so closing the dialog, including through the thumb image, frees it.
 */
package ir.valvilix.resources.view.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import app.databinding2.MediaCardBinding as DialogAdvertiseBinding
import resources.R

/**
 * The constructor fails before anything is shown when context is null, since it is forced
 * non-null while fields are built.
 */
class AdvertiseDialog(
    context: Context?,
    private var title: String?,
    private var message: String?,
    private var link: String?,
    private var mediaType: String?,
    private var fileAddress: String?,
) : Dialog(context!!) {

    /**
     * Stays null until onCreate inflates the layout, so view access only happens from onCreate
     * onward.
     */
    private var binding: DialogAdvertiseBinding? = null
    private val httpDataSourceFactory =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    private val dataSourceFactory = DefaultDataSource.Factory(context!!, httpDataSourceFactory)
    /**
     * Built from the constructor value. The mp4 branch runs only when fileAddress is non-null, so
     * the empty fallback is not what gets played.
     */
    private val mediaItem = MediaItem.fromUri(fileAddress ?: "")
    /**
     * Created for every media type, not just mp4, so the dismiss listener releases it in every
     * case.
     */
    private val player: ExoPlayer? = ExoPlayer.Builder(this.context)
        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory)).build()

    init {
        // Clears the window background so only the inflated layout draws.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_advertise, null, false
        )
        setContentView(binding!!.root)
        // title fills subtitleText and message fills titleText; a null value shows as empty text.
        binding!!.subtitleText.text = title ?: ""
        binding!!.titleText.text = message ?: ""
        // INVISIBLE keeps the frame's space in the layout. An empty string is not null and goes on
        // to the loaders.
        if (fileAddress == null)
            binding!!.frameContainer.visibility = View.INVISIBLE
        else {
            // The match is exact and case-sensitive. Any other value, null included, falls through
            // to the still-image load.
            if (mediaType == "gif") {
                Glide.with(context).asGif().load(fileAddress)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding!!.coverImage)
                // Only GIFs get a fixed cover height of 1000 pixels.
                binding!!.coverImage.layoutParams.height = 1000
            } else if (mediaType == "mp4") {
                // The player is attached to the view, then given the item, prepared and started.
                // The view becomes visible afterwards.
                binding?.playerView?.player = player
                player!!.setMediaItem(mediaItem)
                player.prepare()
                player.play()
                binding?.playerView?.visibility = View.VISIBLE
            } else {
                Glide.with(context).load(fileAddress)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding!!.coverImage)
            }
        }

        // Wires the card only when link is non-null, which is why openLink can force it.
        if (link != null) {
            binding!!.cardView.setOnClickListener {
                openLink(it)
            }
        }

        binding!!.thumbImage.setOnClickListener {
            clearAndDismiss(it)
        }

        // Set here, so it replaces any dismiss listener given before onCreate.
        setOnDismissListener {
            releasePlayer(it)
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    private fun openLink(view: View) {
        BrowserLauncher.openInBrowser(context, link!!)
    }

    /**
     * Blanks the fields, then dismisses, which fires the listener that releases the player.
     */
    private fun clearAndDismiss(view: View) {
        title = ""
        message = ""
        fileAddress = ""
        dismiss()
    }

    /**
     * After release this player cannot be prepared again.
     */
    private fun releasePlayer(di: DialogInterface) {
        player?.release()
    }
}
