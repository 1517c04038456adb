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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestExperienceSummaryFragment : ViewBindingFragment<FragmentRequestExperienceSummaryBinding>(
    FragmentRequestExperienceSummaryBinding::inflate,
) {

    private val textRepository: TextRepository by inject()
    private val viewModel: RequestExperienceSummaryViewModel by viewModel()
    /**
     * Shared with the host activity, so the reservation and selections made on earlier screens are
     * visible here.
     */
    private val requestExperiencesViewModel: RequestExperiencesViewModel by sharedViewModel()
    private val navigation: Navigation by inject()

    override fun initViews() {
        val reservation = requestExperiencesViewModel.reservation
        val option = requestExperiencesViewModel.selectedData.selectedOption
        val product = requestExperiencesViewModel.selectedData.selectedProduct
        // All three values are required. If any is missing, the screen closes immediately and none
        // of the views or observers below are set up.
        if (reservation == null || option == null || product == null) {
            goBack()
        } else {
            binding.apply {
                title.text = textRepository.getPlain("seamlessArrival", "chooseOptions")
                submitButton.text = textRepository.getPlain("seamlessArrival", "addToItinerary")
                close.setOnClickListener { goBack() }
                chatButton.setOnClickListener { openChat() }
                // A null value counts as unavailable, so the chat button stays hidden until chat
                // is confirmed available.
                requestExperiencesViewModel.chatAvailable.observe(viewLifecycleOwner) { chatAvailable ->
                    if (chatAvailable == true) {
                        chatButton.visibility = View.VISIBLE
                    } else {
                        chatButton.visibility = View.GONE
                    }
                }
                requestView.setButtonListener {
                    viewModel.dispatch(Action.RequestExperience)
                }

                // The request itself is dispatched from requestView's button; this button only
                // leaves the screen.
                submitButton.setOnClickListener { goBack() }
                val adapter = RequestExperiencesAdapter()
                adapter.onItemActionListener = object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem<ClickAction>?) {
                        // Only EditInputs clicks are handled, by going back up to edit the inputs.
                        // Null items and other actions are ignored.
                        if (item?.clickAction is RequestExperienceSummaryViewModel.EditInputs) {
                            (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
                        }
                    }
                }
                recyclerView.adapter = adapter

                // The reservation is known to be non-null here because of the check above, so
                // every summary update is rebuilt with it.
                viewModel.summary.observe(viewLifecycleOwner) { summary ->
                    adapter.submitList(RequestExperiencesAdapter.getSummaryListItems(textRepository, summary, reservation))
                }

                viewModel.requestState.observe(viewLifecycleOwner) { requestState ->

                }

                viewModel.setData(
                    requestExperiencesViewModel.selectedData,
                    reservation,
                )
            }
        }
    }

    private fun openChat() {
        // The product may be null by now, so the name and link fall back to empty strings rather
        // than failing.
        val product = requestExperiencesViewModel.selectedData.selectedProduct
        val chatIntent = ChatIntent(
            sourceId = product?.name.orEmpty(),
            imageUrl = null,
            deeplinkUrl = product?.detailPageUrl.orEmpty(),
            isExperienceRequest = true,
        )

        startActivity(
            PreConversationActivity.buildIntent(
                context = requireContext(),
                chatCode = requestExperiencesViewModel.getChatCode(),
                chatIntent = chatIntent,
            )
        )
    }

}
