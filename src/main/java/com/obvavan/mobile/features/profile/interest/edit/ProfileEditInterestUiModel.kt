/*
 * One snapshot of the edit-interest screen: list items, header, update button, and where to
 * scroll.
 */
package com.obvavan.mobile.features.profile.interest.edit

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class ProfileEditInterestUiModel(
    val updateVisible: Boolean,
    val isUserHasInterests: Boolean,
    val title: String,
    val items: List<StringIdRecyclerItem>,
    val updateButtonText: String,
    val scrollToPosition: Int
)
