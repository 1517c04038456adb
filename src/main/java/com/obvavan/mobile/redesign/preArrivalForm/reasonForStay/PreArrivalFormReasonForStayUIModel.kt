/*
 * Holds everything the reason-for-stay screen renders: texts, categories with selectable items,
 * whether the special note shows, and the typed note.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

data class PreArrivalFormReasonForStayUIModel(
    val pageTitle: String,
    val pageDescription: String,
    val reasonForStayItems: List<ReasonForStayCategory>,
    val specialNoteTitle: String,
    val specialNoteHint: String,
    val backButtonText: String,
    val nextButtonText: String,
    val updateButtonText: String,
    val shouldShowSpecialNote: Boolean,
    val specialNote: String,
)
