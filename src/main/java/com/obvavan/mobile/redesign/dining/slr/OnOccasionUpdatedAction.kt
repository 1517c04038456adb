/*
 * Action carrying the updated occasion text as a plain String.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnOccasionUpdatedAction(val occasion: String) : ActivityAction
