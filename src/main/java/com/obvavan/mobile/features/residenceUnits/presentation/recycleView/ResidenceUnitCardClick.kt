/*
 * Singleton click-action marker for a unit card, with no members.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.recycleView

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object ResidenceUnitCardClick: ClickAction
