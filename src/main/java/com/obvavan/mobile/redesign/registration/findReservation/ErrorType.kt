/*
 * Closes the error cases to two singleton objects, so `when` checks can be exhaustive.
 */
package com.obvavan.mobile.redesign.registration.findReservation

sealed class ErrorType {
    data object NotFound : ErrorType()
    data object NotReady : ErrorType()
}
