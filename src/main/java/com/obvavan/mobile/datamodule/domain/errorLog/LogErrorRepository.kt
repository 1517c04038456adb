/*
 * Declares a suspending call that sends one error report passed as a JSON string body.
 */
package com.obvavan.mobile.datamodule.domain.errorLog

interface LogErrorRepository {
    suspend fun sendError(jsonBody: String)
}
