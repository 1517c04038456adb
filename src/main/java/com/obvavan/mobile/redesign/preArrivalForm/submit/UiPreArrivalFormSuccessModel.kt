/*
 * Localized texts for the success screen, built by its fragment.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

data class UiPreArrivalFormSuccessModel(
    val title: String,
    val description: String,
    val viewArrivalDetail: String,
    val closeText: String,
)
