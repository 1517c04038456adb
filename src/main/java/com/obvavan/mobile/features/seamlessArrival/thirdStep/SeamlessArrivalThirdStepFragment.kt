/*
 * Builds the third, confirming step of a transport form for either arrival or departure, chosen by
 * the isForArrival navigation argument. initViews sets the texts, then asks the step view model
 * for list items, using the data chosen in earlier steps from the activity-scoped shared view
 * model and the property's time zone. Those items come back through pageLiveData and onPageContent
 * into the adapter. Item actions from the adapter either return to an earlier step or turn the
 * submit button on and off. Submitting passes the request to the shared view model, and discarding
 * goes through the activity's back dispatcher.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.utilities.DateUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentSeamlessArrivalThirdStepBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobileapp.R
import org.joda.time.DateTimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeamlessArrivalThirdStepFragment : ViewBindingFragment<FragmentSeamlessArrivalThirdStepBinding>(
    FragmentSeamlessArrivalThirdStepBinding::inflate
) {
    private val viewModel: SeamlessArrivalThirdStepViewModel by viewModel()
    /**
     * Scoped to the activity, so it holds the selections made in the earlier steps and performs
     * the final request.
     */
    internal val sharedViewModel: SeamlessArrivalViewModel by activityViewModel()
    internal val adapter = SeamlessArrivalAdapter()
    private val textRepository: TextRepository by inject()
    private val navigation: Navigation by inject()
    internal val navArgs by navArgs<SeamlessArrivalThirdStepFragmentArgs>()
    private val analyticsManager: AnalyticsManager by inject()

    override fun initViews() {
        // without a selected category the flow cannot continue, so the activity is closed
        if (sharedViewModel.selectedData.category == null) {
            requireActivity().finish()
            // Returning here skips binding, listeners and analytics, since the activity is already
            // finishing.
            return
        }
        with(binding) {
            if (navArgs.isForArrival) {
                title.text = textRepository.getPlain("seamlessArrival", "arrivalTransportTitle")
                description.text = textRepository.getPlain("seamlessArrival", "confirmFormMessage")
            } else {
                title.text = textRepository.getPlain("stay", "departureTransportation")
                description.text = textRepository.getPlain("stay", "departureConfirmationMessage")
            }
            nextButton.text = textRepository.getPlain("seamlessArrival", "submit")

            stepView.setState(SeamlessArrivalStep.Third)

            recyclerView.adapter = adapter

            // Submit starts disabled and is enabled only through a CheckboxItemChanged action from
            // the list, so the checkbox must be ticked before sending.
            nextButton.isEnabled = false
        }

        binding.nextButton.setOnClickListener { onSubmitClicked() }
        binding.upNavButton.setOnClickListener { onDiscardClicked() }

        adapter.itemListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is SeamlessArrivalThirdStepViewModel.EditFirstPageInputs -> {
                    // Passing false keeps the first-step destination on the back stack and pops
                    // everything above it, so the user lands on that step with the shared
                    // selections still held.
                    requireView().findNavController().popBackStack(
                        R.id.seamlessArrivalFirstStepFragment,
                        false
                    )
                }

                is SeamlessArrivalThirdStepViewModel.EditSecondPageInputs -> {
                    navigation.navigateUp(requireView())
                }

                is CheckboxItemChanged -> {
                    // The button follows the checkbox state in both directions, so unticking
                    // disables submit again.
                    binding.nextButton.isEnabled = action.checked
                }

                else -> {}
            }
        }

        viewModel.pageLiveData.observe(viewLifecycleOwner, ::onPageContent)

        val selectedData = sharedViewModel.selectedData
        val isForArrival = navArgs.isForArrival
        // Falls back to the device's default zone when there is no UI model, reservation or zone
        // string. Otherwise the zone string is parsed through DateUtil.
        val propertyTimeZone = sharedViewModel.uiModel.value?.reservation?.propertyTimeZone
            ?.let { DateUtil.parseZone(it) }
            ?: DateTimeZone.getDefault()

        // The result arrives asynchronously through the pageLiveData observer registered above,
        // not as a return value.
        viewModel.provideUiItems(selectedData, propertyTimeZone, isForArrival)

        val screenName = if (isForArrival) {
            "stay:transportation:arrival_form:step_3"
        } else {
            "stay:transportation:departure_form:step_3"
        }

        analyticsManager.trackScreenWithMap(screenName, sharedViewModel.getPageAnalytics(screenName))
    }

    private fun onPageContent(page: UiSeamlessArrivalThirdStepPageContent?) {
        // A null page gives an empty list, which clears the adapter. Elements that are not
        // RecyclerItem are dropped.
        adapter.submitItems(page?.items.orEmpty().filterIsInstance<RecyclerItem>())
    }

    /** Sends the request; the activity shows its progress and result. */
    private fun onSubmitClicked() {
        sharedViewModel.sendRequest(navArgs.isForArrival)
    }

    private fun onDiscardClicked() {
        // Discarding uses the same path as the system back button, so any registered back
        // callbacks handle it first.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object
}
