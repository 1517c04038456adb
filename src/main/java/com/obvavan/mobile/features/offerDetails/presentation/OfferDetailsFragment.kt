/*
 * Shows one offer's details. It sets up the top bar, the recycler adapter and the error view, then
 * observes the view model's UI model through `OfferDetailsFragmentHandler` type 0. It starts
 * loading with the navigation arguments and tracks the screen in analytics. `onPause` and
 * `onResume` switch the view model's `isActive` flag to follow the fragment's visibility.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentOfferDetailsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.OfferDetailsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : ViewBindingFragment<FragmentOfferDetailsBinding>(FragmentOfferDetailsBinding::inflate) {
    val args by navArgs<OfferDetailsFragmentArgs>()

    val offersDetailsViewModel: OffersDetailsFsViewModel by viewModel()
    /**
     * The adapter is created once per fragment instance and is reattached to each new recycler
     * view in `initViews`.
     */
    val offerDetailsAdapter: OfferDetailsAdapter = OfferDetailsAdapter()
    val alertController: AlertController by inject()
    private val titleTextRepository: TextRepository by inject()
    private val noDataTextRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()

    override fun initViews() = with(binding) {
        offerDetailsTopNavBar.setTitle(titleTextRepository.getText("offers", "title"), false, null)
        offerDetailsTopNavBar.setBackClickListener { findNavController().navigateUp() }
        offerDetailsRecyclerView.adapter = offerDetailsAdapter
        // The error view's action navigates up; it does not reload the offer.
        offersDetailsPageLoadErrorView.showError(
            noDataTextRepository.getText("offers", "noData"),
        ) {
            findNavController().navigateUp()
        }

        with(offersDetailsViewModel) {
            // The observer is bound to `viewLifecycleOwner`, so updates stop when the view is
            // destroyed, while the view model keeps its state.
            uiModelLiveData.observe(
                viewLifecycleOwner,
                OfferDetailsFragmentHandler(this@OfferDetailsFragment, 0)::invoke,
            )
            // `load` takes the offer id first and the property code second, the reverse of the use
            // case's `execute` order.
            load(args.offerId, args.propertyCode)
        }

        // For offer id "42" this gives "offers_detail_42", used both as the tracked screen name
        // and as the `screen_title` attribute.
        val screenTitle = getTitle()
        val attributes = hashMapOf<String, String>().apply {
            put("previous_page", args.previousScreen)
            put("id", args.offerId)
            put("property_code", args.propertyCode)
            put("screen_title", screenTitle)
        }
        analyticsManager.trackScreenWithMap(
            screenName = screenTitle,
            data = attributes,
        )
    }

    override fun onPause() {
        super.onPause()
        // `isActive` stays false from pause until the next resume sets it true again.
        offersDetailsViewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        offersDetailsViewModel.isActive = true
    }

    private fun getTitle() = "offers_detail_${args.offerId}"

    companion object
}
