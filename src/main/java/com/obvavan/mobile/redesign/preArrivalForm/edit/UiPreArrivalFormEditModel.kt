/*
 * Immutable bundle of the eight display strings the edit screen reads.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

data class UiPreArrivalFormEditModel(
    val pageTitle: String,
    val arrivalTimeTitle: String,
    val arrivalTime: String,
    val stayReasonTitle: String,
    val stayReason: String,
    val guestsTitle: String,
    val guestsInfo: String,
    val editButtonText: String
)
