/*
 * Shows a property's offers as a list. On view creation it sets up back navigation, the title, row
 * clicks, list decorations and a no-data error view. It then observes the view model's UI model
 * and asks the view model to load offers for the property code from the navigation arguments. Row
 * taps are not handled here; they become inputs on the view model's input subject. The view
 * model's isActive flag follows resume and pause.
 */
package com.obvavan.mobile.features.offers.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.OffersListingFragmentBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersInput
import com.obvavan.mobile.features.offers.presentation.model.OfferCallClick
import com.obvavan.mobile.features.offers.presentation.model.OfferCheckRateClick
import com.obvavan.mobile.features.offers.presentation.model.OfferDetailClick
import com.obvavan.mobile.features.offers.presentation.model.OnCallClickedInput
import com.obvavan.mobile.features.offers.presentation.model.OnCheckRatesClickedInput
import com.obvavan.mobile.features.offers.presentation.model.OnOfferDetailsClickedInput
import com.obvavan.mobile.features.offers.presentation.model.UiOfferItem
import com.obvavan.mobile.features.offers.presentation.recyclerview.OffersListingAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersListingFragment :
    BaseBindingFragment<OffersListingFragmentBinding, OffersListingFsViewModel>(
        OffersListingFragmentBinding::inflate,
    ) {

    /**
     * Read from the fragment's arguments bundle, which must hold both title and property code, or
     * reading them throws.
     */
    val args: OffersListingFragmentArgs by navArgs()
    override val viewModel: OffersListingFsViewModel by viewModel()
    /**
     * Made once per fragment instance, so it outlives view recreation and is attached again in
     * each onViewCreated.
     */
    val adapter = OffersListingAdapter()
    val alertController: AlertController by inject()
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    val analyticsManager: AnalyticsManager by inject()

    override fun onPause() {
        super.onPause()
        viewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another offers_list view for
        // the same property.
        analyticsManager.trackScreenForProperty("offers_list", args.propertyCode)
        viewModel.isActive = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topNavBar.setBackClickListener(OffersListingBackClickListener(this))
        binding.topNavBar.setTitle(args.title)

        // Rows without a click action are ignored. The tapped row is cast to UiOfferItem, so only
        // offer rows may carry an action. Each action forwards just what its input needs: the
        // owsCode, the whole item, or the phone number.
        adapter.clickListener = OnItemActionListener {
            it?.let {
                val clickAction = it.clickAction

                clickAction?.let { action ->
                    val recyclerItem = (it.recyclerItem as UiOfferItem)
                    when (action) {
                        is OfferCheckRateClick -> {
                            viewModel.inputSubject.onNext(OnCheckRatesClickedInput(recyclerItem.owsCode))
                        }

                        is OfferDetailClick -> {
                            viewModel.inputSubject.onNext(OnOfferDetailsClickedInput(recyclerItem))
                        }

                        is OfferCallClick -> {
                            viewModel.inputSubject.onNext(OnCallClickedInput(recyclerItem.propertyPhoneNumber))
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        // Decorations are added only when none exist, so running this again on the same
        // RecyclerView does not stack a second offset and divider.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val mItemOffSetDecoration = ItemOffsetDecoration(requireContext(), R.dimen.small)
            val horizontalItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.divider_with_padding
            )
            if (dividerDrawable != null) {
                horizontalItemDecoration.setDrawable(dividerDrawable)
            }
            binding.recyclerView.addItemDecoration(mItemOffSetDecoration)
            binding.recyclerView.addItemDecoration(horizontalItemDecoration)
        }

        // Gives the error view the offers no-data text and a retry listener up front, before any
        // result is observed.
        binding.pageLoadErrorView.showError(
            textRepository.getText(
                "offers",
                "noData",
            ),
            LoadOffersRetryListener(this),
        )
        // Bound to the view lifecycle, so updates are not delivered after the view is destroyed.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, OffersListingEventHandler(this)::invoke)
        viewModel.inputSubject.onNext(LoadOffersInput(args.propertyCode))
    }

    companion object
}
