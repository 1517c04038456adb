/*
 * Connects the cart screen's actions to the cart, removal and outlet use cases, and sends
 * order-summary analytics. The init block filters the shared actions stream by type. Loading the
 * cart and the outlet each run through flatMapMaybe, where an error is logged and then dropped.
 * Delete taps from the deleteCartItem subject are passed on as item codes. The two tracking
 * methods run in viewModelScope, look up the reservation first, and pick the yacht or property
 * variant from it.
 */
package com.obvavan.inroomdining.presentation

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.screenParams
import com.obvavan.analyticsmodule.analytics.trackYachtIsdError
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.domain.GetCartUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.inroomdining.presentation.adapter.UiCartItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

/**
 * Cart screen view model. The view model actions queued by the cart inputs run here and their
 * results come back as inputs through [CartEventDispatcher]. Every stream shares
 * compositeDisposable, so clearing that container stops all of them together.
 */
public class CartViewModel(
    private val propertyCode: String,
    val confirmationNumber: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getCartUseCase: GetCartUseCase,
    removeCartItemUseCase: RemoveItemFromCartUseCase,
    deleteCartItem: PublishSubject<Any?>,
    getOutletUseCase: GetOutletUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : IrdFsViewModel<CartItemUiModel>(CartItemUiModel(), logger, schedulersProvider, DefaultModelTransformer<CartItemUiModel>(logger)) {

    init {
        // Narrowing actions to ViewModelActionData once lets the cart-load and delete
        // subscriptions compare dataViewModelAction by identity (===), which only matches the very
        // same shared instance.
        val data = actions.filter { it is ViewModelActionData<*> }.map { it as ViewModelActionData<*> }
        // Inside each flatMapMaybe, onErrorComplete turns a failed use-case call into an empty
        // result after CartErrorLogger has seen it. A single failure therefore emits no event but
        // leaves the outer subscription running, and logger.e is reached only if the upstream
        // stream itself fails.
        compositeDisposable.addAll(
            data.filter { it.dataViewModelAction === GetCartDataViewModelAction }
                .flatMapMaybe { action ->
                    getCartUseCase((action.uiModel as CartItemUiModel).outletCode)
                        .doOnError { CartErrorLogger(logger, this, 0)(it) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({ CartEventDispatcher(this, 0)(it) }) { logger.e(it) },

            // A delete tap on a row asks for confirmation first.
            deleteCartItem
                .filter { it is UiCartItem }
                .subscribe({ CartEventDispatcher(this, 1)((it as UiCartItem).code) }) { logger.e(it) },

            // The removal reports back itself (DeleteCartItemClickLoadedInput), failed or not.
            data.filter { it.dataViewModelAction === DeleteCartItemDataViewModelAction }
                .subscribe({ InRoomDiningDispatchFunction(1, removeCartItemUseCase, this)(it) }) { logger.e(it) },

            // The outlet's charges complete the totals; an outlet without settings leaves the
            // cart's own charges in place.
            actions.filter { it is GetOutletViewModalAction }
                .flatMapMaybe { action ->
                    getOutletUseCase((action as GetOutletViewModalAction).propertyCode)
                        .doOnError { CartErrorLogger(logger, this, 1)(it) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({ CartEventDispatcher(this, 2)(it) }) { logger.e(it) }
        )
    }

    /**
     * Runs asynchronously, so the screen event is sent after the reservation lookup finishes
     * rather than when this returns.
     */
    fun trackScreen() {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)
            // Only a found yacht reservation gets the yacht screen name and the parameters built
            // from the reservation. A null reservation or any other kind falls back to the
            // property-scoped name.
            if (reservation != null && reservation.isYachtReservation()) {
                val screenName = "yacht:ird:order_summary"
                analyticsManager.trackScreenWithMap(screenName, reservation.screenParams(screenName))
            } else {
                analyticsManager.trackScreenForProperty("ird_order_summary", propertyCode)
            }
        }
    }

    /**
     * Sends nothing when no reservation is found. Unlike trackScreen, it does not check that the
     * reservation is a yacht one before reporting.
     */
    fun trackYachtISDOrderSummaryScreenError(details: String) {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)
            if (reservation != null) {
                analyticsManager.trackYachtIsdError(
                    reservation,
                    "yacht:ird:order_summary",
                    details
                )
            }
        }
    }
}
