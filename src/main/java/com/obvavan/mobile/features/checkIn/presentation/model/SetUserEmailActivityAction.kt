package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * ActivityAction carrying an email string; instances with equal strings compare equal.
 */
internal data class SetUserEmailActivityAction(
    val userEmail: String
) : ActivityAction
