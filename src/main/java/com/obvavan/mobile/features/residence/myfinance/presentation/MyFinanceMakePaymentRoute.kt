package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * The route holds a credit card view model only to reset it. The screen itself receives null for
 * that parameter.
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
        // Runs once when the screen enters composition
        LaunchedEffect(Unit) {
            // Keyed on Unit, so recomposition never reinitialises the screen. Entering composition
            // again, such as returning to this destination, runs it again.
            makePaymentViewModel.initializeMakePaymentScreen()
        }
        MyFinanceMakeAPaymentScreen(
            viewModel = paymentViewModel,
            residenceViewModel = viewModel,
            makePaymentViewModel = makePaymentViewModel,
            creditCardViewModel = null,
            houseAccountId = data,
            residenceName = args.residenceName,
            onBack = {
                navController.popBackStack()
            },
            onPaySuccess = {
                creditCardViewModel.resetCreditCardState()
                navController.popBackStack()
            },
            onFailedPayment = {
                navController.popBackStack()
            },
            onBackFailPayment = {
                navController.popBackStack()
            },
            onClose = {
                navController.popBackStack()
            },
        )
    }
}
