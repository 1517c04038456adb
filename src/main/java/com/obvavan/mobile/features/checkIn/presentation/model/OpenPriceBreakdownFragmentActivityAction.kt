package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Singleton ActivityAction with no data; equality is by identity.
 */
internal object OpenPriceBreakdownFragmentActivityAction : ActivityAction
