/*
 * Shows the details of one accommodation as a recycler list and turns taps on its items into
 * phone, map, gallery, web-page or booking actions. The view model publishes an
 * AccommodationDetailsUiModel through LiveData, and updateUI maps each model onto the error view,
 * the adapter items and the progress bar. The item click listener picks its action by the runtime
 * type of the clicked item's clickAction. onResume and onPause keep the view model's isActive flag
 * in step with the resumed state, and each resume also logs a screen view.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentAccommodationDetailsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel
import com.obvavan.mobile.features.accommodationDetails.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodation360ViewActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationCarouselActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationMapActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAmenitiesActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class AccommodationDetailsFragment : ViewBindingFragment<FragmentAccommodationDetailsBinding>(FragmentAccommodationDetailsBinding::inflate) {

    /**
     * The navigation arguments supply the title, property code, accommodation id and featured
     * flag, and every handler below reads them.
     */
    val args: AccommodationDetailsFragmentArgs by navArgs()
    val viewModel by viewModel<AccommodationDetailsFsViewModel>()
    /**
     * The adapter and the four services below are resolved lazily through Koin injection.
     */
    private val adapter: AccommodationAdapter by inject()
    private val alertController: AlertController by inject()
    private val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        with(binding) {
            accommodationDetailsTopNavBar.setTitle(args.title, false, null)
            accommodationDetailsTopNavBar.setBackClickListener { goBack() }

            accommodationsDetailsRecyclerView.adapter = adapter.apply {
                // A null clicked item or an action of any other type matches no branch, so the tap
                // does nothing.
                itemActionListener = OnItemActionListener { clickedItem ->
                    when (val clickAction = clickedItem?.clickAction) {
                        is OpenDialerActivityAction -> {
                            requireActivity().dialPhone(clickAction.phoneNumber)
                        }
                        is ViewAccommodationMapActivityAction -> {
                            // Locale.ENGLISH keeps a dot as the decimal separator on every device.
                            // For example, latitude 51.5 and longitude -0.12 become
                            // "geo:51.500000,-0.120000", because %f prints six decimals.
                            val uri =
                                "geo:%f,%f".format(
                                    Locale.ENGLISH,
                                    clickAction.latitude,
                                    clickAction.longitude,
                                )
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            requireActivity().startActivity(intent)
                        }
                        is ViewAmenitiesActivityAction -> {
                            // The amenities URL and the property code are passed through the same
                            // direction that the 360 view uses.
                            val direction = AccommodationDetailsFragmentDirections.toAccommodationDetails(clickAction.amenitiesUrl, args.propertyCode)
                            navigation.navigateToDirections(binding.accommodationsDetailsRecyclerView, ArchComponentsNavigationDirections(direction), false)
                        }
                        is ViewAccommodationCarouselActivityAction -> {
                            requireActivity().startActivity(
                                GalleryCarouselActivity.createImageGalleryIntent(
                                    requireContext(),
                                    args.propertyCode,
                                    clickAction.imageUrlList.filterNotNull(),
                                    clickAction.selectedImageUrl,
                                ),
                            )
                        }
                        is ViewFloorPlanClick -> {
                            requireActivity().startActivity(
                                GalleryCarouselActivity.createImageGalleryIntent(requireContext(), args.propertyCode, listOf(clickAction.url), clickAction.url),
                            )
                        }
                        is ViewAccommodation360ViewActivityAction -> {
                            val direction = AccommodationDetailsFragmentDirections.toAccommodationDetails(clickAction.url, args.propertyCode)
                            navigation.navigateToDirections(binding.accommodationsDetailsRecyclerView, ArchComponentsNavigationDirections(direction), false)
                        }
                        is CheckAvailabilityClick -> {
                            // The flag is read from the latest emitted model. Before any model
                            // arrives, the nullable value is resolved by unboxOrFalse.
                            if (viewModel.uiModelLiveData.value?.isSignedIn.unboxOrFalse()) {
                                // The string "accommodations_detail" tells the booking flow which
                                // screen it was opened from.
                                requireActivity().startActivity(BookingFlowActivity.createIntent(args.propertyCode, previousScreen = "accommodations_detail", context = requireContext()))
                            } else {
                                alertController.showSignInPrompt(requireActivity())
                            }
                        }
                    }
                }
            }
            // The message and the back action are set once here, and updateUI only switches the
            // error view's visibility.
            accommodationsDetailsPageLoadErrorView.showError(textRepository.getText("accommodations", "noData")) { goBack() }
        }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so binding is not
        // touched after the view is destroyed.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            binding.updateUI(it)
        }

        // The load starts only after the observer is registered, so the first emitted state
        // reaches the screen.
        viewModel.loadAccommodationDetails(args.propertyCode, args.accommodationId, args.isFeatured)
    }

    override fun onPause() {
        super.onPause()
        viewModel.isActive = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isActive = true

        // With accommodation id "42", the name becomes "accommodations_detail_42", and the same
        // name is sent as screen_title.
        val screenName = "accommodations_detail_${args.accommodationId}"
        analyticsManager.trackScreenWithMap(
            screenName = screenName,
            data = hashMapOf(
                "id" to args.accommodationId,
                "property_code" to args.propertyCode,
                "screen_title" to screenName,
            ),
        )
    }

    private fun FragmentAccommodationDetailsBinding.updateUI(state: AccommodationDetailsUiModel) {
        accommodationsDetailsPageLoadErrorView.isVisible = state.showErrorView
        // Only entries that implement RecyclerItem reach the adapter, and any other entries are
        // dropped silently.
        adapter.submitItems(state.accommodationDetails.filterIsInstance<RecyclerItem>())
        // The progress bar and the error view are switched independently, so the model decides
        // whether both, one or neither is shown.
        accommodationDetailsProgressBar.isVisible = state.isLoading
    }

    companion object
}
