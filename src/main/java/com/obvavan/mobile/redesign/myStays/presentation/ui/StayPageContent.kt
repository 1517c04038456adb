/*
 * Renders one page of a two-page pager for the success state. Page 0 is the stays tab with media
 * playback, and page 1 is the yacht itinerary or a fallback message. The player, media state, view
 * model and onEvent are handed in by the caller and passed through unchanged. The page to draw
 * arrives as the invoke argument, separate from pageIndex.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.theme.FSTheme

internal class StayPageContent(
    val status: MyStaysUiStatus.Success,
    val player: Player?,
    val mediaState: StayMediaState,
    val pageIndex: Int,
    val onEvent: (MyStaysEvent) -> Unit,
    val viewModel: EndlessItineraryViewModel?,
) {
    @Composable
    operator fun invoke(page: Int) {

        // The when has no else branch, so any page other than 0 or 1 draws nothing.
        when (page) {
            // Playback is enabled only while pageIndex is 0, whatever page is being composed.
            0 -> MyStaysTab(
                state = status,
                stayPlayer = player,
                stayMediaState = mediaState,
                isPlaybackEnabled = pageIndex == 0,
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize()
            )

            1 -> {
                // Copying to locals lets the null checks below smart-cast these to non-null
                // values.
                val confirmationNumber = status.content.yachtConfirmationNumber
                val propertyCode = status.content.yachtPropertyCode
                // All three values must be present. If any one is null, the page shows
                // yachtUnavailableMessage instead.
                if (viewModel != null && confirmationNumber != null && propertyCode != null) {
                    YachtItineraryTabContent(
                        viewModel = viewModel,
                        confirmationNumber = confirmationNumber,
                        propertyCode = propertyCode,
                        emptyMessage = status.content.yachtEmptyMessage,
                        modifier = Modifier.fillMaxSize(),
                        onEvent = onEvent
                    )
                } else {
                    Box(Modifier.fillMaxSize()) {
                        Text(
                            text = status.content.yachtUnavailableMessage,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                        )
                    }
                }
            }
        }
    }
}
