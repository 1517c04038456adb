/*
 * Carries one form field edit as the field's id and its new text.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.core.presentation.ActivityAction

internal data class OnInputFieldUpdate(
    val id: String,
    val newValue: String,
) : ActivityAction
