/*
 * Action carrying the reminder option's selected state as a Boolean.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnReminderCheckAction(val isSelected: Boolean) : ActivityAction
