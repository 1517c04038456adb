/*
 * Data class ActivityAction carrying one propertyCode string, compared by value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class PrivateRetreatAction(val propertyCode: String): ActivityAction
