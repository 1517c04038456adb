package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks to generate the boarding passes of the selected guests.
 */
object ButtonActionDone : ActivityAction
