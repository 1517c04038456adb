/*
 * Field-less ActivityAction object, so every reference is one instance.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

object UpdatePreArrivalAction : ActivityAction
