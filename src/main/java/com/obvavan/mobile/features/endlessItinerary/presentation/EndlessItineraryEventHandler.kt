/*
 * Dispatches one-argument events to EndlessItineraryViewModel, with the branch fixed at
 * construction by kind. Kinds 0 and 2 hand off visibility updates and forced reloads. Kind 1
 * stores a chosen itinerary type and tracks it. Kind 3 writes fetched recommendations into the
 * cached model and republishes it as UiState.Loaded. Kind 4 and every higher kind apply an ETA
 * change through createEtaParams and applyEtaUpdate, and only the last branch then checks the
 * chosen time and posts a warning action.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator

class EndlessItineraryEventHandler(
    val viewModel: EndlessItineraryViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Recommendations visible callback
                val visibilityData = p0 as RecommendationVisibilityData
                viewModel.updateVisibleRecommendationsFromData(visibilityData)
            }
            1 -> {
                // Itinerary type selected callback
                val selectedType = p0 as ItineraryType
                // The type is stored before the analytics map is built, so tracking follows the
                // state change.
                viewModel._itineraryTypeFlow.value = selectedType
                // Stay itinerary selections send six keys and guest calendar selections send four;
                // site_section and property_code are added only for StayItinerary.
                val params = buildMap<String, Any?> {
                    this["interaction_type"] = "toggle"
                    this["interaction_name"] = "stay itinerary and guest calendar"
                    this["interaction_detail"] =
                        if (selectedType == ItineraryType.StayItinerary) "stay itinerary" else "guest calendar"
                    this["screen_title"] = viewModel.selectedItemId
                    if (selectedType == ItineraryType.StayItinerary) {
                        this["site_section"] = "yacht"
                        this["property_code"] = "yacht"
                    }
                }
                viewModel.analyticsManager.trackEvent("interaction", params)
            }
            2 -> {
                // Check-in completed: reload
                viewModel.loadItinerary(true)
            }
            3 -> {
                // Recommendations loaded for a property
                val pair = p0 as Pair<*, *>
                // With no cached model there is nothing to merge into, and the event is dropped.
                val model = viewModel.currentModel.get() ?: return
                val items = ArrayList<UiItineraryBase>()
                // Every hotel item is copied into items in order, and matching items are changed
                // in place first, so the new list has the same length and the same objects.
                for (item in model.hotelItems) {
                    // Every item whose property code equals pair.first is updated, not only the
                    // first match, and each update posts its own NotifyItemUpdated.
                    if (item.propertyCode == pair.first) {
                        if (item is UiItineraryRecommendations) {
                            item.isLoaded = true
                            item.recommendations = pair.second as List<UiItineraryRecommendationItem>
                            viewModel.postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
                        } else {
                            // For an item that is not a recommendation block, only its first
                            // UiItineraryRecommendations child receives the list.
                            if (item.children.any { it is UiItineraryRecommendations }) {
                                val recs = item.children.filterIsInstance<UiItineraryRecommendations>().firstOrNull()
                                recs?.isLoaded = true
                                recs?.recommendations = pair.second as List<UiItineraryRecommendationItem>
                                viewModel.postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
                            }
                        }
                    }
                    items.add(item)
                }
                // items is empty only when hotelItems is empty, so an empty model is never
                // republished.
                if (items.isNotEmpty()) {
                    val newModel = model.copy(hotelItems = items)
                    viewModel.currentModel.set(newModel)
                    viewModel._uiState.value = UiState.Loaded(newModel)
                }
            }
            // Pre-arrival ETA changes skip the check-in and closeness checks made by the last
            // branch.
            4 -> {
                // PreArrival ETA updated event
                val event = p0 as RxEvent.PreArrivalEtaUpdatedRxEvent
                val params = viewModel.createEtaParams(event.confirmationNumber, event.eta)
                viewModel.applyEtaUpdate(params)
            }
            else -> {
                // ETA updated event
                val event = p0 as RxEvent.EtaUpdatedRxEvent
                val params = viewModel.createEtaParams(event.confirmationNumber, event.eta)
                viewModel.applyEtaUpdate(params)
                val zone = params.propertyTimeZone
                // selectedTime is today in the property's zone at the chosen hour and minute; the
                // time-only comparator ignores its date.
                val selectedTime = DateTime(zone)
                    .withTime(params.hourOfDay, params.minutesOfHour, 0, 0)
                val comparator = DateTimeComparator.getTimeOnlyInstance()
                // Example: with check-in at 15:00, a chosen 14:30 compares below zero and posts
                // ShowSelectedEtaBeforeCheckIn, while exactly 15:00 compares equal and goes on to
                // the closeness check.
                if (comparator.compare(selectedTime, params.propertyCheckInTime) >= 0) {
                    // The ETA keeps the arrival date, so the full comparator sees date and time
                    // together.
                    val eta = params.arrivalDate
                        .toLocalDateTime()
                        .toDateTime(zone)
                        .withTime(params.hourOfDay, params.minutesOfHour, 0, 0)
                    val full = DateTimeComparator.getInstance()
                    // Example: at 13:10:45 the threshold is 15:10:00, so a same-day ETA of 15:00
                    // posts ShowSelectedEtaCloseToNow, while 15:10 posts nothing.
                    val threshold = DateTime.now()
                        .withZone(zone)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0)
                        .plusHours(2)
                    if (full.compare(eta, threshold) < 0) {
                        viewModel.postAction(EndlessItineraryActivityAction.ShowSelectedEtaCloseToNow)
                    }
                } else {
                    viewModel.postAction(EndlessItineraryActivityAction.ShowSelectedEtaBeforeCheckIn)
                }
            }
        }
    }
}
