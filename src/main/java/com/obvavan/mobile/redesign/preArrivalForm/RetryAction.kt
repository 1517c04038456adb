/*
 * Singleton ActivityAction without fields; a single shared instance exists.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

object RetryAction : ActivityAction
