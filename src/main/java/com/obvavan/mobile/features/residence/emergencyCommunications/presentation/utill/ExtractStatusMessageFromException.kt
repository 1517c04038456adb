/*
 * Turns a possibly null raw error text into a message for the user by parsing the JSON object
 * embedded in it. The fields "reason", "statusMessage" and "message" are tried in that order, and
 * the first non-empty one is returned. A null input, a missing or malformed JSON part, or all
 * three fields empty gives the generic fallback text.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill

import org.json.JSONObject

fun extractStatusMessage(rawMessage: String?): String {
    if (rawMessage == null) {
        return "An unexpected error occurred. Please try again."
    }

    // Taking the first `{` and the last `}` keeps nested objects inside the substring; `HTTP 400
    // {"reason":"Bad"}` yields `{"reason":"Bad"}` and returns "Bad".
    val jsonStartIndex = rawMessage.indexOf("{")
    val jsonEndIndex = rawMessage.lastIndexOf("}")

    if (jsonStartIndex != -1 && jsonEndIndex != -1 && jsonEndIndex > jsonStartIndex) {
        val jsonString = rawMessage.substring(jsonStartIndex, jsonEndIndex + 1)

        try {
            val jsonObject = JSONObject(jsonString)
            // `optString` returns an empty string for a missing key, so the emptiness check moves
            // on to the next field.
            val reason = jsonObject.optString("reason")
            if (reason.isNotEmpty()) {
                return reason
            }
            val statusMessage = jsonObject.optString("statusMessage")
            if (statusMessage.isNotEmpty()) {
                return statusMessage
            }
            val message = jsonObject.optString("message")
            if (message.isNotEmpty()) {
                return message
            }
            return "An unexpected error occurred. Please try again."
        } catch (e: Exception) {
            return "An unexpected error occurred. Please try again."
        }
    }

    return "An unexpected error occurred. Please try again."
}
