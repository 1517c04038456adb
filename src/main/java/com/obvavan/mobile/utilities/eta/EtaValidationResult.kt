/*
 * Holds an ETA check's state, the rounded ETA and its display text.
 */
package com.obvavan.mobile.utilities.eta

import org.joda.time.DateTime

data class EtaValidationResult(
    val state: SelectedEtaState,
    val eta: DateTime?,
    val etaForDisplay: String
)
