/*
 * Shows the resident ID page for one owned property. The view model loads content for the two
 * navigation arguments, and each content it emits fills the binding and feeds the contact-section
 * list. Clicking a contact item either dials a phone or composes an email. Before either one, the
 * value is tracked through the analytics manager together with the property code. The observer is
 * registered before loadContent is called, so the first value posted is delivered.
 */
package com.obvavan.mobile.features.residence.shared.residentId

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.databinding.FragmentResidentIdBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidentIdFragment :
    ViewBindingFragment<FragmentResidentIdBinding>(FragmentResidentIdBinding::inflate) {
    private val viewModel by viewModel<ResidentIdViewModel>()
    internal val imageLoader by inject<ImageLoader>()
    val navArgs: Lazy<ResidentIdFragmentArgs> = navArgs()
    internal val adapter = ResidenceAdapter()
    val analyticsManager: Lazy<AnalyticsManager> = inject()

    override fun initViews() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so content posted
        // after the view is destroyed is not applied to the binding.
        viewModel.pageContent.observe(viewLifecycleOwner) { content ->
            binding.setContent(content)
            adapter.submitItems(content.contactSectionItems)
        }
        // The lazy arguments are first read here, so a bundle lacking either key makes fromBundle
        // throw at this point.
        viewModel.loadContent(navArgs.value.ownedPropertyId, navArgs.value.propertyCode)

        // One listener class serves four views, which differ only by the number passed in
        // alongside the fragment.
        binding.upNavButton.setOnClickListener(ResidentIdClickListener(this, 0))

        binding.contactUsSectionRecycler.adapter = adapter

        binding.preferredEmail.setOnClickListener(ResidentIdClickListener(this, 1))

        binding.preferredPhone.setOnClickListener(ResidentIdClickListener(this, 2))

        binding.residentIdNumber.setOnClickListener(ResidentIdClickListener(this, 3))

        adapter.itemActionListener = object: OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Action types other than call and email do nothing.
                when (val action = item.clickAction) {
                    is CallAction -> callPhone(action.phoneNumber.orEmpty())
                    is EmailAction -> {
                        // A null email becomes an empty string, which is still tracked and still
                        // passed to composeEmail.
                        val email = action.email.orEmpty()
                        analyticsManager.value.trackEmailLink(email, navArgs.value.propertyCode)
                        activity?.composeEmail(email)
                    }
                }
            }
        }

    }

    fun onCloseClicked() {
        findNavController().navigateUp()
    }

    /**
     * Used by the list's call action. When the fragment has no activity, the number is tracked but
     * no dial happens.
     */
    fun callPhone(phone: String) {
        analyticsManager.value.trackPhoneLink(phone, navArgs.value.propertyCode)
        activity?.dialPhone(phone)
    }
}
