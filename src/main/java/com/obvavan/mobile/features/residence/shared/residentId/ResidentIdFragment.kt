package com.obvavan.mobile.features.residence.shared.residentId

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.openDialer
import com.obvavan.core.presentation.openEmailClient
import com.obvavan.mobile.databinding.FragmentResidentIdBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidentIdFragment :
    ViewBindingFragment<FragmentResidentIdBinding>(FragmentResidentIdBinding::inflate) {
    private val viewModel by viewModel<ResidentIdViewModel>()
    private val imageLoader by inject<ImageLoader>()
    private val navArgs by navArgs<ResidentIdFragmentArgs>()
    private val adapter = ResidenceAdapter()
    private val analyticsManager by inject<AnalyticsManager>()

    override fun initViews() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment stays on the back stack.
        viewModel.pageContent.observe(
            viewLifecycleOwner,
            Observer {
            }
        )
        // Loads content for the property from the navigation arguments; results arrive through
        // pageContent.
        viewModel.loadContent(navArgs.ownedPropertyId, navArgs.propertyCode)


        binding.upNavButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.contactUsSectionRecycler.adapter = adapter

        binding.preferredEmail.setOnClickListener {
            AnalyticsManager.sendEmail(analyticsManager, "", navArgs.propertyCode)
            // The address comes from the text shown on screen, with surrounding whitespace
            // trimmed.
            openEmailClient(requireActivity(), binding.preferredEmail.text.toString().trim())
        }

        binding.preferredPhone.setOnClickListener {
            AnalyticsManager.sendPhone(analyticsManager, "", navArgs.propertyCode)
            openDialer(requireActivity(), binding.preferredPhone.text.toString().trim())
        }

        binding.residentIdNumber.setOnClickListener {
        }

        adapter.itemActionListener = object: OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem?) {
                // A null item or one without a click action is ignored, and action types other
                // than call and email do nothing.
                item?.clickAction?.let {
                    when (it) {
                        is CallAction -> callPhone(it.phoneNumber)
                        is EmailAction -> {
                            val email = it.email
                            AnalyticsManager.sendEmail(analyticsManager, email, navArgs.propertyCode)
                            // activity is null once the fragment is detached, so only the
                            // analytics event is sent then.
                            activity?.let { openEmailClient(it, email) }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends the analytics event first, then opens the dialer only while attached to an activity.
     */
    private fun callPhone(phone: String) {
        AnalyticsManager.sendPhone(analyticsManager, phone, navArgs.propertyCode)
        activity?.let { openDialer(it, phone) }
    }
}
