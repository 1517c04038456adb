/*
 * View-model action asking for the reservation of the given property code.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

class LoadReservationViewModelAction(val propertyCode: String) : ViewModelAction
