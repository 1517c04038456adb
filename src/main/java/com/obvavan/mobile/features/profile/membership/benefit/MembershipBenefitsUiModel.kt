/*
 * Holds the benefits screen's title and its ordered recycler rows.
 */
package com.obvavan.mobile.features.profile.membership.benefit

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class MembershipBenefitsUiModel(
    val title: String,
    val items: List<RecyclerItem>,
)
