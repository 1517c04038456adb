/*
 * ViewModelAction carrying a property code; as a plain class, its instances compare by identity.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

class GetOutletViewModalAction(val propertyCode: String) : ViewModelAction
