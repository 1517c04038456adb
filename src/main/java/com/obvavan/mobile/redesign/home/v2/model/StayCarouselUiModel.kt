package com.obvavan.mobile.redesign.home.v2.model

import androidx.compose.runtime.Stable

/**
 * UI model for the stay carousel.
 *
 * @property stays List of stay cards to display
 * @property residenceBannerText Generic residence card banner text (if applicable)
 */
@Stable
data class StayCarouselUiModel(
    val stays: List<StayCardUiModel>,
    val currentIndex: Int = 0,
    val showMobileKeyBanner: Boolean = false,
    val mobileKeyBannerText: String = "",
    val residenceBannerText: String?,
    val isInMaintenance: Boolean = false,
    val maintenanceTitle: String = "",
    val maintenanceMessage: String = "",
)
