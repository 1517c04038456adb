/*
 * Carries any other check-in error code, as sent by the server.
 */
package com.obvavan.mobile.datamodule.data.reservationData.exception

data class UnknownException(
    val errorCode: String,
) : Exception("Unknown Processed")
