/*
 * Action that asks to open the submitted arrival details.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import com.obvavan.core.presentation.ActivityAction

object ViewPreArrivalDetailAction : ActivityAction
