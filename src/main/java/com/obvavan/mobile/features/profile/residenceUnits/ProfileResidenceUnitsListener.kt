package com.obvavan.mobile.features.profile.residenceUnits

/**
 * The residence units screen's actions; ProfileResidenceUnitsFragmentListener implements it for the
 * fragment.
 */
interface ProfileResidenceUnitsListener {
    fun onBack()
    fun updateSelectedUnit(index: Int)
    fun onManageUnit()
    fun onResidenceInformation()
    fun onEmergencyCommunication()
    fun onNotifications()
}
