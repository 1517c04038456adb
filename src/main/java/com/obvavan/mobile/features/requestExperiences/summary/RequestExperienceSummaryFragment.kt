/*
 * Shows the summary step of requesting an experience. It reads the reservation, chosen product and
 * option from the activity-scoped RequestExperiencesViewModel, hands them to
 * RequestExperienceSummaryViewModel.setData and renders the summary that view model publishes. The
 * summary and request-state observers are registered before setData is called, so the first
 * results reach the views. Submitting sends the request with the current summary's booking id, and
 * the chat button opens PreConversationActivity for the selected product.
 */
package com.obvavan.mobile.features.requestExperiences.summary

import android.view.View
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentRequestExperienceSummaryBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestExperienceSummaryFragment : ViewBindingFragment<FragmentRequestExperienceSummaryBinding>(
    FragmentRequestExperienceSummaryBinding::inflate,
) {

    private val textRepository: TextRepository by inject()
    val viewModel: RequestExperienceSummaryViewModel by viewModel()
    /**
     * Activity scope means the selection and chat state here are the same instance the flow's
     * other screens read and write.
     */
    val requestExperiencesViewModel: RequestExperiencesViewModel by activityViewModel()
    private val navigation: Navigation by inject()

    override fun initViews() {
        // These values are read once here. The submit listener below keeps these captured values,
        // so later changes to selectedData do not reach the submitted reservation or product.
        val reservation = requestExperiencesViewModel.reservation
        val option = requestExperiencesViewModel.selectedData.selectedOption
        val product = requestExperiencesViewModel.selectedData.selectedProduct
        // If any of the three is missing, the screen leaves without wiring any views or starting
        // the summary load.
        if (reservation == null || option == null || product == null) {
            goBack()
        } else {
            binding.apply {
                title.text = textRepository.getPlain("seamlessArrival", "chooseOptions")
                submitButton.text = textRepository.getPlain("seamlessArrival", "addToItinerary")
                close.setOnClickListener { goBack() }
                chatButton.setOnClickListener { openChat() }
                // A null value is treated like false, so the chat button stays hidden until
                // availability is known to be true.
                requestExperiencesViewModel.chatAvailable.observe(viewLifecycleOwner) { chatAvailable ->
                    if (chatAvailable == true) {
                        chatButton.visibility = View.VISIBLE
                    } else {
                        chatButton.visibility = View.GONE
                    }
                }
                requestView.buttonListener = { onButtonAction(it) }

                submitButton.setOnClickListener {
                    // Before any summary has arrived, the booking id is sent as an empty string.
                    viewModel.sendRequest(viewModel.summary.value?.bookingId.orEmpty(), reservation, product)
                }
                val adapter = RequestExperiencesAdapter()
                adapter.onItemActionListener = object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) {
                        // Only EditInputs clicks are handled, by going back up to edit the inputs.
                        // Other actions are ignored.
                        if (item.clickAction is RequestExperienceSummaryViewModel.EditInputs) {
                            (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
                        }
                    }
                }
                recyclerView.adapter = adapter

                viewModel.summary.observe(viewLifecycleOwner) { summary ->
                    // The next estimate (after an edit) updates this estimate's event, not a new one
                    requestExperiencesViewModel.selectedData = requestExperiencesViewModel.selectedData.copy(bookingId = summary.bookingId, productId = summary.productId)
                    // priceHandler(binding) returns a function, which is then applied to the
                    // summary's complimentary flag.
                    priceHandler(binding)(summary.isComplimentary)
                    adapter.submitItems(summary.items)
                }

                viewModel.requestState.observe(viewLifecycleOwner) { requestState ->
                    observeRequestState(requestState)
                }

                // This receives selectedData as it is now, before any summary has copied its
                // booking and product ids into it.
                viewModel.setData(
                    reservation,
                    option,
                    requestExperiencesViewModel.selectedData,
                    product,
                )
            }
        }
    }

    fun openChat() {
        val product = requestExperiencesViewModel.selectedData.selectedProduct
        // Built from the selected product. A null product gives an empty name and an empty detail
        // page URL rather than failing.
        val chatIntent = ChatIntent(
            product?.name.orEmpty(),
            null,
            product?.detailPageUrl.orEmpty(),
            true,
        )

        // The chat is keyed by the activity view model's chatCode, not by any value from the
        // summary.
        startActivity(
            PreConversationActivity.buildIntent(
                context = requireContext(),
                propertyCode = requestExperiencesViewModel.chatCode,
                chatIntent = chatIntent,
            )
        )
    }

}
