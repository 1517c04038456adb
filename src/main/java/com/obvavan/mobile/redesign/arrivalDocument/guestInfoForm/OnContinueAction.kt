package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import com.obvavan.core.presentation.ActivityAction

/** Sent by the guest-details step's button: go on to the emergency contact. */
object OnContinueAction : ActivityAction
