/*
 * Renders the body of the change-payment-method bottom sheet from state holders the caller owns,
 * and acts itself as the sheet's column content lambda. It reads the payment UI state and the
 * selected method id, and writes back the chosen id and the sheet's visibility. Each callback it
 * hands on closes the sheet, and only dismissal also calls the outer onDismiss.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentUiState
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ChangePaymentMethodBottomSheetContent

internal class ChangePaymentSheetContent(
    private val isSheetVisible: MutableState<Boolean>,
    private val selectedMethodId: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val uiState: MutableState<MyFinancePaymentUiState>,
    private val informationContent: State<UiMyFinanceInformationContent?>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(self: ColumnScope) {
        // Any state other than Success gives an empty sheet body, and a null selected id is passed
        // on as an empty string.
        val uiState = uiState.value as? MyFinancePaymentUiState.Success
        uiState?.let { data ->
            ChangePaymentMethodBottomSheetContent(
                content = informationContent.value,
                paymentMethods = data.response,
                selectedPaymentId = selectedMethodId.value.orEmpty(),
                onConfirm = { isSheetVisible.value = false },
                onSelect = { methodId ->
                    selectedMethodId.value = methodId
                    isSheetVisible.value = false
                },
                onDismiss = {
                    isSheetVisible.value = false
                    onDismiss()
                }
            )
        }
    }
}
