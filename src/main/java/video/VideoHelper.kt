/*
 * start reuses the view's player. Only when the view has none is an ExoPlayer built and attached,
 * so later calls reuse it.
 */
package video

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** Plays what the player view holds, giving it an ExoPlayer first when it has none. */
class VideoHelper(private val playerView: PlayerView) {

    fun start() {
        val player = playerView.player ?: ExoPlayer.Builder(playerView.context).build().also { playerView.player = it }
        player.prepare()
        player.play()
    }
}
