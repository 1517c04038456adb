/*
 * Data behind an activity card. The sealed class has one variant, Content; many fields default to
 * null, but status, statusLabel, vendor, infoItems and reservationNo must be passed.
 */
package com.obvavan.mobile.widget.compose.activitycard

sealed class ActivityCardUiModel {
    data class Content(
        val title: String,
        val description: String? = null,
        val propertyName: String? = null,
        val imageResId: Int? = null,
        val imageUrl: String? = null,
        val status: ActivityStatus,
        val statusLabel: String,
        val vendor: String?,
        val infoItems: List<ActivityInfoUiItem>,
        val notes: ActivityNotes? = null,
        val itineraryId: String? = null,
        val reservationNo: String?,
        val propertyCode: String? = null
    ) : ActivityCardUiModel()
}
