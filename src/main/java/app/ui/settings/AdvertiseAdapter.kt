/*
 * Binds advertisement rows and, for video entries, plays the item's link in a full-screen dialog.
 * onBindViewHolder picks how to load each row's link from its format field and wires the play and
 * vendor buttons. The play button calls showVideoDialog, which reuses one dialog and binding and
 * keeps a player until the dialog is dismissed. The dismiss listener releases the player and
 * clears the field, so the next play click builds a fresh ExoPlayer.
 */
package app.ui.settings

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.databinding.PlayerBinding
import app.databinding3.ListItemAdvertiseBinding as AdvertiseItemBinding
import appres.LayoutIds
import base.BaseListAdapter
import com.bumptech.glide.Glide
import ir.valvilix.data.remote.api.model.response.AdvertiseList

class AdvertiseAdapter(private var activity: Activity, private var advertiseList: List<AdvertiseList>) : BaseListAdapter<AdvertiseList, AdvertiseItemBinding>(activity, advertiseList) {
    private var dialog: Dialog? = null
    /**
     * One player per opened video dialog, built when a video is opened and dropped when it is
     * released.
     */
    private var player: ExoPlayer? = null
    /**
     * Inflated together with the dialog on the first play click and reused for every later video.
     */
    private var binding: PlayerBinding? = null;

    fun getAdvertiseList(): List<AdvertiseList> {
        return advertiseList
    }
    
    override fun getLayoutId(position: Int): Int {
        return LayoutIds.list_item_advertise
    }

    private fun showVideoDialog(position: Int, view: View) {
        // Dialog and binding are created together, so after the first call both are non-null,
        // which the later !! calls rely on.
        if (dialog == null) {
            val inflater = LayoutInflater.from(activity)
            binding = PlayerBinding.inflate(inflater, null, false)
            dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        }
        // The player is kept across clicks while the dialog is open; once releasePlayer nulls the
        // field, a new one is built here.
        val player = this.player ?: ExoPlayer.Builder(activity).build().also { this.player = it }
        // The player is attached to the view on every click.
        binding?.playerView?.apply {
            this.player = player
        }

        // The row's link is played directly as a media URI; setMediaItem replaces whatever the
        // reused player held before.
        val fileUrl = advertiseList[position].link
        val mediaItem = MediaItem.fromUri(fileUrl)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        dialog!!.setContentView(binding!!.root)
        // Set again on every call; a dismiss by back press or by the branch below both end in
        // releasePlayer.
        dialog!!.setOnDismissListener {
            releasePlayer(it)
        }

        // A click while the dialog is open closes it; otherwise the dialog is shown with the
        // prepared player.
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
            player.release()
        } else {
            dialog!!.show()
        }

    }

    /**
     * Frees the player's resources and drops the reference; the dialog argument is not used.
     */
    private fun releasePlayer(di: DialogInterface) {
        player?.release()
        player = null
    }

    private fun openVendorLink(position: Int, view: View) {
        // A null or empty link does nothing.
        if (!advertiseList[position].vandorLink.isNullOrEmpty()) {
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(advertiseList[position].vandorLink)
                activity.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBindViewHolder(holder: AdvertiseItemBinding?, position: Int) {
        holder?.setAdvertise(advertiseList[position])
        // Hidden first because holders are reused; only the Video branch makes it visible again.
        holder?.playButton?.visibility = View.GONE

        if (advertiseList[position].format != null) {
            // Matches are exact and case-sensitive: a format of "GIF" or "video" falls through to
            // the plain image load.
            if (advertiseList[position].format == "gif") {
                Glide.with(activity).asGif().load(advertiseList[position].link).into(holder!!.imageView)
            } else if (advertiseList[position].format == "Video") {
                holder!!.playButton.visibility = View.VISIBLE
                Glide.with(activity).load(advertiseList[position].link).into(holder.imageView)
                holder.playButton.setOnClickListener {
                    showVideoDialog(position, it);
                }
            } else {
                Glide.with(activity).load(advertiseList[position].link).into(holder!!.imageView)
            }
        } else {
            Glide.with(activity).load(advertiseList[position].link).into(holder!!.imageView)
        }

        // The title is shown only when present, and hidden again when a reused holder gets an item
        // without one.
        if (advertiseList[position].title != null) {
            holder.titleText.text = advertiseList[position].title
            holder.titleText.visibility = View.VISIBLE
        } else {
            holder.titleText.visibility = View.GONE
        }

        // Wired for every row; openVendorLink ignores rows whose link is null or empty.
        holder.vendorLinkButton.setOnClickListener {
            openVendorLink(position, it)
        }
    }

}
