/*
 * View-model action payload keyed only by the property code.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class LoadPropertyViewModelAction(val propertyCode: String) : ViewModelAction
