/*
 * Data-free singleton ActivityAction, told apart from other actions only by its type.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ActivityAction

internal object ViewAllAccommodationsActivityAction : ActivityAction
