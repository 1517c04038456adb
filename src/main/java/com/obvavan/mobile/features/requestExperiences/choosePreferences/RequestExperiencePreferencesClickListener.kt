/*
 * Handles clicks on the preferences screen, with the action fixed by clickType at construction.
 * Two of the actions write a copy of selectedData back to the shared requestExperiencesViewModel
 * before navigating, so the next screen reads the updated selection. Both navigating branches cast
 * fragment.navigation to ArchitectureComponentsNavigation and pass false as the last argument.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobileapp.R

// clickType selects the action: 0 change option, 1 back, 2 submit, otherwise continue to the summary
class RequestExperiencePreferencesClickListener(
    private val fragment: RequestExperiencePreferencesFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val requestViewModel = fragment.requestExperiencesViewModel
                // Date and time are reset to null before the options sheet opens, so no earlier
                // date or time stays attached if the option changes.
                requestViewModel.selectedData = requestViewModel.selectedData.copy(
                    selectedDate = null,
                    selectedTime = null
                )
                val directions = ActionOnlyNavDirections(R.id.action_experiencePreferencesFragment_to_experienceOptionsBottomSheet)
                (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(directions),
                    false
                )
            }
            1 -> fragment.navigateBack()
            2 -> fragment.submitRequest()
            else -> {
                fragment.hideKeyboardFromFragment()
                // With no selected option, the click ends here after only hiding the keyboard.
                val selectedOption = fragment.requestExperiencesViewModel.selectedData.selectedOption ?: return

                // Replace each field of the option with its edited value, if there is one
                val fieldsByName = fragment.viewModel.fieldsByName.value
                // If fieldsByName was never set, this is null and no navigation happens. For
                // example, with option fields "name" and "notes" and a map holding only "name",
                // the result has the edited "name" and the original "notes".
                val selectedPreferences = fieldsByName?.let { map ->
                    selectedOption.fieldSet.map { set ->
                        set.copy(fields = set.fields.map { field -> map[field.name] ?: field })
                    }
                }

                if (selectedPreferences != null) {
                    val requestViewModel = fragment.requestExperiencesViewModel
                    requestViewModel.selectedData = requestViewModel.selectedData.copy(
                        selectedOption = requestViewModel.selectedData.selectedOption?.copy(fieldSet = selectedPreferences)
                    )
                    // Navigation to the summary happens only after the merged option is stored, so
                    // the summary sees the edited fields.
                    val directions = ActionOnlyNavDirections(R.id.action_experiencePreferencesFragment_to_requestExperienceSummaryFragment)
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(directions),
                        false
                    )
                }
            }
        }
    }

}
