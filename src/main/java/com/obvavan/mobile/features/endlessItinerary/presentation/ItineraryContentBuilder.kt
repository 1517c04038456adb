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
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiFakeStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs
import com.obvavan.mobile.features.residence.myfinance.presentation.AddPaymentComposable
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDetailRoutes
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceDuesAndBillingRoute
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentRoute
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceNavContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommsNavLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds one of two argument sets in untyped slots. Kind 0 builds the list items and kind 1 builds
 * the finance routes. Slot names do not describe what kind 0 stores; for example, paymentViewModel
 * holds the list's LazyListState.
 */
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

    // Builds the items of the itinerary list
    constructor(
        headerContent: Function2<Composer, Int, Unit>?,
        items: List<UiItineraryBase>,
        selectedGroupId: MutableState<String?>,
        indexState: MutableIntState,
        actionListener: OnItemActionListener,
        listState: LazyListState,
        groupItemsState: MutableState<List<UiItineraryBase>>,
        fakeStickyHeaderState: MutableState<UiFakeStickyHeader?>,
        scope: CoroutineScope,
        paymentHistoryLazyListState: LazyListState,
        onItemAction: Function1<*, *>,
    ) : this(
        0,
        indexState,
        headerContent,
        items,
        selectedGroupId,
        groupItemsState,
        fakeStickyHeaderState,
        actionListener,
        listState,
        paymentHistoryLazyListState,
        scope,
        onItemAction
    )

    @Suppress("DEPRECATION")
    override fun invoke(builder: Any) {
        // The receiver must match kind: a LazyListScope for 0 and a NavGraphBuilder otherwise. Any
        // other receiver fails its cast with ClassCastException.
        when (kind) {
            0 -> {
                val lazyListScope = builder as LazyListScope
                // A null header passes this cast. Casts to generic types check only the raw class,
                // so a slot filled with the wrong element type fails only when the value is used.
                val headerComposable = primaryArg as Function2<Composer, Int, Unit>?
                val items = secondaryArg as List<UiItineraryBase>
                val selectedGroupId = selectorArg as MutableState<String?>
                val actionListener = actionHandler as OnItemActionListener
                val listState = paymentViewModel as LazyListState
                val groupItemsState = navigationArg as MutableState<List<UiItineraryBase>>
                val fakeStickyHeaderState =
                    dismissArg as MutableState<UiFakeStickyHeader?>
                val scope = cardPaymentViewModel as CoroutineScope
                val paymentHistoryLazyListState = paymentHistoryViewModel as LazyListState
                val onItemAction = textRepository as Function1<*, *>

                // When present, this header is the first lazy item, so list positions run one
                // ahead of the indices in items.
                headerComposable?.let {
                    lazyListScope.item {
                        // It is called with changed 0, so the skip check in StickyItemContent
                        // never passes and the header content runs each time this item composes.
                        StickyItemContent(0, it).invoke(this, currentComposer, 0)
                    }
                }

                for (item in items) {
                    when (item) {
                        is UiItineraryStickyHeader -> {
                            val header = item
                            // The selected or expanded group keeps its header pinned
                            if (selectedGroupId.value == header.groupId || header.expanded) {
                                selectedGroupId.value = header.groupId
                                lazyListScope.stickyHeader {
                                    ItineraryStickyHeaderContent(
                                        indexState,
                                        header,
                                        actionListener,
                                        listState,
                                        groupItemsState,
                                        fakeStickyHeaderState,
                                        selectedGroupId,
                                        scope,
                                        items,
                                        paymentHistoryLazyListState,
                                        0
                                    )
                                }
                            } else {
                                // Headers that are neither selected nor expanded scroll away as
                                // plain items.
                                lazyListScope.item {
                                    ItineraryItemContent(
                                        0,
                                        header,
                                        actionListener
                                    )
                                }
                            }
                        }

                        is UiFakeStickyHeader -> {
                            lazyListScope.stickyHeader(content = firstLambda)
                        }

                        else -> {
                            lazyListScope.item {
                                ItineraryContentLambda(
                                    item,
                                    actionListener,
                                    onItemAction,
                                    items,
                                    scope,
                                    paymentHistoryLazyListState,
                                    selectedGroupId,
                                    groupItemsState,
                                    fakeStickyHeaderState
                                )
                            }
                        }
                    }
                }
                // Appended after every item, so it is present even when items is empty.
                lazyListScope.item(content = secondLambda)
            }

            else -> {
                val navGraphBuilder = builder as NavGraphBuilder
                val args = primaryArg as MyFinanceFragmentArgs
                val navigator = secondaryArg as MyFinanceViewModel
                val onNavigateBilling = selectorArg as () -> Unit
                val navController = navigationArg as NavHostController
                val onBack = dismissArg as () -> Unit
                val downloadHandler = actionHandler as FileDownloadAndShareHandler
                val viewModel = paymentViewModel as MyFinanceMakePaymentViewModel
                // Named apart from the paymentViewModel slot, which in this branch holds the
                // make-payment view model.
                val paymentViewModel2 = paymentHistoryViewModel as MyFinancePaymentViewModel
                val creditCardPaymentViewModel =
                    cardPaymentViewModel as MyFinanceCreditCardPaymentViewModel
                // Shadows the property, so later uses in this branch get the cast TextRepository.
                val textRepository = textRepository as TextRepository

                // Route strings must match the ones passed to navigate. A placeholder in braces
                // must match the name given to navArgument.
                navGraphBuilder.composable(route = "billing_and_payment") {
                    MyFinanceDuesAndBillingRoute(
                        args,
                        navigator,
                        onNavigateBilling,
                        navController
                    )
                }

                navGraphBuilder.composable(
                    route = "house_account_dues/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(20))
                    )
                ) {
                    // Same composable name as the billing route but a different argument order, so
                    // a different overload handles the house account dues route.
                    MyFinanceDuesAndBillingRoute(
                        navigator,
                        args,
                        navController,
                        onBack
                    )
                }

                navGraphBuilder.composable(
                    route = "statement_payment_history/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(21))
                    )
                ) {
                    // The three detail routes share MyFinanceDetailRoutes and differ only in the
                    // trailing number: 0, 1 and 2.
                    MyFinanceDetailRoutes(
                        navigator,
                        args,
                        navController,
                        0
                    )
                }

                navGraphBuilder.composable(route = "pdfViewer") {
                    MyFinanceNavContent(
                        navigator,
                        downloadHandler,
                        navController,
                        indexState
                    )
                }

                navGraphBuilder.composable(route = "how_to_pay") {
                    MyFinanceDetailRoutes(
                        navigator,
                        args,
                        navController,
                        1
                    )
                }

                navGraphBuilder.composable(
                    route = "make_a_payment/{houseAccountId}",
                    arguments = listOf(
                        navArgument("houseAccountId", EmergencyCommsNavLambda(22))
                    )
                ) {
                    MyFinanceMakePaymentRoute(
                        viewModel,
                        paymentViewModel2,
                        navigator,
                        args,
                        navController,
                        creditCardPaymentViewModel
                    )
                }

                navGraphBuilder.composable(route = "add_payment_method") {
                    AddPaymentComposable(
                        creditCardPaymentViewModel,
                        textRepository,
                        args,
                        paymentViewModel2,
                        navController
                    )
                }

                // Two path arguments, each declared by its own navArgument entry under the same
                // name as its placeholder.
                navGraphBuilder.composable(
                    route = "transaction_details/{activityId}/{activityDate}",
                    arguments = listOf(
                        navArgument("activityId", ResidenceFeatureLambda(2)),
                        navArgument("activityDate", ResidenceFeatureLambda(3))
                    )
                ) {
                    MyFinanceDetailRoutes(
                        navigator,
                        args,
                        navController,
                        2
                    )
                }

                navGraphBuilder.composable(route = "payment_confirmation") {
                    // Same composable name as the pdfViewer route, with argument types that select
                    // another overload.
                    MyFinanceNavContent(
                        navigator,
                        viewModel,
                        args,
                        navController
                    )
                }
            }
        }
    }
}
