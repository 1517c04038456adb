package com.obvavan.mobile.features.profile.residenceUnits

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Builds the manage-unit call to action followed by the selected unit.
 */
class ProfileResidenceUnitsContentMapper(
    private val textRepository: TextRepository
) {
    fun buildManageUnitLabel(selectedUnit: String): String {
        // Joins the localized call-to-action text and the unit with one space, so an empty unit
        // leaves a trailing space.
        return "${textRepository.getText("resiProfile", "manageUnitCTA")} $selectedUnit"
    }

    fun getText(): TextRepository = textRepository
}
