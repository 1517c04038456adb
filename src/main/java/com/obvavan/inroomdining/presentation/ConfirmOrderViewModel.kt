/*
 * Drives the order-confirmation step of in-room dining: it loads the user, the outlet and the
 * guest's stays, builds an order request from the cart and the cached chosen time, and submits it
 * to one of two backends. In init, each action type is filtered off the shared actions stream, and
 * loaded results, send actions and clear actions are all passed to ConfirmOrderStepHandler.
 * emitOrderRequest emits nothing until stay is set, and its timing also reads outlet and
 * timeZoneId, so those should be loaded first. Each send method wraps a coroutine call in a
 * Completable, sets formattedOrderTime, and pushes an OnOrderSentLoadedInput holding the outcome.
 * The analytics methods look up the reservation and send yacht-specific event maps when it is a
 * yacht reservation, and property-level events otherwise.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.analyticsmodule.analytics.screenParams
import com.obvavan.analyticsmodule.analytics.trackYachtIsdError
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.extensions.roundToNearestFiveMinutes
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.IrdOrderRequest
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.IrdShoppingCartItem
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.axp.model.data.InRoomDiningCartTotals
import com.obvavan.mobile.kmp.features.axp.model.data.InRoomDiningRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.InRoomDiningRequestUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIrdArticleRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIrdDeliveryRequest
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtIRDRequestUseCase
import com.ixdarex.android.apps.mobilevalethelper.CartManager
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BasketContent
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIrdArticleModifierRequest
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet

import androidx.lifecycle.viewModelScope

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * propertyCode and confirmationNumber drive the analytics reservation lookup, and
 * confirmationNumber is also the fallback reservation id for yacht orders. The screen model starts
 * with SendState.NOT_SENT.
 */
