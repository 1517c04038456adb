/*
 * An ActivityAction carrying a chosen ReservationState; the override screen sends it on every row
 * tap.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState

internal data class ReservationStateChanged(val selectedState: ReservationState) : ActivityAction
