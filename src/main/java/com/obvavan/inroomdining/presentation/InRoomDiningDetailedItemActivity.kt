/*
 * Shows the detail screen for one in-room dining category item passed in through an Intent, with a
 * cart button, an order button label, a divided list and special-instructions text. createIntent
 * packs the item and property and confirmation strings as extras, and onCreate reads them back
 * under the same keys. User actions and lifecycle events are pushed into the view model's
 * inputSubject, and each uiModelLiveData emission is handed to InRoomDiningDispatchFunction.
 * Opening and closing each play their own transition animations.
 */
package com.obvavan.inroomdining.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.inroomdining.databinding.ActivityInRoomDiningDetailedItemBinding
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.presentation.adapter.DiningAdapter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class InRoomDiningDetailedItemActivity :
    ViewBindingActivity<ActivityInRoomDiningDetailedItemBinding>(
        ActivityInRoomDiningDetailedItemBinding::inflate
    ) {

    companion object {
        /**
         * The key string differs from the constant's name, so senders and readers must both go
         * through the constant.
         */
        const val ARG_CATEGORY_ITEM = "CATEGORY_NAME"
        const val ARG_PROPERTY_CODE = "PROPERTY_CODE"
        const val ARG_IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
        const val ARG_PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
        const val ARG_CONFIRMATION_NUMBER = "CONFIRMATION_NUMBER"

        /**
         * onCreate reads the item back with getParcelableExtra and the other values with
         * getStringExtra, so every key written here has a matching read.
         */
        fun createIntent(
            context: Context,
            item: IrdCategoryItem,
            propertyCode: String,
            irisPropertyCode: String,
            timeZone: String,
            confirmationNumber: String
        ): Intent = Intent(context, InRoomDiningDetailedItemActivity::class.java)
            .putExtra(ARG_CATEGORY_ITEM, item)
            .putExtra(ARG_PROPERTY_CODE, propertyCode)
            .putExtra(ARG_IRIS_PROPERTY_CODE, irisPropertyCode)
            .putExtra(ARG_PROPERTY_TIME_ZONE, timeZone)
            .putExtra(ARG_CONFIRMATION_NUMBER, confirmationNumber)
    }
    /**
     * The parameters are taken on first access of viewModel. A missing extra becomes an empty
     * string rather than null.
     */
    val viewModel: InRoomDiningDetailedItemViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(ARG_PROPERTY_CODE).orEmpty(),
            intent.getStringExtra(ARG_CONFIRMATION_NUMBER).orEmpty()
        )
    }

    val textRepository: TextRepository by inject()

    val adapter = DiningAdapter()

    /**
     * The animation is set after super.finish so that it replaces the default closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)

        val servicesCategoryItem: IrdCategoryItem? =
            intent.getParcelableExtra(ARG_CATEGORY_ITEM)
        val propertyCode: String = intent.getStringExtra(ARG_PROPERTY_CODE) ?: ""
        val irisPropertyCode: String =
            intent.getStringExtra(ARG_IRIS_PROPERTY_CODE) ?: ""
        val timeZone: String = intent.getStringExtra(ARG_PROPERTY_TIME_ZONE) ?: ""

        // With no item, onCreate stops here, so no listeners, texts or observers are set up.
        // onResume still sends CartQuantityInput and tracks the screen.
        if (servicesCategoryItem == null) {
            return
        }

        with(binding) {

            inRoomDiningDetailedItemTopNavBar.run {
                setTitle(servicesCategoryItem.name, false)

                val orderCtaText = textRepository.getText("ird", "orderCTA")
                    .uppercase(Locale.ROOT)
                inRoomDiningDetailedItemAddToOrder.text = orderCtaText
                // The explicit activity qualifier is needed because this block runs with the top
                // nav bar as its receiver. The cart listener gets the item and all three property
                // strings.
                this@InRoomDiningDetailedItemActivity.binding.inRoomDiningDetailedItemCart.setOnClickListener(
                    AddToCartClickListener(
                        this@InRoomDiningDetailedItemActivity,
                        servicesCategoryItem,
                        propertyCode,
                        irisPropertyCode,
                        timeZone
                    )
                )

                // Index -1 appends the divider after any decorations already added.
                inRoomDiningDetailedItemRecycleView.addItemDecoration(
                    DividerItemDecoration(this@InRoomDiningDetailedItemActivity, DividerItemDecoration.VERTICAL),
                    -1
                )

                ViewCompat.setNestedScrollingEnabled(inRoomDiningDetailedItemRecycleView, false)
                inRoomDiningDetailedItemRecycleView.adapter = adapter

                // Every item action sends the same CollapseSubModifierListsInput, whichever item
                // was clicked.
                adapter.clickListener = object : OnItemActionListener {
                    override fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem) {
                        viewModel.inputSubject.onNext(CollapseSubModifierListsInput())
                    }
                }

                setBackClickListener {
                    finish()
                }
            }

            binding.specialInstructionsText.setTextProcessed(
                textRepository.getText(
                    "ird",
                    "specialInstructions"
                )
            )
        }
        // Observation starts before the first inputs below are sent to the view model.
        observeLiveDataAndInputSubjects(servicesCategoryItem)


        // The check-in input goes out before the first cart quantity request.
        viewModel.inputSubject.onNext(UserCheckedInInput(propertyCode))
        viewModel.inputSubject.onNext(CartQuantityInput())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so the cart count is refreshed after leaving and
        // coming back. On first launch, CartQuantityInput is therefore sent twice: once from
        // onCreate and once here.
        viewModel.inputSubject.onNext(CartQuantityInput())
        viewModel.trackScreen()
    }

    private fun observeLiveDataAndInputSubjects(servicesCategoryItem: IrdCategoryItem) {
        // The observer is tied to the activity's lifecycle. Each emission builds a new dispatch
        // function that uses this activity and the item.
        viewModel.uiModelLiveData.observe(this) { model ->
            InRoomDiningDispatchFunction(2, this, servicesCategoryItem).invoke(model)
        }
    }
}
