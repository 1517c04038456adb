package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DeleteAccountEnterCodeMapperTest {

    /** Echoes the keys it is asked for, so the test sees which text and which value were chosen. */
    private val texts = object : TextRepository {
        override fun getText(node: String, textId: String) = "$node.$textId"
        override fun getPlain(node: String, textId: String) = "$node.$textId"
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) = "$node.$textId[$keyToReplace=$value]"
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = "$node.$textId$replaceTexts"
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = "$node.$textId[$keyToReplace=$value]"
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = "$node.$textId$replaceTexts"
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = "$nodeAndTextId[$keyToReplace=$value]"
    }

    private val user = DomainUser(
        profileId = "p", goldenId = "g", customerId = "c", firstName = "Ann", lastName = "Lee", prefix = "",
        email = "ann@example.com", chatJwt = "", city = "", state = "", phone = "+15550100", memberships = "",
        fullName = "Ann Lee", isPRGuest = false, isRCGuest = false, isEliteGuest = false, isResidentialGuest = false,
        ownedProperties = emptyList(), residenceUnits = emptyList(), countryCode = "", fullAddress = "", eliteId = "",
        elitePhone = "", eliteEmail = "", preferredLanguage = "", countryOfResidence = "", devices = emptyList(),
        loyaltyTier = ""
    )

    private val mapper = DeleteAccountEnterCodeMapper(texts)

    private fun instructionFor(type: UserNameType) =
        (mapper.buildScreenItems(type, user)[1] as DeleteAccountEnterCodeUiModel.VerificationInstruction).instruction

    @Test
    fun `screen lists header, instruction, code entry, resend and continue in that order`() {
        val items = mapper.buildScreenItems(UserNameType.EMAIL, user)
        assertEquals(
            listOf(
                DeleteAccountEnterCodeUiModel.Header::class, DeleteAccountEnterCodeUiModel.VerificationInstruction::class,
                DeleteAccountEnterCodeUiModel.OTP::class, DeleteAccountEnterCodeUiModel.ResendCode::class,
                DeleteAccountEnterCodeUiModel.ContinueButton::class
            ),
            items.map { it::class }
        )
        assertSame(DeleteAccountEnterCodeUiModel.OTP, items[2])
    }

    @Test
    fun `instruction names the email for email logins and the phone for every other login`() {
        assertEquals("deleteAccount.accountVerificationStep2Email[{email}=ann@example.com]", instructionFor(UserNameType.EMAIL))
        val phoneText = "deleteAccount.accountVerificationStep2Mobile[{phone_number}=+15550100]"
        assertEquals(phoneText, instructionFor(UserNameType.PHONE))
        assertEquals(phoneText, instructionFor(UserNameType.MEMBERID))
        assertEquals(phoneText, instructionFor(UserNameType.UNKNOWN))
    }

    @Test
    fun `invalid code dialog uses the global title and button with the code form error`() {
        assertEquals(
            DeleteAccountEnterCodeUiModel.InvalidOtp("global.error", "verificationCodeForm.codeError", "global.ok"),
            mapper.buildInvalidOtpModel()
        )
    }
}
