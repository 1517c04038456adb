/*
 * Wraps the PreArrivalFormEditOption that a section button picked, so
 * PreArrivalFormEditActionCallback can route on it.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import com.obvavan.core.presentation.ActivityAction

data class PreArrivalFormEditAction(val option: PreArrivalFormEditOption) : ActivityAction
