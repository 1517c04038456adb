/*
 * Holds sign-up state and sends one of several profile-creation requests, reporting success or
 * failure through a listener. Callers set the mutable fields (sign-up type, reservation,
 * reservation number, PIN, merge user id, country) before calling createProfile, which reads them
 * at the time of the call. The CREATE type goes through the sign-up use case in a coroutine. The
 * other types build a body with buildProfileRequest and send it as an RxJava Completable that runs
 * on the IO scheduler and reports on the main thread. isSubmitting and inputText are Compose state
 * that the screen can observe.
 */
package com.obvavan.mobile.features.profile

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileFromReservationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileRequestingMergeRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddressRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDevice
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileFromResCredentialsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileMailRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfilePhoneRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileRequest
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import io.reactivex.Completable
import kotlinx.coroutines.launch

class ProfileViewModel(val signUpUseCase: SignUpUseCase,
    val cacheRepository: CacheRepository,
    val settingRepository: SettingsRepository) : BaseBindingViewModel() {
    /**
     * The reservation and merge flows read these fields, while CREATE reads only country.
     */
    var reservation: Reservation? = null
    var reservationNumber: String? = null
    var mergeUserId: String? = null
    var reservationPin: String? = null
    var country: Country? = null
    /**
     * Defaults to CREATE, so createProfile takes the use-case path unless a caller changes the
     * type first.
     */
    var signUpType: SignUpType =
        SignUpType.CREATE
    val isSubmitting = mutableStateOf(false)
    val inputText = mutableStateOf("")

    companion object {

    }

    /**
     * Builds the nested request from the arguments, the chosen country and the cached push token,
     * each list holding exactly one entry.
     */
    fun buildProfileRequest(
        isMarketingComs: Boolean,
        firstName: String?,
        surname: String?,
        email: String?,
        phoneNumber: String?
    ): ProfileRequest {
        // Only the last address field is set, to the country's code, which is null when no country
        // is chosen.
        val address = ProfileAddressRequest(null, null, null, null, null, country?.mCode)
        // The flag selects one of two fixed strings: true gives "Explicit Opt In", false gives
        // "Opted Out".
        val emailOptInStatus = if (isMarketingComs) "Explicit Opt In" else "Opted Out"
        val profileEMail = ProfileMailRequest(optIn = emailOptInStatus)
        val profilePhone = ProfilePhoneRequest(null, phoneNumber)
        val device = ProfileDevice(null, cacheRepository.pushToken)
        return ProfileRequest(
            firstName,
            surname,
            email,
            profilePhone,
            address,
            listOf(profileEMail),
            listOf(device)
        )
    }

    fun createProfile(
        firstName: String?,
        surname: String?,
        isMarketingComs: Boolean,
        phoneNumber: String?,
        emailOptInStatus: String?,
        loadedListener: OnDataLoadedWithMessageListener
    ) {

        // The CREATE path returns early, after turning null arguments into empty strings so the
        // use case always gets non-null values.
        if (signUpType == SignUpType.CREATE) {
            val safeFirstName = firstName ?: ""
            val safeSurname = surname ?: ""
            val safePhoneNumber = phoneNumber ?: ""
            val safeEmailOptInStatus = emailOptInStatus ?: ""
            // The coroutine runs in viewModelScope, so clearing the view model cancels it.
            viewModelScope.launch {
                try {
                    val countryCode = country?.mCode ?: ""
                    signUpUseCase.signUp(safeFirstName,
                        safeSurname,
                        isMarketingComs,
                        safePhoneNumber,
                        safeEmailOptInStatus,
                        countryCode)
                    loadedListener.onDataLoaded()
                } catch (throwable: Exception) {
                    // Every exception is reported as ErrorCode.UNKNOWN, so the listener never sees
                    // the actual cause.
                    loadedListener.onLoadFailed(ErrorCode.UNKNOWN)
                }
            }
            return
        }

        // Any type other than the two handled below falls back to a plain
        // MobileCreateProfileRequest.
        val body: MobileCreateProfileRequest = when (signUpType) {

            SignUpType.ACTIVE_FROM_RESERVATION -> {
                val safeReservationNumber = reservationNumber
                val safePin = reservationPin
                // In this flow the names come from the stored reservation, not from the arguments,
                // and are null when no reservation is set.
                val safeFirstName = reservation?.mReservationFirstName
                val safeSurname = reservation?.mReservationLastName
                val profileRequest = buildProfileRequest(isMarketingComs,
                    safeFirstName,
                    safeSurname,
                    emailOptInStatus,
                    phoneNumber)
                MobileCreateProfileFromReservationRequest(profileRequest,
                    safeReservationNumber,
                    safePin,
                    ProfileFromResCredentialsRequest(reservation?.getGuestProfileId()))
            }
            SignUpType.CREATE_REQUEST_MERGE -> {
                val safeReservationNumber = reservationNumber
                val safeMergeUserId = mergeUserId
                val safePin = reservationPin
                // The merge flow uses the names passed in and adds the merge user id to the
                // reservation number and PIN.
                val profileRequest = buildProfileRequest(isMarketingComs,
                    firstName,
                    surname,
                    emailOptInStatus,
                    phoneNumber)
                MobileCreateProfileRequestingMergeRequest(profileRequest,
                    safeReservationNumber,
                    safeMergeUserId,
                    safePin)
            }
            else -> {
                val profileRequest = buildProfileRequest(isMarketingComs,
                    firstName,
                    surname,
                    emailOptInStatus,
                    phoneNumber)
                MobileCreateProfileRequest(profileRequest)
            }
        }

        // The type is read once into a local, so every branch below tests the same value.
        val type = signUpType
        val mobileApiService = signUpUseCase.mobileApiService
        val schedulersProvider = mobileApiService.schedulersProvider
        val userApiService = mobileApiService.mcmUserApiService
        // The request type must match the sign-up type, otherwise a plain profile creation is sent
        val completable: Completable =
            if (type == SignUpType.CREATE_REQUEST_MERGE && body is MobileCreateProfileRequestingMergeRequest) {
                // Each branch converts errors through handleError, subscribes on the IO scheduler
                // and reports on the main thread; only the endpoint differs.
                userApiService.createRequestingMergeCompletable(body)
                    .onErrorResumeNext { throwable -> mobileApiService.handleError(throwable) }
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(schedulersProvider.mainThreadScheduler())
            } else if (type == SignUpType.ACTIVE_FROM_RESERVATION && body is MobileCreateProfileFromReservationRequest) {
                userApiService.createProfileFromReservationCompletable(body)
                    .onErrorResumeNext { throwable -> mobileApiService.handleError(throwable) }
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(schedulersProvider.mainThreadScheduler())
            } else {
                userApiService.createProfileCompletable(body)
                    .onErrorResumeNext { throwable -> mobileApiService.handleError(throwable) }
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(schedulersProvider.mainThreadScheduler())
            }

        // The subscription is kept in disposables, and any error that reaches it is reported as
        // ErrorCode.UNKNOWN, as on the CREATE path.
        disposables.add(
            completable.subscribe(
                { loadedListener.onDataLoaded() },
                { loadedListener.onLoadFailed(ErrorCode.UNKNOWN) }))
    }

}
