package com.obvavan.mobile.kmp.utils

import com.obvavan.mobile.kmp.common.decodeBase64
import kotlin.text.Charsets
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Parses a JWT token and returns a triple containing the decoded header, payload and signature.
 * @param token The JWT token to be parsed.
 * @return A triple containing the decoded header as `Map<String, String>`, the payload as `JWTPayload` and the signature as `String`.
 * @throws IllegalArgumentException Thrown when the token does not have exactly 3 parts.
 */
fun parseJWT(token: String): Triple<Map<String, String>, JWTPayload, String> {
    // Empty segments still count, so "a..b" passes the three-part check.
    val parts = token.split(".")
    if (parts.size != 3) throw IllegalArgumentException("The token was expected to have 3 parts, but got ${parts.size}.")
    // Only the header and payload are decoded, and the signature is returned as the raw third
    // segment.
    val header = decodeBase64(parts[0] ).toString(Charsets.UTF_8)
    val payload = decodeBase64(parts[1]).toString(Charsets.UTF_8)
    val signature = parts[2]

    // Default Json is strict, so any header value that is not a JSON string makes decoding throw;
    // payload claims not declared in JWTPayload are ignored.
    val headerMap: Map<String, String> = Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), header)
    val payloadMap = parseJsonToJWTPayload(payload)

    return Triple(headerMap, payloadMap, signature)
}

private fun parseJsonToJWTPayload(json: String): JWTPayload {
    return Json { ignoreUnknownKeys = true }.decodeFromString(JWTPayload.serializer(), json)
}
