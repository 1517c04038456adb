/*
 * Renders pages of the hero pager. An itinerary page shows an activity card chosen by page index.
 * The featured page shows an experience card built from mutable state. Taps go through callbacks:
 * an itinerary card passes its model to a plain dispatcher, and the featured card sends a
 * select-experience action.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityCard
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel

@Composable
private fun PagerScope.setPagerContent(
    page: Int,
    iTineraryList: List<ActivityCardUiModel>,
    thingsToDoSearchActionDispatcher: (ActivityCardUiModel) -> Unit
) {
    // page must be a valid index into iTineraryList; a page outside its range throws.
    val activityCardUiModel = iTineraryList[page]
    ActivityCard(
        activityCardUiModel,
        Modifier.fillMaxWidth(),
        ActivityCardMode.Itinerary,
        remember { { _ -> } },
        remember(thingsToDoSearchActionDispatcher, activityCardUiModel) {
            { thingsToDoSearchActionDispatcher(activityCardUiModel) }
        }
    )
}

@Composable
private fun PagerScope.setBackCallPagerContent(
    thingsToDoActionDispatcher: ActivityActionCallback,
    activityCard: MutableState<ThingsToDoConfigurableCard>
) {
    // The click lambda is remembered per dispatcher only, but it reads activityCard.value when
    // invoked, so it sends the product of whichever card is current at tap time.
    FeaturedExperienceCard(
        Modifier,
        activityCard.value.title,
        activityCard.value.description,
        remember(thingsToDoActionDispatcher) {
            { thingsToDoActionDispatcher.onAction(ThingsToDoViewModel.HeroCarouselSelectExperienceAction(activityCard.value.product)) }
        }
    )
}
