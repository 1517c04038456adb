/*
 * Holds the expiry, issue time, issuer and ID claims read by JWTDeserializer, each nullable.
 */
package com.obvavan.mobile.datamodule.utilities.jwt

import org.joda.time.DateTime

data class JWTPayload(
    val exp: DateTime?,
    val iat: DateTime?,
    val iss: String?,
    val jti: String?
)
