/*
 * Turns the screen's listener calls into fragment actions. Back goes through the activity's back
 * dispatcher, and unit selection goes to the fragment's view model. Each row action builds a
 * ResidenceUnitsActionHandler with a fixed index and this listener, then invokes it.
 */
package com.obvavan.mobile.features.profile.residenceUnits

class ProfileResidenceUnitsFragmentListener(
    val fragment: ProfileResidenceUnitsFragment
) : ProfileResidenceUnitsListener {
    override fun onBack() {
        // Requires an attached fragment, since requireActivity throws otherwise. The dispatcher
        // runs any registered back callbacks before the activity's default behavior.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The index is passed on unchecked; any range check is left to the view model.
     */
    override fun updateSelectedUnit(index: Int) = fragment.viewModel.updateSelectedUnit(index)

    // The screens behind each row open through ResidenceUnitsActionHandler's indexes.
    override fun onResidenceInformation() = ResidenceUnitsActionHandler(0, this).invoke()

    override fun onEmergencyCommunication() = ResidenceUnitsActionHandler(1, this).invoke()

    override fun onNotifications() = ResidenceUnitsActionHandler(2, this).invoke()

    override fun onManageUnit() = ResidenceUnitsActionHandler(3, this).invoke()
}
