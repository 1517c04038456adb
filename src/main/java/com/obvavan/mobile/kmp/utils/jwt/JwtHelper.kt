package com.obvavan.mobile.kmp.utils.jwt

import io.ktor.util.decodeBase64String
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Checks if this JWT token is expired with a 5-minute grace period.
 *
 * The token is considered expired when the current time is later than [GRACE_PERIOD_SECONDS]
 * before the `exp` claim, or when the claim is missing.
 *
 * @receiver the JWT string (`header.payload.signature`)
 * @return `true` if the token is expired or cannot be parsed, `false` if still valid
 */
fun String.isTokenExpired(): Boolean {
    return try {
        val parts = split(".")
        // A JWT needs exactly header, payload and signature. Any other shape is reported as
        // expired.
        if (parts.size != 3) return true
        // Pad the payload to a multiple of 4 with '=' characters before decoding.
        val paddingNeeded = (4 - parts[1].length % 4) % 4
        // A 10-character payload gets 2 '=', while a 12-character one gets none because of the
        // outer % 4.
        val payloadPart = parts[1].padEnd(parts[1].length + paddingNeeded, '=')
        val payload = payloadPart.decodeBase64String()
        val obj = Json.parseToJsonElement(payload).jsonObject
        // A missing or non-numeric exp falls to the elvis and counts as expired. With exp = 1000
        // the cutoff is 700, so now = 701 is expired and now = 700 is not.
        obj["exp"]?.jsonPrimitive?.longOrNull
            ?.let { Clock.System.now().epochSeconds > it - GRACE_PERIOD_SECONDS }
            ?: true
    } catch (_: Exception) { true }
}

/**
 * Checks if this profile token is expired with a 5-minute grace period.
 *
 * The `profileExpiry` claim is an ISO-8601 date-time string; its local date and time are
 * read in the system default time zone.
 * The token is considered expired when the current time is within [GRACE_PERIOD_SECONDS]
 * of the expiry moment or later.
 *
 * @receiver the base64-encoded profile token
 * @return `true` if the token is expired or cannot be parsed, `false` if still valid
 */
fun String.isProfileExpired(): Boolean {
    return try {
        val obj = Json.parseToJsonElement(decodeBase64String()).jsonObject
        val expiryStr = obj["profileExpiry"]?.jsonPrimitive?.contentOrNull ?: return true
        val expiry = DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(expiryStr)
            .toLocalDateTime()
            .toInstant(TimeZone.currentSystemDefault())
        // This check uses >= while isTokenExpired uses >, so the exact cutoff second counts as
        // expired here only.
        Clock.System.now() >= expiry.minus(GRACE_PERIOD_SECONDS, DateTimeUnit.SECOND)
    } catch (_: Exception) { true }
}

/** Grace period in seconds before actual expiry to consider the token expired (5 minutes). */
private const val GRACE_PERIOD_SECONDS = 5 * 60
