package com.obvavan.mobile.features.residence.myfinance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceNavHost
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel

// Content of the finance fragment: kind 0 applies the theme, any other kind builds the navigation host.
class MyFinanceContentLambda(
    @JvmField val fragment: MyFinanceFragment,
    @JvmField val kind: Int
) {
    @Composable
    operator fun invoke() {
        val myFinanceFragment = fragment
        when (kind) {
            // Wraps a new kind-1 instance for the same fragment, so the themed content is the
            // navigation host.
            0 -> ProvideFSThemeWithDarkMode(false) {
                MyFinanceContentLambda(myFinanceFragment, 1)()
            }
            else -> {
                // Each view model is resolved through Koin against the current store owner.
                val myFinanceViewModel: MyFinanceViewModel = koinViewModel()
                val myFinancePaymentViewModel: MyFinancePaymentViewModel = koinViewModel()
                val myFinanceCreditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel = koinViewModel()
                val myFinanceMakePaymentViewModel: MyFinanceMakePaymentViewModel = koinViewModel()
                // args and the download handler are lazy values on the fragment. Reading them
                // here forces them to initialise during composition.
                val args = myFinanceFragment.args.value
                val handler = myFinanceFragment.fileDownloadAndShareHandler.value
                // The callbacks are rebuilt only when the fragment instance differs from the last
                // composition. The kind 0 callback opens the payment screen and the kind 1
                // callback goes back.
                val onNavigateToPaymentMethods = remember(myFinanceFragment) { MyFinanceNavigationCallback(myFinanceFragment, 0) }
                val onOuterBack = remember(myFinanceFragment) { MyFinanceNavigationCallback(myFinanceFragment, 1) }
                MyFinanceNavHost(
                    args,
                    myFinanceViewModel,
                    myFinancePaymentViewModel,
                    myFinanceCreditCardPaymentViewModel,
                    myFinanceMakePaymentViewModel,
                    onNavigateToPaymentMethods,
                    onOuterBack,
                    handler
                )
            }
        }
    }
}
