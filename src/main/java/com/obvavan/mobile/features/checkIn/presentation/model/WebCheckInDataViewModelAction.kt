/*
 * Singleton DataViewModelAction with no fields; its type is the entire signal.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object WebCheckInDataViewModelAction : DataViewModelAction
