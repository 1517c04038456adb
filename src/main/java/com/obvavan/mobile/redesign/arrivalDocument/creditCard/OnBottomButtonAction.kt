package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

/**
 * The bottom button of an arrival document page was tapped (submit on the credit card form).
 */
object OnBottomButtonAction : ActivityAction
