/*
 * Maps one member detail into the detail screen model and into the QR code screen's argument. Both
 * read localized texts from TextRepository under the "membership" group. Each click action carries
 * the whole detail for the handler that acts on it. In the QR code argument, the bottom line joins
 * the first and last name and is then trimmed, so a missing last name leaves no trailing space.
 */
package com.obvavan.mobile.features.profile.membership.detail

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCode
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeType
import com.obvavan.mobile.features.profile.recyclerview.MembershipBenefitClickAction
import com.obvavan.mobile.features.profile.recyclerview.MembershipCardAction
import com.obvavan.mobile.features.profile.recyclerview.MembershipVouchersClickAction
import com.obvavan.mobile.features.profile.recyclerview.UiMembershipCard
import com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight
import com.obvavan.mobileapp.R

/**
 * Builds the membership detail page: the card (a tap shows its QR code), then the vouchers and
 * benefits cards side by side.
 */
class MembershipDetailPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository) {

    /**
     * Always returns exactly three rows in this order: the membership card, then the vouchers
     * card, then the benefits card. The card number doubles as the row id and is shown only when
     * it is non-empty. An expired card gets no click action, so tapping it does not open the QR
     * code. The valid-until text parses endDate with the pattern "yyyy-MM-dd HH:mm:ss" and
     * reformats it as "yyyy-MM-dd", which drops the time part. When endDate is empty, it is not
     * parsed and null is passed to formatDateTime instead.
     */
    fun mapDetail(detail: DomainMemberDetail) = MembershipDetailUiModel(
        title = textRepository.getText("membership", "detailTitle"),
        items = listOf(
            UiMembershipCard(
                id = detail.cardNo,
                cardImageUrl = detail.cardImage,
                propertyName = detail.propertyName,
                membershipType = detail.cardType,
                membershipNumber = detail.cardNo,
                isMembershipNumberVisible = detail.cardNo.isNotEmpty(),
                validUntilText = "${textRepository.getText("membership", "validUntil")} ${dateTimeFormatter.formatDateTime("yyyy-MM-dd", detail.endDate.takeIf { it.isNotEmpty() }?.let { dateTimeFormatter.parseDateTimeWithPattern(it, "yyyy-MM-dd HH:mm:ss") })}",
                isExpired = detail.isExpired,
                expiredText = textRepository.getText("membership", "expired"),
                cardMarginTop = R.dimen.spacing_default,
                cardMarginBottom = R.dimen.spacing_default,
                clickAction = if (detail.isExpired) null else MembershipCardAction(detail),
            ),
            UiSecondaryIconCardLight(
                "vouchers", R.drawable.ic_exclusive_offer,
                textRepository.getText("membership", "vouchers"), MembershipVouchersClickAction(detail)
            ),
            UiSecondaryIconCardLight(
                "benefits", R.drawable.ic_offers,
                textRepository.getText("membership", "benefits"), MembershipBenefitClickAction(detail)
            ),
        )
    )

    /** The QR code screen's argument for the membership card; the code itself is fetched there. */
    fun mapQrCode(detail: DomainMemberDetail, user: DomainUser) = MembershipQrCode(
        title = detail.propertyName,
        subTitle = detail.cardType,
        endDate = detail.endDate,
        qrCodeSource = "",
        bottomMessage = "${user.firstName} ${user.lastName}".trim(),
        type = MembershipQrCodeType.Membership,
        member = detail,
    )
}
