package com.obvavan.mobile.features.residence.myFinancePayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.PaymentNavHost
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel

/**
 * Compose content of MyFinancePaymentFragment: the payment navigation host in the light theme,
 * with the residence code of the arguments; its outer back pops the fragment.
 */
@Composable
fun MyFinancePaymentPageContent(
    navController: NavController,
    myFinanceArgs: MyFinancePaymentFragmentArgs
) {
    ProvideFSThemeWithDarkMode(false) {
        val myFinancePaymentViewModel: MyFinancePaymentViewModel = koinViewModel()
        val myFinanceCreditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel = koinViewModel()
        val onOuterBack = remember(navController) { { navController.popBackStack(); Unit } }
        PaymentNavHost(
            myFinanceArgs.propertyResidenceCode,
            myFinancePaymentViewModel,
            myFinanceCreditCardPaymentViewModel,
            onOuterBack
        )
    }
}