class ConfirmOrderViewModel(
    private val propertyCode: String,
    private val confirmationNumber: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    getOutletUseCase: GetOutletUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    getDomainUserUseCase: GetDomainUserUseCase,
    settingsRepository: SettingsRepository,
    private val analyticsManager: AnalyticsManager,
    val cacheRepository: CacheRepository,
    private val inRoomDiningRequestUseCase: InRoomDiningRequestUseCase,
    private val submitYachtIRDRequestUseCase: SubmitYachtIRDRequestUseCase,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getReservationUseCase: GetReservationUseCase,
    private val firebaseEventsTracker: NetworkApiEventTracker,
) : IrdFsViewModel<ConfirmOrderUiModel>(
        ConfirmOrderUiModel(true, null, SendState.NOT_SENT),
        logger,
        schedulersProvider,
        DefaultModelTransformer<ConfirmOrderUiModel>(logger)
    ),
    KoinComponent {
    /**
     * These are set only inside this class, from the loaded stays and user, and are read by the
     * screen.
     */
    var cartItems: List<IrdShoppingCartItem> = emptyList()
        /**
         * cartItems is only written by the shoppingCart setter, so the two never disagree.
         */
        private set
    var shoppingCart: IrdShoppingCart? = null
        set(value) {
            field = value
            // A null cart yields an empty list, so readers of cartItems never see null.
            cartItems = value?.items.orEmpty()
        }
    var user: DomainUser? = null
    /**
     * Stays null until a send succeeds; both send methods write it before pushing the success
     * input.
     */
    var formattedOrderTime: String? = null
        private set

    /**
     * Passed to DateUtil.parseZone in computeOrderTimeMillis and emitOrderRequest, so the order
     * time and its rounding use this zone.
     */
    var timeZoneId: String? = null
    /**
     * While this is null, emitOrderRequest returns without emitting. Its arrivalString can also
     * push the order time later.
     */
    var stay: DomainStay? = null

    /** The guest's in-house stays when there are several, to choose the unit from. */
    var stays: List<DomainStay> = emptyList()
    /**
     * Its outletSettings.leadTimeMinutes is the fallback prep time when no cart item has one.
     */
    var outlet: Outlet? = null
    /**
     * Read once when the view model is built.
     */
    val singleUseUtensilsAvailable = settingsRepository.isIrdSingleUseUtensilsAvailable

    init {
        // Every subscription goes into compositeDisposable. Each stream uses onErrorReturnItem or
        // onErrorComplete, so one failed load or send does not end its stream, and later actions
        // of the same type are still handled.
        compositeDisposable.addAll(
            getDomainUserUseCase.execute().subscribe(
                { ConfirmOrderStepHandler(this, 4)(it) },
                { logger.logError(this, it) }
            ),
            // The outlet supplies the lead time; without one the order is still possible.
            actions.filter { it is LoadOutletViewModelAction }
                .flatMapSingle { action ->
                    getOutletUseCase((action as LoadOutletViewModelAction).propertyCode)
                        .doOnError { logger.logError(this, it) }
                        .onErrorReturnItem(Outlet())
                }
                .subscribe({ ConfirmOrderStepHandler(this, 3)(it) }, { logger.logError(this, it) }),
            actions.filter { it is LoadReservationViewModelAction }
                .flatMapSingle { action ->
                    getDomainStaysByPropertyUseCase.execute((action as LoadReservationViewModelAction).propertyCode)
                        .doOnError { logger.logError(this, it) }
                        .onErrorReturnItem(emptyList())
                }
                .subscribe({ ConfirmOrderStepHandler(this, 2)(it) }, { logger.logError(this, it) }),
            actions.filter { it is SendOrderViewModelAction }
                .flatMapCompletable { action ->
                    (ConfirmOrderStepHandler(this, 5)(action) as Completable).onErrorComplete()
                }
                .subscribe({}, { logger.logError(this, it) }),
            // A placed order empties the cart.
            actions.filter { it is ClearCartViewModelAction }
                .flatMapCompletable { action ->
                    (ConfirmOrderStepHandler(this, 1)(action) as Completable)
                        .doOnError { logger.logError(this, it) }
                        .onErrorComplete()
                }
                .subscribe({}, { logger.logError(this, it) })
        )
    }

    /**
     * Completable.create only launches a coroutine in viewModelScope, so the Completable completes
     * later, when the submit call returns or throws.
     */
    fun sendIrisOrderRequest(ird: IrdOrderRequest): Completable =
        Completable.create { emitter ->
            viewModelScope.launch {
                try {
                    inRoomDiningRequestUseCase.submitInRoomDiningRequest(ird.toInRoomDiningRequestModel())
                    // Only the day of the year is compared with now. A delivery on the current day
                    // shows just the time, and any other day also shows month, day and year.
                    val pattern = if (ird.deliveryTime.dayOfYear == DateTime().dayOfYear) "hh:mm a" else "hh:mm a, MMMM dd yyyy"
                    formattedOrderTime = dateTimeFormatter.formatDateTime(pattern, ird.deliveryTime)
                    // The success input is pushed before the emitter completes, so the screen
                    // state changes before the Completable finishes.
                    inputSubject.onNext(OnOrderSentLoadedInput(true))
                    emitter.onComplete()
                    firebaseEventsTracker.trackMakeARequest(true, "in_room_dining")
                } catch (e: Exception) {
                    // The error reaches emitter.onError, but the SendOrderViewModelAction stream
                    // in init ends it with onErrorComplete. The screen learns of the failure only
                    // from OnOrderSentLoadedInput(false).
                    getLogger().logError(this@ConfirmOrderViewModel, e)
                    inputSubject.onNext(OnOrderSentLoadedInput(false))
                    emitter.onError(e)
                    firebaseEventsTracker.trackMakeARequest(false, "in_room_dining")
                }
            }
        }

    /**
     * Yacht path: the stay's reservationConfirmationId is used when present, otherwise the
     * constructor's confirmationNumber. The body is sent as built by toYachtRequest.
     */
    fun sendOtalioOrderRequest(irdOrderRequest: IrdOrderRequest): Completable =
        Completable.create { emitter ->
            viewModelScope.launch {
                try {
                    submitYachtIRDRequestUseCase.submitIrdRequest(
                        irdOrderRequest.chosenStay.reservationConfirmationId ?: confirmationNumber,
                        toYachtRequest(irdOrderRequest)
                    )
                    val pattern = if (irdOrderRequest.deliveryTime.dayOfYear == DateTime().dayOfYear) "hh:mm a" else "hh:mm a, MMMM dd yyyy"
                    formattedOrderTime = dateTimeFormatter.formatDateTime(pattern, irdOrderRequest.deliveryTime)
                    inputSubject.onNext(OnOrderSentLoadedInput(true))
                    emitter.onComplete()
                } catch (e: Exception) {
                    getLogger().logError(this@ConfirmOrderViewModel, e)
                    // A null exception message is tracked as an empty string.
                    val errorMsg = e.message ?: ""
                    trackOrdersubmitError(errorMsg)
                    inputSubject.onNext(OnOrderSentLoadedInput(false))
                    emitter.onError(e)
                }
            }
        }

    /**
     * Yacht reservations get a form_submit map, which merges the reservation params with fixed
     * event, screen and form names. Every other case, including a failed lookup, sends
     * ird_request_submitted with user_type and unit_usage_type, and each is added only when
     * non-empty. If user has not loaded yet, both are left out.
     */
    fun trackOrderConfirmationScreen() {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)
            if (reservation?.isYachtReservation() == true) {
                val params = buildMap {
                    putAll(reservation.reservationAnalyticsParams())
                    put("event_name", "form_submit")
                    put("screen_title", "yacht:ird:order_confirm")
                    put("form_name", "yacht:ird")
                }.toMap()
                analyticsManager.trackEventMap("form_submit", params)
            } else {
                val params = hashMapOf<String, String>().apply {
                    user?.customerTypesFor(propertyCode)?.takeIf { it.isNotEmpty() }?.let { put("user_type", it) }
                    user?.unitUsageTypesFor(propertyCode)?.takeIf { it.isNotEmpty() }?.let { put("unit_usage_type", it) }
                }
                analyticsManager.trackEvent("ird_request_submitted", propertyCode, params)
            }
        }
    }

    /**
     * Returns the order time (millis since epoch) for [cart].
     *
     * When [chosenOrderTimeMillis] is 0 the order is for now: the time is now plus the largest item
     * prep time, or the outlet lead time when no item carries a prep time, moved to the stay arrival
     * when that is later. Otherwise [chosenOrderTimeMillis] is returned.
     */
    fun computeOrderTimeMillis(
        cart: IrdShoppingCart,
        chosenOrderTimeMillis: Long,
    ): Long {
        // A chosen time of 0 is the marker for an order placed now.
        val isNow = chosenOrderTimeMillis == 0L
        val outletLeadTime = outlet?.outletSettings?.leadTimeMinutes
        val timeZone = DateUtil.parseZone(timeZoneId)
        val now = DateTime(timeZone)
        // Example for a now order: item lead times 10, 25 and 0 give 25. If every item is 0 and
        // the outlet lead time is 30, the result is 30. If neither gives a positive value, it is
        // 0. A scheduled order adds no prep time.
        val prepTimeAmount =
            if (!isNow) {
                0
            } else {
                val itemPrepTimes = cart.items.map { it.leadTimeMinutes }
                when {
                    itemPrepTimes.any { it > 0 } -> itemPrepTimes.maxOrNull() ?: 0
                    outletLeadTime != null && outletLeadTime > 0 -> outletLeadTime
                    else -> 0
                }
            }
        // Example: now is 12:00 and prep is 25, so the candidate is 12:25. With arrival at 14:00
        // the result is 14:00; with arrival at 11:00 it stays 12:25. With no arrival string it is
        // always now plus prep. This is computed even for a scheduled order, where the result is
        // then discarded.
        val orderTime = (stay?.arrivalString
            ?.let { arrival ->
                if (now
                        .plusMinutes(prepTimeAmount)
                        .isBefore(DateTime(arrival, timeZone).millis)
                ) {
                    // The later arrival wins, so the order is not timed before the stay begins.
                    // Both the comparison and the result use the property time zone.
                    DateTime(arrival, timeZone)
                } else {
                    now.plusMinutes(prepTimeAmount)
                }
            } ?: now.plusMinutes(prepTimeAmount)).millis

        // A scheduled time passes through unchanged, with no prep time and no arrival check.
        return if (isNow) orderTime else chosenOrderTimeMillis
    }

    /**
     * Builds the order request and pushes it as a ShoppingCartInput; nothing is sent to a backend
     * here. The stay comes from the field, not from an argument.
     */
    fun emitOrderRequest(
        shoppingCart: IrdShoppingCart,
        uiCartTotals: UiCartTotals,
        numberOfGuests: Int,
        singleUseUtensilsTicked: Boolean,
    ) {
        this.stay?.let { stay ->
            val requestedNow = cacheRepository.irdChosenOrderTime == 0L
            val chosenTimeMillis = computeOrderTimeMillis(shoppingCart, cacheRepository.irdChosenOrderTime)
            // The millis are moved into the property zone, rounded by roundToNearestFiveMinutes on
            // the local wall-clock time, and given the property zone again. Rounding on local time
            // keeps the rounding in the guest's wall-clock minutes.
            val deliveryTime =
                DateTime(chosenTimeMillis)
                    .withZone(DateUtil.parseZone(timeZoneId))
                    .toLocalDateTime()
                    .roundToNearestFiveMinutes()
                    .toDateTime(DateUtil.parseZone(timeZoneId))

            // locationId prefers irdAxpLocationId. If that is null or empty, axpLocationId is
            // used, and failing both, an empty string.
            val item =
                IrdOrderRequest(
                    cart = shoppingCart,
                    cartTotals = uiCartTotals,
                    chosenStay = stay,
                    deliveryTime = deliveryTime,
                    numberOfGuest = numberOfGuests,
                    singleUseUtensilsTicked = singleUseUtensilsTicked,
                    requestedNow = requestedNow,
                    locationId = stay.irdAxpLocationId.orEmpty().ifEmpty { stay.axpLocationId.orEmpty() },
                    unitNumber = stay.unitNumber,
                    unitId = stay.unitId,
                )

            val cartLoadedInput = ShoppingCartInput(item)
            inputSubject.onNext(cartLoadedInput)
        }
    }

    /**
     * Resolving Koin through GlobalContext lets this KoinComponent use the application-wide
     * container.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Nothing is tracked when the reservation lookup returns null. Non-yacht reservations get a
     * fixed node error and do not use details.
     */
    private fun trackOrdersubmitError(details: String) {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)
            if (reservation != null) {
                if (reservation.isYachtReservation()) {
                    analyticsManager.trackYachtIsdError(reservation, "yacht:ird:order_confirm", details)
                } else {
                    analyticsManager.trackNodeError("ird", "confirmOrderFailed")
                }
            }
        }
    }

    /**
     * The propertyCode argument shadows the field, so both the reservation lookup and the property
     * screen event use the caller's value.
     */
    fun trackPage(propertyCode: String) {
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)
            if (reservation?.isYachtReservation() == true) {
                analyticsManager.trackScreenWithMap(
                    "yacht:ird:confirm_order_details",
                    reservation.screenParams("yacht:ird:confirm_order_details")
                )
            } else {
                analyticsManager.trackScreenForProperty("ird_order_submitted", propertyCode)
            }
        }
    }

    /**
     * Delivery fields are copied as they are from the request. Each cart item becomes one article
     * carrying its quantity, its comments and its selected option codes.
     */
    fun toYachtRequest(ird: IrdOrderRequest): YachtIRDRequest =
        YachtIRDRequest(
            delivery =
                YachtIrdDeliveryRequest(
                    // Delivery time is sent as UTC
                    deliveryAt = ird.deliveryTime.toDateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    guestNumber = ird.numberOfGuest,
                    singleUseUtensils = ird.singleUseUtensilsTicked,
                    requestedNow = ird.requestedNow
                ),
            articles =
                ird.cart.items.map { item ->
                    val optionCodes = item.modifiers.orEmpty().flatMap { modifier ->
                        modifier.modifierOptions.filter { it.isModifierSelected }.map { it.code }
                    }
                    // A cart line's code joins the article code with its option codes and
                    // instructions; what is left after removing those is the article.
                    val articleId = item.code.split("|")
                        .firstOrNull { it.isNotEmpty() && it != item.comments && it !in optionCodes }
                        ?: item.code
                    // An item with no selected options sends null modifiers instead of an empty
                    // list.
                    YachtIrdArticleRequest(
                        id = articleId,
                        quantity = item.quantity,
                        comments = item.comments,
                        modifiers = optionCodes.map { YachtIrdArticleModifierRequest(it) }.ifEmpty { null }
                    )
                }
        )

    /**
     * Declared inside the view model, so it can only be called with the view model in scope.
     */
    fun IrdOrderRequest.toInRoomDiningRequestModel(): InRoomDiningRequestModel {
        // The basket the Iris SDK built for this outlet; without one the amounts are zero.
        val basketContent = CartManager.getBasketContent(cart.outletCode) ?: BasketContent()
        // Delivery date and time are formatted in the deliveryTime's own zone. isUrgent is true
        // for now orders, and notes carries the unit number.
        return InRoomDiningRequestModel(
            orderId = chosenStay.reservationConfirmationId,
            deliveryDate = deliveryTime.toString("yyyy-MM-dd"),
            deliveryTime = deliveryTime.toString("HH:mm"),
            guestCount = numberOfGuest,
            isUrgent = requestedNow,
            outletCode = cart.outletCode,
            basketCode = basketContent.basketCode.orEmpty(),
            firstName = chosenStay.firstName.orEmpty(),
            lastName = chosenStay.lastName.orEmpty(),
            locationId = locationId,
            cartTotals = InRoomDiningCartTotals(
                total = formatPrice(
                    cart.currencyCode,
                    cartTotals.adminCharge + cartTotals.serviceCharge + cartTotals.taxCharge +
                        (cartTotals.deliveryFee + cartTotals.subTotal)
                ),
                subtotal = formatPrice(cart.currencyCode, cartTotals.subTotal),
                deliveryChargeAmount = formatPrice(cart.currencyCode, basketContent.deliveryChargeAmount),
                gxpFlatExtraCharges = formatPrice(
                    cart.currencyCode,
                    cartTotals.adminCharge + cartTotals.serviceCharge + cartTotals.taxCharge
                ),
                gxpTaxForExtraCharges = formatPrice(cart.currencyCode, basketContent.gxpTaxForExtraCharges),
                posTaxChargeAmount = formatPrice(cart.currencyCode, basketContent.posTaxChargeAmount),
                posTotalSurcharge = formatPrice(cart.currencyCode, basketContent.posTotalSurcharge),
                basketCode = basketContent.basketCode.orEmpty()
            ),
            isPaid = false,
            notes = unitNumber,
            remarks = null,
        )
    }

    companion object
}
