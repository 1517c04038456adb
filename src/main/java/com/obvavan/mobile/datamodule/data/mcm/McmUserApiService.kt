/*
 * Declares Retrofit POST calls for user-bound work: elite passes, mobile keys, OTP sign-in,
 * reservation lookups, profile creation and updates, device token removal, and membership data.
 * Several endpoints are declared twice, once as a suspend method and once as an RxJava Single or
 * Completable, and the Rx versions do nothing until subscribed. OTP verification returns an
 * AccessToken, which other calls here send back as their body to load the profile or create a
 * transfer token.
 */
package com.obvavan.mobile.datamodule.data.mcm

import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.mcm.model.DeleteDeviceTokenRequest
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.obvavan.mobile.datamodule.data.mcm.otp.CredentialsRequest
import com.obvavan.mobile.datamodule.data.mcm.otp.TransferToken
import com.obvavan.mobile.datamodule.data.userData.HasMembershipResponse
import com.obvavan.mobile.datamodule.data.userData.MemberCouponResponse
import com.obvavan.mobile.datamodule.data.userData.MemberDetailsResponse
import com.obvavan.mobile.datamodule.data.userData.MemberQrCodeResponse
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwt
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwtRequest
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyRequest
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipCouponsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipQrCodeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileFromReservationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileRequestingMergeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationResponse
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps Kotlin from emitting wildcard types for generic parameters such as Map<String, Any>, so
 * Retrofit sees the plain parameter types when it chooses a body converter.
 */
@JvmSuppressWildcards
interface McmUserApiService {
    /**
     * The request body is serialized, and the response is decoded into the pass JWT model.
     */
    @POST("passes/android")
    suspend fun requestElitePassJwt(@Body request: ElitePassJwtRequest): ElitePassJwt

    /**
     * keyId fills the {key_id} segment, so the token is tied to a key that already exists, such as
     * one returned by requestMobileKey.
     */
    @POST("mobile_key_requests/{key_id}/token")
    suspend fun requestOKToken(
        @Path("key_id") keyId: String,
        @Body request: KeyTokenRequest
    ): ReservationMobileKey

    /**
     * Asks for a mobile key for the reservation in [request]; the key comes back in its requested
     * state, and its token is fetched later through requestOKToken.
     */
    @POST("axp/mobile_key_requests")
    suspend fun requestMobileKey(@Body request: KeyRequest): ReservationMobileKey

    /**
     * Uses the same endpoint and body as requestMobileKey, but returns the key through a Single
     * for Rx callers.
     */
    @POST("axp/mobile_key_requests")
    fun requestMobileKeySingle(@Body request: KeyRequest): Single<ReservationMobileKey>

    @POST("transfer_token/create")
    fun createTransferTokenSingle(@Body params: AccessToken): Single<TransferToken>

    /**
     * Sends a free-form map as the body and decodes the reply into the BFF reservation model.
     */
    @POST("reservation/lookupRequestingMerge")
    suspend fun findReservationForMerge(@Body params: Map<String, Any>): BffReservationResponse

    /**
     * Uses the same endpoint as findReservationForMerge, but decodes the same response into
     * Reservation instead of the BFF model.
     */
    @POST("reservation/lookupRequestingMerge")
    fun findReservationForMergeSingle(@Body params: Map<String, Any>): Single<Reservation>

    /**
     * Returns the updated User, while updateProfileCompletable posts to the same path and reports
     * only completion.
     */
    @POST("profile/update")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): User

    @POST("reservation/lookup")
    suspend fun findReservation(@Body params: Map<String, Any>): LookupYachtReservationResponse

    /**
     * Uses the same path as findReservation, but accepts only string values and decodes into
     * Reservation instead of the lookup response.
     */
    @POST("reservation/lookup")
    fun findReservationSingle(@Body params: Map<String, String>): Single<Reservation>

    /**
     * Returns every reservation that the server links to the given credentials, as one list.
     */
    @POST("reservation/findAllWithAccessToken")
    fun findAllWithAccessTokenSingle(@Body params: CredentialsRequest): Single<List<Reservation>>

    @POST("profile/create")
    fun createProfileCompletable(@Body request: MobileCreateProfileRequest): Completable

    @POST("profile/createAnonymous")
    fun createAnonymousUserCompletable(@Body params: Map<String, Any>): Completable

    @POST("profile/update")
    fun updateProfileCompletable(@Body request: UpdateProfileRequest): Completable

    /**
     * Returns a Completable, so the caller learns only whether the OTP request succeeded; any
     * response body is ignored.
     */
    @POST("otp/generate")
    fun generateOTPSingle(@Body params: Map<String, Any>): Completable

    /**
     * The AccessToken decoded here is the body type expected by getProfileSingle and
     * createTransferTokenSingle.
     */
    @POST("otp/verify")
    fun verifyOTPSingle(@Body params: Map<String, Any>): Single<AccessToken>

    /**
     * Generation and verification share one request type and one response type, and each posts to
     * its own email_otp path.
     */
    @POST("email_otp/generate")
    suspend fun generateEmailOtp(@Body request: UserEmailVerificationRequest): UserEmailVerificationResponse

    @POST("email_otp/verify")
    suspend fun verifyEmailOtp(@Body request: UserEmailVerificationRequest): UserEmailVerificationResponse

    @POST("profile/get")
    fun getProfileSingle(@Body params: AccessToken): Single<User>

    /**
     * Has no declared return type, so it returns Unit and only success or failure of the call
     * matters.
     */
    @POST("profile/createFromReservation")
    suspend fun createProfileFromReservation(@Body request: MobileCreateProfileFromReservationRequest)

    @POST("profile/createFromReservation")
    fun createProfileFromReservationCompletable(@Body request: MobileCreateProfileFromReservationRequest): Completable

    @POST("profile/createRequestingMerge")
    fun createRequestingMergeCompletable(@Body request: MobileCreateProfileRequestingMergeRequest): Completable

    @POST("device_token/delete")
    fun deleteDeviceToken(@Body request: DeleteDeviceTokenRequest?): Completable

    /**
     * Nullable results let these membership calls return null for an empty body instead of
     * failing.
     */
    @POST("esb/hasMembership")
    suspend fun hasMembership(@Body request: MembershipRequest): HasMembershipResponse?

    @POST("esb/getMemberDetails")
    suspend fun getMemberDetails(@Body request: MembershipRequest): MemberDetailsResponse?

    @POST("esb/getMemberCoupons")
    suspend fun getMemberCoupons(@Body request: MembershipCouponsRequest): List<MemberCouponResponse>?

    @POST("esb/generateQRCode")
    suspend fun generateQrCode(@Body request: MembershipQrCodeRequest): MemberQrCodeResponse?
}
