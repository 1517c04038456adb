/*
 * Two outcomes a request can end in, SUCCESS or FAILURE.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

enum class RequestStatus {
    SUCCESS, FAILURE
}
