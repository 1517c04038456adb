/*
 * ActivityAction singleton with no data; all references share one instance.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

object GoToNextScreenAction : ActivityAction
