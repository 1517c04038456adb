/*
 * Action carrying a toggled item and its requested new selected state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.obvavan.core.presentation.ActivityAction

data class OnItemCheckedAction(
    val item: UiBoardingPassItem,
    val isSelected: Boolean,
) : ActivityAction
