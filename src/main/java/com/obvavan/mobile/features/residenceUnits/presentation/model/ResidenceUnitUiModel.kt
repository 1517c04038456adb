/*
 * Holds the screen state. Because copy() calls this constructor, each copy gets its own three
 * fresh empty stacks.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import java.util.Stack

data class ResidenceUnitUiModel(
    val propertyCode:String,
    val unitCards: List<UiResidenceUnit>,
    val itemSelectionText:String,
    val scrolledCardPosition:Int
) : UiModel(Stack(), Stack(), Stack())
