/*
 * Connects the menu screen's queued view model actions to its use cases and reports screen
 * analytics. The init block builds seven subscriptions on the actions stream, each passing its
 * result to SectionDataHandler under its own index. Load failures are reported and swallowed so
 * the streams stay subscribed. Tracking methods run as coroutines in viewModelScope, and each
 * first looks up the reservation for the confirmation number.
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
import com.obvavan.inroomdining.domain.ClearCartUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.LoadCategoryItemsUseCase
import com.obvavan.inroomdining.domain.LoadSectionsUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import kotlinx.coroutines.launch

/**
 * The menu screen: sections as tabs, each with its categories and items. Inputs reduce the model
 * (see the *Input classes); the view model actions they queue are run here, and each result comes
 * back as an input through [SectionDataHandler]. The tracking methods send analytics keyed on the
 * stay's reservation.
 */
class InRoomDiningSectionViewModel(
    private val propertyCode: String,
    private val confirmationNumber: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    private val analyticsManager: AnalyticsManager,
    getDomainUserUseCase: GetDomainUserUseCase,
    loadCategoryItemsUseCase: LoadCategoryItemsUseCase,
    loadSectionsUseCase: LoadSectionsUseCase,
    getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    getCartItemQuantityUseCase: GetCartItemQuantityUseCase,
    getOutletUseCase: GetOutletUseCase,
    clearCartUseCase: ClearCartUseCase,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getReservationUseCase: GetReservationUseCase
) : IrdFsViewModel<SectionUiModel>(
    SectionUiModel(
        isLoading = false,
        selectedSectionCode = "",
        sections = emptyList(),
        categories = emptyList(),
        isUserCheckedIn = null,
        propertyCode = propertyCode,
        irisPropertyCode = "",
        quantity = 0,
        deliveryTime = null,
        outletCode = "",
        filters = emptyList()
    ),
    logger,
    schedulersProvider,
    DefaultModelTransformer<SectionUiModel>(logger)
) {

    /** Where the menu was opened from, passed on to the cart screen. */
    var entryPoint: String = ""

    /** The cart quantity last loaded. */
    val quantity: Int get() = uiModelState.quantity

    /**
     * The constructor value; every tracking method also uses it as the reservation key.
     */
    fun getConfirmationNumber(): String = confirmationNumber

    /**
     * One GetPropertyCodeViewModelAction drives two subscriptions, so the stays and the user load
     * side by side. A failed stays load passes an empty list on, while a failed user load, outlet
     * load or cart clear emits nothing.
     */
    init {
        // Narrowed to ViewModelActionData so each branch can read both the action and the model
        // snapshot queued with it; the cart quantity and clear cart branches filter the raw stream
        // instead.
        val data = actions.filter { it is ViewModelActionData<*> }.map { it as ViewModelActionData<*> }
        // Sections use flatMapMaybe, so overlapping loads all deliver, in completion order;
        // categories use switchMapMaybe, where a newer request cancels the pending one. Both
        // report errors through InRoomDiningErrorHandler in doOnError and then complete empty, so
        // their subscribe error callbacks see only failures outside the inner loads.
        disposables.addAll(
            data.filter { it.dataViewModelAction is LoadSectionViewModelAction }
                .flatMapMaybe { action ->
                    loadSectionsUseCase((action.dataViewModelAction as LoadSectionViewModelAction).irdOutletCode)
                        .toMaybe()
                        .doOnError { InRoomDiningErrorHandler(logger, this, 5)(it) }
                        .onErrorComplete()
                }
                .subscribe({ SectionDataHandler(this, 4)(it) }) { InRoomDiningErrorHandler(logger, this, 5)(it) },

            data.filter { it.dataViewModelAction is LoadCategoriesViewModelAction }
                .switchMapMaybe { action ->
                    val model = action.uiModel as SectionUiModel
                    // Items are loaded for the sections held in the snapshot at queue time, not in
                    // the current model, together with the filters carried by the action.
                    loadCategoryItemsUseCase(
                        model.sections,
                        (action.dataViewModelAction as LoadCategoriesViewModelAction).filters
                    )
                        .toMaybe()
                        .doOnError { InRoomDiningErrorHandler(logger, this, 6)(it) }
                        .onErrorComplete()
                }
                .subscribe({ SectionDataHandler(this, 1)(it) }) { InRoomDiningErrorHandler(logger, this, 6)(it) },

            actions.filter { it is GetCartItemQuantityViewModelAction }
                .switchMap { getCartItemQuantityUseCase.getCartItemQuantity() }
                .subscribe({ SectionDataHandler(this, 5)(it) }) { logger.logError(ERROR_DOMAIN, "cart quantity", it) },

            // The guest's stays at the property tell whether ordering is possible (in house).
            data.filter { it.dataViewModelAction is GetPropertyCodeViewModelAction }
                .flatMapSingle { action ->
                    getDomainStaysByPropertyUseCase.execute((action.uiModel as SectionUiModel).propertyCode)
                        .doOnError { logger.logError(ERROR_DOMAIN, "stays", it) }
                        .onErrorReturnItem(emptyList())
                }
                .subscribe({ SectionDataHandler(this, 2)(it) }) { logger.logError(ERROR_DOMAIN, "stays", it) },

            data.filter { it.dataViewModelAction is GetPropertyCodeViewModelAction }
                .flatMapMaybe { getDomainUserUseCase.execute().toMaybe().onErrorComplete() }
                .subscribe({ SectionDataHandler(this, 0)(it) }) { logger.logError(ERROR_DOMAIN, "user", it) },

            data.filter { it.dataViewModelAction === LoadOutletToOpenCartViewModelAction }
                .flatMapMaybe { action ->
                    getOutletUseCase((action.uiModel as SectionUiModel).propertyCode).toMaybe().onErrorComplete()
                }
                .subscribe({ SectionDataHandler(this, 3)(it) }) { logger.logError(ERROR_DOMAIN, "outlet", it) },

            actions.filter { it is ClearCartViewModelAction }
                .flatMapCompletable { clearCartUseCase().onErrorComplete() }
                .subscribe()
        )
    }

    /**
     * Yacht reservations are tracked as the yacht menu screen with the reservation's own
     * parameters; anything else is tracked as the property's ird screen.
     */
    fun trackPage(propertyCode: String) {
        viewModelScope.launch {
            // The propertyCode argument, not the constructor's, is used for both the lookup and
            // the tracking.
            val reservation = getReservationUseCase.getReservationForAnalytics(
                confirmationNumber,
                propertyCode
            )
            // A null reservation takes the else branch, so a lookup that finds nothing still
            // records the plain screen view.
            if (reservation != null && reservation.isYachtReservation()) {
                analyticsManager.trackScreenWithMap("yacht:ird:menu", reservation.screenParams("yacht:ird:menu"))
            } else {
                analyticsManager.trackScreenForProperty("ird", propertyCode)
            }
        }
    }

    /**
     * Sends ird_page_opened with the user's attributes for the given property, but sends nothing
     * at all for yacht reservations.
     */
    fun trackPageOpenedEvent(
        propertyCode: String,
        domainUser: DomainUser
    ) {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)

            if (reservation != null && reservation.isYachtReservation()) {
                return@launch
            }

            // Only non-empty attributes are added. If customer types come back empty and unit
            // usage types do not, params holds only unit_usage_type; with both empty, the event
            // goes out with no params.
            val params = HashMap<String, String>()

            val customerTypes = domainUser.customerTypesFor(propertyCode)
            if (customerTypes.isNotEmpty()) {
                params["user_type"] = customerTypes
            }

            val unitUsageTypes = domainUser.unitUsageTypesFor(propertyCode)
            if (unitUsageTypes.isNotEmpty()) {
                params["unit_usage_type"] = unitUsageTypes
            }

            analyticsManager.trackEvent("ird_page_opened", propertyCode, params)
        }
    }

    /** A menu load failed: the error is tracked for the yacht menu screen. */
    fun onErrorMessage(message: String) = trackYachtISDMenuScreenError(message)

    /**
     * Uses the constructor's property code rather than a parameter. If no reservation is found,
     * nothing is tracked; no yacht check is made here.
     */
    fun trackYachtISDMenuScreenError(details: String) {
        viewModelScope.launch {
            getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)?.let { reservation ->
                analyticsManager.trackYachtIsdError(reservation, "yacht:ird:menu", details)
            }
        }
    }
}
