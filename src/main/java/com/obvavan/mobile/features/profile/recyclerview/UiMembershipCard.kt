/*
 * Carries what a membership card row shows: image URL, property name, membership type and number
 * with a visibility flag, plus validity and expiry texts. The cardMargin values are plain Ints
 * with no unit fixed here, and clickAction may be null.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiMembershipCard(
    override val id: String,
    val cardImageUrl: String,
    val propertyName: String,
    val membershipType: String,
    val membershipNumber: String,
    val isMembershipNumberVisible: Boolean,
    val validUntilText: String,
    val isExpired: Boolean,
    val expiredText: String,
    val cardMarginTop: Int,
    val cardMarginBottom: Int,
    val clickAction: ClickAction?
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.MembershipCard
)
