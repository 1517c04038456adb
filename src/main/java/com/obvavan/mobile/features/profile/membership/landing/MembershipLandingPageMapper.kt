/*
 * Turns a user's memberships into the landing screen's UI model of cards, with localized labels
 * and end dates formatted for display.
 */
package com.obvavan.mobile.features.profile.membership.landing

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.recyclerview.MembershipCardAction
import com.obvavan.mobile.features.profile.recyclerview.UiMembershipCard
import com.obvavan.mobileapp.R

/**
 * Each card uses cardNo as both its id and its shown number, and hides the number when it is
 * empty. The end date is parsed as yyyy-MM-dd HH:mm:ss and reformatted as yyyy-MM-dd after the
 * validUntil label; an empty end date passes null to the formatter. For three cards, top margins
 * are default, small, small and bottom margins are small, small, default; a single card gets
 * default on both sides.
 */
class MembershipLandingPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
) {

    /**
     * One card per membership, in the order given; a tap opens that membership's detail.
     */
    fun mapMembershipLandingDetail(user: DomainUser, memberships: List<DomainMemberDetail>) = MembershipLandingUiModel(
        memberships.mapIndexed { index, detail ->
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
                cardMarginTop = if (index == 0) R.dimen.spacing_default else R.dimen.spacing_small,
                cardMarginBottom = if (index == memberships.lastIndex) R.dimen.spacing_default else R.dimen.spacing_small,
                clickAction = MembershipCardAction(detail),
            )
        }
    )
}
