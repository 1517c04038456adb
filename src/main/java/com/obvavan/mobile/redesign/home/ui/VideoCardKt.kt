/*
 * Shows a stay video over a cropped thumbnail. VideoCard gets a PlayerView from
 * rememberPlayerView, embeds it through VideoPlayerView and lays a bottom-up dark gradient over
 * it. A player listener sets the flag that fades the thumbnail out once playback is ready.
 * rememberPlayerView attaches the player to the view and detaches it when the player changes or
 * the view leaves composition.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import com.obvavan.mobile.widget.compose.asyncImage
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.darkGradientPalette

@Composable
fun VideoPlayerView(
    playerView: PlayerView,
    modifier: Modifier = Modifier
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // factory returns the remembered view rather than building one, so the same PlayerView
        // instance is kept across recompositions.
        AndroidView(
            factory = { playerView },
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart)
        )
    }
}

@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun VideoCard(
    player: Player?,
    video: String,
    shape: Shape = FSTheme.shapes.mediumLargeShape,
) {
    // The thumbnail is shown until the player listener reports true.
    var controlsVisible by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(shape)
    ) {
        // With a null player no video view is built, and the thumbnail stays as the only content
        // because controlsVisible stays false.
        if (player != null) {
            val playerView = rememberPlayerView(player)
            // Any state other than STATE_READY, such as buffering or ended, sets the flag back to
            // false, so the thumbnail is shown again.
            PlayerListener(player = player) { playbackState ->
                controlsVisible = playbackState == Player.STATE_READY
            }
            Box(contentAlignment = Alignment.Center) {
                VideoPlayerView(playerView = playerView)

                // The overlay is declared after the video in the same Box, so it is drawn on top
                // of it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clip(shape)
                        .background(darkGradientPalette.colorImgOverlayGradientBottomUp)
                )

            }
        }
        // The thumbnail is declared last in the outer Box, so while visible it covers both the
        // video and the gradient.
        AnimatedVisibility(
            visible = !controlsVisible,
            exit = fadeOut(),
            content = {
                asyncImage(
                    modifier = Modifier.fillMaxSize().clip(shape),
                    imageUrl = video,
                    contentScale = ContentScale.Crop
                )
            }
        )
    }
}

@Composable
fun rememberPlayerView(player: Player): PlayerView {
    val context = LocalContext.current

    // There are no keys, so the view is built once; the effect below attaches the current player.
    val playerView = remember {
        PlayerView(context).apply {
            // With no controller, zoom scaling and the buffering indicator turned off, the
            // thumbnail is the only loading feedback.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            this.player = player
        }
    }

    // Keyed on player: when a new player is passed, the old effect's onDispose clears the view's
    // player before the new one is set. Leaving composition also clears it, so the view does not
    // keep holding the player.
    DisposableEffect(player) {
        playerView.player = player
        onDispose {
            playerView.player = null
        }
    }
    return playerView
}
