/*
 * Route classes for the detail destinations of the finance navigation graph, each invoked as a
 * composable with the destination's back stack entry. Every class shares one MyFinanceViewModel,
 * takes the property code from the fragment args and pops the back stack on back. They differ in
 * what they read from the entry's arguments: the how-to-pay route reads nothing, the history route
 * reads a house account id, and the transaction route reads an activity id and date, passing each
 * on as a nullable string.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Back on HowToPayScreen only pops this destination; no route is pushed from here.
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
        // Only the fragment args feed this screen; nothing is read from the back stack entry.
        HowToPayScreen(
            myFinanceViewModel = viewModel,
            modifier = Modifier,
            propertyCode = args.code,
            onBack = {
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
        // Null when the entry has no arguments or the key is missing, and the screen then receives
        // null.
        val data = navBackStackEntry.arguments?.getString("houseAccountId")

        // A statement opens the PDF viewer, an activity its details; back pops this destination.
        StatementPaymentHistoryScreen(
            myFinanceViewModel = viewModel,
            propertyCode = args.code,
            houseAccountId = data,
            onViewStatementClick = {
                navController.navigate("pdfViewer")
            },
            onActivityClick = MyFinanceNavAction(navController, 1),
            onBack = {
                navController.popBackStack()
            },
        )
    }
}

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
        // Read independently, so the id may be null while the date is set, or the other way round.
        val activityId = navBackStackEntry.arguments?.getString("activityId")
        val activityDate = navBackStackEntry.arguments?.getString("activityDate")

        TransactionDetailsScreen(
            myFinanceViewModel = viewModel,
            propertyCode = args.code,
            activityId = activityId,
            activityDate = activityDate,
            onBack = {
                navController.popBackStack()
            },
        )
    }
}
