/*
 * Declares the Resi suspend calls in three groups that follow the model packages. The first covers
 * payment methods and a TokenEx session. The second covers house accounts, documents, remittance
 * info and payments. The third covers emergency communication opt-in and rollout. Many calls are
 * keyed by plain strings such as propertyCode, unitNumber or houseAccountId rather than by a
 * request object. Several request parameters are nullable, so implementations must handle a null
 * body.
 */
package com.obvavan.mobile.kmp.features.bff.api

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

interface ResiBffApi {

    suspend fun getResiPaymentMethods(): ResiGetPaymentMethodsResponse

    suspend fun saveResiPaymentMethod(request: ResiSavePaymentMethodRequest?): ResiSavePaymentMethodResponse

    /**
     * Identifies the method by paymentMethodId alone; no property or unit is passed.
     */
    suspend fun deleteResiPaymentMethod(paymentMethodId: String): ResiDeletePaymentMethodResponse

    suspend fun getResiTokenExSession(): ResiTokenExSessionResponse

    /**
     * Needs propertyCode, unitNumber and goldenId together, while getResiHouseAccountDetails below
     * takes a houseAccountId in place of goldenId.
     */
    suspend fun getResiHouseAccounts(propertyCode: String, unitNumber: String, goldenId: String): ResiHouseAccountsResponse

    suspend fun getResiDocuments(contentDistributionId: String): ResiDocumentsResponse

    suspend fun getResiRemittanceInfo(propertyCode: String): ResiRemittanceInfoResponse

    /**
     * year is nullable, so a caller may omit it; what a null year selects is left to the
     * implementation.
     */
    suspend fun getResiHouseAccountDetails(propertyCode: String, unitNumber: String, houseAccountId: String, year: Int?): ResiHouseAccountActivitiesResponse

    /**
     * houseAccountId is passed as its own argument, apart from the nullable request body.
     */
    suspend fun makeHouseAccountPayment(houseAccountId: String, request: ResiHouseAccountPaymentRequest?): ResiHouseAccountPaymentResponse

    /**
     * Takes a nullable list of ids and returns a single response for the whole list, not one per
     * id.
     */
    suspend fun getResiEmergencyCommunicationOptInStatus(propertyOwnedIds: List<String>?): ResiEmergencyCommunicationOptInStatusResponse

    /**
     * updateResiEmergencyCommunicationOptIn below uses the same request and response types, so
     * only the method chosen tells add and update apart.
     */
    suspend fun addResiEmergencyCommunicationOptIn(request: ResiEmergencyCommunicationOptInRequest?): ResiEmergencyCommunicationResponse

    suspend fun updateResiEmergencyCommunicationOptIn(request: ResiEmergencyCommunicationOptInRequest?): ResiEmergencyCommunicationResponse

    /**
     * Opt-out needs a single propertyOwnedId, while the status call above takes a list.
     */
    suspend fun resiEmergencyCommunicationOptOut(propertyOwnedId: String): ResiEmergencyCommunicationResponse

    /**
     * Unlike the opt-in calls, this request parameter is non-null.
     */
    suspend fun deleteResiEmergencyCommunicationContact(request: ResiEmergencyCommunicationOptInDeleteContactRequest): ResiEmergencyCommunicationResponse

    /**
     * Keyed by propertyCode alone.
     */
    suspend fun getResiEmergencyCommunicationRolloutStatus(propertyCode: String): ResiEmergencyCommunicationRolloutStatusResponse
}
