/*
 * ActivityAction carrying one itemId string; data class equality compares only that id.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowCustomFieldErrorActivityAction(val itemId: String) : ActivityAction
