/*
 * Wraps each backend call that the residence features use in one suspend function on a Ktor
 * HttpClient, covering payment methods, house-account finance data, documents and
 * emergency-communication opt-ins. Every method builds its address from one shared base plus an
 * endpoint path. It then fills brace-delimited placeholders or adds query parameters, attaches a
 * body where one is sent, and converts the reply with body() to the declared return type. The
 * class keeps no state beyond the injected client, so the methods can be called in any order.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInDeleteContactRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInStatusResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiDocumentsResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountActivitiesResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountsResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiRemittanceInfoResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiDeletePaymentMethodResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiTokenExSessionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Depends only on the client passed in, so whatever plugins that client has installed decide how
 * bodies are serialized and how failed responses surface to callers.
 */
class DefaultResiBffApi(
    private val client: HttpClient
) : ResiBffApi {

    override suspend fun getResiPaymentMethods(): ResiGetPaymentMethodsResponse =
        client.get {
            // GET and POST share this path, and the HTTP verb alone selects between listing and
            // saving payment methods.
            setFullUrl(BASE_URL, ResiPaymentEndpoint.PAYMENT_METHODS.path)
            contentType(ContentType.Application.Json)
        }.body()

    override suspend fun saveResiPaymentMethod(request: ResiSavePaymentMethodRequest?): ResiSavePaymentMethodResponse =
        client.post {
            setFullUrl(BASE_URL, ResiPaymentEndpoint.PAYMENT_METHODS.path)
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun deleteResiPaymentMethod(
        paymentMethodId: String
    ): ResiDeletePaymentMethodResponse =
        client.delete {
            // The id is joined to the collection path with a slash as given, so an id of abc
            // targets the methods path followed by /abc. Unlike its neighbours, this call sets no
            // JSON content type because it sends no body.
            setFullUrl(BASE_URL, "${ResiPaymentEndpoint.PAYMENT_METHODS.path}/$paymentMethodId")
        }.body()

    override suspend fun getResiTokenExSession(): ResiTokenExSessionResponse =
        client.get {
            setFullUrl(BASE_URL, ResiPaymentEndpoint.TOKENEX_SESSION.path)
            contentType(ContentType.Application.Json)
        }.body()

    override suspend fun getResiHouseAccounts(
        propertyCode: String,
        unitNumber: String,
        goldenId: String
    ): ResiHouseAccountsResponse = client.get {
        // Each String.replace swaps every occurrence of its placeholder. A placeholder missing
        // from the endpoint path leaves the string unchanged, so the token names must match those
        // paths exactly.
        setFullUrl(
            BASE_URL,
            ResiMyFinanceEndpoint.HOUSE_ACCOUNTS.path
                .replace(PathParam.PROPERTY_CODE, propertyCode)
                .replace(PathParam.UNIT_NUMBER, unitNumber)
                .replace(PathParam.GOLDEN_ID, goldenId)
        )
        contentType(ContentType.Application.Json)
    }.body()

    override suspend fun getResiDocuments(
        contentDistributionId: String
    ): ResiDocumentsResponse = client.get {
        // Only the content-distribution placeholder is substituted here. Any other placeholder
        // left in the path would be sent literally.
        setFullUrl(
            BASE_URL,
            ResiMyFinanceEndpoint.DOCUMENTS.path
                .replace(PathParam.CONTENT_DISTRIBUTION_ID, contentDistributionId)
        )
        contentType(ContentType.Application.Json)
    }.body()

    override suspend fun getResiRemittanceInfo(
        propertyCode: String
    ): ResiRemittanceInfoResponse = client.get {
        setFullUrl(
            BASE_URL,
            ResiMyFinanceEndpoint.REMITTANCE_INFO.path
                .replace(PathParam.PROPERTY_CODE, propertyCode)
        )
        contentType(ContentType.Application.Json)
    }.body()

    override suspend fun getResiHouseAccountDetails(
        propertyCode: String,
        unitNumber: String,
        houseAccountId: String,
        year: Int?
    ): ResiHouseAccountActivitiesResponse = client.get {
        // House-account id is the third substitution after property code and unit number. The
        // order does not matter because the tokens are distinct strings.
        setFullUrl(
            BASE_URL,
            ResiMyFinanceEndpoint.HOUSE_ACCOUNT_ACTIVITIES.path
                .replace(PathParam.PROPERTY_CODE, propertyCode)
                .replace(PathParam.UNIT_NUMBER, unitNumber)
                .replace(PathParam.HOUSE_ACCOUNT_ID, houseAccountId)
        )
        contentType(ContentType.Application.Json)
        // A null year adds no query parameter at all, rather than an empty one, so the server sees
        // the same request as when no year filter exists.
        year?.let { parameter(QueryParam.YEAR, it) }
    }.body()

    override suspend fun makeHouseAccountPayment(
        houseAccountId: String,
        request: ResiHouseAccountPaymentRequest?
    ): ResiHouseAccountPaymentResponse = client.post {
        // Only the house-account id goes into the path. Property and unit are not part of this
        // payment address.
        setFullUrl(
            BASE_URL,
            ResiMyFinanceEndpoint.HOUSE_ACCOUNT_PAYMENTS.path
                .replace(PathParam.HOUSE_ACCOUNT_ID, houseAccountId)
        )
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun getResiEmergencyCommunicationOptInStatus(
        propertyOwnedIds: List<String>?
    ): ResiEmergencyCommunicationOptInStatusResponse = client.get {
        setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.OPT_IN_STATUS.path)
        contentType(ContentType.Application.Json)
        // A null list and an empty list are treated alike, and both omit the parameter. Otherwise
        // the ids are sent as one comma-joined value, so the list a and b becomes
        // propertyOwnedIds=a,b.
        propertyOwnedIds?.takeIf { it.isNotEmpty() }?.let {
            parameter(QueryParam.PROPERTY_OWNED_IDS, it.joinToString(","))
        }
    }.body()

    override suspend fun addResiEmergencyCommunicationOptIn(
        request: ResiEmergencyCommunicationOptInRequest?
    ): ResiEmergencyCommunicationResponse = client.post {
        setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.OPT_IN.path)
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun updateResiEmergencyCommunicationOptIn(
        request: ResiEmergencyCommunicationOptInRequest?
    ): ResiEmergencyCommunicationResponse = client.put {
        // This uses the same path as the add call, and PUT rather than POST marks it as an update
        // of an existing opt-in.
        setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.OPT_IN.path)
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    override suspend fun resiEmergencyCommunicationOptOut(
        propertyOwnedId: String
    ): ResiEmergencyCommunicationResponse = client.post {
        setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.OPT_OUT.path)
        contentType(ContentType.Application.Json)
        // The body is a one-entry map keyed by BodyKey.PROPERTY_OWNED_ID, so no dedicated request
        // class is needed for opt-out.
        setBody(mapOf(BodyKey.PROPERTY_OWNED_ID to propertyOwnedId))
    }.body()

    override suspend fun deleteResiEmergencyCommunicationContact(
        request: ResiEmergencyCommunicationOptInDeleteContactRequest
    ): ResiEmergencyCommunicationResponse {
        // The opt-in endpoint expects a full opt-in body; only the contact id is filled in.
        val body = ResiEmergencyCommunicationOptInRequest(
            propertyOwnedId = request.propertyOwnedId,
            contact = Contact(request.contactId, null, null, null, null)
        )
        // DELETE on the opt-in path carries a JSON body, so the client must allow a body on DELETE
        // for the contact id to reach the server.
        return client.delete {
            setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.OPT_IN.path)
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    override suspend fun getResiEmergencyCommunicationRolloutStatus(
        propertyCode: String
    ): ResiEmergencyCommunicationRolloutStatusResponse = client.get {
        setFullUrl(BASE_URL, ResiEmergencyCommunicationEndpoint.ROLLOUT_STATUS.path)
        contentType(ContentType.Application.Json)
        // Rollout status takes the property code as a query parameter, not as a path placeholder
        // as the finance endpoints do.
        parameter(QueryParam.PROPERTY_CODE, propertyCode)
    }.body()

    /**
     * Being a private constant, the base address is fixed at compile time and shared by every
     * request in the class.
     */
    private companion object {
        const val BASE_URL = "https://www.resort.example/mobile/api/"
    }

    /**
     * Tokens are literal text, braces included, that the endpoint path strings must contain for
     * the replace calls above to have any effect.
     */
    private object PathParam {
        const val GOLDEN_ID = "{goldenId}"
        const val UNIT_NUMBER = "{unitNumber}"
        const val PROPERTY_CODE = "{propertyCode}"
        const val CONTENT_DISTRIBUTION_ID = "{contentDistributionId}"
        const val HOUSE_ACCOUNT_ID = "{houseAccountId}"
    }

    /**
     * These query parameter names are sent exactly as written, so renaming one changes what the
     * server receives.
     */
    private object QueryParam {
        const val PROPERTY_CODE = "propertyCode"
        const val YEAR = "year"
        const val PROPERTY_OWNED_IDS = "propertyOwnedIds"
    }

    /**
     * This key becomes the JSON field name in the opt-out body map.
     */
    private object BodyKey {
        const val PROPERTY_OWNED_ID = "propertyOwnedId"
    }
}
