/*
 * Action carrying the property code whose outlet LoadOutletInput asks to load.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

class LoadOutletViewModelAction(val propertyCode: String) : ViewModelAction
