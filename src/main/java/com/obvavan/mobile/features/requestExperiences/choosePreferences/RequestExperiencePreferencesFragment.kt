package com.obvavan.mobile.features.requestExperiences.choosePreferences

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentRequestExperiencePreferencesBinding
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The preferences step of an experience request: the selected option's fields, then the summary. */
class RequestExperiencePreferencesFragment : ViewBindingFragment<FragmentRequestExperiencePreferencesBinding>(
    FragmentRequestExperiencePreferencesBinding::inflate,
) {

    val viewModel: RequestExperiencePreferencesViewModel by viewModel()

    /** Shared with the host activity, which holds the selections of the earlier screens. */
    val requestExperiencesViewModel: RequestExperiencesViewModel by activityViewModel()

    val navigation: Navigation by inject()

    override fun initViews() {
        binding.continueButton.setOnClickListener(RequestExperiencePreferencesClickListener(this, 3))
        binding.submitButton.setOnClickListener(RequestExperiencePreferencesClickListener(this, 2))
        binding.requestView.buttonListener = RequestExperiencePreferencesCallback(this, 2)
        val submitEnabled = RequestExperiencePreferencesCallback(this, 0)
        viewModel.submitEnabled.observe(viewLifecycleOwner) { submitEnabled(it) }
        // The form holds the selected option's shown fields, by name
        viewModel.fieldsByName.value = requestExperiencesViewModel.selectedData.selectedOption?.fieldSet.orEmpty()
            .filter { it.hidden.not() }.flatMap { it.fields }.associateByTo(LinkedHashMap()) { it.name }
    }

    fun navigateBack() {
        (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
    }

    /** The request is sent from the summary, so submitting goes on to it with the edited preferences. */
    fun submitRequest() {
        RequestExperiencePreferencesClickListener(this, 3).onClick(binding.continueButton)
    }
}
