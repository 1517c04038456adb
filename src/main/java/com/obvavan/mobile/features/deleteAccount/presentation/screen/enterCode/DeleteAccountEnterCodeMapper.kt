/*
 * Builds the enter-code screen's content from localized texts fetched from TextRepository by
 * section and key. buildScreenItems returns five items in a fixed order: header, verification
 * instruction, the OTP field marker, the resend prompt and the continue button. The instruction
 * text is fetched with a placeholder token plus the user's phone or email. buildInvalidOtpModel
 * separately returns the error dialog texts.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class DeleteAccountEnterCodeMapper(
    private val textProvider: TextRepository
) {

    fun buildScreenItems(
        userNameType: UserNameType,
        domainUser: DomainUser
    ): List<DeleteAccountEnterCodeUiModel> {
        val header = DeleteAccountEnterCodeUiModel.Header(
            title = textProvider.getText("deleteAccount", "accountVerification")
        )
        val instruction = DeleteAccountEnterCodeUiModel.VerificationInstruction(
            instruction = when (userNameType) {
                UserNameType.PHONE -> textProvider.getText(
                    "deleteAccount",
                    "accountVerificationStep2Mobile",
                    "{phone_number}",
                    domainUser.phone
                )

                UserNameType.EMAIL -> textProvider.getText(
                    "deleteAccount",
                    "accountVerificationStep2Email",
                    "{email}",
                    domainUser.email
                )

                else -> textProvider.getText(
                    "deleteAccount",
                    "accountVerificationStep2Mobile",
                    "{phone_number}",
                    domainUser.phone
                )
            }
        )

        val resendCode = DeleteAccountEnterCodeUiModel.ResendCode(
            message = textProvider.getText("deleteAccount", "resendCodeHeader"),
            cta = textProvider.getText("deleteAccount", "resendCode")
        )

        val continueButton = DeleteAccountEnterCodeUiModel.ContinueButton(
            continueButtonText = textProvider.getText("deleteAccount", "continueButton")
        )

        // The list order is fixed. OTP is a shared data object and carries no text.
        return listOf(
            header,
            instruction,
            DeleteAccountEnterCodeUiModel.OTP,
            resendCode,
            continueButton
        )
    }

    /**
     * Not part of the list from buildScreenItems. Its texts come from the global and
     * verificationCodeForm sections.
     */
    fun buildInvalidOtpModel(): DeleteAccountEnterCodeUiModel.InvalidOtp {
        return DeleteAccountEnterCodeUiModel.InvalidOtp(
            title = textProvider.getText("global", "error"),
            description = textProvider.getText("verificationCodeForm", "codeError"),
            positiveButton = textProvider.getText("global", "ok"),
        )
    }
}
