/*
 * Reads an HTTP error body and turns it into an OtpException through Gson and OtpError.getType;
 * any failure inside the try returns the caught exception.
 */
@file:JvmName("OtpExceptionKt")

package com.obvavan.mobile.datamodule.data.userData.exception

import com.google.gson.Gson
import retrofit2.HttpException

fun HttpException.parseOtpError(gson: Gson): Exception {
    val json = response()?.errorBody()?.string()

    return try {
        val errorResponse = gson.fromJson(json, OtpErrorResponse::class.java)
        OtpException(
            type = OtpError.getType(errorResponse.error),
        )
    } catch (e: Exception) {
        e
    }
}
