package com.obvavan.mobile.datamodule.utilities.jwt

import android.util.Base64
import com.google.gson.Gson

/**
 * Includes the trailing "=", so the token value follows it directly.
 */
const val tRetailTokenPrefix = "UserToken="

/**
 * Decodes the claims of a JWT. A cookie value such as "UserToken=<jwt>" is taken as its token;
 * [payload] holds the claims of the last token decoded.
 */
class JWTHelper(private val gson: Gson) {

    var payload: JWTPayload? = null
        private set

    fun decode(token: String) {
        val parts = token.substringAfter('=').split(".")
        if (parts.size != 3) {
            throw DecodeException("The token was expected to have 3 parts, but got ${parts.size}.", null)
        }
        val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
        payload = gson.newBuilder()
            .registerTypeAdapter(JWTPayload::class.java, JWTDeserializer())
            .create()
            .fromJson(json, JWTPayload::class.java)
    }
}
