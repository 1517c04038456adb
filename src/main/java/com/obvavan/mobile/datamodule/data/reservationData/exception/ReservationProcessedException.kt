/*
 * Raised for check-in error responses carrying the PROCESSED error code.
 */
package com.obvavan.mobile.datamodule.data.reservationData.exception

class ReservationProcessedException : Exception("Reservation Processed")
