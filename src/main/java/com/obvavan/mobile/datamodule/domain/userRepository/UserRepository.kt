/*
 * Declares the user repository that the domain layer calls for the local user stream, user
 * creation and removal, device-token handling, and the membership, coupon, email-verification,
 * country and profile operations. The older operations return RxJava Observable, Single or
 * Completable types. The membership and profile operations are suspend functions returning
 * Resource wrappers, a status or nullable values, so callers need either Rx subscriptions or a
 * coroutine scope depending on the method.
 */
package com.obvavan.mobile.datamodule.domain.userRepository

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.domain.userRepository.model.HasMembershipStatus
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipCouponsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipQrCodeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {

    /**
     * Stream of the current user; getCurrentUserBlocking takes only its first emission.
     */
    fun getUser(): Observable<DomainUser>

    fun createUser(user: User): Completable

    /** Sets [goldenId] on the signed-in user [userId]; gives the updated user. */
    fun updateGolden(userId: String, goldenId: String): Single<DomainUser>

    /**
     * Rx overload of the suspend updateProfile below; it takes the access token as a StringBuilder
     * together with a push token and only signals completion.
     */
    fun updateProfile(accessToken: StringBuilder, pushToken: String): Completable

    fun deleteDeviceToken(): Completable

    fun removeUser()

    suspend fun getMemberDetails(
        request: MembershipRequest,
    ): Resource<List<DomainMemberDetail>>

    suspend fun getMemberCoupons(
        request: MembershipCouponsRequest,
    ): Resource<List<DomainMemberCoupon>>

    suspend fun hasMembership(
        request: MembershipRequest,
    ): HasMembershipStatus

    /**
     * Generation and verification share one request type and one response type, both wrapped in
     * Resource.
     */
    suspend fun generateEmailOtp(request: UserEmailVerificationRequest): Resource<UserEmailVerificationResponse>

    suspend fun verifyEmailOtp(request: UserEmailVerificationRequest): Resource<UserEmailVerificationResponse>

    /**
     * The result is nullable, so callers must handle the case where no QR code value comes back.
     */
    suspend fun generateMembershipQrCode(request: MembershipQrCodeRequest): String?

    suspend fun getCountries(): List<DomainUserCountry>?

    suspend fun updateProfile(request: UpdateProfileRequest): Resource<DomainUser>

}
