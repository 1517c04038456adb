/*
 * Builds the rows of a lazy list and is handed to the list as its LazyListScope content function.
 * Two constructors choose between two layouts and set mode: an itinerary timeline with pinned date
 * headers (mode 0) and a private jet landing page (mode 1). The fields are typed Any? and shared
 * by both layouts. Each build method casts them back to the types its own constructor stored.
 * While the timeline is built, headerTitle is rewritten, so each date header is compared against
 * the last pinned date.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.SharedItemContent
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiFakeStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.`ComposableSingletons$PrivateJetLandingPageScreenKt`
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetLandingItem
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetSummaryItem
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetTripsItem
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class EndlessItineraryListBuilder : Function1<LazyListScope, Unit> {

    /**
     * Only 0 selects the itinerary layout in invoke; every other value builds the private jet
     * page.
     */
    val mode: Int
    /**
     * Holds the optional header composable in mode 0 and the all-journeys response in mode 1.
     */
    val source: Any?
    val itineraries: Any?
    val headerTitle: Any?
    val itinerariesState: Any?
    val selectedItineraryState: Any?
    val positionState: Any?
    val onItemActionListener: Any?
    val listState: Any?
    val secondListState: Any?
    val coroutineScope: Any?

    constructor(
        allJourneysResponse: PrivateJetAllJourneysResponse,
        summaryResponse: PrivateJetSummaryResponse,
        onSummaryClick: Function0<*>,
        onSummaryItemClick: Function1<*, *>,
        onSummaryActionClick: Function0<*>,
        onJourneysHeaderClick: Function0<*>,
        onJourneyClick: Function1<*, *>,
        onTripsHeaderClick: Function0<*>,
        availabilityLabels: AvailabilityLabels,
        onTripClick: Function1<*, *>
    ) {
        mode = 1
        source = allJourneysResponse
        // Fields are filled by position, not by meaning: itineraries holds the summary response,
        // headerTitle the summary click callback, and so on. buildPrivateJetLanding casts them
        // back in this same order, so a change here must be matched there.
        itineraries = summaryResponse
        headerTitle = onSummaryClick
        itinerariesState = onSummaryItemClick
        selectedItineraryState = onSummaryActionClick
        positionState = onJourneysHeaderClick
        onItemActionListener = onJourneyClick
        listState = onTripsHeaderClick
        secondListState = availabilityLabels
        coroutineScope = onTripClick
    }

    constructor(
        header: Function2<*, *, *>?,
        itineraries: List<*>,
        headerTitle: MutableState<String?>,
        positionState: MutableIntState,
        onItemActionListener: OnItemActionListener,
        listState: LazyListState,
        itinerariesState: MutableState<List<UiItineraryBase>>,
        selectedItineraryState: MutableState<UiItineraryBase?>,
        coroutineScope: CoroutineScope,
        secondListState: LazyListState
    ) {
        // The header may be null, in which case no leading item is added.
        mode = 0
        source = header
        this.itineraries = itineraries
        this.headerTitle = headerTitle
        this.positionState = positionState
        this.onItemActionListener = onItemActionListener
        this.listState = listState
        this.itinerariesState = itinerariesState
        this.selectedItineraryState = selectedItineraryState
        this.coroutineScope = coroutineScope
        this.secondListState = secondListState
    }

    override fun invoke(scope: LazyListScope) {
        if (mode == 0) buildEndlessItinerary(scope)
        else buildPrivateJetLanding(scope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildEndlessItinerary(scope: LazyListScope) {
        // These casts assume the mode 0 constructor filled the fields; values from the other
        // constructor throw ClassCastException here.
        val header = source as Function2<*, *, *>?
        val list = itineraries as List<UiItineraryBase>
        val headerTitle = headerTitle as MutableState<String?>
        val positionState = positionState as MutableIntState
        val onItemActionListener = onItemActionListener as OnItemActionListener
        val listState = listState as LazyListState
        val itinerariesState = itinerariesState as MutableState<List<UiItineraryBase>>
        val selectedItineraryState = selectedItineraryState as MutableState<UiItineraryBase?>
        val coroutineScope = coroutineScope as CoroutineScope
        val secondListState = secondListState as LazyListState

        // When present, the header is always the first item, before any itinerary.
        if (header != null) {
            scope.item(
                null,
                null,
                content = composableLambdaInstance(179425112, true, HeaderContent(1, header))
            )
        }

        // Each element adds exactly one item or sticky header, in list order, and the footer at
        // the end is added even for an empty list.
        for (uiItineraryBase in list) {
            when (uiItineraryBase) {
                is UiItineraryStickyHeader -> {
                    // Headers matching the current title, or flagged sticky, are pinned
                    if (headerTitle.value != uiItineraryBase.headerDate && !uiItineraryBase.isSticky) {
                        // An unpinned header only shows its button row, through
                        // ItineraryItemContent mode 1. Example: title "A", header date "B", not
                        // sticky gives a plain item, and the title stays "A".
                        scope.item(
                            null,
                            null,
                            content = composableLambdaInstance(
                                1611536657,
                                true,
                                ItineraryItemContent(1, uiItineraryBase, onItemActionListener)
                            )
                        )
                    } else {
                        // Written before the sticky header is registered, so a later header with
                        // the same date also pins. The sticky content reads this same state as its
                        // current day.
                        headerTitle.value = uiItineraryBase.headerDate
                        // The sticky content gets the whole list so a chosen day can be found by
                        // index. Its final argument 1 selects the guest calendar variants.
                        scope.stickyHeader(
                            content = composableLambdaInstance(
                                2139063703,
                                true,
                                ItineraryStickyHeaderContent(
                                    positionState,
                                    uiItineraryBase,
                                    onItemActionListener,
                                    listState,
                                    itinerariesState,
                                    selectedItineraryState,
                                    headerTitle,
                                    coroutineScope,
                                    list,
                                    secondListState,
                                    1
                                )
                            )
                        )
                    }
                }

                is UiFakeStickyHeader -> {
                    // The fake header pins fixed content that takes nothing from the element.
                    scope.stickyHeader(
                        content = `ComposableSingletons$GuestCalendarKt`.a
                    )
                }

                else -> {
                    // Every other element becomes a row that shares the selection and scroll
                    // states with the sticky header.
                    scope.item(
                        null,
                        null,
                        content = composableLambdaInstance(
                            -1757426484,
                            true,
                            ItineraryRowContent(
                                uiItineraryBase,
                                onItemActionListener,
                                list,
                                coroutineScope,
                                secondListState,
                                headerTitle,
                                itinerariesState,
                                selectedItineraryState
                            )
                        )
                    )
                }
            }
        }
        // A trailing item closes the list after all itineraries.
        scope.item(null, null, content = `ComposableSingletons$GuestCalendarKt`.b)

    }



    /**
     * Adds four summary sections, each followed by a fixed spacer item, then the journeys and
     * trips sections only when they have data.
     */
    private fun buildPrivateJetLanding(scope: LazyListScope) {
        val pjAllJourneysResponse = source as PrivateJetAllJourneysResponse
        val pjSummaryResponse = itineraries as PrivateJetSummaryResponse
        val onSummaryClick = headerTitle as Function0<*>
        val onSummaryItemClick = itinerariesState as Function1<*, *>
        val onSummaryActionClick = selectedItineraryState as Function0<*>
        val onJourneysHeaderClick = positionState as Function0<*>
        val onJourneyClick = onItemActionListener as Function1<*, *>
        val onTripsHeaderClick = listState as Function0<*>
        val availabilityLabels = secondListState as AvailabilityLabels
        val onTripClick = coroutineScope as Function1<*, *>

        scope.item(key = null, contentType = null, content = composableLambdaInstance(-1216109830, true, PrivateJetLandingItem(pjSummaryResponse, onSummaryClick, 3)))
        scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.a)

        scope.item(key = null, contentType = null, content = composableLambdaInstance(879011522, true, PrivateJetSummaryItem(pjSummaryResponse, 2)))
        scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.b)

        scope.item(key = null, contentType = null, content = composableLambdaInstance(-548280064, true, SharedItemContent(17, pjSummaryResponse, onSummaryItemClick)))
        scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.c)

        scope.item(key = null, contentType = null, content = composableLambdaInstance(-1975571650, true, PrivateJetLandingItem(onSummaryActionClick, pjSummaryResponse)))
        scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.d)

        // Journeys
        val listJourney = pjAllJourneysResponse.journeys
        // The journeys section (header, spacer, list) appears only when journeys is non-null and
        // non-empty.
        if (!listJourney.isNullOrEmpty()) {
            scope.item(key = null, contentType = null, content = composableLambdaInstance(1062875245, true, PrivateJetLandingItem(pjSummaryResponse, onJourneysHeaderClick, 1)))
            scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.e)
            scope.item(key = null, contentType = null, content = composableLambdaInstance(1273030565, true, SharedItemContent(18, listJourney, onJourneyClick)))
        }

        // Trips
        val listTripsSection = pjSummaryResponse.global?.tripsSection?.trips
        // Safe calls mean a null global or tripsSection skips the trips section, as does an empty
        // list. Here the spacer comes before the header, unlike in journeys.
        if (!listTripsSection.isNullOrEmpty()) {
            scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.f)
            scope.item(key = null, contentType = null, content = composableLambdaInstance(885815117, true, PrivateJetLandingItem(pjSummaryResponse, onTripsHeaderClick, 2)))
            scope.item(key = null, contentType = null, content = `ComposableSingletons$PrivateJetLandingPageScreenKt`.g)
            scope.item(key = null, contentType = null, content = composableLambdaInstance(1833770959, true, PrivateJetTripsItem(listTripsSection, availabilityLabels, onTripClick, 1)))
        }

    }

}
