package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestItem

/** Sent by the confirmation page's button: continue with the next guest of the refreshed list. */
data class OnContinueToNextGuestAction(val guests: List<ArrivalDocumentGuestItem>) : ActivityAction
