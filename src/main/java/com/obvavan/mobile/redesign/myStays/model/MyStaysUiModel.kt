/*
 * Holds everything the loaded My Stays screen renders: tabs, stay cards, yacht state, grouped
 * standalone requests and the text for buttons, clipboard and empty state. `selectedTabIndex`
 * defaults to 0, the first entry of `tabs`.
 */
package com.obvavan.mobile.redesign.myStays.model

import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel

internal data class MyStaysUiModel(
    val title: String,
    val tabs: List<SubTabsUiModel>,
    val selectedTabIndex: Int = 0,
    val stayCards: List<StayCardUiModel>,
    val hasYacht: Boolean,
    val yachtConfirmationNumber: String?,
    val yachtPropertyCode: String?,
    val yachtUnavailableMessage: String,
    val yachtEmptyMessage: String,
    val standaloneRequests: List<StandaloneRequestTimelineUiModel>,
    val addReservationCta: String,
    val bookStayCta: String,
    val confirmationClipboardLabel: String,
    val confirmationCopiedMessage: String,
    val showEmptyState: Boolean,
    val buttonsPosition: ButtonPosition,
    val requestsHeading: String,
    val emptyStateTitle: String,
    val emptyStateMessage: String,
)
