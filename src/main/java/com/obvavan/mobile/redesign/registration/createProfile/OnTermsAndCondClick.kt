package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

/**
 * Sent when the terms and conditions text is tapped; the view model then shows the terms sheet.
 */
object OnTermsAndCondClick : ActivityAction
