package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks to redo the guest's identity verification from the document review.
 */
object GuestDocumentUpdateDocumentAction : ActivityAction
