/*
 * Shows the events list for the owned property named by the navigation arguments. Taps on list
 * items lead to event details, the phone dialer or an email composer. onViewCreated wires the
 * adapter listener and the RecyclerView, observes viewModel.content, then asks the view model to
 * load content. Each emitted content replaces the adapter items and refreshes the floating action
 * button stack for the property. onStart and onStop add and remove this page on that stack using
 * screenName as the key.
 */
package com.obvavan.mobile.features.residence.events

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceEventsBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.privateRetreats.presentation.PrivateRetreatsNavigationClickListener
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.events.model.UiResidenceEventsPageContent
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceEventsFragment :
    BaseBindingFragment<ResidenceEventsBinding, ResidenceEventsViewModel>(ResidenceEventsBinding::inflate) {

    override val viewModel: ResidenceEventsViewModel by viewModel()
    internal val adapter = ResidenceAdapter()
    private val textRepository: TextRepository by inject()
    internal val fabStackController: FabStackController by inject()
    /**
     * Serves as both the analytics screen name and the page key for the FAB stack, so
     * updateForProperty and removePage receive the same value.
     */
    internal val screenName: String = "living_events"
    private val navigation by inject<Navigation>()
    val args by navArgs<ResidenceEventsFragmentArgs>()

    private val analyticsManager by inject<AnalyticsManager>()

    override fun onStart() {
        // On the first start the content is still null, because loadContent runs later from
        // onViewCreated. The FAB is only updated here once content exists; content that arrives
        // later updates it when rendered.
        viewModel.content.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                property = it.property,
                pageName = screenName,
                activity = requireActivity()
            )
        }
        super.onStart()
    }

    /**
     * Removes the page that onStart or renderContent registered under screenName, each time the
     * fragment stops.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(
            requireActivity(),
            screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null item, or an item whose clickAction matches none of the branches, falls through
        // the when and does nothing.
        adapter.itemActionListener = OnItemActionListener { item ->

            when (val action = item?.clickAction) {

                is ResidenceEventsViewModel.EventAction -> {
                    // Combines the tapped event with this screen's own propertyCode and
                    // ownedPropertyId arguments, and reads the view model's chat flag at tap time.
                    val directionAction =
                        ResidenceEventsFragmentDirections.actionResidenceEventsFragmentToResidenceEventDetailsFragment(
                            eventDetails = action.eventDetails,
                            propertyCode = args.propertyCode,
                            isChatAvailable = viewModel.isChatAvailable,
                            ownedPropertyId = args.ownedPropertyId
                        )
                    // The generated direction is wrapped before it is handed to the injected
                    // Navigation, which navigates from this fragment's view.
                    val nav = ArchComponentsNavigationDirections(directionAction)
                    navigation.navigateToDirections(requireView(), nav)
                }

                is CallAction -> {
                    // Tracking runs before the activity check, so the tap is recorded even when no
                    // activity is attached and no dialer opens.
                    analyticsManager.trackPhoneLink(action.phoneNumber, args.propertyCode)
                    activity?.let {
                        it.dialPhone(action.phoneNumber)
                    }
                }

                is EmailAction -> {
                    analyticsManager.trackEmailLink(action.email, args.propertyCode)
                    activity?.let {
                        it.composeEmail(action.email)
                    }
                }
            }

        }
        with(binding.eventList) {

            val resiDecoration = ResiItemOffsetDecoration(context = requireActivity(),
                R.dimen.spacing_default)
            // An index of -1 appends this decoration after any that were already added.
            addItemDecoration(resiDecoration, -1)
            layoutManager = LinearLayoutManager(context)
            adapter = this@ResidenceEventsFragment.adapter
        }
        with(binding.backButton) {
            setOnClickListener(PrivateRetreatsNavigationClickListener(this@ResidenceEventsFragment, 15))
        }
        with(binding.titleText) {
            text = textRepository.getPlain("resiEvents", "title")
        }

        // The observer is tied to viewLifecycleOwner, so renders stop when the view is destroyed
        // even if the fragment instance survives.
        viewModel.content.observe(viewLifecycleOwner) { renderContent(it) }

        viewModel.loadContent(args.ownedPropertyId, args.propertyCode)

        viewModel.analyticsManager.trackScreenWithMap(
            screenName,
            viewModel.analyticsManager.getPropertyParams()
        )
    }

    private fun renderContent(content: UiResidenceEventsPageContent?) {
        // Null content turns into an empty list and clears the adapter, while the FAB update below
        // is skipped.
        adapter.submitItems(content?.events.orEmpty())
        content?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                property = it.property,
                pageName = screenName,
                activity = requireActivity()
            )
        }
    }

}
