package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ViewModelAction

/**
 * ViewModelAction carrying a confirmation code; data-class equality compares that code alone.
 */
internal data class SaveShowMobileKeyViewModelAction(
    val confirmationCode: String
) : ViewModelAction
