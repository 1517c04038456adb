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
import com.obvavan.inroomdining.domain.AddItemToCartUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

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
) : FsViewModel<DetailedItemUiModel>(
    DetailedItemUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer(logger)
) {

    init {
        // Each LoadingContent on outputSubject starts one add-to-cart call, and each CartEvent
        // starts a quantity lookup; both results go back out through forwardOut. Clicks from the
        // two injected subjects are forwarded unchanged.
        disposables.addAll(
            outputSubject
                .filter { it is LoadingContent }
                .map { (it as LoadingContent) }
                .flatMapSingle { addItemToCartUseCase.execute(it.item, it.selectedSizePriceModifiers) }
                .subscribe(::forwardOut),
            outputSubject
                .filter { it is CartEvent }
                .flatMap { getCartItemQuantityUseCase.execute(it as CartEvent) }
                .subscribe(::forwardOut),
            modifierItemSelectedTrigger.subscribe(::forwardOut),
            subModifierClick.subscribe(::forwardOut),
            errorSubject
                .filter { it is LoadDetailedItemError }
                .flatMapSingle { findDomainStaysByPropertyUseCase.execute(propertyCode) }
                .subscribe(::forwardOut, logger::e)
        )
    }

    // Yacht reservations are tracked with their reservation details, others by property code.
    fun trackScreen() {
        viewModelScope.launch {
            val reservation =
                getReservationForAnalytics(getReservationUseCase, confirmationNumber, propertyCode)

            // A null reservation compares as not true, so an unknown or missing reservation falls
            // through to property-code tracking.
            if (reservation?.isYachtReservation() == true) {
                analyticsManager.trackScreenWithMap(
                    screenName = "yacht:ird:menu:item_detail",
                    customAttributes = reservation.screenParams("yacht:ird:menu:item_detail")
                )
            } else {
                analyticsManager.trackScreenForProperty(
                    screenName = "ird_item_detail",
                    pageParamPropertyCode = propertyCode
                )
            }
        }
    }

    fun trackYachtISDMenuItemDetailsScreenError(details: String) {
        viewModelScope.launch {
            val reservation =
                getReservationForAnalytics(getReservationUseCase, confirmationNumber, propertyCode)

            // Nothing is tracked when no reservation is found for this confirmation number and
            // property.
            reservation?.let {
                analyticsManager.trackYachtIsdError(
                    reservation = it,
                    screenName = "yacht:ird:menu:item_detail",
                    errorMessage = details
                )
            }
        }
    }
}
