package com.obvavan.mobile.redesign.serviceMenu.utils

import org.json.JSONArray
import org.json.JSONObject

/** Error message extractor for network error bodies.
 * - Tries several common keys in priority order.
 * - Reads the string entries of an "errors" array, or a single "errors" value.
 * - Prefixes the HTTP status code when one is found; vague messages get a
 *   friendly name for 400/401/403/404/422/500.
 * - Falls back to the raw text, cut to 120 characters.
 */
fun String.extractErrorMessage(): String {
    val raw = trim()
    // Blank input comes back as an empty string.
    if (raw.isEmpty()) return raw

    // 1) Extract status code first.
    val httpStatus = Regex("\\b(\\d{3})\\b").find(raw)?.groupValues?.get(1)

    // 2) Locate JSON body if present.
    val jsonFeed = raw.indexOf('{').takeIf { it >= 0 }?.let { raw.substring(it) }

    // 3) Preferred direct keys (delimited direct key:'value' search).
    val preferredKeys = listOf(
        "statusMessage",
        "errorMessage",
        "message",
        "error",
        "detail",
        "description",
        "reason"
    )

    var message: String? = null

    // 4) Try key-based match on the text before parsing.
    for (k in preferredKeys) {
        // Allows one or two quotes around the key and value, to cover bodies with escaped quotes.
        // The lazy match ends the value at its first closing quote, so {"message":"Room not
        // ready"} gives "Room not ready".
        val r = Regex("\"{1,2}%s\"{1,2}\\s*:\\s*\"{1,2}(.*?)\"{1,2}".format(k)).find(jsonFeed ?: "")
        if (r != null) {
            message = r.groupValues[1]
            break
        }
    }

    // 5) If still null message, try safe JSON parser for `errors` and nested keys.
    if (message == null) {
        jsonFeed?.let { json ->
            try {
                // Strict parse first; doubled quotes are collapsed only if that parse fails.
                val jsonObj = try {
                    JSONObject(json)
                } catch (_: Exception) {
                    // Collapse doubled quotes, then re-try
                    JSONObject(json.replace("\"\"", "\""))
                }
                // Look for `errors` array/string/other value
                if (jsonObj.has("errors")) {
                    val errVal = jsonObj.get("errors")
                    if (errVal is JSONArray) {
                        // Only scalar entries are kept; objects, arrays and nulls are skipped. For
                        // example, ["a", 5, {}] gives "a, 5".
                        val arrMsgs = (0 until errVal.length()).mapNotNull { i ->
                            when (val el = errVal.opt(i)) {
                                is String -> el
                                is JSONObject, is JSONArray, null, JSONObject.NULL -> null
                                else -> el.toString()
                            }
                        }.filter { it.isNotBlank() }
                        if (arrMsgs.isNotEmpty()) {
                            message = arrMsgs.joinToString(", ")
                        }
                    } else if (errVal is String) {
                        message = errVal
                    } else if (errVal != JSONObject.NULL) {
                        message = errVal.toString().takeIf { it.isNotBlank() }
                    }
                }
                // Try common top-level keys next
                if (message == null) {
                    for (k in listOf("statusMessage", "message", "error")) {
                        // optString gives an empty string for a missing key, hence the blank
                        // check, and "null" for a JSON null, which is skipped.
                        val v = if (jsonObj.isNull(k)) "" else jsonObj.optString(k)
                        if (v.isNotBlank()) {
                            message = v
                            break
                        }
                    }
                }
                // Fall back to the first non-blank value anywhere in the tree
                if (message == null) {
                    message = findFirstMessage(jsonObj)
                }
            } catch (_: Exception) { /* ignore, fallback below */
            }
        }
    }

    // 6) Last fallback: Grab "Text: "..." " snippet from raw.
    if (message.isNullOrBlank()) {
        // Matches text such as Text: "Room not ready" in a non-JSON body.
        val text = Regex("Text\\s*:\\s*\"([^\"]+)\"").find(raw)?.groupValues?.get(1)
        if (text != null) message = text
    }

    // 7) Extract cleaner bits after status/code if all else.
    if (message.isNullOrBlank()) {
        if (httpStatus != null) {
            // Uses what follows the status code. For example, "HTTP 404: Not here" gives "Not
            // here", and the text is cut at the first quote.
            val codeIdx = raw.indexOf(httpStatus)
            if (codeIdx >= 0 && codeIdx + httpStatus.length < raw.length) {
                var tail = raw.substring(codeIdx + httpStatus.length)
                    .trim(' ', ':', '.', '"')
                    .trim(':', '-', ' ')
                val strip = tail.indexOf('"')
                    .takeIf { it >= 0 }
                    ?.let { tail.substring(0, it) } ?: tail
                if (strip.isNotBlank()) message = strip
            }
        }
    }

    // 8) Never return too much raw text.
    if (message.isNullOrBlank()) {
        // A message taken from the raw text is capped at 120 characters plus "...".
        message = if (raw.length > 120) raw.substring(0, 120) + "..." else raw
    }

    // 9) Friendly map HTTP status codes.
    val humanMap = mapOf(
        "400" to "Bad Request",
        "401" to "Unauthorized",
        "403" to "Forbidden",
        "404" to "Not Found",
        "422" to "Unprocessable Entity",
        "500" to "Internal Server Error"
    )
    message = message.ifBlank { raw }
    // A message of just "error" or "failed", in any case, is replaced by the status name. For
    // example, 500 gives "500: Internal Server Error", and an unmapped code gives "Error".
    val ambiguous = message.equals("error", ignoreCase = true) ||
            message.equals("failed", ignoreCase = true) ||
            message.isBlank()
    val codeFriendly = httpStatus?.let { humanMap[it] ?: "Error" }
    return when {
        ambiguous && httpStatus != null ->
            "$httpStatus: ${humanMap[httpStatus] ?: "Error"}"
        // Otherwise any status found is put before the message, so "404" with "Not here" gives
        // "404: Not here".
        httpStatus != null && !message.isBlank() -> "$httpStatus: $message"
        httpStatus != null -> "$httpStatus: $codeFriendly"
        else -> message
    }
}

// Helper for deep fallback: walks the tree for the first non-blank leaf value.
fun findFirstMessage(node: Any?): String? = when (node) {
    is JSONObject -> {
        val keys = node.keys()
        var found: String? = null
        while (keys.hasNext()) {
            val key = keys.next()
            // Depth-first; the first key whose subtree yields a value wins.
            val valueStr = findFirstMessage(node.opt(key))
            if (valueStr != null) {
                found = valueStr
                break
            }
        }
        found
    }

    is JSONArray -> {
        var found: String? = null
        for (i in 0 until node.length()) {
            val valueStr = findFirstMessage(node.opt(i))
            if (valueStr != null) {
                found = valueStr
                break
            }
        }
        found
    }

    // Any other value, such as a number or boolean, counts as a leaf and is returned as its text
    // form.
    null, JSONObject.NULL -> null
    else -> node.toString().takeIf { it.isNotBlank() }
}
