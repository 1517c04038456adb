/*
 * Outcomes of checking a chosen arrival time: valid, or one of three rejection reasons.
 */
package com.obvavan.mobile.utilities.eta

enum class SelectedEtaState {
    Valid,
    TimeInThePast,
    BeforeGuaranteedCheckInTime,
    BeforePropertyEtaWindow
}
