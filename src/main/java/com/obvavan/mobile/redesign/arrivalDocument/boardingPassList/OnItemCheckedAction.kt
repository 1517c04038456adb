/*
 * Carries a toggled row and its requested new checked value to the callback.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import com.obvavan.core.presentation.ActivityAction

data class OnItemCheckedAction(
    val item: UiBoardingPassItem,
    val isSelected: Boolean
) : ActivityAction
