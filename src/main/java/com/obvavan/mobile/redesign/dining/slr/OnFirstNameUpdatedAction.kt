/*
 * Action carrying the updated first name as a plain String.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnFirstNameUpdatedAction(val firstName: String) : ActivityAction
