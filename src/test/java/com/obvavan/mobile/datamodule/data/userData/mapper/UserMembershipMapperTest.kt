package com.obvavan.mobile.datamodule.data.userData.mapper

import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsContentResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsImageResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsMembershipResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obvavan.mobile.datamodule.data.userData.MemberCouponResponse as PlainCouponResponse

class UserMembershipMapperTest {

    private val mapper = UserMembershipMapper("https://img/", DateTimeFormatterImpl())

    @Test
    fun `bff coupons map status, dates and description fallback`() {
        val coupons = mapper.mapCoupons(
            MemberCouponsResponse(
                coupons = listOf(
                    MemberCouponResponse(
                        status = "X", endDatetime = "2024-05-01 10:00:00", useDate = "bad",
                        descript = "descript", promotionRule = "rule"
                    ),
                    MemberCouponResponse(status = "x", descript = "descript"),
                    MemberCouponResponse()
                )
            )
        )

        assertTrue(coupons[0].isCancelled)
        assertEquals("2024-05-01 10:00:00", coupons[0].endDateTimeString)
        assertEquals(DateTime(2024, 5, 1, 10, 0, 0), coupons[0].endDatetime)
        assertNull(coupons[0].useDate)
        assertEquals("rule", coupons[0].description)
        // The cancelled status is compared exactly.
        assertFalse(coupons[1].isCancelled)
        assertEquals("descript", coupons[1].description)
        assertEquals("", coupons[2].description)
        assertFalse(coupons[2].valid)
        assertTrue(mapper.mapCoupons(MemberCouponsResponse()).isEmpty())
    }

    @Test
    fun `plain coupons take the description field`() {
        val coupon = mapper.mapCoupons(
            listOf(PlainCouponResponse("n", "c", "1", null, null, "2024-01-02 03:04:05", "X", true, "promo"))
        ).single()

        assertEquals("promo", coupon.description)
        assertTrue(coupon.isCancelled)
        assertTrue(coupon.valid)
        assertEquals(DateTime(2024, 1, 2, 3, 4, 5), coupon.useDate)
    }

    @Test
    fun `bff member details fall back on card master and prefix the image url`() {
        val details = mapper.map(
            MemberDetailsResponse(
                memberships = listOf(
                    MemberDetailsMembershipResponse(
                        cardMaster = "master", expired = true, sta = "A",
                        content = MemberDetailsContentResponse(
                            name = "Gold", cardImage = MemberDetailsImageResponse(url = "card.png")
                        )
                    ),
                    MemberDetailsMembershipResponse(cardMasterNo = "no", cardMaster = "master")
                )
            )
        )

        assertEquals("master", details[0].cardMasterNo)
        assertEquals("https://img/card.png", details[0].cardImage)
        assertEquals("Gold", details[0].cardType)
        assertTrue(details[0].isExpired)
        assertEquals("A", details[0].status)
        assertEquals("no", details[1].cardMasterNo)
        assertEquals("https://img/", details[1].cardImage)
        assertFalse(details[1].isExpired)
        assertTrue(details[1].discounts.isEmpty())
        assertTrue(mapper.map(MemberDetailsResponse()).isEmpty())
    }

    @Test
    fun `expired within month counts thirty days after the end date`() {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        assertTrue(mapper.isExpiredWithinMonth(DateTime.now().minusDays(10).toString(pattern)))
        assertTrue(mapper.isExpiredWithinMonth(DateTime.now().plusDays(10).toString(pattern)))
        assertFalse(mapper.isExpiredWithinMonth(DateTime.now().minusDays(40).toString(pattern)))
        assertFalse(mapper.isExpiredWithinMonth(null))
        assertFalse(mapper.isExpiredWithinMonth("2024-01-01"))
    }
}
