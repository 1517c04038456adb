package com.obvavan.mobile.features.requestExperiences.details

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentExperienceDetailsBinding
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view-based experience details page that [ExperienceDetailsBinder] draws from the page
 * model. No route opens it; the graph's details page is the compose one.
 */
class ExperienceDetailsFragment :
    ViewBindingFragment<FragmentExperienceDetailsBinding>(FragmentExperienceDetailsBinding::inflate) {

    val detailsViewModel by viewModel<ExperienceDetailsViewModel>()
    val adapter: Lazy<RequestExperiencesAdapter> = inject()

    override fun initViews() {
        binding.list.adapter = adapter.value
        detailsViewModel.uiModel.observe(viewLifecycleOwner) { ExperienceDetailsBinder(this, 0)(it) }
    }
}
