/*
 * Argument keys that private jet navigation routes use to pass values.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

object RouteArgs {
    const val DESTINATION_URL = "destinationUrl"
    const val JOURNEY_ID = "journeyId"
    const val JOURNEY_URL = "journeyUrl"
}
