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
 * Each subscription below fills one field of the section screen model. The tracking methods send
 * analytics keyed on the stay's reservation.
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
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getReservationUseCase: GetReservationUseCase
    ) : FsViewModel<SectionUiModel>(
    SectionUiModel(
        horizontalLoading = false,
        guestName = "",
        stays = emptyList(),
        spacings = emptyList(),
        isUserDx = false,
        guestEmail = "",
        propertyCode = "",
        cartCount = 0,
        propertyDetailsText = null,
        nearbyText = "",
        reservedCards = emptyList(),
            ),
    logger,
    schedulersProvider,
    DefaultModelTransformer(logger)
) {

    init {
        // Subscriptions are collected in disposables. The model's propertyCode stays empty until
        // the user loads, when it takes the constructor value.
        disposables.addAll(
            getDomainUserUseCase.execute()
                .subscribe(
                    { user ->
                        update(
                            uiModelState.copy(
                                guestName = user.name ?: "",
                                isUserDx = user.isUserDxGuest(),
                                guestEmail = user.email ?: "",
                                propertyCode = propertyCode
                            )
                        )
                    },
                    {
                        logger.logError(
                            Logger.ERROR_DOMAIN,
                            "InRoomDiningSectionViewModel - error while emitting user",
                            it
                        )
                    }
                ),

            errorSubject
                .filter { it.isEmpty() }
                .flatMapSingle(loadSectionsUseCase)
                .subscribe({ spacings ->
                    update(uiModelState.copy(spacings = spacings))
                },
                    {
                        // Every load triggered by errorSubject runs only on empty values. If a
                        // load errors, its chain terminates and later triggers do nothing.
                        logger.logError(
                            Logger.ERROR_DOMAIN,
                            "InRoomDiningSectionViewModel - error while emitting spacings",
                            it
                        )
                    }),

            outputSubject
                .filter { true }
                .flatMap(getCartItemQuantityUseCase)
                .subscribe({ itemQuantity ->
                    update(uiModelState.copy(cartCount = itemQuantity))
                },
                    {
                        // Every outputSubject emission recomputes the cart count, including
                        // ClearCartInputTag.
                        logger.logError(
                            Logger.ERROR_DOMAIN,
                            "InRoomDiningSectionViewModel - error while emitting cart count",
                            it
                        )
                    }),

            errorSubject
                .filter { it.isEmpty() }
                .flatMapSingle(loadCategoryItemsUseCase)
                .subscribe({ reservedCards ->
                    update(uiModelState.copy(reservedCards = reservedCards))
                },
                    {
                        logger.logError(
                            Logger.ERROR_DOMAIN,
                            "InRoomDiningSectionViewModel - error while emitting reserved cards",
                            it
                        )
                    }),

            errorSubject
                    .filter { it.isEmpty() }
                    .flatMapSingle(getDomainStaysByPropertyUseCase)
                    .subscribe({ stays ->
                        update(uiModelState.copy(stays = stays))
                    },
                            {
                                logger.logError(
                                        Logger.ERROR_DOMAIN,
                                        "InRoomDiningSectionViewModel - error while emitting stays data",
                                        it
                                )
                            }),

            errorSubject
                .filter { it.isEmpty() }
                .flatMapSingle(getOutletUseCase)
                .subscribe({
                    // moreDetailsModel is not set in the initial model, so it keeps its default
                    // until the outlet loads.
                    update(uiModelState.copy(moreDetailsModel = it))
                }, {
                    logger.logError(
                        Logger.ERROR_DOMAIN,
                        "InRoomDiningSectionViewModel: getOutletUseCase",
                        it
                    )
                }),

            outputSubject
                .filter{it == ClearCartInputTag}
                .flatMapCompletable(clearCartUseCase)
                .subscribe({
                    // Cart cleared
                }, {
                    // A clear failure is only printed, not sent to the logger. The chain ends, so
                    // later clear requests are not processed.
                    it.printStackTrace()
                })
        )
    }

    /**
     * The parameter shadows the propertyCode field, so the lookup uses the caller's value with the
     * constructor confirmationNumber.
     */
    fun trackPage(propertyCode: String) {
        viewModelScope.launch {
            val reservation = getReservationForAnalytics(
                reservationUseCase = getReservationUseCase,
                confirmationNumber = confirmationNumber,
                propertyCode = propertyCode
            )
            // A yacht reservation gets the yacht geo path with reservation parameters. All other
            // cases, including a missing reservation, are tracked as an ird property screen.
            if (reservation != null && reservation.isYachtReservation()) {
                analyticsManager.trackScreenWithMap(
                    geoPath = "yacht:ird:menu",
                    screenMap = screenParams(
                        reservation = reservation,
                        geoPath = "yacht:ird:menu"
                    )
                )
            } else {
                analyticsManager.trackScreenForProperty("ird", propertyCode)
            }
        }
    }

    /**
     * Sends the page-opened event for non-yacht stays only.
     */
    fun trackPageOpenedEvent(
        propertyCode: String,
        domainUser: DomainUser
    ) {
        viewModelScope.launch {
            val reservation =
                getReservationForAnalytics(
                    reservationUseCase = getReservationUseCase,
                    confirmationNumber = confirmationNumber,
                    propertyCode = propertyCode
                )

            // Yacht reservations send no page-opened event at all.
            if (reservation != null && reservation.isYachtReservation()) {
                return@launch
            }

            // Only non-empty values are added, so the event may carry an empty map.
            val params = HashMap<String, String>()

            val customerTypes = domainUser.customerTypesFor(propertyCode)
            if (customerTypes.isNotEmpty()) {
                params["user_type"] = customerTypes
            }

            val unitUsageTypes = domainUser.unitUsageTypesFor(propertyCode)
            if (unitUsageTypes.isNotEmpty()) {
                params["unit_usage_type"] = unitUsageTypes
            }

            analyticsManager.trackEvent(
                name = "ird_page_opened",
                module = propertyCode,
                params = params
            )
        }
    }

    /**
     * Unlike the other tracking methods, this uses the constructor propertyCode. Nothing is
     * tracked when no reservation is found.
     */
    fun trackYachtISDMenuScreenError(details: String) {
        viewModelScope.launch {
            getReservationForAnalytics(
                reservationUseCase = getReservationUseCase,
                confirmationNumber = confirmationNumber,
                propertyCode = propertyCode
            )?.let { reservation ->
                analyticsManager.trackYachtIsdError(
                    reservation = reservation,
                    geoPath = "yacht:ird:menu",
                    details = details
                )
            }
        }
    }

}
