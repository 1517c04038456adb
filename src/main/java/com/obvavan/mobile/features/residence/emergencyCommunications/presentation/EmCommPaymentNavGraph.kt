package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.PaymentDestinationContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.MyFinanceAddPaymentScreen
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel

/**
 * Graph of the payment methods flow (MyFinancePaymentNavHost): the methods list, adding a card and
 * editing one (the edit route carries the card id; the list loads the card into the form first).
 */
class EmCommNavGraph(
    private val viewModel: MyFinancePaymentViewModel,
    private val textRepository: TextRepository,
    private val onOuterBack: () -> Unit,
    private val creditCardViewModel: MyFinanceCreditCardPaymentViewModel,
    private val navController: NavHostController,
    private val labelArg: String?,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val home = PaymentDestinationContent(viewModel, textRepository, onOuterBack, creditCardViewModel, navController)
        val addPayment = PaymentDestinationContent(creditCardViewModel, textRepository, labelArg, viewModel, navController)
        builder.composable("payment_methods_home") { home(this, it) }
        builder.composable("add_payment_method") { addPayment(this, it) }
        // Editing opens the same form in edit mode for the card named in the route.
        builder.composable("edit_payment/{cardId}") { entry ->
            MyFinanceAddPaymentScreen(
                creditCardViewModel,
                textRepository,
                labelArg,
                isEditMode = true,
                cardIdForEdit = entry.arguments?.getString("cardId"),
                myFinancePaymentViewModel = viewModel,
                onBack = { navController.popBackStack() }
            )
        }
    }
}
