/*
 * Moves the first survey row so it sits right after the arrival row that has the same
 * reservationNo. The list is returned as it is when it has no survey or no matching arrival.
 */
@file:JvmName("UiItineraryBaseKt")

package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItinerarySurvey

fun List<UiItineraryBase>.moveSurveyItemNextToArrival(): List<UiItineraryBase> {
    val surveyItem: UiItineraryBase? =
        this.find { it is UiItinerarySurvey }

    surveyItem ?: return this

    // The index is found in the list without surveys, which is the list rebuilt below, so it stays
    // valid after the survey is removed. For example, [Arrival, Survey, Hotel] gives index 0, and
    // the survey goes back in at index 1.
    val movePosition = this.filter { it !is UiItinerarySurvey }.indexOfFirst {
        it is UiItineraryArrival &&
                it.reservationNo == surveyItem.reservationNo
    }

    return if (movePosition == -1)
        this
    else {
        this
            .filter { it !is UiItinerarySurvey }
            .toMutableList()
            .apply {
                // When the arrival is the last row, the survey is appended; otherwise it is
                // inserted just after the arrival.
                if (movePosition == this.lastIndex)
                    this.add(surveyItem)
                else
                    this.add(index = movePosition + 1, element = surveyItem)
            }
    }
}
