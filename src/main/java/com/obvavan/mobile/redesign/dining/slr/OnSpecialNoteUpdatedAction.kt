/*
 * Action carrying the updated special note as a plain String.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnSpecialNoteUpdatedAction(val specialNote: String) : ActivityAction
