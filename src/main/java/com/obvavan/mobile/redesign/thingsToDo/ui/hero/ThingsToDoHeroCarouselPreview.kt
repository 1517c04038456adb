/*
 * Renders ThingsToDoHeroCarousel in light and dark themes for the IDE preview. It is fed by a
 * VideoState whose playlist holds five identical sample cards. The Box paints the theme's default
 * surface color behind the padded carousel.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.exoPlayer.VideoCacheImpl
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.theme.FSTheme

@PreviewLightDark
@Composable
private fun ThingsToDoHeroCarouselPreview() {
    // Built once inside remember, so recomposition reuses the same VideoState and playlist instead
    // of creating a new cache each time.
    val state = remember {
        val videoState = VideoState(
            VideoCacheImpl()
        )
        // updatePlaylist runs before mutableStateOf wraps the VideoState, so the playlist is
        // already filled when the carousel reads state.value.
        videoState.updatePlaylist(buildList {
            repeat(5) {
                add(
                    ThingsToDoConfigurableCard(
                        0,
                        videoUrl = "https://media.example/" +
                            "content/dam/video/sample/BOATS_APP_9X16_AMBIENT.mp4",
                        true,
                        title = "Feature Experiences",
                        description = "Lorem ipsum dolor sit amet consectetur. Donec et lorem dolor cursus ut. " +
                            "Amet accumsan neque nes",
                    )
                )
            }
        })
        mutableStateOf(videoState)
    }
    Box(
        modifier = Modifier
            .background(FSTheme.fsColorsPalette.colorSurfacePalette.colorSurfaceDefault)
    ) {
        ThingsToDoHeroCarousel(
            state = state.value,
            actionCallbackPreDestination = object : ActivityActionCallback {
                // The body is empty, so any action the carousel reports has no effect in the
                // preview.
                override fun onAction(action: ActivityAction) {
                }
            },
            modifier = Modifier.padding(FSTheme.fsDimens.spacing.s20)
        )
    }
}
