/*
 * Shows the detail screen for one room in the booking flow: a recycler list is filled from the
 * view model, and taps on list items lead to navigation, phone dialing or an image gallery
 * activity. The room comes from the navigation arguments, while the search query (property, rooms,
 * all-in price flag) is read at that moment from the activity-scoped shared view model. On view
 * creation the fragment sets the header, wires the item listener, tracks a screen event, observes
 * the view model's data and only then asks the view model to map the room.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.presentation.NavigationClickListener
import com.obvavan.mobile.FragmentBFRoomDetailBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewAccessibilityClick
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewFloorPlanClick
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationCarouselActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.home.getRoomShortCodes
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFCallUsClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFSelectAccommodationClick
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BFRoomDetailFragment : BaseBindingFragment<FragmentBFRoomDetailBinding, BFRoomDetailViewModel>(
    FragmentBFRoomDetailBinding::inflate
) {

    override val viewModel: BFRoomDetailViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so this fragment reads the same query object that earlier
     * booking-flow screens worked with.
     */
    private val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()
    internal val accommodationAdapter: AccommodationAdapter by inject()
    private val navigation: Navigation by inject()
    private val navArgs: BFRoomDetailFragmentArgs by navArgs()
    private val textRepository: TextRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = textRepository.getText("bookingFlow", "roomDetail")
        binding.backArrowButton.setOnClickListener(NavigationClickListener(this, 11))
        binding.backArrowButton.contentDescription = textRepository.getPlain("global", "back")
        with(binding) {
            roomDetailRecyclerView.adapter = accommodationAdapter
            // The listener is attached before any items are submitted, so the first rows already
            // route their taps here; a null item gives a null action, and actions of unlisted
            // types match no branch and are ignored.
            accommodationAdapter.itemActionListener = OnItemActionListener {
                when (val clickAction = it?.clickAction) {
                    is BFSelectAccommodationClick -> this@BFRoomDetailFragment.view?.let { view ->
                        val action = BFRoomDetailFragmentDirections.actionBFRoomDetailFragmentToSelectBookingBedFragment(
                            room = clickAction.room
                        )
                        (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(action),
                            false
                        )
                    }
                    is BFCallUsClick -> activity?.dialPhone(clickAction.phone)?.also {
                        // The query is read at click time; if it is null, the property params get
                        // a null property and room_property_array is left out.
                        val query = sharedViewModel.queryLiveData.value
                        // The property params are copied into a new map so the extra keys never
                        // touch the map that buildPropertyParams returned; a key it already holds
                        // is overwritten by put.
                        HashMap<String, Any>(viewModel.analyticsManager.buildPropertyParams(query?.property)).apply {
                            put("interaction_type", "booking_engine")
                            put("interaction_name", "call to book")
                            query?.let { put("room_property_array", it.getRoomShortCodes()) }
                            put("room_name_array", listOf(clickAction.room.name))
                        }.also { propertyData -> viewModel.analyticsManager.trackEventMap("interaction", propertyData.mapValues { it.value.toString() }) }
                    }
                    is ViewFloorPlanClick -> this@BFRoomDetailFragment.view?.let { view ->
                        val action = BFRoomDetailFragmentDirections.actionBFRoomDetailFragmentToFloorPlanFragment(
                            url = clickAction.url,
                            accommodationName = clickAction.roomName,
                        )
                        (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(action),
                            false
                        )
                    }
                    is ViewAccessibilityClick -> this@BFRoomDetailFragment.view?.let { view ->
                        val action = BFRoomDetailFragmentDirections.actionBFRoomDetailFragmentToBrowser2Fragment(
                            link = clickAction.url,
                            title = textRepository.getText("bookingFlow", "accessibilityOverview")
                        )
                        (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(action),
                            false
                        )
                    }
                    is ViewAccommodationCarouselActivityAction -> requireActivity().startActivity(
                        GalleryCarouselActivity.createImageGalleryIntent(
                            context = requireContext(),
                            propertyCode = navArgs.propertyCode,
                            imageUrls = clickAction.imageUrlList.filterNotNull(),
                            selectedImageUrl = clickAction.selectedImageUrl
                        )
                    )
                }
            }
        }
        // This is the same shared query that the click handler reads, taken here once when the
        // view is created.
        val im = sharedViewModel.queryLiveData.value
        val room = navArgs.room

        HashMap<String, Any>(viewModel.analyticsManager.buildPropertyParams(im?.property)).apply {
            // One entry is made per room in the query, each being the property's lowercase short
            // code or an empty string; with 3 rooms and short code ABC this gives [abc, abc, abc].
            im?.let { put("room_property_array", List(it.rooms.size) { im.property?.shortCode?.lowercase() ?: "" }) }
            // One code per bed of the room from the arguments, kept in bed order.
            put("room_code_array", room.beds.map { it.owsCode })
            put("room_name_array", listOf(room.name))
        }.also { propertyData -> viewModel.analyticsManager.trackScreenWithMap("room_detail", propertyData.mapValues { it.value.toString() }) }
        // Bound to the view lifecycle, so updates stop when the view is destroyed and no stale
        // binding is touched.
        viewModel.data.observe(viewLifecycleOwner) { rooms ->
            accommodationAdapter.submitItems(rooms)
        }

        // Runs after the observer is registered, so the mapped items reach the adapter through the
        // LiveData above.
        viewModel.mapRoomData(
            allInPrice = sharedViewModel.queryLiveData.value?.allInPrice.unboxOrFalse(),
            room = navArgs.room
        )
    }

}
