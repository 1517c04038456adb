/*
 * Registers the finance screens on a navigation graph. The public constructor packs its typed
 * dependencies into untyped slots and sets kind to 1. When invoke is called with a
 * NavGraphBuilder, it casts each slot back and adds one composable destination per route. Each
 * destination builds a route object from the same view models, fragment args and nav controller,
 * then calls it at once. So every finance screen works on the instances held by this builder.
 * Routes with path placeholders declare a nav argument of the same name.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiFakeStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs
import com.obvavan.mobile.features.residence.myfinance.presentation.AddPaymentComposable
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDetailRoutes
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDetailRouteV2
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDetailRouteV3
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDuesAndBillingRouteV2
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDuesAndBillingRoute
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentRoute
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceNavContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommsNavLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the finance routes' arguments in untyped slots. Kind 1 builds the finance routes.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class ItineraryContentBuilder private constructor(
    val kind: Int,
    val indexState: MutableIntState,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val selectorArg: Any?,
    val navigationArg: Any?,
    val dismissArg: Any?,
    val actionHandler: Any?,
    val paymentViewModel: Any?,
    val paymentHistoryViewModel: Any?,
    val cardPaymentViewModel: Any?,
    val textRepository: Any?,
) : Function1<Any, Unit> {

    // Builds the nav graph of the finance screens
    constructor(
        args: MyFinanceFragmentArgs,
        viewModel: MyFinanceViewModel,
        onNavigateBilling: Function0<Unit>,
        navController: NavHostController,
        onBack: Function0<Unit>,
        downloadHandler: FileDownloadAndShareHandler,
        indexState: MutableIntState,
        makePaymentViewModel: MyFinanceMakePaymentViewModel,
        paymentViewModel: MyFinancePaymentViewModel,
        creditCardPaymentViewModel: MyFinanceCreditCardPaymentViewModel,
        textRepository: TextRepository,
    ) : this(
        1,
        indexState,
        args,
        viewModel,
        onNavigateBilling,
        navController,
        onBack,
        downloadHandler,
        makePaymentViewModel,
        paymentViewModel,
        creditCardPaymentViewModel,
        textRepository
    )

    /**
     * The when has only an else branch, so every kind value takes this path.
     */
    @Suppress("DEPRECATION")
    override fun invoke(builder: Any) {
        // The receiver must be a NavGraphBuilder. Any other receiver fails its cast with
        // ClassCastException.
        when (kind) {
            else -> {
                // All casts run before any destination is added. If one slot holds the wrong type,
                // the cast throws and no finance route is registered at all.
                val navGraphBuilder = builder as NavGraphBuilder
                val args = primaryArg as MyFinanceFragmentArgs
                val financeViewModel = secondaryArg as MyFinanceViewModel
                // Generic function types are erased, so this cast only checks that the slot holds
                // a Function0; the Unit return type is not verified at run time.
                val onNavigateBilling = selectorArg as () -> Unit
                val navController = navigationArg as NavHostController
                val onBack = dismissArg as () -> Unit
                val downloadHandler = actionHandler as FileDownloadAndShareHandler
                val makePaymentViewModel = paymentViewModel as MyFinanceMakePaymentViewModel
                val financePaymentViewModel = paymentHistoryViewModel as MyFinancePaymentViewModel
                val creditCardPaymentViewModel =
                    cardPaymentViewModel as MyFinanceCreditCardPaymentViewModel
                // This local shadows the property of the same name, so from here on textRepository
                // means the cast TextRepository.
                val textRepository = textRepository as TextRepository

                // Each route object is created inside the destination's content lambda. It is
                // called with the lambda's scope receiver and its NavBackStackEntry, which is how
                // the screen gets its animation scope and arguments.
                navGraphBuilder.composable(route = "billing_and_payment") {
                    MyFinanceDuesAndBillingRoute(
                        financeViewModel,
                        args,
                        navController,
                        onNavigateBilling
                    )(this, it)
                }

                // The houseAccountId nav argument is configured by EmergencyCommsNavLambda(20).
                // The statement history and make-a-payment routes use 21 and 22 for an argument
                // with the same name.
                navGraphBuilder.composable(
                    route = "house_account_dues/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(20))
                    )
                ) {
                    // The house account dues page is the billing route's V2 class, whose arguments
                    // come in another order.
                    MyFinanceDuesAndBillingRouteV2(
                        args,
                        financeViewModel,
                        onBack,
                        navController
                    )(this, it)
                }

                navGraphBuilder.composable(
                    route = "statement_payment_history/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(21))
                    )
                ) {
                    // The three detail routes are MyFinanceDetailRouteV2 (statements), MyFinanceDetailRoutes
                    // (how to pay) and MyFinanceDetailRouteV3 (transaction details).
                    MyFinanceDetailRouteV2(
                        financeViewModel,
                        args,
                        navController
                    )(this, it)
                }

                // MyFinanceNavContent serves two destinations with different argument lists. Here
                // it gets the download handler and the shared indexState; the payment confirmation
                // destination passes other arguments, and the argument types decide which one
                // applies.
                navGraphBuilder.composable(route = "pdfViewer") {
                    MyFinanceNavContent(
                        financeViewModel,
                        downloadHandler,
                        navController,
                        indexState
                    )(this, it)
                }

                // This route has no path arguments, so the screen can only work from the shared
                // finance view model, the fragment args and the nav controller.
                navGraphBuilder.composable(route = "how_to_pay") {
                    MyFinanceDetailRoutes(
                        financeViewModel,
                        args,
                        navController
                    )(this, it)
                }

                // This is the only destination given all three payment view models. It is handed
                // the same makePaymentViewModel instance as payment confirmation and the same card
                // and payment view models as add_payment_method, so these screens share one object
                // each.
                navGraphBuilder.composable(
                    route = "make_a_payment/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(22))
                    )
                ) {
                    MyFinanceMakePaymentRoute(
                        financePaymentViewModel,
                        financeViewModel,
                        makePaymentViewModel,
                        args,
                        navController,
                        creditCardPaymentViewModel
                    )(this, it)
                }

                // This is the only destination that receives the text repository.
                navGraphBuilder.composable(route = "add_payment_method") {
                    AddPaymentComposable(
                        creditCardPaymentViewModel,
                        textRepository,
                        args,
                        financePaymentViewModel,
                        navController
                    )(this, it)
                }

                // The two path arguments are each configured by calling a ResidenceFeatureLambda
                // instance on the NavArgumentBuilder receiver. A navigation that leaves out either
                // segment does not match this route.
                navGraphBuilder.composable(
                    route = "transaction_details/{activityId}/{activityDate}",
                    arguments = listOf(
                        navArgument("activityId") { ResidenceFeatureLambda(2)(this) },
                        navArgument("activityDate") { ResidenceFeatureLambda(3)(this) }
                    )
                ) {
                    MyFinanceDetailRouteV3(
                        financeViewModel,
                        args,
                        navController
                    )(this, it)
                }

                // This reuses the makePaymentViewModel instance passed to the make_a_payment
                // destination, rather than a new one.
                navGraphBuilder.composable(route = "payment_confirmation") {
                    MyFinanceNavContent(
                        financeViewModel,
                        makePaymentViewModel,
                        args,
                        navController
                    )(this, it)
                }
            }
        }
    }
}
