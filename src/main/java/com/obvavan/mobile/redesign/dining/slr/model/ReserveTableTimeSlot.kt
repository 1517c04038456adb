/*
 * Pairs a time slot string with a flag for whether it has experiences.
 */
package com.obvavan.mobile.redesign.dining.slr.model

data class ReserveTableTimeSlot(
    val time: String,
    val hasExperiences: Boolean
)
