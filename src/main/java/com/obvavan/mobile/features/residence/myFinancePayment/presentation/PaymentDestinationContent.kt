/*
 * Renders one navigation destination and picks between two screens by which constructor built the
 * instance. Each instance holds both view models, the text repository and the shared controller.
 * It also holds one extra value whose type depends on the constructor, and invoke casts that value
 * back. From the home screen, adding a card resets the credit card view model's card details
 * before navigating to the add_payment_method route, and editing goes through DispatchingLambda.
 * The add screen gets the label and a back action built by EmCommNavigationAction.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommNavigationAction
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinanceAddPaymentScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinancePaymentMethodsHomeScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel

/**
 * Destination content shared by two routes: mode 0 shows the payment methods home screen
 * (captured is the back action), mode 1 shows the add payment screen (captured is the label).
 */
class PaymentDestinationContent {
    /**
     * Set only by the constructor: 1 for the String? overload, 0 for the lambda overload. invoke
     * treats any value other than 0 as the add screen.
     */
    private val mode: Int
    val creditCardViewModel: MyFinanceCreditCardPaymentViewModel
    val textRepository: TextRepository
    /**
     * Typed Any? so both constructors can share one field, and its real type is known only through
     * mode. This is why invoke needs unchecked casts.
     */
    val captured: Any?
    val viewModel: MyFinancePaymentViewModel
    val navController: NavHostController

    /**
     * Builds the add screen variant; a null label is accepted and passed through unchanged.
     */
    constructor(
        creditCardViewModel: MyFinanceCreditCardPaymentViewModel,
        textRepository: TextRepository,
        captured: String?,
        viewModel: MyFinancePaymentViewModel,
        navController: NavHostController
    ) {
        this.mode = 1
        this.creditCardViewModel = creditCardViewModel
        this.textRepository = textRepository
        this.captured = captured
        this.viewModel = viewModel
        this.navController = navController
    }

    /**
     * Builds the home screen variant around the back action supplied by the caller.
     */
    constructor(
        viewModel: MyFinancePaymentViewModel,
        textRepository: TextRepository,
        captured: () -> Unit,
        creditCardViewModel: MyFinanceCreditCardPaymentViewModel,
        navController: NavHostController
    ) {
        this.mode = 0
        this.viewModel = viewModel
        this.textRepository = textRepository
        this.captured = captured
        this.creditCardViewModel = creditCardViewModel
        this.navController = navController
    }

    /**
     * The casts cannot check the function type at runtime. They hold only because each constructor
     * pairs mode with the matching captured type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        screen: AnimatedContentScope,
        backStack: NavBackStackEntry
    ) {
        when (mode) {
            0 -> {
                val onBackClick = captured as () -> Unit
                // Keyed on the credit card view model and the controller, so the home screen gets
                // the same lambda until either of them changes.
                val onAddPaymentClick = remember(creditCardViewModel, navController) {
                    {
                        // Runs before navigate, so the reset has already happened when the add
                        // screen composes.
                        creditCardViewModel.resetCardDetails()
                        navController.navigate("add_payment_method")
                    }
                }
                // Remembered under the same keys as the add callback; the selected item is passed
                // to it unchanged.
                val onPaymentMethodSelect = remember(creditCardViewModel, navController) {
                    DispatchingLambda(2, creditCardViewModel, navController)
                }
                // The edit callback is a new wrapper on each composition, but it always calls the
                // remembered dispatcher.
                MyFinancePaymentMethodsHomeScreen(
                    viewModel,
                    textRepository,
                    onBack = onBackClick,
                    onNavigateToAddPayment = onAddPaymentClick,
                    onNavigateToEditPayment = { onPaymentMethodSelect(it) }
                )
            }
            else -> {
                // Mode 1 stores a String?, so this cast matches, and a null label goes to the add
                // screen as is.
                val label = captured as String?
                val onBack = remember(navController) { EmCommNavigationAction(navController, 7) }
                // The back action is wrapped instead of passed directly, so each click calls the
                // remembered EmCommNavigationAction.
                MyFinanceAddPaymentScreen(
                    creditCardViewModel,
                    textRepository,
                    label,
                    myFinancePaymentViewModel = viewModel,
                    onBack = { onBack() }
                )
            }
        }
    }
}
