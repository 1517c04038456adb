/*
 * Action carrying the selected guest count, held as a String.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class NumberOfGuestsSelected(val numberOfGuests: String) : ActivityAction
