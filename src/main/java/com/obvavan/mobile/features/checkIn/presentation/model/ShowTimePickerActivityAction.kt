/*
 * ActivityAction carrying hour and minutes as plain ints, with no range check here.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowTimePickerActivityAction(val hour: Int, val minutes: Int) : ActivityAction
