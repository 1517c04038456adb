/*
 * Holds a voucher card: its content text, the validity date kept as a String, the call-to-action
 * label, an enabled flag and a use-button action.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * clickAction may be null whatever the value of isEnabled.
 */
data class UiVoucherCard(override val id: String,
                         val content: String,
                         val validUntilDate: String,
                         val ctaText: String,
                         val isEnabled: Boolean,
                         val clickAction: VoucherCardUseButtonAction?) :
    StringIdRecyclerItem(id, RecyclerViewType.VoucherCard)
