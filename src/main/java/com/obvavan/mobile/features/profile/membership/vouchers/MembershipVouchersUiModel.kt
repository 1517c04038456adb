/*
 * Holds the voucher list items untyped; the fragment keeps only RecyclerItem entries.
 */
package com.obvavan.mobile.features.profile.membership.vouchers

data class MembershipVouchersUiModel(val items: List<Any>)
