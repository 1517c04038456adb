package com.obvavan.mobile.kmp.features.mapi.repository

import com.obvavan.mobile.kmp.common.Android
import com.obvavan.mobile.kmp.features.mapi.api.MapiApi
import com.obvavan.mobile.kmp.features.mapi.model.CheckinRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.CheckoutRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter
import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequest
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequestBody
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.utils.jwt.isTokenExpired

/**
 * The mobile API: the AXP JWT that the guest-request API takes, and mobile key requests, made
 * with the tokens held in [authTokenStorage].
 */
class DefaultMapiRepository(
    private val mapiApi: MapiApi,
    val authTokenStorage: AuthTokenStorage,
    mobileKeyRequestMapper: MobileKeyRequestMapper,
) : MapiRepository {

    /** Fetches a new AXP JWT for the signed-in guest and stores it. */
    suspend fun fetchAxpJwt(): String {
        val jwt = mapiApi.getAxpJwt(authTokenStorage.accessToken, authTokenStorage.loyaltyId)
        authTokenStorage.saveAxpJwt(jwt)
        return jwt
    }

    /** Makes sure a valid AXP JWT is stored before guest requests are sent. */
    suspend fun syncSession() {
        val jwt = authTokenStorage.axpJwt
        if (jwt.isEmpty() || jwt.isTokenExpired()) {
            fetchAxpJwt()
        }
    }

    /** Checks the guest in to the reservation, with the arrival time and the key wanted. */
    suspend fun checkin(
        arrivalTime: String,
        digitalKeyRequested: Boolean,
        notes: String,
        guestName: String,
        reservationId: String
    ) {
        mapiApi.checkin(
            CheckinRequestModel(
                expectedArrivalTime = arrivalTime,
                digitalKeyRequested = digitalKeyRequested,
                guestName = guestName,
                profileId = authTokenStorage.axpUserId,
                confirmationNumber = reservationId,
                otherDetails = notes,
            )
        )
    }

    /** Checks the guest out of the reservation, with the departure time and where the bill goes. */
    suspend fun checkout(departureTime: String, email: String, reservationId: String) {
        mapiApi.checkout(
            CheckoutRequestModel(
                expectedDepartureTime = departureTime,
                billByEmail = email,
                profileId = authTokenStorage.axpUserId,
                reference = reservationId,
            )
        )
    }

    /** Asks for the guest's account to be deleted (the regular request). */
    suspend fun deleteAccount(deleteAccountParameter: DeleteAccountParameter, authHeaders: HashMap<String, String>) =
        mapiApi.deleteAccount(deleteAccountParameter, authHeaders)

    /** Asks for the guest's account to be deleted without review. */
    suspend fun deleteAccountAutomatically(
        goldenId: String,
        firstName: String,
        lastName: String,
        mobilePhone: String,
        email: String,
        profileId: String,
        authHeaders: HashMap<String, String>
    ) = mapiApi.deleteAccountAutomatically(goldenId, firstName, lastName, mobilePhone, email, profileId, authHeaders)

    suspend fun requestMobileKey(request: MobileKeyRequest): MapiMobileKey {
        return mapiApi.requestMobileKey(
            MobileKeyRequestBody(
                locationId = request.locationId,
                startAt = request.startAt,
                phoneNumber = request.phoneNumber,
                confirmationNumber = request.confirmationNumber,
                goldenId = authTokenStorage.loyaltyId,
                accessToken = authTokenStorage.accessToken,
                propertyCode = request.propertyCode,
                firstName = request.firstName,
                lastName = request.lastName,
                deviceType = Android,
                deviceToken = request.pushToken,
            )
        )
    }
}
