/*
 * A singleton ActivityAction with no data, which signals only by its type.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction

object MobileKeyFailedAction : ActivityAction
