/*
 * Reads a token's JSON claims into a JWTPayload for Gson. Input that is JSON null or not an object
 * is rejected with DecodeException. The exp, iat, iss and jti claims are each optional and stay
 * null when absent.
 */
package com.obvavan.mobile.datamodule.utilities.jwt

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.time.DateTime
import java.lang.reflect.Type

internal class JWTDeserializer : JsonDeserializer<JWTPayload> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        ctx: JsonDeserializationContext?
    ): JWTPayload {
        if (json?.isJsonNull.unboxOrTrue() || json?.isJsonObject.unboxOrFalse().not()) {
            throw DecodeException("The token's payload had an invalid JSON format.", null)
        }
        var expiration: DateTime? = null
        var issuedAt: DateTime? = null
        var issuer: String? = null
        var jwtId: String? = null
        val objectNode = json?.asJsonObject
        objectNode?.let {
            if (objectNode.has("exp")) {
                // exp and iat are in seconds, and DateTime takes milliseconds, so 1500 becomes
                // 1500000.
                expiration = DateTime(objectNode.get("exp").asLong * 1000)
            }
            if (objectNode.has("iat")) {
                issuedAt = DateTime(objectNode.get("iat").asLong * 1000)
            }
            if (objectNode.has("iss")) {
                issuer = objectNode.get("iss").asString
            }
            if (objectNode.has("jti")) {
                jwtId = objectNode.get("jti").asString
            }
        }
        return JWTPayload(expiration, issuedAt, issuer, jwtId)
    }
}
