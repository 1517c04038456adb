/*
 * Emits the spacer under a form field, sized by whether that field has an error; nothing is
 * emitted while verifying.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState

@Composable
internal fun FieldErrorItemContent(
    isVerifying: Boolean,
    fieldErrors: FieldErrorsState,
    section: Int,
) {
    when (section) {
        0 -> if (!isVerifying) BottomInsetSpacer(fieldErrors.nameError != null)
        1 -> if (!isVerifying) BottomInsetSpacer(fieldErrors.postalCodeError != null)
        2 -> if (!isVerifying) BottomInsetSpacer(fieldErrors.cardNumberError != null)
        else -> if (!isVerifying) BottomInsetSpacer(fieldErrors.expDateError != null || fieldErrors.cvcError != null)
    }
}
