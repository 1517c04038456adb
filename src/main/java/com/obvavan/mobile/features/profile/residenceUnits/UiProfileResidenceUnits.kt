/*
 * Holds the screen's display texts, the tab labels, the unit numbers in the same order, and the
 * selected tab index.
 */
package com.obvavan.mobile.features.profile.residenceUnits

data class UiProfileResidenceUnits(
    val title: String,
    val residenceInfoItem: String,
    val emergencyCommunication: String,
    val notificationsItem: String,
    val manageUnitButton: String,
    val units: List<String>,
    val unitNumbers: List<String>,
    val selectedTab: Int,
)
