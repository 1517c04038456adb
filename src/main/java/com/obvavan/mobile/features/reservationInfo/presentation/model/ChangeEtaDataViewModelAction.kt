/*
 * Asks the data layer to save the newly chosen estimated arrival time.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.DataViewModelAction
import org.joda.time.DateTime

data class ChangeEtaDataViewModelAction(val selectedEta: DateTime) : DataViewModelAction
