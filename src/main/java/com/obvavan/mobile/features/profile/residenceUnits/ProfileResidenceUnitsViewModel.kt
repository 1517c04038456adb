/*
 * Loads one property's owned units into Compose state for the residence-units screen and tracks
 * the selected unit tab. loadData fills uiState and keeps the units for later lookups.
 * updateSelectedUnit and getSelectedOwnedUnit treat the tab index as a position in that unit list.
 */
package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import kotlinx.coroutines.launch

class ProfileResidenceUnitsViewModel(
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val contentMapper: ProfileResidenceUnitsContentMapper,
    internal val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Kept from the last load so a tab index can be mapped back to a unit; it is null until then.
     */
    private var ownedPropertyWrapper: OwnedPropertyWrapper? = null
    val uiState = mutableStateOf<UiProfileResidenceUnits?>(null)
    private val tabNames = mutableListOf<String>()
    internal var goldenId = ""

    fun getSelectedOwnedUnit(): DomainPropertyOwned? {
        // Tab i maps to ownedUnits[i]: with units 101, 102 and 103 and tab 1 selected, unit 102 is
        // returned. The result is null when there is no state or wrapper, or when the index is out
        // of range.
        val selectedUnit = uiState.value?.selectedTab ?: return null
        return ownedPropertyWrapper?.ownedUnits?.getOrNull(selectedUnit)
    }

    // Switches the selected unit tab and refreshes the manage button label for it
    fun updateSelectedUnit(selectedTab: Int) {
        // An out-of-range index gives an empty unit number for the label. With no state, the copy
        // yields null.
        val unitNumber = tabNames.getOrNull(selectedTab) ?: ""
        uiState.value = uiState.value?.copy(
            manageUnitButton = contentMapper.buildManageUnitLabel(unitNumber),
            selectedTab = selectedTab
        )
    }

    fun loadData(propertyCode: String) {
        viewModelScope.launch {
            val ownedPropertyWrapper = getOwnedPropertiesUseCase.getOwnedPropertyWithUnits(propertyCode)
            val text = contentMapper.getText()
            // Each load resets the selection to tab 0 and labels the button for the first unit.
            uiState.value = UiProfileResidenceUnits(
                title = ownedPropertyWrapper.domainProperty.name,
                residenceInfoItem = text.getText("resiProfile", "residentInformation"),
                emergencyCommunication = text.getText(
                    "resiEmergencyCommunication",
                    "emergencyBroadcastTitle"
                ),
                notificationsItem = text.getText("resiProfile", "notifications"),
                manageUnitButton = contentMapper.buildManageUnitLabel(
                    ownedPropertyWrapper.ownedUnits.firstOrNull()?.unitNumber ?: ""
                ),
                units = ownedPropertyWrapper.ownedUnits.map {
                    text.getText("resiProfile", "unit") + " " + it.unitNumber
                },
                unitNumbers = ownedPropertyWrapper.ownedUnits.map { it.unitNumber },
                selectedTab = 0
            )
            // Cleared first so a repeated load replaces the previous units instead of appending to
            // them.
            tabNames.clear()
            tabNames.addAll(ownedPropertyWrapper.ownedUnits.map { it.unitNumber })
            this@ProfileResidenceUnitsViewModel.ownedPropertyWrapper = ownedPropertyWrapper
            goldenId = getDomainUserUseCase.getUser().goldenId
        }
    }
}
