/*
 * Holds the profile user, country list, request UI state and one-shot action events shared by the
 * profile screens. The user is fetched at construction and again by reloadUser, while countries
 * load on demand. updateProfile sets loading state and sends the caller's sub-request with the
 * cached access token. On success it may record interest-change analytics, replaces the user with
 * the returned data, sets success state, chooses a notification text by update type and posts a
 * navigation event. On failure it sets error state and posts an error action.
 */
package com.obvavan.mobile.features.profile.home

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddPreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDeletePreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileCredentialsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.profile.home.UpdateProfileType.*
import com.obvavan.mobile.features.profile.personalInfo.home.GetUserCountriesUserCase
import com.obvavan.mobile.widget.ErrorState
import com.obvavan.mobile.widget.RequestState
import com.obvavan.mobile.widget.LoadingState
import com.obvavan.mobile.widget.SuccessState
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileSharedViewModel(
    val textRepository: TextRepository,
    val getNotificationMessage: GetProfileNotificationMessage,
    val getUserUseCase: GetDomainUserUseCase,
    val getUserCountries: GetUserCountriesUserCase,
    val analyticsManager: AnalyticsManager,
    val updateUserUseCase: UpdateUserUseCase
) : BaseBindingViewModel() {

    /**
     * Stays null until the fetch in init completes. Until then hasInterests returns false, and
     * updateProfile finds no interests to report as removed.
     */
    val user = MutableLiveData<DomainUser>()

    init {
        launch {
            user.value = getUserUseCase.getUser()
        }
    }

    /**
     * Null means no list is held yet, and loadCountries relies on that to decide whether to fetch.
     */
    val countries = MutableLiveData<List<DomainUserCountry>?>()
    val message = MutableLiveData<String>()
    /** The profile list's scroll position, kept across the profile screens. */
    var profileScrollPosition = 0
    val actionEvent = MutableLiveData<Event<ActivityAction>>()
    /**
     * Starts null, so no request state is shown until the first updateProfile call.
     */
    val uiState = MutableLiveData<RequestState?>(null)

    /**
     * loadingFlow refers to this same MutableStateFlow instance, so a write through either name is
     * seen through both.
     */
    val loading = MutableStateFlow(false)
    val loadingFlow = loading

    fun clearMessage() {
        message.value = ""
    }

    /**
     * If the user or its interest list is null, the chain yields null before reaching
     * unboxOrFalse.
     */
    fun hasInterests() = user.value?.interestList?.isNotEmpty().unboxOrFalse()

    /** Fetches the user again, as at start; a retry after a failed load. */
    fun reloadUser() {
        launch {
            user.value = getUserUseCase.getUser()
        }
    }

    fun loadCountries() {
        launch {
            // The fetch runs only while no list is held; once a list is set, later calls keep it.
            if (countries.value == null) {
                countries.value = getUserCountries.userRepo.getCountries()
            }
        }
    }

    fun updateProfile(type: UpdateProfileType, subRequest: UpdateProfileSubRequest, enableUpdateTracking: Boolean, propertyCode: String) {
        // Both loading signals are set synchronously, before the coroutine starts, so observers
        // see loading before any result arrives.
        actionEvent.value = Event(LoadingAction)
        uiState.value = LoadingState(textRepository.getText("resiBookFacility", "requestLoading"))
        launch {
            // Wraps the caller's sub-request with the access token read from the cache at send
            // time.
            val updateProfileRequest = UpdateProfileRequest(
                credentials = UpdateProfileCredentialsRequest(
                    mobile_access_token = updateUserUseCase.cacheRepository.accessTokenString
                ),
                profile = subRequest
            )
            when (val resource = updateUserUseCase.userRepository.updateProfile(updateProfileRequest)) {
                is Resource.Success -> {
                    // Collects the names of add-preference entries, with a null name becoming "".
                    // For example, preferences [Add("Yoga"), Delete(id=7)] give ["Yoga"].
                    val addedInterestList = subRequest.preferences?.filterIsInstance<ProfileAddPreferenceRequest>()?.map { it.name.orEmpty() }.orEmpty()
                    val removedInterestList = user.value?.interestList?.let { interestList ->
                        subRequest.preferences?.filterIsInstance<ProfileDeletePreferenceRequest>()?.map { pid ->
                            interestList.find { it.id == pid.id }?.masterCode.orEmpty()
                        }.orEmpty()
                    }.orEmpty()
                    // Sends up to two "profile_update" events, one per non-empty list. Each value
                    // goes through toString, so a list is sent as text such as "[Yoga]".
                    if (enableUpdateTracking) {
                        if (addedInterestList.isNotEmpty()) {
                            val map = hashMapOf<String, Any>("screen_title" to "checkout_confirmation_add_interests", "profile_update_type" to "add interests", "user_profile_interests" to addedInterestList, "property_code" to propertyCode)
                            analyticsManager.trackEventMap(
                                "profile_update",
                                map.mapValues { it.value.toString() }
                            )
                        }
                        if (removedInterestList.isNotEmpty()) {
                            val map = hashMapOf<String, Any>("screen_title" to "checkout_confirmation_add_interests", "profile_update_type" to "remove interests", "user_profile_interests" to removedInterestList, "property_code" to propertyCode)
                            analyticsManager.trackEventMap(
                                "profile_update",
                                map.mapValues { it.value.toString() }
                            )
                        }
                    }
                    // If the response carries no data, the previous user is kept.
                    resource.data?.let {
                        user.value = it
                    }
                    // Uses the interests texts for the success state whatever the update type.
                    uiState.value = SuccessState(
                        title = textRepository.getText("interests", "updated"),
                        description = textRepository.getText("interests", "updatedContent"),
                        buttonText = textRepository.getText("resiCommon", "done")
                    )
                    // This when covers every UpdateProfileType as an expression, so a new type
                    // needs a branch here. InterestUpdated and PreferenceUpdated share the same
                    // text key.
                    message.value = when (type) {
                        NameUpdated -> getNotificationMessage.textRepository.getText("profile", "nameUpdated")
                        EmailDeleted -> getNotificationMessage.textRepository.getText("profile", "emailDeleted")
                        EmailAdded -> getNotificationMessage.textRepository.getText("profile", "emailAdded")
                        EmailUpdated -> getNotificationMessage.textRepository.getText("profile", "emailUpdated")
                        PhoneAdded -> getNotificationMessage.textRepository.getText("profile", "phoneNumberAdded")
                        PhoneUpdated -> getNotificationMessage.textRepository.getText("profile", "phoneNumberUpdated")
                        PhoneDeleted -> getNotificationMessage.textRepository.getText("profile", "phoneNumberDeleted")
                        AddressAdded -> getNotificationMessage.textRepository.getText("profile", "addressAdded")
                        AddressUpdated -> getNotificationMessage.textRepository.getText(
                            "profile",
                            "addressUpdated"
                        )

                        AddressDeleted -> getNotificationMessage.textRepository.getText("profile", "addressDeleted")
                        LanguageUpdated -> getNotificationMessage.textRepository.getText("profile", "prefLanguageUpdated")
                        CountryUpdated -> getNotificationMessage.textRepository.getText("profile", "countryUpdated")
                        InterestUpdated -> getNotificationMessage.textRepository.getText("stayPreference", "prefUpdated")
                        PreferenceUpdated -> getNotificationMessage.textRepository.getText("stayPreference", "prefUpdated")
                    }
                    // postValue delivers later on the main thread, after the message and uiState
                    // values set directly above. Interest and preference updates go to their own
                    // screens, and every other type goes home.
                    actionEvent.postValue(
                        Event(
                            when (type) {
                                InterestUpdated -> NavigateToInterestHomeAction
                                PreferenceUpdated -> NavigateToPreferenceHomeAction
                                else -> NavigateToHomeAction
                            }
                        )
                    )
                }

                is Resource.Error -> {
                    // Uses the interests failure texts whatever the update type.
                    uiState.value = ErrorState(
                        textRepository.getText("interests", "interestsUpdateFailed"),
                        textRepository.getText("interests", "tryAgain")
                    )
                    actionEvent.postValue(Event(ShowErrorAction(textRepository.getText("profile", "updateError"))))
                }

                Resource.Loading -> Unit
            }
        }
    }

    object LoadingAction : ActivityAction
    object NavigateToHomeAction : ActivityAction
    object NavigateToInterestHomeAction : ActivityAction
    object NavigateToPreferenceHomeAction : ActivityAction
    /**
     * Carries error text that is already localized, so the receiver can show it as is.
     */
    data class ShowErrorAction(val error: String) : ActivityAction
}
