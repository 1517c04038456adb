/*
 * Data view-model action; LoadDataInput fills aemId with the property code.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

data class LoadWebCheckInRegCardDataViewModelAction(val aemId:String):DataViewModelAction
