/*
 * Data-free ActivityAction object; compared by identity, since one instance exists.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

object GoToPreviousScreenAction : ActivityAction
