package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.core.presentation.ActivityAction

/**
 * Sent when the guest submits the emergency contact form.
 */
object OnSubmitAction : ActivityAction
