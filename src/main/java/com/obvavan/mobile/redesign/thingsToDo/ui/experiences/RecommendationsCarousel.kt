/*
 * Builds a black itinerary section with a one-line title, one full-width lead recommendation and a
 * horizontally scrolling row of the remaining recommendations, each drawn by RecommendationCard. A
 * card click turns the card's SelectExperienceAction into an OpenRecommendationItem with a
 * position number and passes it to the optional listener. Three effects share rowState and two
 * remembered flags to report visible row indices: a single report one second after entering
 * composition, a single report when the first scroll starts, and, after that first scroll, a
 * report each time the row comes to rest. The reported indices are positions within the row, which
 * holds the recommendations after the first.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.util.LazyListVisibilityCalculator
import com.obvavan.mobile.theme.FSTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * cardWidth is used as the image aspect ratio, not as a width, and the whole column is the click
 * target; callers pass 1.7f for the lead card and 1f for row cards.
 */
@Composable
fun RecommendationCard(
    modifier: Modifier,
    item: UiExperiencesCard,
    cardWidth: Float,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick),
    ) {
        // Ratios above 1 pick the landscape image, so 1.7f uses landscapeImageUrl while 1f uses
        // imageUrl.
        ExperienceImage(
            imageUrl = if (cardWidth > 1) item.landscapeImageUrl else item.imageUrl,
            aspectRatio = cardWidth,
        )

        HeaderText(
            name = item.name,
            color = FSTheme.colors.colorWhite,
        )

        ExperienceDetails(
            card = item,
            color = FSTheme.colors.colorWhite,
        )
    }
}

