package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * The route holds a credit card view model only to reset it; the screen does not receive it.
 */
internal class MyFinanceMakePaymentRoute(
    private val paymentViewModel: MyFinancePaymentViewModel,
    private val viewModel: MyFinanceViewModel,
    private val makePaymentViewModel: MyFinanceMakePaymentViewModel,
    private val args: MyFinanceFragmentArgs,
    private val navController: NavHostController,
    private val creditCardViewModel: MyFinanceCreditCardPaymentViewModel,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val data = navBackStackEntry.arguments?.getString("houseAccountId")
        // Runs once when the screen enters composition, before the screen first reads the payment
        // state: a declined payment left from the last try would send it to the confirmation again
        remember {
            // Recomposition never reinitialises the screen. Entering composition again, such as
            // returning to this destination, runs it again.
            resetMakePaymentState(makePaymentViewModel)
        }
        MyFinanceMakeAPaymentScreen(
            myFinancePaymentViewModel = paymentViewModel,
            myFinanceViewModel = viewModel,
            myFinanceMakePaymentViewModel = makePaymentViewModel,
            houseAccountId = data,
            propertyCode = args.code,
            onBack = {
                navController.popBackStack()
            },
            onNavigateToAddPayment = {
                navController.navigate("add_payment_method")
            },
            onNavigateToHowToPay = {
                navController.navigate("how_to_pay")
            },
            onNavigateToSuccess = {
                creditCardViewModel.resetCardDetails()
                NavigateAction(navController, 8)()
            },
            onNavigateToError = { NavigateAction(navController, 7)() },
        )
    }
}
