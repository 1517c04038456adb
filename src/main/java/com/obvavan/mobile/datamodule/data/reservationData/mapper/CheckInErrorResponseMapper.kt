/*
 * Converts check-in failures into app exceptions. An HTTP error has its body parsed as an
 * ErrorResponse, and its error code then picks ReservationProcessedException or UnknownException;
 * any other throwable passes through unchanged. map gives the result as a failing Completable for
 * Rx chains, and mapError returns it directly for suspend code.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper

import com.obvavan.core.data.parser.ModelParser
import com.obvavan.mobile.datamodule.data.mcm.model.ErrorData
import com.obvavan.mobile.datamodule.data.mcm.model.ErrorResponse
import com.obvavan.mobile.datamodule.data.reservationData.exception.ReservationProcessedException
import com.obvavan.mobile.datamodule.data.reservationData.exception.UnknownException
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

class CheckInErrorResponseMapper(private val modelParser: ModelParser) {

    private fun mapToErrorResponse(httpException: HttpException): ErrorResponse {
        return try {
            // A missing response or body becomes an empty string, and a body that fails to parse
            // becomes the UNKNOWN code.
            val errorBodyJson = httpException.response()?.errorBody()?.charStream()?.readText().orEmpty()
            modelParser.parse(ErrorResponse::class.java, errorBodyJson)
        } catch (e: Exception) {
            // Couldn't parse the error body into an ErrorResponse model.
            // Still need to create an ErrorResponse object to pass through the chain
            ErrorResponse(ErrorData("UNKNOWN"))
        }
    }

    private fun mapToException(error: ErrorResponse): Exception {
        return when {
            "PROCESSED".equals(error.error.errorCode, true) -> ReservationProcessedException()
            else -> UnknownException(error.error.errorCode)
        }
    }

    fun map(throwable: Throwable): Completable {
        // Always completes with an error, never normally.
        return Single.just(throwable)
            .map { error ->
                when (error) {
                    is HttpException -> {
                        mapToException(mapToErrorResponse(error))
                    }
                    else -> error
                }
            }.flatMapCompletable {
                Completable.error(it)
            }
    }

    fun mapError(throwable: Throwable): Throwable {
        return when (throwable) {
            is HttpException -> {
                return mapToException(mapToErrorResponse(throwable))
            }
            else -> {
                throwable
            }
        }
    }
}
