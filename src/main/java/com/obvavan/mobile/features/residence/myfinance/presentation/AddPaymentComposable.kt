/*
 * Supplies the body of a navigation destination. On each composition it reads the residence's
 * property code from the fragment arguments and shows the add-payment screen with both payment
 * view models and the text repository. Back navigation from that screen goes through a
 * NavigateAction built around the nav controller.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinanceAddPaymentScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Every dependency comes in through the constructor, so one instance renders with the same view
 * models and arguments each time it is invoked.
 */
internal class AddPaymentComposable(
    private val creditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel,
    private val textRepository: TextRepository,
    private val fragmentArgs: MyFinanceFragmentArgs,
    private val paymentViewModel: MyFinancePaymentViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The residence's property code from the fragment arguments goes to the add-payment screen
        // (make-payment flow analytics).
        val paymentId = fragmentArgs.propertyResidenceCode
        // Keyed on the controller, so recompositions reuse one action; it is rebuilt only when a
        // different NavHostController is passed in.
        val onNavigateBack = remember(navController) {
            NavigateAction(
                navController,
                9
            )
        }
        // The two boolean flags and the null argument are fixed at this call site. The back
        // callback only forwards to the remembered action.
        MyFinanceAddPaymentScreen(
            creditCardPaymentViewModel,
            textRepository,
            paymentId,
            true,
            false,
            null,
            paymentViewModel,
            { onNavigateBack.invoke() }
        )
    }
}
