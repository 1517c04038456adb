/*
 * Bundles three unrelated no-argument actions into one Function0. It picks the behaviour from
 * index and reads its inputs by casting the untyped target and first to fourth slots. Index 0
 * forwards four values to a credit-card view model's loadData. Index 1 turns a Material3 date
 * picker selection into a Joda DateTime and then runs the select and dismiss callbacks. Any other
 * index reports an itinerary recommendation click to an item-action listener. Each slot must hold
 * the type its branch casts to, or invoke throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.DatePickerState
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import java.time.Instant
import java.time.ZoneOffset
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * What each slot holds depends only on index, and nothing checks that they match before invoke
 * runs.
 */
class ReserveTableActionLambda2(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int
) : Function0<Unit> {

    /**
     * Builds the date-picker action. onDismiss goes into third and onDateSelected into fourth, the
     * reverse of the parameter order, matching the casts in branch 1.
     */
    constructor(
        datePickerState: DatePickerState,
        timeZone: DateTimeZone,
        time: DateTime,
        onDateSelected: (DateTime) -> Unit,
        onDismiss: () -> Unit
    ) : this(datePickerState, timeZone, time, onDismiss, onDateSelected, 1)

    override fun invoke() {
        when (index) {
            // All four slots must be non-null here, because every cast is to a non-null type.
            0 -> (target as ReserveTableCreditCardViewModel).loadData(
                first as String,
                second as Restaurant,
                third as ReserveTableRequest,
                fourth as (ReserveTableRequest) -> Unit
            )

            // With no selection, selectedDateMillis is null, the let block is skipped, and neither
            // onDateSelected nor onDismiss is called.
            1 -> {
                (target as DatePickerState).selectedDateMillis
                    ?.let { selection: Long ->
                        val localDate =
                            Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
                        val dateTime = second as DateTime
                        // Starts from the current instant in the given zone, then replaces the
                        // date with the picked day and the clock with the earlier time's hour and
                        // minute. Seconds and millis become zero, so an earlier 19:45:30.250
                        // becomes 19:45:00.000 on the chosen day.
                        val selectedDateTime =
                            DateTime(first as DateTimeZone)
                                .withDate(
                                    localDate.getYear(),
                                    localDate.getMonthValue(),
                                    localDate.getDayOfMonth()
                                )
                                .withTime(dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), 0, 0)
                        val onDateSelected: (DateTime) -> Unit =
                            fourth as Function1<DateTime, Unit>
                        // onDateSelected runs before onDismiss, and the DateTime returned from let
                        // is discarded because invoke returns Unit.
                        onDateSelected.invoke(selectedDateTime)
                        val onDismiss: () -> Unit =
                            third as () -> Unit
                        onDismiss.invoke()
                        selectedDateTime
                    }
            }

            else -> {
                // The listener, the selected action and the experience type may be null, but
                // experience and item are cast as non-null and must be present.
                val onItemActionListener = target as OnItemActionListener?
                val selectedAction = first as ExperienceListViewModel.SelectExperienceAction?
                val primaryExperienceType = second as PrimaryExperienceType?
                val experience = third as UiExperiencesCard
                val item = fourth as UiItineraryRecommendationsItems

                // With no listener, nothing is sent. A missing selected action gives an empty
                // productId and categoryId and a position of 0, and a missing type falls back to
                // EXPERIENCES. The property code and reservation number come from the
                // recommendation item, which is also passed as the clicked recycler item.
                onItemActionListener?.onItemAction(
                    ClickedRecyclerItem(
                        EndlessItineraryClickAction.OpenRecommendationItem(
                            experience = ThingsToDoViewModel.SelectExperienceAction(
                                productId = selectedAction?.productId.orEmpty(),
                                categoryId = selectedAction?.categoryId.orEmpty(),
                                experienceType = primaryExperienceType
                                    ?: PrimaryExperienceType.EXPERIENCES,
                                rawExperience = experience.rawExperience,
                                position = selectedAction?.position ?: 0
                            ),
                            propertyCode = item.propertyCode,
                            confirmationNumber = item.reservationNo
                        ),
                        recyclerItem = item
                    )
                )
            }
        }
    }
}
