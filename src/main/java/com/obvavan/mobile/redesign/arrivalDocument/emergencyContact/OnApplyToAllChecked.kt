/*
 * Action carrying the new checked state of the apply-to-all option.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.core.presentation.ActivityAction

data class OnApplyToAllChecked(val value: Boolean): ActivityAction
