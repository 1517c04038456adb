/*
 * Runs the item screen's work as Rx pipelines over the queued view model actions. One looks up the
 * property's stays, one follows the cart item quantity, one adds the item to the cart, and two
 * relay the modifier and sub-modifier clicks. Each pipeline passes its result to
 * DetailedItemEventForwarder with its own index from 0 to 4. Screen and error analytics run
 * separately in coroutines that first load the reservation by confirmation number and property
 * code.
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
import com.obvavan.inroomdining.domain.AddItemToCartUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

/**
 * The item screen: the item's options (modifiers and sub-modifiers) and adding it to the cart.
 * The view model actions queued by the inputs run here; each result comes back as an input
 * through [DetailedItemEventForwarder].
 */
class InRoomDiningDetailedItemViewModel(
    val propertyCode: String,
    val confirmationNumber: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    addItemToCartUseCase: AddItemToCartUseCase,
    getCartItemQuantityUseCase: GetCartItemQuantityUseCase,
    modifierItemSelectedTrigger: PublishSubject<Any>,
    subModifierClick: PublishSubject<Any>,
    findDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    val getReservationUseCase: GetReservationUseCase,
    val analyticsManager: AnalyticsManager,
) : IrdFsViewModel<DetailedItemUiModel>(
    DetailedItemUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer<DetailedItemUiModel>(logger)
) {

    init {
        // All five subscriptions are kept in disposables and do not wait on one another, so stays,
        // quantity and add results can reach the forwarder in any order. The quantity pipeline
        // uses switchMap, so a new quantity request drops the updates of the previous one.
        disposables.addAll(
            // Whether the guest is in house decides if the item can be ordered.
            actions.filter {
                // This is an identity check against the single action object, and this filter is
                // what makes the casts on the following lines hold.
                it is ViewModelActionData<*> && it.dataViewModelAction === GetPropertyCodeDataViewModelAction
            }
                .flatMapSingle { action ->
                    val code = ((action as ViewModelActionData<*>).uiModel as DetailedItemUiModel).propertyCode
                    // A failed lookup is logged and turned into an empty list, so the forwarder
                    // still gets a result and the error does not end the pipeline. Because of
                    // flatMapSingle, several lookups can run at the same time.
                    findDomainStaysByPropertyUseCase.execute(code)
                        .doOnError { logger.e(it) }
                        .onErrorReturnItem(emptyList())
                }
                .subscribe({ DetailedItemEventForwarder(this, 0)(it) }) { logger.e(it) },

            actions.filter { it is CartItemQuantityViewModelAction }
                .switchMap { getCartItemQuantityUseCase.getCartItemQuantity() }
                .subscribe({ DetailedItemEventForwarder(this, 2)(it) }) { logger.e(it) },

            actions.filter { it is AddItemToCartViewModelAction }
                .map { it as AddItemToCartViewModelAction }
                .flatMapMaybe { action ->
                    addItemToCartUseCase(action.categoryItem, action.specialInstructions, action.selectedOptions)
                        .doOnError { error ->
                            logger.e(error)
                            // On failure the error is logged and reported to analytics, then
                            // onErrorComplete turns it into an empty completion. Nothing reaches
                            // the forwarder, and later add requests still run.
                            trackYachtISDMenuItemDetailsScreenError(error.message.orEmpty())
                        }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({ DetailedItemEventForwarder(this, 1)(it) }) { logger.e(it) },

            modifierItemSelectedTrigger.subscribe({ DetailedItemEventForwarder(this, 3)(it) }) { logger.e(it) },
            subModifierClick.subscribe({ DetailedItemEventForwarder(this, 4)(it) }) { logger.e(it) }
        )
    }

    // Yacht reservations are tracked with their reservation details, others by property code.
    fun trackScreen() {
        viewModelScope.launch {
            // The reservation is loaded inside the coroutine, so tracking waits for the lookup and
            // is dropped if viewModelScope is cancelled first.
            val reservation =
                getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)

            // A null reservation gives null here rather than true, so it falls to the property
            // branch.
            if (reservation?.isYachtReservation() == true) {
                analyticsManager.trackScreenWithMap(
                    "yacht:ird:menu:item_detail",
                    reservation.screenParams("yacht:ird:menu:item_detail")
                )
            } else {
                analyticsManager.trackScreenForProperty("ird_item_detail", propertyCode)
            }
        }
    }

    /**
     * Reports only when a reservation is found. It is called from the add-to-cart error path with
     * the error message, or with an empty string when the error has none.
     */
    fun trackYachtISDMenuItemDetailsScreenError(details: String) {
        viewModelScope.launch {
            val reservation =
                getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)

            // Without a reservation nothing is sent.
            reservation?.let {
                analyticsManager.trackYachtIsdError(it, "yacht:ird:menu:item_detail", details)
            }
        }
    }
}
