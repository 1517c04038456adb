/*
 * Maps a nullable checked-in flag to a phase string: null gives inspiration, false pre-stay, true
 * the stay value.
 */
package com.obvavan.mobile.datamodule.domain.survey.model

class SurveyEmbeddedDataMapper() {

    fun mapPhase(isCheckedIn: Boolean?) = when (isCheckedIn) {
        false -> PRE_STAY_EMBEDDED_DATA
        true -> STAY_EMBEDDED_DATA
        null -> INSPIRATION_EMBEDDED_DATA
    }
}
