package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Passes the fragment args straight through to BillingAndPaymentPage. No credit card view model is
 * supplied.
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
        com.obvavan.mobile.features.residence.myfinance.presentation.BillingAndPaymentPage(
            tabIndex = args.tabIndex,
            isInternational = args.isInternational,
            residenceName = args.residenceName,
            viewModel = viewModel,
            onBack = onBack,
            creditCardViewModel = null,
            navigateAction = { route ->
                navController.navigate(route)
            },
        )
    }
}

internal class MyFinanceDuesAndBillingRouteV2(
    private val args: MyFinanceFragmentArgs,
    private val viewModel: MyFinanceViewModel,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // This is null when the entry has no arguments or no houseAccountId, and the screen
        // receives that null unchanged.
        val data = navBackStackEntry.arguments?.getString("houseAccountId")

        // Banner, navigate and dues actions all pop back. Only the activity and clear-error
        // callbacks push a new route.
        MyFinanceHouseAccountDuesScreen(
            viewModel = viewModel,
            creditCardViewModel = null,
            residenceName = args.residenceName,
            houseAccountId = data,
            onBannerAction = {
                navController.popBackStack()
            },
            onBack = onBack,
            onNavigateToActivity = { route ->
                navController.navigate(route)
            },
            onClearError = { route ->
                navController.navigate(route)
            },
            navigateAction = {
                navController.popBackStack()
            },
            goToDuesAction = {
                navController.popBackStack()
            },
        )
    }
}
