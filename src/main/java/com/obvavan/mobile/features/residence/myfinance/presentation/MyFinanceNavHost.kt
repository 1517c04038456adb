/*
 * Hosts the finance section's in-screen navigation in Compose, starting at the
 * "billing_and_payment" route. It creates a nav controller and a remembered integer state, then
 * passes both to ItineraryContentBuilder, which builds the graph. The view models, callbacks,
 * download handler and a Koin-injected TextRepository are passed along with them. A launched
 * effect copies the property code, unit and golden id from the fragment args into
 * MyFinanceViewModel.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryContentBuilder
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs
import org.koin.compose.koinInject

@Composable
fun MyFinanceNavHost(
    args: MyFinanceFragmentArgs,
    myFinanceViewModel: MyFinanceViewModel,
    myFinancePaymentViewModel: MyFinancePaymentViewModel,
    myFinanceCreditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel,
    myFinanceMakePaymentViewModel: MyFinanceMakePaymentViewModel,
    onNavigateToPaymentMethods: () -> Unit,
    onOuterBack: () -> Unit,
    fileDownloadAndShareHandler: FileDownloadAndShareHandler,
) {
    val navController = rememberNavController()
    // Starts at 0 and survives recomposition, so every screen the builder creates reads and writes
    // the same counter.
    val termsFlowIndex = remember { mutableIntStateOf(0) }
    val textRepository: TextRepository = koinInject()

    // Runs again whenever any of the three args changes. A null or blank code skips the whole
    // block, so unit and golden are written only together with a usable code.
    LaunchedEffect(args.code, args.unit, args.golden) {
        args.code?.takeIf { it.isNotBlank() }?.let { code ->
            myFinanceViewModel.setPropertyCode(code)
            myFinanceViewModel.unitNumber = args.unit
            myFinanceViewModel.goldenId = args.golden
        }
    }

    val slideInEnd = AnimatedContentTransitionScope.SlideDirection.Left
    val slideOutStart = AnimatedContentTransitionScope.SlideDirection.Right
    // The graph lambda is rebuilt only when one of these keys changes. termsFlowIndex is not a key
    // because its remembered holder stays the same object across recompositions.
    val navBuilder: NavGraphBuilder.() -> Unit = remember(
        args,
        myFinanceViewModel,
        onOuterBack,
        navController,
        onNavigateToPaymentMethods,
        fileDownloadAndShareHandler,
        myFinanceMakePaymentViewModel,
        myFinancePaymentViewModel,
        myFinanceCreditCardPaymentViewModel,
        textRepository,
    ) {
        ItineraryContentBuilder(
            args,
            myFinanceViewModel,
            onOuterBack,
            navController,
            onNavigateToPaymentMethods,
            fileDownloadAndShareHandler,
            termsFlowIndex,
            myFinanceMakePaymentViewModel,
            myFinancePaymentViewModel,
            myFinanceCreditCardPaymentViewModel,
            textRepository,
        )
    }
    // Forward navigation slides content left on enter and right on exit, and pops swap these two
    // directions. Every transition takes 300 ms.
    NavHost(
        navController = navController,
        startDestination = "billing_and_payment",
        enterTransition = { slideIntoContainer(slideInEnd, animationSpec = tween(300)) },
        exitTransition = { slideOutOfContainer(slideOutStart, animationSpec = tween(300)) },
        popEnterTransition = { slideIntoContainer(slideOutStart, animationSpec = tween(300)) },
        popExitTransition = { slideOutOfContainer(slideInEnd, animationSpec = tween(300)) },
        builder = navBuilder,
    )
}
