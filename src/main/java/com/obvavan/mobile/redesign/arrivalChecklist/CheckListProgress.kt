/*
 * Holds a checklist's completed and total counts with their display text.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

data class CheckListProgress(
    val completed: Int,
    val total: Int,
    val progressText: String,
)
