/*
 * Builds the enter-code screen's lazy list as a function object applied to a LazyListScope,
 * emitting one row per UI model in list order. Screen-wide state, the OTP text and three booleans,
 * is captured at construction and shared by the rows that use it, while user events go back
 * through the callback's handlers. Every field is read-only, so showing changed state needs a new
 * instance.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class EnterCodeListContent(
    val items: List<DeleteAccountEnterCodeUiModel>,
    val text: String,
    val callback: DeleteAccountEnterCodeCallback,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No keys are given, so items are keyed by position. Item types not matched below render
        // nothing.
        scope.items(items = items) { item ->
            when (item) {
                is DeleteAccountEnterCodeUiModel.Header -> Header(title = item.title)
                is DeleteAccountEnterCodeUiModel.VerificationInstruction -> VerificationInstruction(instruction = item.instruction)
                is DeleteAccountEnterCodeUiModel.OTP -> OtpSection(
                    text = text,
                    onOtpChange = callback::onOtpValueChange,
                    isError = firstFlag,
                    onClick = callback::onOtpClicked,
                )

                is DeleteAccountEnterCodeUiModel.ContinueButton -> ContinueButton(
                    isLoading = secondFlag, text = item.continueButtonText, onClick = callback::onContinueClick)

                is DeleteAccountEnterCodeUiModel.ResendCode -> ResendSection(
                    text = item.message,
                    ctaText = item.cta,
                    loading = thirdFlag, onClick = callback::onResendCodeClick
                )

                else -> Unit
            }
        }
    }
}
