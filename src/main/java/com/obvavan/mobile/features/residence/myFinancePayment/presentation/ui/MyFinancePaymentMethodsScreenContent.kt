/*
 * Chooses what the payment methods screen shows from the current MyFinancePaymentUiState: a
 * loading animation, an error view that reloads, or the list of saved methods with an optional
 * toast. Data comes in through uiState and toastMessage, while reloading and message clearing go
 * back out as calls on the view model. Navigation and selection are only forwarded to the caller's
 * callbacks.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AutoDismissToast
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.MyFinancePaymentMethodErrorScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentUiState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

@Composable
fun MyFinancePaymentMethodsScreenContent(
    uiState: MyFinancePaymentUiState,
    viewModel: MyFinancePaymentViewModel,
    onBack: () -> Unit,
    onAddPaymentMethod: () -> Unit,
    onPaymentSelected: (ResiPaymentMethodData) -> Unit,
    toastMessage: String?,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Binding uiState to a local val lets the Success branch smart-cast it and read response.
        when (val state = uiState) {
            is MyFinancePaymentUiState.Loading -> {
                FSLottieLoadingContent()
            }

            is MyFinancePaymentUiState.Error -> {
                // Keyed on Unit, so the reload fires once when the Error branch enters composition
                // rather than on every recomposition; the retry button calls the same
                // loadPaymentData on demand.
                LaunchedEffect(Unit) { viewModel.loadPaymentData() }
                MyFinancePaymentMethodErrorScreen(
                    onRetry = { viewModel.loadPaymentData() },
                    onBack = onBack
                )
            }

            is MyFinancePaymentUiState.Success -> {
                MyFinancePaymentMethodsHomeContent(
                    paymentMethods = state.response,
                    onAddPaymentMethod = onAddPaymentMethod,
                    onBack = onBack,
                    onPaymentSelected = onPaymentSelected,
                    modifier = modifier
                )

                // Null or blank messages show no toast, and a toast is drawn only in the Success
                // state, after the list so it sits above it in the Box; dismissing it asks the
                // view model to clear its messages.
                toastMessage?.takeIf { it.isNotBlank() }?.let { message ->
                    AutoDismissToast(
                        message = message,
                        onDismiss = { viewModel.clearMessages() }
                    )
                }
            }
        }
    }
}
