/*
 * View-model action payload that loads check-in data using both codes.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class LoadDataViewModelAction(
    val confirmationCode: String,
    val propertyCode: String
) : ViewModelAction
