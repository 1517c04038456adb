package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * Exception that carries an HTTP status code along with its message.
 */
class ApiException(val httpCode: Int, message: String) : Exception(message)
