/*
 * Route classes that render the billing screens of this graph. The first shows
 * BillingAndPaymentScreen with the property name, unit number and code taken straight from the
 * fragment args, and uses an onBack supplied by its owner instead of the NavHostController. The
 * second reads a house account id from the back stack entry and hands HouseAccountDuesScreen its
 * navigation callbacks: history, how-to-pay and back act on the controller, make-payment and
 * activity clicks go through MyFinanceNavAction, and payment methods are delegated to a lambda
 * from the owner.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Passes the fragment args straight through to BillingAndPaymentScreen; a house account opens its
 * dues page.
 */
internal class MyFinanceDuesAndBillingRoute(
    private val viewModel: MyFinanceViewModel,
    private val args: MyFinanceFragmentArgs,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Back here calls the injected onBack rather than popping the controller, unlike the dues
        // route below.
        BillingAndPaymentScreen(
            propertyName = args.propertyName,
            unitNumber = args.unitNumber,
            propertyCode = args.code,
            myFinanceViewModel = viewModel,
            onBack = onBack,
            onHouseAccountClick = MyFinanceNavAction(navController, 2),
        )
    }
}

internal class MyFinanceDuesAndBillingRouteV2(
    private val args: MyFinanceFragmentArgs,
    private val viewModel: MyFinanceViewModel,
    private val onNavigateToPaymentMethods: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The same nullable id goes to the screen and into the history route, so an id of 42
        // navigates to statement_payment_history/42.
        val data = navBackStackEntry.arguments?.getString("houseAccountId")

        // Payment methods leave for the payment fragment; the other actions push a route of this
        // graph, and back pops this destination.
        HouseAccountDuesScreen(
            myFinanceViewModel = viewModel,
            propertyCode = args.code,
            houseAccountId = data,
            onNavigateToPaymentHistory = {
                navController.navigate("statement_payment_history/$data")
            },
            onNavigateToPaymentMethods = onNavigateToPaymentMethods,
            onNavigateToMakePayment = MyFinanceNavAction(navController, 0),
            onActivityClick = MyFinanceNavAction(navController, 1),
            onNavigateToHowToPay = {
                navController.navigate("how_to_pay")
            },
            onBack = {
                navController.popBackStack()
            },
        )
    }
}
