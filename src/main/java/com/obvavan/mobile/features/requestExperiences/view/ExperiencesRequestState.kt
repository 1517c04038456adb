/*
 * The closed set of states the request view renders; only NotWithinLeadTime carries data, a
 * message shown as the description.
 */
package com.obvavan.mobile.features.requestExperiences.view

sealed class ExperiencesRequestState {
    object Loading : ExperiencesRequestState()
    object RequestSuccess : ExperiencesRequestState()
    object RequestFailure : ExperiencesRequestState()
    data class NotWithinLeadTime(val message: String) : ExperiencesRequestState()
    object DataLoaded : ExperiencesRequestState()
}
