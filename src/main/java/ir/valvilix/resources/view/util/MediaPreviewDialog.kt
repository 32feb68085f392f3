/*
 * Shows a dialog card with two lines of text, an optional image, GIF or video, and an optional
 * link. The constructor arguments set the content. onCreate inflates the layout, chooses the media
 * view by mediaType and sets the click handlers. The ExoPlayer and its media item are created with
 * the dialog, before onCreate, and the player is released when the dialog is dismissed.
 */
package ir.valvilix.resources.view.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.bumptech.glide.Glide
import sc.LayoutIds
import app.databinding2.MediaCardBinding

@UnstableApi
class MediaPreviewDialog(
    context: Context,
    private var title: String?,
    private var description: String?,
    private var linkUrl: String?,
    private var mediaType: String?,
    private var mediaUrl: String?,
) : Dialog(context) {

    private lateinit var binding: MediaCardBinding
    /**
     * Follows redirects that switch between http and https, which the default HTTP source refuses.
     */
    private val httpSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    private val dataSourceFactory = DefaultDataSource.Factory(context, httpSourceFactory)
    /**
     * Built once from the constructor value, so later changes to mediaUrl do not change what
     * plays. A null URL becomes an empty URI.
     */
    private val mediaItem = MediaItem.fromUri(mediaUrl.orEmpty())
    private val player = ExoPlayer.Builder(this.context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory)).build()

    init {
        // Clears the window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun openLink(view: View) {
        // Attached as a listener only when linkUrl was non-null in onCreate.
        BrowserLauncher.openInBrowser(context, linkUrl!!)
    }

    private fun onCloseClicked(view: View) {
        title = ""
        description = ""
        mediaUrl = ""
        dismiss()
    }

    private fun onDismissed(di: DialogInterface) {
        player?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.dialogMediaPreview, null, false)
        setContentView(binding.root)

        binding.subtitleText.text = title ?: ""
        binding.titleText.text = description ?: ""

        // The media area is hidden but still takes up space. An empty but non-null URL still goes
        // to the loaders below.
        if (mediaUrl == null) {
            binding.frameContainer.visibility = View.INVISIBLE
        } else {
            when (mediaType) {
                "gif" -> {
                    Glide.with(context).asGif().load(mediaUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.coverImage)
                    // Sets a fixed height in pixels for GIFs, while other images keep the height
                    // from the layout.
                    binding.coverImage.layoutParams.height = 1000
                }
                "mp4" -> {
                    binding?.playerView?.player = player
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    // Playback starts right after prepare and continues until the player is
                    // released on dismiss.
                    player.play()
                    binding?.playerView?.visibility = View.VISIBLE
                }
                else -> Glide.with(context).load(mediaUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.coverImage)
            }
        }

        if (linkUrl != null) {
            binding.cardView.setOnClickListener { view -> openLink(view) }
        }
        binding.thumbImage.setOnClickListener { view -> onCloseClicked(view) }
        // Registered in onCreate, so the player is released on every dismissal, including the back
        // button and a touch outside the card.
        setOnDismissListener { di -> onDismissed(di) }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }
}
