/*
 * Data class ActivityAction carrying one propertyCode string; equality compares that value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class LinkResidenceActivityAction(val propertyCode: String): ActivityAction
