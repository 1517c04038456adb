/*
 * Holds the single view-model action that asks for the residence units to be loaded.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

class ResidenceUnitViewModelAction {
    object LoadResidenceUnits : DataViewModelAction
}
