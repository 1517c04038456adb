/*
 * Turns each emitted ConfirmOrderUiModel into effects on ConfirmOrderActivity. Button enabling is
 * decided first, then the effects for the send state. For an IRIS cart that has not been sent, the
 * basket goes to CartManager and SENDING_BASKET is fed back through viewModel.inputSubject, so a
 * later model carries that state.
 */
package com.obvavan.inroomdining.presentation

import android.content.Intent
import android.widget.Toast
import com.obvavan.core.extensions.roundToNearestFiveMinutes
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.style.extensions.show
import com.ixdarex.android.apps.mobilevalethelper.CartManager
import org.joda.time.DateTime

// Applies a ConfirmOrderUiModel to ConfirmOrderActivity: the confirm button's progress
// state, submitting the basket for IRIS outlets, and the screen updates for each SendState.
class ConfirmOrderStateHandler(
    val activity: ConfirmOrderActivity,
    val cart: IrdShoppingCart,
    val outletCode: String,
    val cartTotals: UiCartTotals) : (ConfirmOrderUiModel) -> Unit {

    /**
     * The button is handled before the when block, so ORDER_FAILED enables the button and then
     * shows the dialog.
     */
    override fun invoke(data: ConfirmOrderUiModel) {
        val provider = cart.type
        val button = activity.binding.confirmOrderButton
        val state = data.orderState
        // While the outlet and stays load, or the order is on its way, the button does nothing.
        if (data.isLoading || state == SendState.SENDING_ORDER) {
            button.isEnabled = false
        } else {
            // Runs only once loading has finished, because the isLoading branch above skips it.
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

                // Typed Any because the two branches give different types: the computed order
                // time, or the current DateTime in the property's zone when there is no shopping
                // cart. DateTime(Object) on the next line accepts either form.
                val orderTime: Any = viewModel.shoppingCart?.let { shoppingCart ->
                    viewModel.computeOrderTimeMillis(
                        shoppingCart,
                        cacheRepository.irdChosenOrderTime
                    )
                } ?: DateTime.now().withZone(DateUtil.parseZone(viewModel.timeZoneId))

                // Moves the instant into the property's time zone and then drops the zone, so
                // CartManager gets that zone's wall-clock time.
                val localOrderTime = DateTime(orderTime).withZone(DateUtil.parseZone(viewModel.timeZoneId)).toLocalDateTime()

                CartManager.setDeliveryTime(
                    activity,
                    outletCode,
                    deliveryTimeType,
                    localOrderTime.roundToNearestFiveMinutes().toDate()
                )
                CartManager.addToBasket(activity, outletCode)

                // Reports the new state to the view model through its input stream, not by
                // changing the UI directly.
                viewModel.inputSubject.onNext(OnCartSubmittedInput(SendState.SENDING_BASKET))
            }
            button.isEnabled = true
            // The listener is set again on every emission that is not loading or sending, which
            // replaces the previous one.
            button.setOnClickListener(ActionClickListener(activity, 0, cart, cartTotals))
        }
        when (state) {
            SendState.SENDING_ORDER -> {
                Toast.makeText(
                    activity.applicationContext,
                    activity.textRepository.getText("ird", "confirmOrderSending"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            SendState.ORDER_SENT -> {
                activity.viewModel.trackOrderConfirmationScreen()
                // The next order starts again with "as soon as possible".
                activity.viewModel.cacheRepository.irdChosenOrderTime = 0L
                // Becomes an empty string when the intent or the extra is missing.
                val propertyCode = activity.intent?.getStringExtra("PROPERTY_CODE").orEmpty()
                // Falls back to the global error text when the view model has no formatted order
                // time.
                val displayText = activity.viewModel.formattedOrderTime
                    ?: activity.textRepository.getText("global", "error")
                activity.startActivity(Intent(activity, OrderCompletedActivity::class.java).apply {
                    putExtra("display_time", displayText)
                    putExtra("PROPERTY_CODE", propertyCode)
                    // The completed screen is not kept in the back stack once the user leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                })
                // The menu screen closes too, so back leads out of in-room dining.
                RxBus.post(RxEvent.FinishIRDSectionActivity())
                activity.finish()
            }
            SendState.ORDER_FAILED -> {
                button.alpha = 1F
                // Shown with an empty title and the failure text from the "ird" texts.
                activity.alertController.showDialogWithDefaults(
                    activity,
                    "",
                    activity.textRepository.getText("ird", "confirmOrderFailed")
                )
            }
            else -> Unit
        }
    }
}
