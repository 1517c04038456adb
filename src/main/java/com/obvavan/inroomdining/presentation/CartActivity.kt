package com.obvavan.inroomdining.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.databinding.ActivityCartBinding
import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("ktlint:standard:property-naming", "PropertyName")
class CartActivity : ViewBindingActivity<ActivityCartBinding>(ActivityCartBinding::inflate) {

    /**
     * The view model is created with this activity as its parameter.
     */
    private val cartViewModel by viewModel<CartViewModel> {
        parametersOf(this@CartActivity)
    }
    private val diningAdapter by inject<DiningAdapter>()
    private val textRepository: TextRepository by inject()
    private val alertController by inject<AlertController>()


    //region overrides

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the exit animation replaces the default one.
        overridePendingTransition(com.obvavan.inroomdining.R.anim.left_to_right_in, com.obvavan.inroomdining.R.anim.left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(com.obvavan.inroomdining.R.anim.right_to_left_in, com.obvavan.inroomdining.R.anim.right_to_left_out)

        // Missing extras become empty strings instead of null.
        val outletCode: String = intent.getStringExtra(OUTLET_CODE).orEmpty()
        val propertyCode = intent.getStringExtra(PROPERTY_CODE).orEmpty()
        val irisPropertyCode = intent.getStringExtra(IRIS_PROPERTY_CODE).orEmpty()

        binding.orderSummaryTitle.setTextProcessed(textRepository.getText("ird", "orderSummary"))
        binding.orderSummaryTotalText.setTextProcessed(textRepository.getText("ird", "total"))
        binding.orderSummaryNoItems.setTextProcessed(textRepository.getText("ird", "cartNoItems"))
        binding.cartNextButton.text = textRepository.getText("ird", "next").uppercase()

        val itemDecoration: ItemDecoration = ItemOffsetDecoration(this, R.dimen.small)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(this, R.drawable.divider_with_padding)
        // If the drawable is missing, the decoration keeps its default divider.
        divider?.let {
            dividerItemDecoration.setDrawable(divider)
        }
        binding.cartRecyclerView.adapter = diningAdapter
        // Index -1 appends, so the offset decoration is applied before the divider.
        binding.cartRecyclerView.addItemDecoration(itemDecoration, -1)
        binding.cartRecyclerView.addItemDecoration(dividerItemDecoration, -1)
        binding.closeButton.setOnClickListener { finish() }

        // Each emission rebinds the whole screen from the latest state.
        cartViewModel.cartLiveData.observe(this) {
            diningAdapter.submitList(it.orderedItem)
            binding.cartRecyclerView.visibleIf(it.orderedItem.isNotEmpty())
            binding.divider.visibleIf(it.orderedItem.isNotEmpty())
            binding.orderSummaryNoItems.visibleIf(it.orderedItem.isEmpty())

            it.cartItemQuantity.presentAsQuantity(
                binding.root,
                binding.root.id
            ) { finish() }

            // With no payment item, the button and overlay keep their previous state.
            it.paymentItem?.let { cartPayment ->
                if (cartPayment.cartStateType == CartStateType.LOADING) {
                    binding.cartNextButton.visibility = View.GONE
                    binding.overlay.visibility = View.VISIBLE
                } else {
                    binding.overlay.visibility = View.GONE
                    // Set again on every non-loading emission. Each call replaces the previous
                    // listener.
                    binding.cartNextButton.setOnClickListener {
                        binding.cartNextButton.visibility = View.VISIBLE
                        binding.overlay.visibility = View.GONE
                        cartViewModel.dispatch(
                            CreateOrderInput(
                                irisPropertyCode = propertyCode
                            )
                        )
                    }
                }
            }

            val isContinueDiningEnabled = it.isHouseGuest || it.isInRoomDineEnabled
            // Runs after the payment block, so this visibility wins over the hide done while
            // LOADING.
            binding.cartNextButton.visibility = if(isContinueDiningEnabled) View.VISIBLE else View.GONE

            binding.orderSummaryTotal.visibleIf(it.orderedItem.isNotEmpty())
            binding.orderSummaryTotal.text = it.totalPrice
            alertController.modifyStateFromViewModelState(it.alertControllerState)
        }

        // Dispatched after the observer is registered, so results reach the bindings above.
        cartViewModel.dispatch(CartItemInput(outletCode))
        cartViewModel.dispatch(CartLoadOutletInput(irisPropertyCode))
    }

    override fun onResume() {
        super.onResume()

        // Fires on every return to the screen, not only the first.
        cartViewModel.trackScreen()
    }

    companion object {

        private const val OUTLET_CODE = "OUTLET_CODE"
        private const val PROPERTY_CODE = "PROPERTY_CODE"
        private const val IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
        private const val PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
        private const val CONFIRMATION_NUMBER = "CONFIRMATION_NUMBER"

        /**
         * NO_HISTORY keeps the cart out of the back stack once the user leaves it.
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