@Composable
fun RecommendationsCarousel(
    item: UiItineraryRecommendationsItems,
    listener: OnItemActionListener?,
    onVisibleItemsChanged: (RecommendationVisibilityData) -> Unit,
) {
    // The LazyRow and all three effects share this state, and the effects read its layoutInfo to
    // work out which cards are visible.
    val rowState = rememberLazyListState()

    // This flag is set to true only by the scroll-start effect and never goes back to false; as a
    // key of the third effect, it restarts that effect when it flips.
    var hasUserScrolledCarousel by remember { mutableStateOf(false) }
    // This flag makes the delayed report fire once; keyed on Unit, the effect also runs only once
    // while the composable stays in composition.
    var hasFiredInitialFeaturedCard by remember { mutableStateOf(false) }
    // Carousel cards take 35% of the screen width
    val cardWidth = (LocalConfiguration.current.screenWidthDp * 0.35).toFloat()
    LaunchedEffect(Unit) {
        // The delay lets the row lay out before layoutInfo is read. If the composable leaves
        // composition within the second, the coroutine is cancelled and nothing is reported.
        delay(1000)

        if (!hasFiredInitialFeaturedCard) {
            hasFiredInitialFeaturedCard = true

            val visibleIndices = LazyListVisibilityCalculator.visibleItemIndices(rowState.layoutInfo)

            onVisibleItemsChanged(
                RecommendationVisibilityData(
                    recommendations = item.recommendations,
                    reservationNo = item.reservationNo,
                    visibleCarouselIndices = visibleIndices,
                ),
            )
        }
    }

    LaunchedEffect(rowState) {
        // This emits on each change of isScrollInProgress, but only the first true value sends a
        // report, which captures the visible indices at the moment the first scroll begins.
        snapshotFlow { rowState.isScrollInProgress }
            .collect {
                if (it) {
                    if (!hasUserScrolledCarousel) {
                        hasUserScrolledCarousel = true
                        val visibleIndices = LazyListVisibilityCalculator.visibleItemIndices(rowState.layoutInfo)

                        onVisibleItemsChanged(
                            RecommendationVisibilityData(
                                recommendations = item.recommendations,
                                reservationNo = item.reservationNo,
                                visibleCarouselIndices = visibleIndices,
                            ),
                        )
                    }
                }
            }
    }

    // Until the first scroll, this effect exits at once; when the flag turns true, it restarts and
    // begins observing.
    LaunchedEffect(
        hasUserScrolledCarousel,
        rowState,
    ) {
        if (hasUserScrolledCarousel == false) return@LaunchedEffect

        snapshotFlow {
            // Pairing the scroll flag with the indices, then dropping repeats and busy states,
            // gives a report each time a scroll ends (the pair goes from (true, x) to (false, x),
            // which differ) and whenever the indices change while the row is idle. For example,
            // scrolling from [0,1,2] to [1,2,3] emits only (false, [1,2,3]).
            rowState.isScrollInProgress to LazyListVisibilityCalculator.visibleItemIndices(rowState.layoutInfo)
        }
            .distinctUntilChanged()
            .filter { !it.first }
            .collect {
                onVisibleItemsChanged(
                    RecommendationVisibilityData(
                        recommendations = item.recommendations,
                        reservationNo = item.reservationNo,
                        visibleCarouselIndices = it.second,
                    ),
                )
            }
    }
    // Holds the divider, the title, the lead card and the row in that order on a black background.
    Column(
        modifier = Modifier
            .background(color = Color.Black, shape = RectangleShape)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            thickness = 1.dp,
            color = FSTheme.colors.colorNavy,
        )
        Text(
            modifier = Modifier
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                )
                .fillMaxWidth(),
            color = FSTheme.colors.colorWhite,
            text = item.title,
            style = FSTheme.FSTypography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        Column(
            modifier = Modifier
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                    bottom = FSTheme.FSDimens.padding.large,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
            horizontalAlignment = Alignment.Start,
        ) {
            // first() throws if recommendations is empty, so at least one recommendation is
            // required; this card is also left out of the row below.
            val card = item.recommendations.first()
            // Card Click Actions:
            val clickAction = card.clickAction as? ExperienceListViewModel.SelectExperienceAction
            // The category ID must exactly match an enum constant name; a missing action or no
            // match falls back to EXPERIENCES at click time.
            val experienceTypeEnum = PrimaryExperienceType.values().firstOrNull {
                it.name == (clickAction?.categoryId ?: "")
            }
            // The lead card is always reported at position 2, just before the row's numbering,
            // which starts at 3.
            val justSayYesCardPosition = 2
            // Full width with a 1.7 ratio gives a wide landscape banner above the row.
            RecommendationCard(
                modifier = Modifier.fillMaxWidth(),
                item = card,
                cardWidth = 1.7f,
                onClick = {
                    listener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = EndlessItineraryClickAction.OpenRecommendationItem(
                                experience = ThingsToDoViewModel.SelectExperienceAction(
                                    productId = clickAction?.productId ?: "",
                                    categoryId = clickAction?.categoryId ?: "",
                                    experienceType = experienceTypeEnum ?: PrimaryExperienceType.EXPERIENCES,
                                    rawExperience = card.rawExperience,
                                    position = justSayYesCardPosition,
                                ),
                                propertyCode = item.propertyCode,
                                confirmationNumber = item.reservationNo,
                            ),
                            recyclerItem = item,
                        ),
                    )
                },
            )
        }
        // Giving the row rowState is what lets the effects above see its scroll state and visible
        // items.
        LazyRow(
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.padding.large)
                .fillMaxWidth(),
            state = rowState,
            contentPadding = PaddingValues(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            horizontalArrangement = Arrangement.spacedBy(
                space = FSTheme.FSDimens.spacing.inlineS,
            ),
        ) {
            // Row indices count from zero over the list without the lead card, so the visibility
            // indices and cardPosition both refer to this shortened list.
            itemsIndexed(
                items = item.recommendations.drop(1),
            ) { cardPosition, card ->
                val carouselCardPosition = cardPosition + 3
                val clickAction = card.clickAction as? ExperienceListViewModel.SelectExperienceAction
                val experienceTypeEnum = PrimaryExperienceType.values().firstOrNull {
                    it.name == (clickAction?.categoryId ?: "")
                }
                // Each card is 35% of the screen width, e.g. 140dp on a 400dp screen, with a
                // square image because the ratio is 1f.
                RecommendationCard(
                    modifier = Modifier.width(cardWidth.dp),
                    item = card,
                    cardWidth = 1f,
                    onClick = {
                        listener?.onItemAction(
                            ClickedRecyclerItem(
                                clickAction = EndlessItineraryClickAction.OpenRecommendationItem(
                                    experience = ThingsToDoViewModel.SelectExperienceAction(
                                        productId = clickAction?.productId ?: "",
                                        categoryId = clickAction?.categoryId ?: "",
                                        experienceType = experienceTypeEnum ?: PrimaryExperienceType.EXPERIENCES,
                                        rawExperience = card.rawExperience,
                                        position = carouselCardPosition,
                                    ),
                                    propertyCode = item.propertyCode,
                                    confirmationNumber = item.reservationNo,
                                ),
                                recyclerItem = item,
                            ),
                        )
                    },
                )
            }
        }
    }
}
