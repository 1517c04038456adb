/*
 * A stateless singleton ActivityAction; being an object, every reference to it is the same
 * instance.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import com.obvavan.core.presentation.ActivityAction

object DeleteAccountActivityAction : ActivityAction
