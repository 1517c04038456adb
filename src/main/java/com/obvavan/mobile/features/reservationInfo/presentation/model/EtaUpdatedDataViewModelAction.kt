/*
 * Reports that the arrival time of the reservation with this confirmation number has been saved.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.DataViewModelAction
import org.joda.time.DateTime

data class EtaUpdatedDataViewModelAction(val confirmationNumber: String, val newEta: DateTime) : DataViewModelAction
