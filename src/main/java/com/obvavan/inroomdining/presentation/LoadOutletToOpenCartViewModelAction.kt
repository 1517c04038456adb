/*
 * Singleton data action matched by identity; the menu view model then loads the property's outlet.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

object LoadOutletToOpenCartViewModelAction : DataViewModelAction
