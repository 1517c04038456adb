/*
 * Shows the in-room dining cart. Intent extras supply the outlet and property codes, the view
 * model emits UI models, and one observer redraws the list, total, visibility and listeners from
 * each emission. Loading starts only after the observer is attached, by sending a cart input and
 * an outlet input. The next button and the delete dialog are wired on every emission, so they act
 * on the latest model.
 */
package com.obvavan.inroomdining.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.databinding.ActivityCartBinding
import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import com.obvavan.style.extensions.toVisibility
import com.obvavan.inroomdining.extensions.formatPrice
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("ktlint:standard:property-naming", "PropertyName")
class CartActivity : ViewBindingActivity<ActivityCartBinding>(ActivityCartBinding::inflate) {

    /**
     * The view model is created from the property code and confirmation number of the intent.
     */
    val cartViewModel by viewModel<CartViewModel> {
        // Koin resolves this lazily, so the extras are read on first access, which happens inside
        // onCreate.
        parametersOf(
            intent.getStringExtra(PROPERTY_CODE).orEmpty(),
            intent.getStringExtra(CONFIRMATION_NUMBER).orEmpty()
        )
    }
    private val diningAdapter = DiningAdapter()
    private val textRepository: TextRepository by inject()
    private val alertController by inject<AlertController>()


    //region overrides

    override fun finish() {
        super.finish()
        // Called right after super.finish so the exit uses the left-to-right pair, mirroring the
        // entry animation set in onCreate.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)

        // Read here for the load inputs and the next-button listener; a missing extra becomes an
        // empty string.
        val outletCode: String = intent.getStringExtra(OUTLET_CODE).orEmpty()
        val propertyCode = intent.getStringExtra(PROPERTY_CODE).orEmpty()
        val irisPropertyCode = intent.getStringExtra(IRIS_PROPERTY_CODE).orEmpty()

        // Labels come from the text repository's "ird" group; the button label is uppercased in
        // code.
        binding.orderSummaryTitle.setTextProcessed(textRepository.getText("ird", "orderSummary"))
        binding.orderSummaryTotalText.setTextProcessed(textRepository.getText("ird", "total"))
        binding.orderSummaryNoItems.setTextProcessed(textRepository.getText("ird", "cartNoItems"))
        binding.cartNextButton.text = textRepository.getText("ird", "next").uppercase()

        // A spacing offset and a vertical divider are both added, so each row gets padding and a
        // separating line.
        val itemDecoration: ItemDecoration =
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.small))
        binding.cartRecyclerView.adapter = diningAdapter
        binding.cartRecyclerView.addItemDecoration(itemDecoration)
        binding.cartRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.closeButton.setOnClickListener { finish() }

        // Each emission rebuilds the rows as the cart lines plus a trailing totals row when
        // itemTotals is present, e.g. three lines and totals give four rows.
        cartViewModel.uiModelLiveData.observe(this) { model ->
            val rows = model.shoppingCartItems + listOfNotNull(model.itemTotals)
            diningAdapter.submitItems(rows)
            val hasItems = model.shoppingCartItems.isNotEmpty()
            binding.cartRecyclerView.visibility = hasItems.toVisibility()
            binding.divider.visibility = hasItems.toVisibility()
            // The empty-cart message needs both no items and no load in progress, so it stays
            // hidden while the first load runs.
            binding.orderSummaryNoItems.visibility = (!hasItems && !model.isLoading).toVisibility()
            binding.orderSummaryTotal.visibility = hasItems.toVisibility()
            binding.cartNextButton.visibility = hasItems.toVisibility()
            binding.overlay.visibility = model.isLoading.toVisibility()
            val totals = model.itemTotals
            // The total adds five charges, e.g. 20 + 2 + 1.5 + 1.2 + 0.3 = 25 with code "usd"
            // gives "USD 25.00"; with no totals the label is empty.
            binding.orderSummaryTotal.text = totals?.let {
                formatPrice(it.currencyCode, it.subTotal + it.deliveryFee + it.serviceCharge + it.taxCharge + it.adminCharge)
            }.orEmpty()

            // The next step confirms the order: guests, utensils and submit.
            binding.cartNextButton.setOnClickListener(
                ConfirmOrderClickListener(model, this, propertyCode, irisPropertyCode)
            )

            // A delete tap asks first; confirming removes the line and reloads the cart.
            if (model.showDeleteDialog) {
                // Shown on every emission whose showDeleteDialog flag is true; the confirm
                // listener receives this model.
                alertController.showAlertDialog(
                    this,
                    null,
                    textRepository.getText("ird", "deleteItemMessage"),
                    textRepository.getText("global", "yes"),
                    textRepository.getText("global", "no"),
                    CartItemDeleteConfirmListener(this, model)
                )
            }
        }

        // Sent after the observer is registered, so results reach the bindings above.
        cartViewModel.sendInput(CartItemInput(outletCode))
        // Cart loading is keyed by the outlet code, outlet loading by the property code.
        cartViewModel.sendInput(CartLoadOutletInput(propertyCode))
    }

    override fun onResume() {
        super.onResume()

        // Screen tracking runs on every resume, not only on creation.
        cartViewModel.trackScreen()
    }

    companion object {

        /**
         * Extra keys shared by newIntent and the readers in onCreate and the view model factory.
         */
        private const val OUTLET_CODE = "OUTLET_CODE"
        private const val PROPERTY_CODE = "PROPERTY_CODE"
        private const val IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
        private const val PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
        private const val CONFIRMATION_NUMBER = "CONFIRMATION_NUMBER"

        /**
         * Builds the launch intent; FLAG_ACTIVITY_NO_HISTORY keeps the cart off the back stack
         * once the user leaves it.
         */
        fun newIntent(
            context: Context,
            outletCode: String,
            propertyCode: String,
            irisPropertyCode: String,
            timeZone: String,
            confirmationNumber: String
        ): Intent =
            Intent(context, CartActivity::class.java)
                .putExtra(OUTLET_CODE, outletCode)
                .putExtra(PROPERTY_CODE, propertyCode)
                .putExtra(IRIS_PROPERTY_CODE, irisPropertyCode)
                .putExtra(PROPERTY_TIME_ZONE, timeZone)
                .putExtra(CONFIRMATION_NUMBER, confirmationNumber)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    }
}
