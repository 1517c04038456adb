/*
 * Hosts the payment screens in their own navigation controller, starting at the payment methods
 * home route. The four transitions and the graph builder are created with remember, so
 * recompositions reuse the same lambdas. The builder is rebuilt only when one of its six inputs
 * changes. The graph comes from EmCommNavGraph, which gets both view models, the text repository
 * from Koin, the outer back callback, the controller and the label argument.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommNavGraph
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommsNavLambda
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import org.koin.compose.koinInject

@Composable
fun PaymentNavHost(
    labelArg: String?,
    myFinancePaymentViewModel: MyFinancePaymentViewModel,
    myFinanceCreditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel,
    onOuterBack: () -> Unit,
) {
    // A new controller, kept across recompositions, gives this flow a back stack separate from any
    // enclosing navigation host.
    val navController = rememberNavController()
    // Must name a route that the builder registers, or NavHost cannot find its start destination.
    val startRoute: String = "payment_methods_home"
    // Resolved from Koin at composition and passed into the graph builder, so every destination
    // shares one instance.
    val textRepository: TextRepository = koinInject<TextRepository>()
    // The transitions are remembered without keys, so each is built once for as long as this
    // composable stays in the composition.
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        remember { EmergencyCommsNavLambda(9) }
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        remember { EmergencyCommsNavLambda(11) }
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        remember { EmergencyCommsNavLambda(12) }
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        remember { EmergencyCommsNavLambda(13) }
    // Keyed on every value handed to EmCommNavGraph, so a new view model, label, controller or
    // back callback rebuilds the whole graph. An onOuterBack lambda that is recreated on each
    // recomposition therefore rebuilds it each time.
    val builder: NavGraphBuilder.() -> Unit = remember(myFinancePaymentViewModel, textRepository, onOuterBack, myFinanceCreditCardPaymentViewModel, navController, labelArg) { EmCommNavGraph(myFinancePaymentViewModel, textRepository, onOuterBack, myFinanceCreditCardPaymentViewModel, navController, labelArg) }
    NavHost(
        navController = navController,
        startDestination = startRoute,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = builder
    )
}
