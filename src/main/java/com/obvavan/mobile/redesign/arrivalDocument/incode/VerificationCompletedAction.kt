/*
 * Stateless singleton action signalling that document verification has finished.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import com.obvavan.core.presentation.ActivityAction

object VerificationCompletedAction: ActivityAction
