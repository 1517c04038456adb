/*
 * Shows a property's itinerary as a list, with a spinner that filters it by tab and a floating
 * button stack tied to the screen. onViewCreated wires the list adapter, the spinner and two
 * LiveData observers, then asks the view model for content using the navigation arguments. onStart
 * registers the floating button page under screenName and onStop removes it. Tapping an item opens
 * event details only for the two supported action types.
 */
package com.obvavan.mobile.features.residence.itinerary

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceItineraryBinding
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceItineraryFragment : BaseBindingFragment<ResidenceItineraryBinding, ResidenceItineraryViewModel>(
    ResidenceItineraryBinding::inflate
) {

    override val viewModel: ResidenceItineraryViewModel by viewModel()
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * re-attached whenever the view is recreated.
     */
    val adapter = ResidenceAdapter()

    val fabStackController by inject<FabStackController>()

    /**
     * The same key is used to register the floating button page, remove it and track analytics, so
     * these must all use one value.
     */
    val screenName = "living_itinerary"
    private val navArgs by navArgs<ResidenceItineraryFragmentArgs>()
    val imageLoader by inject<ImageLoader>()

    private val navigation by inject<Navigation>()

    private fun navigateToEventDetails(details: ResidenceEventDetails) {
        // Passes this screen's property code and owned property id, plus the view model's chat
        // flag, so the details screen refers to the same property.
        val direction =
            ResidenceItineraryFragmentDirections.actionResidenceItineraryFragmentToResidenceEventDetailsFragment(
                eventDetails = details,
                propertyCode = navArgs.propertyCode,
                isChatAvailable = viewModel.isChatAvailable,
                ownedPropertyId = navArgs.ownedPropertyId
            )

        navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(direction))
    }

    override fun onResume() {
        super.onResume()
        // Resets the filter to the first option on every resume; if the position changes, the
        // listener set in onViewCreated forwards it to selectTab.
        binding.filterSpinner.setSelection(0)
    }

    override fun onStart() {
        // On the first start the page content has not loaded yet, so this step does nothing. The
        // cast throws if the injected controller is not a FabStackControllerImpl.
        viewModel.pageContentLiveData.value?.let { uiPageContent ->
            (fabStackController as FabStackControllerImpl).updateForProperty(uiPageContent.property, screenName, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the adapter is attached to the list, so every item click is
        // handled.
        adapter.itemActionListener = OnItemActionListener {
            // Only these two action types navigate; any other action is ignored.
            when (val action = it.clickAction) {
                is ExternalEventAction -> {
                    navigateToEventDetails(action.eventDetails)
                }

                is HoaActionEventDetails -> {
                    navigateToEventDetails(action.eventDetails)
                }
                else -> {}
            }
        }

        with(binding.recyclerView) {
            addItemDecoration(
                ResiItemOffsetDecoration(requireActivity(), R.dimen.spacing_default)
            )
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because, inside with, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ResidenceItineraryFragment.adapter
        }

        binding.upNavButton.setOnClickListener { goBack() }

        // The spinner position is passed straight to selectTab, so the order of tabTitles sets the
        // tab index. For example, picking the third title calls selectTab(2).
        val filterOptionsAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_field_spinner_item, viewModel.uiMapper.tabTitles)
        filterOptionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.filterSpinner.adapter = filterOptionsAdapter
        binding.filterSpinner.onItemSelectedListener = object: SimpleAdapterViewOnItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectTab(position)
            }
        }

        // Page content and items each feed their own observer instance, built with a different
        // integer argument.
        val pageObserver = ResidenceItineraryFragmentObserver(this, 0)
        val itemsObserver = ResidenceItineraryFragmentObserver(this, 1)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
        // which avoids duplicates after the view is recreated.
        viewModel.pageContentLiveData.observe(viewLifecycleOwner) { pageObserver(it) }
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { itemsObserver(it) }

        // Runs after the observers are attached, so the results reach the views.
        viewModel.getContent(navArgs.ownedPropertyId, navArgs.propertyCode, navArgs.goldenId)

        // The screen is tracked again each time the view is created.
        viewModel.analyticsManager.trackScreenWithMap(screenName,
            viewModel.analyticsManager.getPropertyParams())
    }
}
