/*
 * Holds the detail screen's title and its ordered list of recycler rows.
 */
package com.obvavan.mobile.features.profile.membership.detail

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class MembershipDetailUiModel(
    val title: String,
    val items: List<RecyclerItem>,
)
