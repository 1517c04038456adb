/*
 * Declares suspending remote calls for mobile keys, check-in, check-out, a JWT fetch and account
 * deletion; only requestMobileKey and getAxpJwt return data, and the request types come from this
 * package's models.
 */
package com.obvavan.mobile.kmp.features.mapi.api

import com.obvavan.mobile.kmp.features.mapi.model.CheckinRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.CheckoutRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.DeleteAccountParameter
import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequestBody

interface MapiApi {

    suspend fun requestMobileKey(body: MobileKeyRequestBody): MapiMobileKey

    suspend fun checkout(body: CheckoutRequestModel)

    suspend fun checkin(body: CheckinRequestModel)

    suspend fun getAxpJwt(mobileAccessToken: String, loyaltyId: String): String

    suspend fun deleteAccount(deleteAccountParameter: DeleteAccountParameter, authHeaders: HashMap<String, String>)

    /**
     * Takes the fields of DeleteAccountParameter as separate strings, plus the same auth header
     * map as deleteAccount.
     */
    suspend fun deleteAccountAutomatically(goldenId: String, firstName: String, lastName: String, mobilePhone: String, email: String, profileId: String, authHeaders: HashMap<String, String>)
}
