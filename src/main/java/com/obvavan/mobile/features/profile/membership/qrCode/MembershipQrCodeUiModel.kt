/*
 * Holds display-ready values for the QR screen; the two Available flags decide whether the
 * renderer shows the matching subtitle and valid-until views.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

data class MembershipQrCodeUiModel(
    val title: String,
    val subTitle: String,
    val subTitleAvailable: Boolean,
    val qrCodeSource: String,
    val validUntil: String,
    val validUntilAvailable: Boolean,
    val bottomMessage: String,
    val pullToRefreshEnabled: Boolean,
)
