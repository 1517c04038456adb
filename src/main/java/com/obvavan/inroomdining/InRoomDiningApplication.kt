/*
 * Receives the content, cart and translation callbacks of the mobile valet helper library and logs
 * each one through the injected logger. A few callbacks also turn into events on three
 * Koin-injected reactive channels. Content readiness pushes true into the content-updated
 * observer. Add-to-basket success pushes true into the add-to-cart subject, while content,
 * add-to-cart and submit-cart failures push false into it. Several failures push an IrdError into
 * the error subject. The class is abstract, so a concrete subclass is the one the app runs.
 */
package com.obvavan.inroomdining

import android.annotation.SuppressLint
import android.app.Application
import com.obvavan.core.logger.Logger
import com.obvavan.inroomdining.constants.IrdError
import com.ixdarex.android.apps.mobilevalethelper.library.CartManagerListener.CartManagerListener
import com.ixdarex.android.apps.mobilevalethelper.library.ContentManagerListener.ContentManagerListener
import com.ixdarex.android.apps.mobilevalethelper.library.TranslationManagerListener.TranslationManagerListener
import com.ixdarex.android.apps.mobilevalethelper.`object`.CategoryItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.Language
import com.ixdarex.android.apps.mobilevalethelper.`object`.ShoppingCartItem
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Suppresses the lint check that an Application subclass be declared in the manifest; this
 * abstract class cannot be instantiated itself.
 */
@SuppressLint("Registered")
abstract class InRoomDiningApplication : Application(), ContentManagerListener, CartManagerListener, TranslationManagerListener {

    /**
     * Every dependency here is resolved lazily by Koin on first use, so its definitions, including
     * the named qualifiers below, must be registered before the first callback arrives, or
     * resolution fails at that moment.
     */
    private val logger by inject<Logger>()
    /**
     * Receives only true from this class; it is never sent false or an error here.
     */
    private val contentUpdatedObserver by inject<Observer<Boolean>>(named("OBSERVER_CONTENT_UPDATED"))
    /**
     * A PublishSubject delivers only to current subscribers, so a result emitted while nobody
     * listens is dropped rather than replayed later.
     */
    private val addToCartSubject by inject<PublishSubject<Boolean>>(named("PUBLISH_SUBJECT_CALLBACK_ADD_TO_CART"))
    /**
     * Typed as Any so it can carry the IrdError constants sent by the failure callbacks below.
     */
    private val irdErrorSubject by inject<PublishSubject<Any>>(named("PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"))

    /**
     * Logs first, then signals the update through also; the function's value is whatever logDebug
     * returns.
     */
    override fun onOutletContentReady() = logger.logDebug(this, "onOutletContentReady")
            .also { contentUpdatedObserver.onNext(true) }

    override fun onContentReady() = logger.logDebug(this, "onContentReady")
            .also { contentUpdatedObserver.onNext(true) }

