/*
 * Shows a hero area, 60% of the screen height, whose background is the current card's video or
 * image, with a horizontal pager of cards laid over its bottom edge. The pager's current page
 * picks the card drawn behind it and, for video cards, the item the shared video state plays. A
 * lifecycle observer creates the player on create and releases it on destroy. The new player is
 * mirrored into Compose state so the background redraws with it. A video card's background image
 * shows when playback ends and fades out when the video is ready again.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.ui.PlayerListener
import com.obvavan.mobile.redesign.home.ui.VideoPlayerView
import com.obvavan.mobile.redesign.home.ui.rememberPlayerView
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ComposableLifecycle
import com.obvavan.mobile.widget.compose.asyncImage
import kotlinx.coroutines.launch

@Composable
fun ThingsToDoHeroCarousel(
    videoState: VideoState,
    activityActionCallback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()
    // The count lambda reads the list size each time the pager asks, so it follows the current
    // items.
    val pagerState = rememberPagerState(pageCount = { videoState.items.size })
    // Keeping the player in Compose state means the assignment after init recomposes the
    // background. Only reading videoState.player would not do that.
    val player = remember { mutableStateOf<Player?>(null) }
    // A default card is shown until the effect below picks the first page's card.
    val currentCard = remember { mutableStateOf(ThingsToDoConfigurableCard()) }

    // The size object is rebuilt only when videoState changes.
    val pageSize = remember(videoState) {
        // Each page takes 95% of the space left after the spacing on both sides
        object : PageSize {
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int
            ): Int {
                // Example: 1000 px available and 16 px spacing gives (1000 - 32) * 0.95 = 919.6,
                // truncated to 919 px.
                return ((availableSpace - 2 * pageSpacing) * 0.95f).toInt()
            }
        }
    }

    // In previews and inspection mode the observer is skipped, so no player is created or released
    // there.
    if (!LocalInspectionMode.current) {
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    scope.launch {
                        videoState.player?.release()
                        // The field is cleared after release, so later reads see no player rather
                        // than a released one.
                        videoState.player = null
                    }
                }
                Lifecycle.Event.ON_CREATE -> {
                    scope.launch {
                        videoState.initPlayer(context)
                        // Runs after initPlayer in the same coroutine, so the state gets the newly
                        // created player.
                        player.value = videoState.player
                    }
                }
                else -> Unit
            }
        }
    }

    // Re-runs each time the current page changes. Every item must be a ThingsToDoConfigurableCard,
    // or the cast throws.
    LaunchedEffect(pagerState.currentPage) {
        currentCard.value = videoState.items[pagerState.currentPage] as ThingsToDoConfigurableCard
        if (currentCard.value.isVideo) {
            // Image cards never call playIndex.
            videoState.playIndex(pagerState.currentPage)
        }
    }

    // For an 800 dp tall screen the box is 480 dp high.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height((configuration.screenHeightDp * 0.6f).dp)
    ) {

        // Drawn first inside the Box, so the pager is laid on top of it.
        renderCard(player.value, currentCard.value)

        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(FSTheme.FSDimens.spacing.cardPaddingS),
            pageSpacing = FSTheme.FSDimens.spacing.stackS,
            modifier = Modifier.align(Alignment.BottomCenter),
            pageSize = pageSize,
            verticalAlignment = Alignment.CenterVertically,

        ) { index ->
            ThingsToDoHeroCardItem(
                index = index,
                card = videoState.items[index] as ThingsToDoConfigurableCard,
                activityActionCallback = activityActionCallback,
                modifier = Modifier
            )
        }
    }

}

@Composable
fun renderCard(
    player: Player?,
    card: ThingsToDoConfigurableCard
) {
    when{
        card.isVideo -> {
            // The card's image URL doubles as the image shown when the video ends.
            renderVideoCard(player, card.backgroundAssetUrl)
        }
        else -> {
            renderBackgroundImage(card.backgroundAssetUrl)
        }
    }
}

@Composable
fun renderVideoCard(player: Player?, backgroundImageUrl: String?) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Starts hidden, so the image appears only after playback reaches the end.
        val showBackgroundImage = remember { mutableStateOf(false) }
        // Without a player, only the image layer is composed, and it stays hidden.
        player?.let {
            val playerView = rememberPlayerView(
                player = it
            )

            // Other playback states leave the flag unchanged.
            PlayerListener(player = it) { playbackState ->
                when (playbackState) {
                    // check ends of videos
                    Player.STATE_ENDED -> {
                        showBackgroundImage.value = true
                    }

                    // when video is ready to play
                    Player.STATE_READY -> {
                        showBackgroundImage.value = false
                    }
                }
            }
            VideoPlayerView(playerView)
        }

        AnimatedVisibility(
            visible = showBackgroundImage.value,
            exit = fadeOut(),
        ) {
            renderBackgroundImage(
                imageUrl = backgroundImageUrl
            )
        }
    }
}

@Composable
fun renderBackgroundImage(imageUrl: String?) {
    // A null URL draws nothing.
    imageUrl ?: return
    Box {
        asyncImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl,
            contentDescription = "backgroundImage",
            contentScale = ContentScale.Crop
        )
    }
}
