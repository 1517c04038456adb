package com.obvavan.mobile.features.profile.membership.vouchers

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon
import com.obvavan.mobile.features.profile.recyclerview.UiVoucherCard
import com.obvavan.mobile.features.profile.recyclerview.VoucherCardUseButtonAction

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * One voucher card per coupon, in the order given. Only a coupon that is valid, not cancelled
 * and not used yet can be used; it carries the use action.
 */
class MembershipVouchersPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
) {
    fun mapUiVouchers(coupons: List<DomainMemberCoupon>) = MembershipVouchersUiModel(
        coupons.map { coupon ->
            val usable = coupon.valid && !coupon.isCancelled && coupon.useDate == null
            val date = dateTimeFormatter.formatDateTime("dd/MM/yyyy", coupon.endDatetime)
            UiVoucherCard(
                id = coupon.couponNo,
                content = coupon.couponName,
                validUntilDate = textProvider.getText("membership", if (usable) "validVoucher" else "expiredVoucher", "{date}", date),
                ctaText = textProvider.getText("membership", "useButton"),
                isEnabled = usable,
                clickAction = if (usable) VoucherCardUseButtonAction(coupon) else null,
            )
        }
    )
}
