/*
 * Action reporting the health toggle's new on or off value.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction

data class OnHealthToggleChangedAction(val value: Boolean) : ActivityAction
