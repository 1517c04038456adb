/*
 * Shows the order confirmation screen. It reads the cart, totals and property identifiers from the
 * launching intent, labels the views from the text repository, and wires a guest-count selector
 * that dims the submit button while the count is zero. The view model is built from the same
 * intent's property code and confirmation number. Each ui model it publishes goes to a
 * ConfirmOrderStateHandler, and loading starts by sending an outlet input and then a reservation
 * input. Setup and loading run only when both cart and totals are present; otherwise nothing is
 * bound or loaded.
 */
package com.obvavan.inroomdining.presentation

import android.os.Bundle
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.databinding.ActivityConfirmOrderBinding
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmOrderActivity :
    ViewBindingActivity<ActivityConfirmOrderBinding>(ActivityConfirmOrderBinding::inflate) {

    /**
     * The view model is created from the property code and confirmation number of the intent.
     */
    val viewModel: ConfirmOrderViewModel by viewModel(parameters = {
        parametersOf(
            intent.getStringExtra("PROPERTY_CODE").orEmpty(),
            intent.getStringExtra("CONFIRMATION_NUMBER").orEmpty()
        )
    })
    val textRepository: TextRepository by inject()
    val alertController: AlertController by inject()

    /**
     * The exit slide is applied here, so the back button and any other finish() call leave with
     * the same animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)

        // Both extras are cast to nullable types, so a missing extra gives null and the check
        // below skips the whole setup.
        val shoppingCart = intent.getParcelableExtra("SHOPPING_CART") as IrdShoppingCart?
        val cartTotal = intent.getParcelableExtra("CART_TOTALS") as UiCartTotals?
        val propertyCode = intent.getStringExtra("PROPERTY_CODE").orEmpty()
        val irisPropertyCode = intent.getStringExtra("IRIS_PROPERTY_CODE").orEmpty()
        val propertyTimeZone = intent.getStringExtra("PROPERTY_TIME_ZONE").orEmpty()
        val outletId = intent.getStringExtra("OUTLET_CODE").orEmpty()

        if (shoppingCart != null && cartTotal != null) {

            // These are set before the observer is registered and any input is sent, so both are
            // in place when loading starts.
            viewModel.shoppingCart = shoppingCart
            viewModel.timeZoneId = propertyTimeZone

            binding.numberOfGuests.setTextProcessed(textRepository.getText("ird", "numberOfGuestsDining"))
            binding.confirmOrderTitle.setTextProcessed(textRepository.getText("ird", "confirmOrderDetails"))

            binding.confirmOrderButton.text = textRepository.getText("ird", "mainSubmit")

            binding.singleUseUtensilsTitle.setTextProcessed(textRepository.getText("ird", "singleUseUtensilsTitle"))
            binding.singleUseUtensilsMessage.setTextProcessed(textRepository.getText("ird", "singleUseUtensilsMessage"))

            binding.numberOfGuestsSelector.bind(0, 10, true)

            // Only the alpha changes here. For example, a count of 0 gives 0.5 and a count of 2
            // gives 1; no click handling is set on the button in this method.
            binding.confirmOrderButton.alpha = 0.5f
            binding.numberOfGuestsSelector.numberChangedListener = { count ->
                binding.confirmOrderButton.alpha = if (count > 0) 1f else 0.5f
            }

            binding.backButton.setOnClickListener { finish() }

            binding.singleUseUtensilsLayout.visibility = viewModel.singleUseUtensilsAvailable.toVisibility()

            val stateHandler = ConfirmOrderStateHandler(this, shoppingCart, outletId, cartTotal)
            viewModel.uiModelLiveData.observe(this) { stateHandler(it) }

            // Outlet loading uses the IRIS property code, while reservation loading uses the plain
            // property code.
            viewModel.sendInput(LoadOutletInput(irisPropertyCode))
            viewModel.sendInput(LoadReservationInput(propertyCode))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so returning to the screen records the page again; a
        // missing code is tracked as an empty string.
        viewModel.trackPage(intent?.getStringExtra("PROPERTY_CODE") ?: "")
    }

    companion object
}
