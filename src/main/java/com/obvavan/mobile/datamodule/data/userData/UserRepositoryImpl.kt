/*
 * Keeps the signed-in user in memory and in encrypted preferences, and wraps the profile, email
 * OTP, country list and membership calls behind the UserRepository interface. A user arrives
 * through createUser or a profile update, loses owned properties whose codes are not cached, is
 * stored as JSON under one key and is mapped to a DomainUser held in a field. getUser emits that
 * cached value and then emits again, from a fresh read, each time userChanged fires. Most network
 * calls run on the injected dispatcher and are wrapped as NetworkResult, then as Resource, so
 * their failures return as values. hasMembership fills a shared list of member details that
 * getMemberDetails reuses until removeUser clears it.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.obvavan.core.Trigger
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.mcm.model.DeleteDeviceTokenRequest
import com.obvavan.mobile.datamodule.data.userData.exception.parseOtpError
import com.obvavan.mobile.datamodule.data.userData.mapper.UserMembershipMapper
import com.obvavan.mobile.datamodule.data.userData.mapper.UserToDomainUserMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.domain.userRepository.model.HasMembershipStatus
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipCouponsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipQrCodeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDevice
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileCredentialsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationResponse
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.kmp.features.bff.usecase.GenerateMemberQrCodeUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberCouponsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.HasMembershipUseCase
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Blocking network work is moved onto dispatcher, which defaults to Dispatchers.IO; a test can
 * pass its own dispatcher.
 */
