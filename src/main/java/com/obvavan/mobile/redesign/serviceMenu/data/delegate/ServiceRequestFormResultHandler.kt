/*
 * Declares a handler for submission results whose default methods only read the result fields
 * without acting on them; handleError wraps the exception in a Failure and passes it to
 * handleResult, so an implementer who overrides handleResult also changes how errors are handled.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.delegate

import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult

    interface ServiceRequestFormResultHandler {

        // Default handling of submission results does nothing beyond reading the result.
        fun handleResult(result: ServiceRequestFormResult) {
            when (result) {
                is ServiceRequestFormResult.Success -> {
                    val confirmationId = result.confirmationId
                    val message = result.message
                }
                is ServiceRequestFormResult.Failure -> {
                    result.error
                }
            }
        }

        fun handleError(error: Exception) {
            handleResult(ServiceRequestFormResult.Failure(error))
        }
    }
