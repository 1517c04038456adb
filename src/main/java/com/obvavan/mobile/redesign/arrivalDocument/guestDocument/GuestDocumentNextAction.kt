package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks to move on from the guest document confirmation.
 */
object GuestDocumentNextAction : ActivityAction
