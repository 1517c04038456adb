package com.obvavan.mobile.features.profile.membership.qrCode

import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MembershipQrCodePageMapperTest {

    private val textRepository = object : TextRepository {
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) =
            "$node.$textId[$keyToReplace=$value]"
        override fun getText(node: String, textId: String) = error("not used")
        override fun getPlain(node: String, textId: String) = error("not used")
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = error("not used")
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = error("not used")
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = error("not used")
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = error("not used")
    }

    private val mapper = MembershipQrCodePageMapper(DateTimeFormatterImpl(), textRepository)

    private val member = DomainMemberDetail(
        "1", "2", "", "H", "G", "M", "", "T", "P", "", "", "", "", false, emptyList(), "", ""
    )

    private fun qrCode(subTitle: String = "Sub", endDate: String, type: MembershipQrCodeType) =
        MembershipQrCode("Title", subTitle, endDate, "qr-source", "<a href=\"x\">help</a>", type, member)

    @Test
    fun `end date is shown as day month year in the valid until text`() {
        val model = mapper.toUiModel(qrCode(endDate = "2030-03-04 18:30:00", type = MembershipQrCodeType.Membership))

        assertEquals("membership.validVoucher[{date}=04/03/2030]", model.validUntil)
        assertTrue(model.validUntilAvailable)
        assertEquals("qr-source", model.qrCodeSource)
        assertEquals("<a href=\"x\">help</a>", model.bottomMessage)
    }

    @Test
    fun `an unparsable end date leaves the date empty but the line visible`() {
        val model = mapper.toUiModel(qrCode(endDate = "04/03/2030", type = MembershipQrCodeType.Membership))

        assertEquals("membership.validVoucher[{date}=]", model.validUntil)
        assertTrue(model.validUntilAvailable)
    }

    @Test
    fun `empty fields hide their lines and only memberships refresh`() {
        val model = mapper.toUiModel(qrCode(subTitle = "", endDate = "", type = MembershipQrCodeType.Coupon))

        assertFalse(model.subTitleAvailable)
        assertFalse(model.validUntilAvailable)
        assertFalse(model.pullToRefreshEnabled)
        assertTrue(mapper.toUiModel(qrCode(endDate = "", type = MembershipQrCodeType.Membership)).pullToRefreshEnabled)
    }
}
