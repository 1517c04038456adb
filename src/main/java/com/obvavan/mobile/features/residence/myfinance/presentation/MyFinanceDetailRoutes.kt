package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Submitting on HowToPayScreen only pops this destination; no route is pushed from here.
 */
internal class MyFinanceDetailRoutes(
    private val viewModel: MyFinanceViewModel,
    private val args: MyFinanceFragmentArgs,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        HowToPayScreen(
            viewModel = viewModel,
            creditCardViewModel = null,
            residenceName = args.residenceName,
            onSubmitPayment = {
                navController.popBackStack()
            },
        )
    }
}

internal class MyFinanceDetailRouteV2(
    private val viewModel: MyFinanceViewModel,
    private val args: MyFinanceFragmentArgs,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // This is null when the entry carries no houseAccountId, and it is passed on without a
        // check.
        val data = navBackStackEntry.arguments?.getString("houseAccountId")

        // The statement and all-activity actions pop back, while onBack navigates to the route it
        // is given.
        StatementPaymentHistoryScreen(
            viewModel = viewModel,
            creditCardViewModel = null,
            residenceName = args.residenceName,
            houseAccountId = data,
            onViewStatements = {
                navController.popBackStack()
            },
            onBack = { route ->
                navController.navigate(route)
            },
            onViewAllActivity = {
                navController.popBackStack()
            },
        )
    }
}

/**
 * Shows one activity, identified by both its id and its date.
 */
internal class MyFinanceDetailRouteV3(
    private val viewModel: MyFinanceViewModel,
    private val args: MyFinanceFragmentArgs,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Both values are read as raw strings and may be null. No parsing or validation happens in
        // this route.
        val activityId = navBackStackEntry.arguments?.getString("activityId")
        val activityDate = navBackStackEntry.arguments?.getString("activityDate")

        TransactionDetailsScreen(
            viewModel = viewModel,
            residenceName = args.residenceName,
            activityId = activityId,
            activityDate = activityDate,
            onBack = {
                navController.popBackStack()
            },
        )
    }
}