@Suppress("ComplexMethod", "TooGenericExceptionCaught", "TooManyFunctions", "LongParameterList")
class UserRepositoryImpl(
    private val languageRepository: LanguageRepository,
    private val contentFeedAPI: ContentFeedAPI,
    private val userToDomainUserMapper: UserToDomainUserMapper,
    private val apiService: McmUserApiService,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val authTokenStorage: AuthTokenStorage,
    private val gson: Gson,
    private val membershipMapper: UserMembershipMapper,
    private val cacheRepository: CacheRepository,
    private val propertyRepository: PropertyRepository,
    private val hasMembershipUseCase: HasMembershipUseCase,
    private val getMemberDetailsUseCase: GetMemberDetailsUseCase,
    private val getMemberCouponsUseCase: GetMemberCouponsUseCase,
    private val generateMemberQrCodeUseCase: GenerateMemberQrCodeUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserRepository {
    /**
     * saveUserToCache reaches the private createUserOnCache from outside, so it stores the user
     * without firing userChanged, and open getUser streams do not emit.
     */
    companion object {
        /** Stores [user] as the cached user of [repository]. */
        fun saveUserToCache(repository: UserRepositoryImpl, user: User) = repository.createUserOnCache(user)

        private const val USER_KEY = "userKey"
    }

    /**
     * In-memory copy of the cached user; null means it has not been read from preferences yet or
     * was cleared.
     */
    private var domainUser: DomainUser? = null
    /**
     * Carries no data; each emission makes getUser re-read the cache. As a PublishSubject it does
     * not replay, so late subscribers miss earlier signals.
     */
    private val userChanged = PublishSubject.create<Trigger.NoData>()
    /**
     * Filled by hasMembership and read by getMemberDetails; every access synchronizes on the list
     * itself.
     */
    private val membershipDetailsList: MutableList<DomainMemberDetail> = mutableListOf()

    /**
     * Sends the access token and a single device entry holding the push token; unlike the suspend
     * overload, it leaves the cached user untouched.
     */
    override fun updateProfile(accessToken: StringBuilder, pushToken: String): Completable {
        return apiService.updateProfileCompletable(
            UpdateProfileRequest(
                credentials = UpdateProfileCredentialsRequest(mobile_access_token = accessToken),
                profile = UpdateProfileSubRequest(
                    devices = listOf(
                        ProfileDevice(
                            token = pushToken
                        )
                    )
                )
            )
        )
    }

    /**
     * Maps the NetworkResult from sendUpdateProfile one to one onto Resource, so an error is
     * returned rather than thrown.
     */
    override suspend fun updateProfile(request: UpdateProfileRequest): Resource<DomainUser> {
        return when (val result = sendUpdateProfile(request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    private fun clearUserFromCache() {
        domainUser = null
        encryptedSharedPrefManager.clear(USER_KEY)
    }

    private fun createUserOnCache(user: User) {
        // Owned properties whose code is not in the cached property codes are dropped before
        // storing, e.g. owned codes A and B with only A cached keeps just A.
        val validPropertyCodes = propertyRepository.getAllCachedPropertyCodes()
        val filteredPropertyOwned = user.propertyOwnedList.filter { owned ->
            validPropertyCodes.contains(owned.propertyCode)
        }
        val filteredUser = user.copy(propertyOwnedList = filteredPropertyOwned)
        val userJson = gson.toJson(filteredUser)
        encryptedSharedPrefManager.put(USER_KEY, userJson)
        domainUser = userToDomainUserMapper.mapUserToDomainUser(filteredUser)
        val mGoldenIdCurrentValue = filteredUser.mGoldenId ?: ""
        // The cast requires the injected storage to be a DefaultAuthTokenStorage; any other
        // implementation throws ClassCastException here, after the user is already saved.
        val storage = authTokenStorage as DefaultAuthTokenStorage
        val savedGoldenId = storage.settings.getStringOrNull("loyaltyId") ?: ""

        // A null mGoldenId and a missing loyaltyId both become "", so they count as equal and the
        // settings stay as they are.
        if (mGoldenIdCurrentValue == savedGoldenId) return

        // When the id changed, the two axp entries are removed and the new value is written to
        // loyaltyId, so the next call with the same user returns early.
        storage.settings.apply {
            remove("axpJwt")
            remove("axpUserId")
            putString("loyaltyId", mGoldenIdCurrentValue)
        }
    }

    /**
     * Any exception becomes NetworkResult.Error; unlike the verify call, HTTP errors are passed on
     * unparsed.
     */
    private suspend fun generateEmailOtpFromService(request: UserEmailVerificationRequest): NetworkResult<UserEmailVerificationResponse> =
        withContext(dispatcher) {
            try {
                NetworkResult.Success(apiService.generateEmailOtp(request))
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }

    /**
     * The URL is built by getCountries; this only wraps the call on the dispatcher and turns
     * failures into Error.
     */
    private suspend fun getCountriesFromService(url: String): NetworkResult<UserCountriesResponse> {
        return withContext(dispatcher) {
            try {
                NetworkResult.Success(contentFeedAPI.getCountries(url))
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }
    }

    /**
     * The domain request is copied into the BFF request type, which carries only accountId.
     */
    private suspend fun getHasMembership(request: MembershipRequest): Boolean {
        val bffRequest = com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest(
            accountId = request.accountId,
        )

        val response = hasMembershipUseCase.invoke(
            request = bffRequest
        )
        return response.hasMembership.unboxOrFalse()
    }

    /**
     * CancellationException is rethrown so coroutine cancellation is not reported as an ordinary
     * Error.
     */
    private suspend fun getMemberCouponsFromService(request: MembershipCouponsRequest): NetworkResult<List<DomainMemberCoupon>> =
        withContext(dispatcher) {
            try {
                NetworkResult.Success(getMemberCouponsList(request))
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }

    /**
     * Copies the four fields into the BFF request and lets membershipMapper turn the response into
     * domain coupons.
     */
    private suspend fun getMemberCouponsList(request: MembershipCouponsRequest): List<DomainMemberCoupon> {
        val bffRequest = com.obvavan.mobile.kmp.features.bff.model.profile.MembershipCouponsRequest(
            cardNo = request.cardNo,
            hotelCode = request.hotelCode,
            hotelGroupCode = request.hotelGroupCode,
            memberId = request.memberId,
        )

        val response = getMemberCouponsUseCase.invoke(
            request = bffRequest
        )
        return membershipMapper.mapCoupons(response)
    }

    /**
     * Calls the service directly and does not store the result in membershipDetailsList.
     */
    private suspend fun getMemberDetailsFromService(request: MembershipRequest): NetworkResult<List<DomainMemberDetail>> {
        return withContext(dispatcher) {
            try {
                NetworkResult.Success(getMemberDetailsList(request))
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }
    }

    private suspend fun getMemberDetailsList(request: MembershipRequest): List<DomainMemberDetail> {
        val bffRequest = com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest(
            accountId = request.accountId,
        )

        val response = getMemberDetailsUseCase.invoke(
            request = bffRequest
        )
        return membershipMapper.map(response)
    }

    /**
     * Exceptions from the use case propagate; generateMembershipQrCode catches them.
     */
    private suspend fun getMemberQrCode(request: MembershipQrCodeRequest): String {
        val bffRequest = com.obvavan.mobile.kmp.features.bff.model.profile.MembershipQrCodeRequest(
            channel = request.channel,
            hotelCode = request.hotelCode,
            hotelGroupCode = request.hotelGroupCode,
            memberId = request.memberId,
        )

        val response = generateMemberQrCodeUseCase.invoke(
            request = bffRequest
        )
        // A missing code becomes an empty string, the same value callers get on failure.
        return response.code ?: ""
    }

    fun getUserFromLocalCache(): Single<DomainUser> {
        // The in-memory user wins; only when it is null are the preferences read, and a successful
        // read is kept in domainUser for later calls.
        return domainUser?.let { Single.just(it) } ?: try {
            val userJson = encryptedSharedPrefManager.getString(USER_KEY)
            // A null parse result is raised as an exception so it takes the same noUser path as a
            // parse error.
            val user: User = gson.fromJson(userJson, User::class.java) ?: throw Exception("Null user")
            val mappedUser = userToDomainUserMapper.mapUserToDomainUser(user)
            domainUser = mappedUser
            Single.just(mappedUser)
        } catch (_: Exception) {
            // noUser is not stored in domainUser, so every later call reads the preferences again.
            Single.just(noUser)
        }
    }


    /**
     * On success the response is both cached through createUser and mapped for the caller.
     */
    private suspend fun sendUpdateProfile(request: UpdateProfileRequest): NetworkResult<DomainUser> {
        return withContext(dispatcher) {
            try {
                val response = apiService.updateProfile(request)
                // createUser is awaited first, so the user is stored and userChanged has fired
                // before the mapped result returns; a failure here skips mapping and becomes
                // Error.
                createUser(response).await()
                val domainUser = userToDomainUserMapper.map(response).await()
                NetworkResult.Success(domainUser)
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }
    }

    /**
     * Any exception, HTTP failures included, comes back as NetworkResult.Error.
     */
    private suspend fun verifyEmailOtpFromService(request: UserEmailVerificationRequest): NetworkResult<UserEmailVerificationResponse> =
        withContext(dispatcher) {
            try {
                NetworkResult.Success(apiService.verifyEmailOtp(request))
            } catch (ex: HttpException) {
                NetworkResult.Error(ex.parseOtpError(gson))
            } catch (ex: Exception) {
                NetworkResult.Error(ex)
            }
        }

    /**
     * Nothing runs until the Completable is subscribed. The cache is written before the signal, so
     * getUser subscribers re-reading on userChanged see the new user.
     */
    override fun createUser(user: User) = Completable.fromAction { createUserOnCache(user) }
        .andThen(Completable.fromAction { userChanged.onNext(Trigger.NoData) })

    /**
     * The goldenId is replaced only when profileId matches userId. The result goes to domainUser
     * alone, so preferences keep the old value and no userChanged signal is sent.
     */
    override fun updateGolden(userId: String, goldenId: String): Single<DomainUser> =
        getUserFromLocalCache()
            .map { if (it.profileId == userId) it.copy(goldenId = goldenId) else it }
            .doOnSuccess { domainUser = it }

    /**
     * goldenId is read when this method is called, not on subscription; if no user is in memory
     * yet, an empty string is sent.
     */
    override fun deleteDeviceToken(): Completable = apiService.deleteDeviceToken(
        DeleteDeviceTokenRequest(
            goldenId = domainUser?.goldenId ?: "",
            deviceToken = cacheRepository.pushToken
        )
    )

    override suspend fun generateEmailOtp(request: UserEmailVerificationRequest): Resource<UserEmailVerificationResponse> {
        return when (val result = generateEmailOtpFromService(request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    /**
     * Any failure except cancellation yields an empty string, the same value as a missing code.
     */
    override suspend fun generateMembershipQrCode(request: MembershipQrCodeRequest): String = withContext(dispatcher) {
        try {
            getMemberQrCode(request)
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * The language from languageRepository is placed in the URL path, so the country list comes
     * back in the current language.
     */
    override suspend fun getCountries(): List<DomainUserCountry> {
        val language = languageRepository.languageString
        val url = "https://reservations.example/content/$language/countries"

        // A failed call or a null countries list both give an empty list, and null code or title
        // fields become empty strings.
        return when (val result = getCountriesFromService(url)) {
            is NetworkResult.Success -> result.data.countries?.map { response ->
                DomainUserCountry(
                    code = response.code.orEmpty(),
                    title = response.title.orEmpty()
                )
            }.orEmpty()

            is NetworkResult.Error -> listOf()
        }
    }

    override suspend fun getMemberCoupons(request: MembershipCouponsRequest): Resource<List<DomainMemberCoupon>> {
        return when (val result = getMemberCouponsFromService(request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    /**
     * Details filled by hasMembership are returned as a copy without a network call. The list is
     * cleared only when the user is removed. An empty list always goes to the service, and a
     * service result is not stored here.
     */
    override suspend fun getMemberDetails(request: MembershipRequest): Resource<List<DomainMemberDetail>> {
        // A lock is held only for the check and the copy, and released before the network call, so
        // a suspending call never runs inside synchronized.
        synchronized(membershipDetailsList) {
            if (membershipDetailsList.isNotEmpty()) {
                return Resource.Success(membershipDetailsList.toList())
            }
        }

        // The fallback result is returned but not stored, so the next call with an empty list goes
        // to the service again.
        return when (val result = getMemberDetailsFromService(request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    override fun getUser(): Observable<DomainUser> {
        // defer postpones each cache read until its trigger arrives, so every emission reflects
        // the state after that change.
        val observable = userChanged.flatMap { Observable.defer { getUserFromLocalCache().toObservable() } }

        // getUserFromLocalCache runs here, when getUser is called, so the first emitted value is
        // the user cached at that moment, not at subscription.
        return Observable.merge(observable, getUserFromLocalCache().toObservable())
    }

    /**
     * Any failure, including one while loading details, ends in the default HasMembershipStatus.
     */
    override suspend fun hasMembership(request: MembershipRequest): HasMembershipStatus {
        return withContext(dispatcher) {
            try {
                val hasMembership = getHasMembership(request = request)
                // When the service reports no membership, details are neither fetched nor stored,
                // and the shared list keeps any earlier content.
                if (!hasMembership)
                {
                    HasMembershipStatus()
                } else {
                    val membershipDetails = getMemberDetailsList(request = request)
                    // The list is replaced only after the details call succeeds; if it throws, the
                    // old contents stay.
                    synchronized(membershipDetailsList) {
                        membershipDetailsList.clear()
                        membershipDetailsList.addAll(membershipDetails)
                    }

                    // A member counts as active when any detail has status I, L or S.
                    val hasMembership = membershipDetails.any {
                        it.status == "I" || it.status == "L" || it.status == "S"
                    }

                    // The card flag is also set by any status O entry that isExpiredWithinMonth
                    // accepts, e.g. details [O ending within a month] give hasMembership false and
                    // the flag true, while [L] sets both true.
                    val hasExpiringMembership = membershipDetails.any {
                        it.status == "O" && membershipMapper.isExpiredWithinMonth(it.endDate)
                    } || hasMembership

                    HasMembershipStatus(hasMembership = hasMembership, showMembershipAtConversationCard = hasExpiringMembership)
                }
            } catch (ex: Exception) {
                HasMembershipStatus()
            }
        }
    }

    /**
     * The cache and the details list are cleared before the signal, so getUser subscribers re-read
     * and receive noUser.
     */
    override fun removeUser() {
        clearUserFromCache()
        synchronized(membershipDetailsList) {
            membershipDetailsList.clear()
        }

        userChanged.onNext(Trigger.NoData)
        domainUser = null
    }

    /**
     * Maps the verify result one to one onto Resource, carrying the exception parsed from an HTTP
     * error when there is one.
     */
    override suspend fun verifyEmailOtp(request: UserEmailVerificationRequest): Resource<UserEmailVerificationResponse> {
        return when (val result = verifyEmailOtpFromService(request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

}
