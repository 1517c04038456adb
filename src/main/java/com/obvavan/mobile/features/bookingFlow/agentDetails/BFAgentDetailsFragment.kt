/*
 * Lets the booker enter a travel agency name and ID during checkout and saves them into the shared
 * checkout content. initViews wires the buttons and sets the localized texts. It also fills both
 * fields from any travelAgentDetails saved earlier and records a page view. Done requires a
 * non-blank agency ID. It then builds BFBookerDetails from the current user's contact data plus
 * the agent fields, stores a copy of the content and navigates back. The view model is
 * activity-scoped, so saved values outlive this fragment and fill the fields when it opens again.
 */
package com.obvavan.mobile.features.bookingFlow.agentDetails

import android.text.InputType

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentBfAgentDetailsBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.modules.propertyContent.textField.simpleSetup

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class BFAgentDetailsFragment :
    ViewBindingFragment<FragmentBfAgentDetailsBinding>(FragmentBfAgentDetailsBinding::inflate) {

    /**
     * Activity scope means the other checkout screens share this instance and see the details
     * saved here.
     */
    private val sharedViewModel: BFCheckoutSharedViewModel by activityViewModel()
    private val textRepository: TextRepository by inject()

    override fun initViews() {
        binding.closeButton.setOnClickListener { goBack() }
        binding.doneButton.setOnClickListener {
            // Only the agency ID is required, and whitespace alone counts as empty. On error the
            // screen stays open and nothing is saved.
            if (binding.agencyId.getInputString().trim().isEmpty()) {
                binding.agencyId.showError(textRepository.getPlain("bookingFlow", "travelAgencyIdError"))
            } else {
                val agentName = binding.agentName.getInputString()
                // Both values are stored as typed; the trim above applies only to the emptiness
                // check.
                val agentId = binding.agencyId.getInputString()
                val llc = sharedViewModel.content.value
                val user = llc?.domainUser
                // Without a domain user in the content nothing is saved, but the fragment still
                // closes.
                if (user != null) {
                    with(user) {
                        val agentDetails = BFBookerDetails(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            phone = phone,
                            travelAgency = agentName,
                            travelAgentId = agentId
                        )
                        // copy keeps every other content field; the write happens only if content
                        // is still non-null.
                        sharedViewModel.content.value?.let { current ->
                            sharedViewModel.content.value = current.copy(travelAgentDetails = agentDetails)
                        }
                    }
                }
                goBack()
            }
        }
        binding.title.text = textRepository.getPlain("bookingFlow", "travelAgentDetails")
        binding.doneButton.text = textRepository.getPlain("global", "done")

        val travelAgentDetails = sharedViewModel.content.value?.travelAgentDetails
        val travelAgentName = travelAgentDetails?.travelAgency
        with(binding.agentName) {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            simpleSetup(textRepository.getPlain("bookingFlow", "travelAgencyName"), false)
            // Both fields are capped at 40 characters.
            setMaxLength(40)
            // Filled only when a saved value exists, so reopening the screen shows earlier
            // entries.
            travelAgentName?.let { travelAgentName -> setText(travelAgentName) }
        }

        val travelAgentId = travelAgentDetails?.travelAgentId
        with(binding.agencyId) {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            simpleSetup(textRepository.getPlain("bookingFlow", "travelAgencyId"), true)
            setMaxLength(40)
            travelAgentId?.let { travelAgentId -> setText(travelAgentId) }
        }
        // Tracked under the checkout review page name rather than a name of its own.
        sharedViewModel.trackPageView("checkout_review_page")
    }

    companion object
}
