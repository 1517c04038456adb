package com.obvavan.inroomdining.presentation

import android.content.Intent
import android.widget.Toast
import com.obvavan.core.extensions.roundToNearestFiveMinutes
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.ixdarex.android.apps.mobilevalethelper.CartManager
import com.obvavan.mobileapp.R
import org.joda.time.DateTime

// Applies a ConfirmOrderUiModel to ConfirmOrderActivity: the confirm button's progress
// state, submitting the basket for IRIS outlets, and the screen updates for each SendState.
class ConfirmOrderStateHandler(
    val activity: ConfirmOrderActivity,
    val cart: IrdShoppingCart,
    val outletCode: String,
    val cartTotals: UiCartTotals) : (ConfirmOrderUiModel) -> Unit {

    override fun invoke(data: ConfirmOrderUiModel) {
        val provider = cart.providerType

        val loading = data.isLoading
        val state = data.orderState

        // While loading, the button shows progress and gets a no-op listener, so taps during a
        // request do nothing.
        if (loading) {
            activity.binding.confirmOrderButton.showProgress()
            activity.binding.confirmOrderButton.setOnClickListener(NoOpClickListener())
        } else {
            // The basket is submitted only when not loading, the order is NOT_SENT and the
            // provider is IRIS.
            if (state == SendState.NOT_SENT && provider == IrdProvider.IRIS) {
                val viewModel = activity.viewModel
                val cacheRepository = viewModel.cacheRepository

                // CartManager delivery time type: 10 when no order time was chosen, 11 otherwise
                val deliveryTimeType: Int =
                    if (cacheRepository.irdChosenOrderTime == 0L) {
                        10
                    } else {
                        11
                    }

                // Without a shopping cart, the current time in the property's time zone is used
                // instead.
                val orderTime: Any = viewModel.shoppingCart?.let { shoppingCart ->
                    viewModel.computeOrderTimeMillis(
                        shoppingCart,
                        cacheRepository.irdChosenOrderTime
                    )
                } ?: DateTime.now().withZone(DateUtil.parseZone(viewModel.timeZoneId)).toLocalDateTime()

                val localOrderTime = DateTime(orderTime).withZone(DateUtil.parseZone(viewModel.timeZoneId)).toLocalDateTime()

                // The delivery time is rounded to five minutes and set before the basket for this
                // outlet is added.
                CartManager.setDeliveryTime(
                    activity,
                    outletCode,
                    deliveryTimeType,
                    localOrderTime.roundToNearestFiveMinutes().toDate()
                )
                CartManager.addToBasket(activity, outletCode)

                // Reports SENDING_BASKET to the view model once the basket has been handed to
                // CartManager.
                viewModel.onCartSubmittedSubject.onNext(OnCartSubmittedInput(SendState.SENDING_BASKET))
            }
            // Every update that is not loading restores the button and its confirm action,
            // whatever the state.
            activity.binding.confirmOrderButton.hideProgress()
            activity.binding.confirmOrderButton.setOnClickListener(ActionClickListener(activity, 0, cart, cartTotals))
        }

        when (state) {
            SendState.SENDING_BASKET -> {
                activity.binding.confirmOrderDetailsLoadingSpinnerContainer.show()
            }
            SendState.ORDER_PLACING -> {
                activity.binding.confirmOrderDetailsLoadingSpinnerContainer.hide()
            }
            // For other providers, ORDER_PLACED leaves the spinner as it is.
            SendState.ORDER_PLACED -> if (provider == IrdProvider.IRIS) {
                activity.binding.confirmOrderDetailsLoadingSpinnerContainer.hide()
            }
            SendState.SENDING_ORDER -> {
                activity.binding.confirmOrderButton.showProgress()
                Toast.makeText(
                        activity.applicationContext,
                        activity.textRepository.getText("ird", "confirmOrderSending"),
                        Toast.LENGTH_SHORT
                ).show()
            }
            SendState.COMPLETED -> {
                activity.binding.confirmOrderButton.hideProgress()
                var displayText: String? = activity.viewModel.formattedOrderTime
                activity.viewModel.trackOrderConfirmationScreen()

                // Resets the stored chosen order time to 0 once the order completes.
                val editor = FSSharedPreCache.getEditor(activity.applicationContext)
                editor.putLong(activity.getString(R.string.ird_chosen_order_time), 0L)
                editor.apply()

                var propertyCode: String? = null
                activity.intent?.let { intent ->
                    propertyCode = intent.getStringExtra("PROPERTY_CODE")
                }
                // A missing intent or extra passes an empty property code, never null.
                if (propertyCode == null) propertyCode = ""
                val errorText = activity.textRepository.getText("global", "error")
                // A null formatted order time shows the global error text instead.
                if (displayText == null) displayText = errorText
                activity.startActivity(Intent(activity, OrderCompletedActivity::class.java).apply {
                    putExtra("display_time", displayText)
                    putExtra("PROPERTY_CODE", propertyCode)
                    // NO_HISTORY keeps OrderCompletedActivity off the back stack once the user
                    // leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                })
                RxBus.post(RxEvent.FinishIRDSectionActivity())
                activity.finish()
            }
            SendState.FAILED -> {
                activity.binding.confirmOrderDetailsLoadingSpinnerContainer.hide()
                val button = activity.binding.confirmOrderButton
                // Restores full opacity so the button can be used again after a failure.
                button.alpha = 1F
                activity.binding.confirmOrderButton.hideProgress()
                activity.alertControllerDelegate.value.showDialogWithDefaults(
                        activity,
                        "",
                        activity.textRepository.getText("ird", "confirmOrderFailed"),
                        OrderFailedAlertListener(activity, 0)
                )
            }

            else -> {
            }
        }
    }
}
