/*
 * Action carrying a field id and that field's new value.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import com.obvavan.core.presentation.ActivityAction

data class OnInputFieldUpdate(val id: String, val newValue: String): ActivityAction
