/*
 * Draws one page of the home pager. Each page shows the promo card at that index of the video
 * state's items, and page zero also shows the elite and intro cards above it. Playback is driven
 * in two ways: the video state is told to play this index, and a play flag goes into the promo
 * card section.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.model.EliteScreenActivityAction
import com.obvavan.mobile.redesign.home.ui.EliteCard
import com.obvavan.mobile.redesign.introCard.IntroCard
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PagerScope.HomePagerItemContent(
    page: Int,
    pagerState: PagerState,
    videoState: VideoState,
    autoPlay: Boolean,
    activityCallback: ActivityActionCallback,
    eliteCardTitle: String?,
    introCardState: IntroCardState,
    introCardCallback: ActivityActionCallback,
    showIntro: Boolean,
    textRepository: TextRepository,
    playerState: MutableState<Player?>,
) {
    val isCurrentPage = page == pagerState.currentPage
    // The items list must hold an entry for every page index, or this lookup throws.
    val card = videoState.items[page]
    // This runs on every recomposition while the page is current and its card is enabled, so
    // playIndex can be called many times for the same page. A disabled card is never asked to
    // play.
    if (card.isEnabled && isCurrentPage) {
        videoState.playIndex(page)
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Elite and intro cards are placed above the first page only.
        if (page == 0) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Elite card - only rendered if title is not null
                eliteCardTitle?.let { title ->
                    EliteCard(
                        text = title,
                        onClick = { activityCallback.onAction(EliteScreenActivityAction) }
                    )
                    // The spacer appears only with the elite card, so when there is no elite card
                    // the intro card sits at the top.
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                }

                // Intro card - only rendered if showIntro is true
                if (showIntro) {
                    // Primary intro actions go to introCardCallback and secondary ones go to the
                    // shared activity callback. The maintenance display is always off here.
                    IntroCard(
                        activity = introCardState,
                        isResidencesPage = false,
                        introCardActionCallback = introCardCallback,
                        secondaryCardActionCallback = activityCallback,
                        displayMaintenance = false,
                        textProvider = textRepository,
                    )
                }
            }
        }
        // The card is cast to HomeConfigurableCard, so any other card type throws. Video plays
        // only on the current page with autoPlay on, and it uses whatever player the shared state
        // holds, which may be null.
        PromoCardSection(
            modifier = Modifier,
            promoCard = card as HomeConfigurableCard,
            player = playerState.value,
            shouldPlay = isCurrentPage && autoPlay,
            isFromMcm = true,
            activityAction = activityCallback,
        )
    }
}
