/*
 * Reorders an itinerary list so that the survey row sits directly after its matching arrival,
 * returning a new list when it moves anything.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

// Moves the survey item to the position after the arrival that has the survey's reservation number.
fun ArrayList<UiItineraryBase>.reinsertSurveyAfterArrival(): List<UiItineraryBase> {
	// Only the first survey is placed; if there is no survey, the receiver itself is returned
	// unchanged.
	val survey = this.firstOrNull { it is UiItinerarySurvey }
		?: return this

	// This filter removes every survey, so any survey after the first is left out of the result.
	val itinerariesWithoutSurvey = this.filter { it !is UiItinerarySurvey }.toMutableList()

	val arrivalPosition = itinerariesWithoutSurvey.indexOfFirst {
		it is UiItineraryArrival && it.reservationNo == survey.reservationNo
	}
	// With no matching arrival, the untouched receiver is returned, survey included.
	if (arrivalPosition == -1) return this

	// Both branches insert at arrivalPosition + 1. For example, an arrival at index 1 in three
	// rows puts the survey at index 2.
	val itinerariesWithSurvey = if (arrivalPosition + 1 == itinerariesWithoutSurvey.size) {
		itinerariesWithoutSurvey.add(survey)
		itinerariesWithoutSurvey
	} else {
		itinerariesWithoutSurvey.add(arrivalPosition + 1, survey)
		itinerariesWithoutSurvey
	}
	return itinerariesWithSurvey
}
