package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import com.obvavan.core.presentation.ActivityAction

/**
 * Confirms the reviewed guest document.
 */
object GuestDocumentContinueAction : ActivityAction
