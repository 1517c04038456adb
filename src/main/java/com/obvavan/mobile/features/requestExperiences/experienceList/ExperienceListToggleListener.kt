/*
 * Turns checks in a Material toggle group into the experience list's main filter by writing to the
 * fragment's view model. Only the two known button ids change the filter.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import com.obvavan.mobileapp.R
import com.google.android.material.button.MaterialButtonToggleGroup

class ExperienceListToggleListener(
    private val fragment: ExperienceListFragment
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    // Applies the filter of the toggle button that became checked
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // A check change also fires for the button that loses its check, so unchecked events are
        // ignored and only the newly checked button sets the filter.
        if (!isChecked) return

        // Any other button id leaves the current filter unchanged.
        when (checkedId) {
            R.id.experienceBtn ->
                fragment.experienceViewModel.selectedFilter.value = MainFilter.Experiences
            R.id.culinaryExperienceBtn ->
                fragment.experienceViewModel.selectedFilter.value = MainFilter.CulinaryExperiences
        }
    }
}
