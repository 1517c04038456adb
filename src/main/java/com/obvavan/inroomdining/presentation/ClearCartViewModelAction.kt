/*
 * Declares an internal view model action that has no fields.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

internal class ClearCartViewModelAction : ViewModelAction
