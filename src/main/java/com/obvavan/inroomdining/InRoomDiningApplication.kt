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
 * The class is abstract, so a concrete subclass is what gets declared in the manifest.
 */
@SuppressLint("Registered")
abstract class InRoomDiningApplication : Application(), ContentManagerListener, CartManagerListener, TranslationManagerListener {

    /**
     * Koin's inject resolves lazily, so nothing is looked up until the first callback runs.
     */
    private val logger by inject<Logger>()
    /**
     * The named qualifiers must match the names used when these are defined, or resolution fails
     * at first use.
     */
    private val contentUpdatedObserver by inject<Observer<Boolean>>(named("OBSERVER_CONTENT_UPDATED"))
    private val addToCartSubject by inject<PublishSubject<Boolean>>(named("PUBLISH_SUBJECT_CALLBACK_ADD_TO_CART"))
    /**
     * PublishSubject replays nothing, so errors emitted before a subscriber attaches are never
     * seen by it.
     */
    private val irdErrorSubject by inject<PublishSubject<Any>>(named("PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"))

    /**
     * Log first, then tell content observers that fresh content is available.
     */
    override fun onOutletContentReady() = logger.i(this, "onOutletContentReady")
            .also { contentUpdatedObserver.onNext(true) }

    override fun onContentReady() = logger.i(this, "onContentReady")
            .also { contentUpdatedObserver.onNext(true) }

    /**
     * Content failure also emits false to the add-to-cart stream, so anything waiting on an
     * add-to-cart result is released with a failure.
     */
    override fun onContentFailed(message: String?) {
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.CONTENT)
        logger.w(this, "onContentFailed $message")
    }

    override fun notifyNewMessages(number: Int) = logger.i(this, "notifyNewMessages $number")

    override fun onContentVersionValid() = logger.i(this, "onContentVersionValid")
            .also { contentUpdatedObserver.onNext(true) }

    override fun onWeatherForecastUpdates() = logger.i(this, "onWeatherForecastUpdates")

    override fun onDownloadProgressUpdate(message: String?) = logger.i(this, "onDownloadProgressUpdate $message")

    override fun onItemAddToCartSucceeded(categoryItem: CategoryItem, numberOfItemInCart: Int) {
        logger.i(this, "onItemAddToCartSucceeded $numberOfItemInCart of $categoryItem")
    }

    override fun onUpdateLanguageSettingsSucceeded(language: Language?) {
        logger.i(this, "onUpdateLanguageSettingsSucceeded $language")
    }

    override fun onUpdateLanguageSettingsFailed() {
        logger.w(this, "onUpdateLanguageSettingsFailed")
    }

    override fun onHomePageContentReady() = logger.i(this, "onHomePageContentReady")

    override fun onSubmitCartSucceed() = logger.i(this, "onSubmitCartSucceed")

    override fun onLanguageUpdated() = logger.i(this, "onLanguageUpdated")

    override fun onNoDeliveryLocationsAvailable() = logger.i(this, "onNoDeliveryLocationsAvailable")

    /**
     * This is the only callback that emits true to the add-to-cart stream.
     */
    override fun onAddToBasketSucceed() {
        logger.i(this, "onAddToBasketSucceed")
        addToCartSubject.onNext(true)
    }

    /**
     * Both codes are only logged; subscribers receive just the ADD_TO_CART error and a false cart
     * result.
     */
    override fun onAddToCartFailed(ltCode: Int, ltmCode: Int, shoppingCartItem: ShoppingCartItem) {
        logger.w(this, "onAddToCartFailed $ltCode $ltmCode $shoppingCartItem")
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.ADD_TO_CART)
    }

    override fun onNonVerifiedOrderSucceed() = logger.i(this, "onNonVerifiedOrderSucceed")

    override fun onSubmitCartFailed(description: String?) {
        logger.w(this, "onSubmitCartFailed $description")
        addToCartSubject.onNext(false)
        irdErrorSubject.onNext(IrdError.SUBMIT_CART)
    }

    override fun onGuestOrderHistorySuccess() = logger.i(this, "onGuestOrderHistorySuccess")

    /**
     * Only the error stream is told; the add-to-cart stream is left untouched.
     */
    override fun onGuestOrderHistoryFailed(description: String?) {
        logger.w(this, "onGuestOrderHistoryFailed $description")
        irdErrorSubject.onNext(IrdError.ORDER_HISTORY)
    }

    override fun onGuestSignedInSuccess() = logger.i(this, "onGuestSignedInSuccess")

    /**
     * Sign-in failure is only logged, at info level, and sends no error to subscribers.
     */
    override fun onGuestSignedInFailed(description: String?) = logger.i(this, "onGuestSignedInFailed $description")

    override fun onGuestCheckedOut() = logger.i(this, "onGuestCheckedOut")

    override fun onGuestConversationsSuccess() = logger.i(this, "onGuestConversationsSuccess")

    override fun onGuestConversationsFailed(description: String?) {
        logger.w(this, "onGuestConversationsFailed $description")
    }

    override fun onCreateConversationSuccess() = logger.i(this, "onCreateConversationSuccess")

    override fun onCreateConversationFailed(description: String?) {
        logger.w(this, "onCreateConversationFailed $description")
    }

    override fun onSendMessageSuccess() = logger.i(this, "onSendMessageSuccess")

    override fun onSendMessageFailed(description: String?) {
        logger.w(this, "onSendMessageFailed $description")
    }

    override fun onNewMessageNotification() = logger.i(this, "onNewMessageNotification")

    override fun onCheckoutSuccess() = logger.i(this, "onCheckoutSuccess")

    override fun onCheckoutFailed(description: String?) {
        logger.w(this, "onCheckoutFailed $description")
        irdErrorSubject.onNext(IrdError.CHECKOUT)
    }

    override fun onDevicePairingSuccess(code: String?) = logger.i(this, "onDevicePairingSuccess $code")

    override fun onDevicePairingFailed(description: String?) {
        logger.w(this, "onDevicePairingFailed")
    }

    override fun onDevicePairingRevoked(description: String?) {
        logger.i(this, "onDevicePairingRevoked")
    }

    override fun onCheckInSuccess() = logger.i(this, "onCheckInSuccess")

    override fun onCheckInFailed(description: String?) {
        logger.w(this, "onCheckInFailed")
    }

    override fun onWelcomeMessageAlarmTriggered() = logger.i(this, "onWelcomeMessageAlarmTriggered")

    /**
     * From here on, each failure has its own IrdError value on the error stream, and none touches
     * the add-to-cart stream.
     */
    override fun onAppTokenMissing() {
        logger.w(this, "onAppTokenMissing")
        irdErrorSubject.onNext(IrdError.APP_TOKEN)
    }

    override fun onConnectionFailed() {
        logger.w(this, "onConnectionFailed")
        irdErrorSubject.onNext(IrdError.CONNECTION)
    }

    override fun onSectionEncryptedURLFailed(description: String?) {
        logger.w(this, "onSectionEncryptedURLFailed $description")
        irdErrorSubject.onNext(IrdError.ENCRYPTION)
    }

    override fun onSessionInitializationError(description: String?) {
        logger.w(this, "onSessionInitializationError $description")
        irdErrorSubject.onNext(IrdError.INITIALIZATION)
    }

    override fun onSectionEncryptedURLReceived(url: String?) = logger.i(this, "onSectionEncryptedURLReceived $url")
}
