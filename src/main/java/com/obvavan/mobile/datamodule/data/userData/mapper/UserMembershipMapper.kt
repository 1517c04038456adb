/*
 * Converts membership and coupon responses, from two response models, into DomainMemberDetail and
 * DomainMemberCoupon lists. Missing text fields become empty strings and missing lists become
 * empty lists, so callers never receive null fields. Coupon date text goes through the private
 * formatDate with one fixed pattern, and isExpiredWithinMonth uses the same parsing. The injected
 * formatter must be a DateTimeFormatterImpl, or every parsed date comes out null.
 */
package com.obvavan.mobile.datamodule.data.userData.mapper

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.userData.MemberCouponResponse
import com.obvavan.mobile.datamodule.data.userData.MemberDetailsResponse
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse as BFFMemberDetailsResponse
import org.joda.time.DateTime

/**
 * baseImageUrl is put in front of every card image url; dateTimeFormatter is used only inside
 * formatDate.
 */
class UserMembershipMapper(private val baseImageUrl: String, private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * Null memberships gives an empty list; otherwise each membership maps to one
     * DomainMemberDetail, in the same order. Missing content leaves every content-derived field
     * empty, and an absent expired flag counts as not expired.
     */
    fun map(response: MemberDetailsResponse): List<DomainMemberDetail> =
        response.memberships?.map { member ->
            val contentMember = member.content
            // membershipMember is null whenever content is null, so hotelGroupCode and tc then
            // fall back to empty text.
            val membershipMember = contentMember?.membership
            // cardImage is always baseImageUrl followed by the image url, so with no image the
            // result is baseImageUrl alone rather than empty text.
            DomainMemberDetail(
                cardNo = member.cardNo.orEmpty(),
                cardMasterNo = member.cardMasterNo.orEmpty(),
                endDate = member.endDate.orEmpty(),
                hotelCode = member.hotelCode.orEmpty(),
                hotelGroupCode = membershipMember?.hotelGroupCode.orEmpty(),
                memberId = member.memberId.orEmpty(),
                cardImage = baseImageUrl + contentMember?.cardImage?.url.orEmpty(),
                cardType = contentMember?.name.orEmpty(),
                propertyName = contentMember?.property?.officialName.orEmpty(),
                globalOverview = contentMember?.global?.overview.orEmpty(),
                globalDisclaimer = contentMember?.global?.disclaimer.orEmpty(),
                description = contentMember?.description.orEmpty(),
                disclaimer = contentMember?.disclaimer.orEmpty(),
                isExpired = member.expired ?: false,
                discounts = contentMember?.discounts ?: emptyList(),
                tc = membershipMember?.termsAndConditions.orEmpty(),
                status = member.sta.orEmpty()
            )
        } ?: emptyList()

    /**
     * Null coupons gives an empty list. The description prefers promotionRule over descript.
     * Unparsable dates become null, while endDateTimeString keeps the raw text.
     */
    fun mapCoupons(response: MemberCouponsResponse): List<DomainMemberCoupon> =
        response.coupons?.map { coupon ->
            DomainMemberCoupon(
                couponName = coupon.couponName.orEmpty(),
                couponCode = coupon.couponCode.orEmpty(),
                couponNo = coupon.couponNo.orEmpty(),
                endDateTimeString = coupon.endDatetime.orEmpty(),
                endDatetime = formatDate(coupon.endDatetime.orEmpty()),
                useDate = formatDate(coupon.useDate.orEmpty()),
                valid = coupon.valid.unboxOrFalse(),
                isCancelled = coupon.status == CANCELLED_STATUS,
                description = coupon.promotionRule ?: coupon.descript ?: ""
            )
    } ?: emptyList()

    /**
     * Maps a plain list of coupon responses to one domain coupon per item, in order. Unlike the
     * other overload, description comes only from the description field, and is empty text when
     * that field is absent.
     */
    fun mapCoupons(response: List<MemberCouponResponse>) = response.map { coupon ->
        DomainMemberCoupon(
            couponName = coupon.couponName.orEmpty(),
            couponCode = coupon.couponCode.orEmpty(),
            couponNo = coupon.couponNo.orEmpty(),
            endDateTimeString = coupon.endDatetime.orEmpty(),
            endDatetime = formatDate(coupon.endDatetime.orEmpty()),
            useDate = formatDate(coupon.useDate.orEmpty()),
            valid = coupon.valid.unboxOrFalse(),
            isCancelled = coupon.status == CANCELLED_STATUS,
            description = coupon.description.orEmpty()
        )
    }

    /**
     * Same mapping as the other map overload, but for the BFF model. cardMasterNo is used first,
     * then cardMaster, then empty text. For example, a null cardMasterNo with cardMaster "A1"
     * gives "A1".
     */
    fun map(response: BFFMemberDetailsResponse): List<DomainMemberDetail> =
        response.memberships?.map { member ->
            val contentMember = member.content
            val membershipMember = contentMember?.membership
            DomainMemberDetail(
                cardNo = member.cardNo.orEmpty(),
                cardMasterNo = member.cardMasterNo ?: member.cardMaster ?: "",
                endDate = member.endDate.orEmpty(),
                hotelCode = member.hotelCode.orEmpty(),
                hotelGroupCode = membershipMember?.hotelGroupCode.orEmpty(),
                memberId = member.memberId.orEmpty(),
                cardImage = baseImageUrl + contentMember?.cardImage?.url.orEmpty(),
                cardType = contentMember?.name.orEmpty(),
                propertyName = contentMember?.property?.officialName.orEmpty(),
                globalOverview = contentMember?.global?.overview.orEmpty(),
                globalDisclaimer = contentMember?.global?.disclaimer.orEmpty(),
                description = contentMember?.description.orEmpty(),
                disclaimer = contentMember?.disclaimer.orEmpty(),
                isExpired = member.expired ?: false,
                discounts = contentMember?.discounts ?: emptyList(),
                tc = membershipMember?.termsAndConditions.orEmpty(),
                status = member.sta.orEmpty()
            )
        } ?: emptyList()

    /**
     * Parses text in the pattern yyyy-MM-dd HH:mm:ss through the concrete DateTimeFormatterImpl,
     * which is why the injected formatter must be of that type.
     */
    private fun formatDate(date: String): DateTime? = try {
        (dateTimeFormatter as DateTimeFormatterImpl).parseDateTimeWithPattern(date, "yyyy-MM-dd HH:mm:ss")
    } catch (e: Exception) {
        // Any exception becomes null instead of reaching the mapper, whether it comes from the
        // cast or from text that does not fit the pattern.
        null
    }

    companion object{
        /**
         * Status that marks a coupon as cancelled. The comparison is exact, so a null or any other
         * status leaves isCancelled false.
         */
        val CANCELLED_STATUS = "X"
    }

    /**
     * Returns true when the end date plus 30 days is now or later, which means the end date is in
     * the future or at most 30 days in the past. For example, an end date 10 days ago gives true,
     * and one 40 days ago gives false.
     */
    fun isExpiredWithinMonth(endDate: String?): Boolean {
        // A null or unparsable end date returns false rather than throwing.
        val hotelDate = formatDate(endDate.orEmpty()) ?: return false

        val expirationDate = hotelDate.plusDays(30)
        // DateTime() takes the current time in the default time zone, so the result depends on
        // when the method is called.
        val now = DateTime()
        return expirationDate >= now
    }
}
