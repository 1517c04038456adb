/*
 * Localized texts and the target email address for the WRO contact screen.
 */
package com.obvavan.mobile.features.burger.wro

data class WroContactUiModel(
    val title: String,
    val message: String,
    val sendEmailText: String,
    val cancelText: String,
    val email: String
)
