/*
 * Holds one checklist row: its title, icon, done and enabled flags and action, plus descriptions
 * that default to empty.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.core.presentation.ActivityAction

data class CheckListItem(
    val title: String,
    val description: String = "",
    val disabledDescription: String = "",
    val icon: CheckListItemIcon,
    val isDone: Boolean = false,
    val enabled: Boolean,
    val action: ActivityAction
)
