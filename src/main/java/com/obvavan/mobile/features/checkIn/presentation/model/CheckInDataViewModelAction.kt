/*
 * A singleton DataViewModelAction with no data, so all references share one instance.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object CheckInDataViewModelAction : DataViewModelAction