    override fun onContentFailed(message: String?) {
        // Emits false before the error, so a subscriber waiting for an add-to-cart result also
        // gets a failure when content fails; here the log comes last, unlike the other failure
        // callbacks.
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.CONTENT)
        logger.logError(this, "onContentFailed $message")
    }

    override fun notifyNewMessages(number: Int) = logger.logDebug(this, "notifyNewMessages $number")

    override fun onContentVersionValid() = logger.logDebug(this, "onContentVersionValid")
            .also { contentUpdatedObserver.onNext(true) }

    override fun onWeatherForecastUpdates() = logger.logDebug(this, "onWeatherForecastUpdates")

    override fun onDownloadProgressUpdate(message: String?) = logger.logDebug(this, "onDownloadProgressUpdate $message")

    /**
     * Only logs; add-to-cart success reaches subscribers through onAddToBasketSucceed instead.
     */
    override fun onItemAddToCartSucceeded(categoryItem: CategoryItem, numberOfItemInCart: Int) {
        logger.logDebug(this, "onItemAddToCartSucceeded $numberOfItemInCart of $categoryItem")
    }

    override fun onUpdateLanguageSettingsSucceeded(language: Language?) {
        logger.logDebug(this, "onUpdateLanguageSettingsSucceeded $language")
    }

    override fun onUpdateLanguageSettingsFailed() {
        logger.logError(this, "onUpdateLanguageSettingsFailed")
    }

    override fun onHomePageContentReady() = logger.logDebug(this, "onHomePageContentReady")

    override fun onSubmitCartSucceed() = logger.logDebug(this, "onSubmitCartSucceed")

    override fun onLanguageUpdated() = logger.logDebug(this, "onLanguageUpdated")

    override fun onNoDeliveryLocationsAvailable() = logger.logDebug(this, "onNoDeliveryLocationsAvailable")

    override fun onAddToBasketSucceed() {
        logger.logDebug(this, "onAddToBasketSucceed")
        // The only place this class emits true on the add-to-cart subject.
        addToCartSubject.onNext(true)
    }

    /**
     * The two codes and the item are only logged; subscribers receive just false and
     * IrdError.ADD_TO_CART.
     */
    override fun onAddToCartFailed(ltCode: Int, ltmCode: Int, shoppingCartItem: ShoppingCartItem) {
        logger.logError(this, "onAddToCartFailed $ltCode $ltmCode $shoppingCartItem")
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.ADD_TO_CART)
    }

    override fun onNonVerifiedOrderSucceed() = logger.logDebug(this, "onNonVerifiedOrderSucceed")

    /**
     * Shares the add-to-cart subject, so a listener on that subject alone sees the same false as
     * for an add failure; only the error subject tells SUBMIT_CART apart.
     */
    override fun onSubmitCartFailed(description: String?) {
        logger.logError(this, "onSubmitCartFailed $description")
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.SUBMIT_CART)
    }

    override fun onGuestOrderHistorySuccess() = logger.logDebug(this, "onGuestOrderHistorySuccess")

    /**
     * Sends only an error; the add-to-cart subject is not touched here.
     */
    override fun onGuestOrderHistoryFailed(description: String?) {
        logger.logError(this, "onGuestOrderHistoryFailed $description")
        irdErrorSubject.onNext(IrdError.ORDER_HISTORY)
    }

    override fun onGuestSignedInSuccess() = logger.logDebug(this, "onGuestSignedInSuccess")

    /**
     * This failure is logged at debug level, and nothing is pushed to subscribers.
     */
    override fun onGuestSignedInFailed(description: String?) = logger.logDebug(this, "onGuestSignedInFailed $description")

    override fun onGuestCheckedOut() = logger.logDebug(this, "onGuestCheckedOut")

    override fun onGuestConversationsSuccess() = logger.logDebug(this, "onGuestConversationsSuccess")

    /**
     * Conversation, message, pairing and check-in failures are logged only; no error reaches the
     * error subject.
     */
    override fun onGuestConversationsFailed(description: String?) {
        logger.logError(this, "onGuestConversationsFailed $description")
    }

    override fun onCreateConversationSuccess() = logger.logDebug(this, "onCreateConversationSuccess")

    override fun onCreateConversationFailed(description: String?) {
        logger.logError(this, "onCreateConversationFailed $description")
    }

    override fun onSendMessageSuccess() = logger.logDebug(this, "onSendMessageSuccess")

    override fun onSendMessageFailed(description: String?) {
        logger.logError(this, "onSendMessageFailed $description")
    }

    override fun onNewMessageNotification() = logger.logDebug(this, "onNewMessageNotification")

    override fun onCheckoutSuccess() = logger.logDebug(this, "onCheckoutSuccess")

    override fun onCheckoutFailed(description: String?) {
        logger.logError(this, "onCheckoutFailed $description")
        irdErrorSubject.onNext(IrdError.CHECKOUT)
    }

    override fun onDevicePairingSuccess(code: String?) = logger.logDebug(this, "onDevicePairingSuccess $code")

    override fun onDevicePairingFailed(description: String?) {
        logger.logError(this, "onDevicePairingFailed")
    }

    override fun onDevicePairingRevoked(description: String?) {
        logger.logDebug(this, "onDevicePairingRevoked")
    }

    override fun onCheckInSuccess() = logger.logDebug(this, "onCheckInSuccess")

    override fun onCheckInFailed(description: String?) {
        logger.logError(this, "onCheckInFailed")
    }

    override fun onWelcomeMessageAlarmTriggered() = logger.logDebug(this, "onWelcomeMessageAlarmTriggered")

    /**
     * Token, connection, encryption and initialization failures each map to their own IrdError
     * without any cart signal.
     */
    override fun onAppTokenMissing() {
        logger.logError(this, "onAppTokenMissing")
        irdErrorSubject.onNext(IrdError.APP_TOKEN)
    }

    override fun onConnectionFailed() {
        logger.logError(this, "onConnectionFailed")
        irdErrorSubject.onNext(IrdError.CONNECTION)
    }

    override fun onSectionEncryptedURLFailed(description: String?) {
        logger.logError(this, "onSectionEncryptedURLFailed $description")
        irdErrorSubject.onNext(IrdError.ENCRYPTION)
    }

    override fun onSessionInitializationError(description: String?) {
        logger.logError(this, "onSessionInitializationError $description")
        irdErrorSubject.onNext(IrdError.INITIALIZATION)
    }

    override fun onSectionEncryptedURLReceived(url: String?) = logger.logDebug(this, "onSectionEncryptedURLReceived $url")
}
