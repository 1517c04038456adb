package com.obvavan.inroomdining.presentation

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.screenParams
import com.obvavan.analyticsmodule.analytics.trackYachtIsdError
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.domain.GetCartUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.launch

/**
 * Cart screen view model. Every stream below shares compositeDisposable, so clearing that
 * container stops all of them together.
 */
public class CartViewModel(
    private val propertyCode: String,
    private val confirmationNumber: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getCartUseCase: GetCartUseCase,
    removeCartItemUseCase: RemoveItemFromCartUseCase,
    deleteCartItem: PublishSubject<Any?>,
    getOutletUseCase: GetOutletUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : FsViewModel<CartItemUiModel>(CartItemUiModel(), logger, schedulersProvider, DefaultModelTransformer(logger)) {

    init {
        compositeDisposable.addAll(
            inputs.filter { it is OpenCartInput }
                .flatMap {
                    // Errors are handled inside flatMap. A failed load sends ConnectionErrorEvent
                    // and emits nothing, and the outer subscription keeps handling later
                    // OpenCartInput values.
                    getCartUseCase.invoke()
                        .doOnError { error ->
                            sendEvent(CartEvent.ConnectionErrorEvent)
                            logger.e(error)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe(::sendInput),

            deleteCartItem.subscribe {
                // Any emission dismisses the screen. Its payload, including null, is ignored.
                sendEvent(CartEvent.Dismiss)
            },

            inputs.filter { it is RemoveCartItemInput }.flatMapCompletable {
                removeCartItemUseCase(it)
            }.subscribe(),

            events.filter {
                it is CartEvent.TrackRectifyOrderAnalytics
            }.map {
                // Expects dispatch() to be non-null for TrackRectifyOrderAnalytics. `!!` throws
                // otherwise, and the error reaches the handler below.
                it.dispatch()!!
            }.flatMapSingle {
                getOutletUseCase(it)
            }
                .subscribe(::sendEvent) {
                    // An error ends this chain. After logging it and sending ConnectionErrorEvent,
                    // later tracking events are not handled.
                    logger.e(it)
                    sendEvent(CartEvent.ConnectionErrorEvent)
                }
        )
    }

    fun trackScreen() {
        viewModelScope.launch {
            val reservation = getReservationForAnalytics(getReservationUseCase, confirmationNumber, propertyCode)
            // When no reservation is found, the property screen name is used.
            if (reservation != null && reservation.isYachtReservation()) {
                val screenName = "yacht:ird:order_summary"
                val screenParams = screenParams(reservation, screenName)
                analyticsManager.trackScreenWithMap("yacht:ird:order_summary", screenParams)
            } else {
                analyticsManager.trackScreenForProperty("ird_order_summary", propertyCode)
            }
        }
    }

    fun trackYachtISDOrderSummaryScreenError(details: String) {
        viewModelScope.launch {
            val reservation = getReservationForAnalytics(getReservationUseCase, confirmationNumber, propertyCode)
            // When no reservation is found, nothing is tracked.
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
