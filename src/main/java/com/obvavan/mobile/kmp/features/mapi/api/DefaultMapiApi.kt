/*
 * Calls one remote account and mobile-key service through an injected Ktor HttpClient, which is
 * the only state the class holds. Every method builds a request with a JSON content type, adds a
 * body or query parameters, passes its path to setFullUrl together with the shared base URL, and
 * then reads the response with body(). The methods that return nothing still read the body as
 * Unit, so each call suspends until a response has been received and read.
 */
package com.obvavan.mobile.kmp.features.mapi.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.mapi.model.CheckinRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.CheckoutRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter
import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class DefaultMapiApi(private val client: HttpClient) : MapiApi {
    override suspend fun requestMobileKey(body: MobileKeyRequestBody): MapiMobileKey {
        // The response is read as MapiMobileKey, the type this function declares it returns.
        return client.post {
            contentType(ContentType.Application.Json)
            setBody(body)
            setFullUrl(BASE_URL, "/axp/mobile_key_requests")
        }.body()
    }


    override suspend fun checkout(body: CheckoutRequestModel) {
        client.post {
            contentType(ContentType.Application.Json)
            setBody(body)
            setFullUrl(BASE_URL, "/axp/checkout")
        }.body<Unit>()
    }

    override suspend fun checkin(body: CheckinRequestModel) {
        client.post {
            contentType(ContentType.Application.Json)
            setBody(body)
            setFullUrl(BASE_URL, "/axp/checkin")
        }.body<Unit>()
    }

    /**
     * The token is the whole response body, read as a String.
     */
    override suspend fun getAxpJwt(mobileAccessToken: String, loyaltyId: String): String {
        return client.post {
            contentType(ContentType.Application.Json)
            // A plain map is sent as the body, so the two JSON field names come from these string
            // keys.
            setBody(
                mapOf(
                    "mobile_access_token" to mobileAccessToken,
                    "loyalty_id" to loyaltyId
                )
            )
            setFullUrl(BASE_URL, "/axp/getAxpJwt")
        }.body()
    }

    override suspend fun deleteAccount(
        deleteAccountParameter: DeleteAccountParameter,
        authHeaders: HashMap<String, String>
    ) {
        client.delete {
            // This DELETE sends the account fields as query parameters, not in a body; profileId
            // goes out under the name ors_id.
            contentType(ContentType.Application.Json)
            parameter("golden_id", deleteAccountParameter.goldenId)
            parameter("first_name", deleteAccountParameter.firstName)
            parameter("last_name", deleteAccountParameter.lastName)
            parameter("mobile_phone_number", deleteAccountParameter.mobilePhone)
            parameter("email", deleteAccountParameter.email)
            parameter("ors_id", deleteAccountParameter.profileId)
            setFullUrl(BASE_URL, "/account")
            // Each entry in authHeaders becomes one request header; a HashMap cannot hold
            // duplicate names, and its iteration order is not defined.
            for (header in authHeaders) {
                header(header.key, header.value)
            }
        }.body<Unit>()
    }

    override suspend fun deleteAccountAutomatically(
        goldenId: String,
        firstName: String,
        lastName: String,
        mobilePhone: String,
        email: String,
        profileId: String,
        authHeaders: HashMap<String, String>,
    ) {
        // The same six fields as deleteAccount, but sent as a JSON body in a POST to a different
        // path.
        client.post {
            contentType(ContentType.Application.Json)
            setBody(
                mapOf(
                    "golden_id" to goldenId,
                    "first_name" to firstName,
                    "last_name" to lastName,
                    "mobile_phone_number" to mobilePhone,
                    "email" to email,
                    "ors_id" to profileId,
                )
            )
            setFullUrl(BASE_URL, "/esb/account")
            for (header in authHeaders) {
                header(header.key, header.value)
            }
        }.body<Unit>()
    }

    private companion object {
        /**
         * All six endpoint paths are joined to this one constant, so changing it moves every call.
         */
        const val BASE_URL = "https://mapi-v2.hotel-app.example/"
    }
}
