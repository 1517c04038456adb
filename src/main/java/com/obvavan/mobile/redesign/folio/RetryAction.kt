/*
 * A singleton action with no data, so every use refers to one instance.
 */
package com.obvavan.mobile.redesign.folio

import com.obvavan.core.presentation.ActivityAction

object RetryAction : ActivityAction
