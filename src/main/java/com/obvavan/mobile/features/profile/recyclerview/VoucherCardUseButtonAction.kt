/*
 * Carries the member coupon whose voucher card use button was tapped, as a list click action.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon

data class VoucherCardUseButtonAction(
    val coupon: DomainMemberCoupon
) : ClickAction
