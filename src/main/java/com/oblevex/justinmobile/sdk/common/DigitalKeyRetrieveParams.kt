/*
 * Holds two nullable identifiers, an installation id and a unit id, passed together.
 */
package com.oblevex.justinmobile.sdk.common

data class DigitalKeyRetrieveParams (
    val installationId: String?,
    val unitId: String?
)
