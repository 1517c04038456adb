package com.obvavan.mobile.features.profile.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.HasMembershipStatus
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipRequest
import com.obvavan.mobile.features.profile.membership.GetMembershipUseCase
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import kotlinx.coroutines.launch

class ProfileHomeViewModel(
    private val getConversation: GetConversationCardUseCase,
    private val getMembershipUseCase: GetMembershipUseCase,
    private val mapper: ProfileHomePageMapper,
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val analyticsManager: AnalyticsManager,
    private val signOutUseCase: SignOutUseCase
) : BaseBindingViewModel() {

    val uiState = mutableStateOf<ProfileHomeUiModel?>(null)
    val loadingState = mutableStateOf(true)
    /**
     * Selects the mapper mode, the analytics parameters and the screen name; false means the
     * all-residences screen.
     */
    var isHomeScreen: Boolean = true

    private suspend fun mapAndPublishState(user: DomainUser, status: HasMembershipStatus, list:List<DomainProperty>){
        val textRepository = getConversation.textRepository
        val conversationCardRepository = getConversation.conversationCardRepository
        // Show the first conversation card the user has not interacted with yet
        val card = if (status.showMembershipAtConversationCard && !conversationCardRepository.isMembershipInteracted()) {
            UiProfileConversationCard(
                title = textRepository.getText("profile", "exploreMembershipTitle"),
                cta = textRepository.getText("profile", "exploreMembershipCta"),
                type = ProfileHomeConversationType.Membership
            )
        } else if (!conversationCardRepository.isPreferenceInteracted()) {
            UiProfileConversationCard(
                title = textRepository.getText("profile", "stayPreferenceTitle"),
                cta = textRepository.getText("profile", "stayPreferenceCta"),
                type = ProfileHomeConversationType.Preference
            )
        } else if (!conversationCardRepository.isInterestInteracted()) {
            UiProfileConversationCard(
                title = textRepository.getText("profile", "updateInterestTitle"),
                cta = textRepository.getText("profile", "updateInterestCta"),
                type = ProfileHomeConversationType.Interests
            )
        } else {
            // All applicable cards have been interacted with, so no conversation card is shown.
            null
        }
        val result = mapper.map(
            isHomeScreen,
            user = user,
            conversationCard = card,
            hasMembership = status,
            list
        )
        // The loading flag is cleared only after the mapped state is published.
        uiState.value = result
        loadingState.value = false
    }

    fun load(user: DomainUser){
        viewModelScope.launch {
            // Membership is fetched before owned properties, one after the other, and neither is
            // retried on failure.
            val status = getMembershipUseCase.userRepository.hasMembership(MembershipRequest(user.customerId))
            val list = getOwnedPropertiesUseCase.getOwnedProperties()
            mapAndPublishState(user, status, list)
        }
    }

    fun reloadData(){
        // Does nothing until load has published a state; otherwise it reuses that state's user,
        // membership and properties and recomputes only the conversation card.
        uiState.value?.let {
            viewModelScope.launch {
                mapAndPublishState(user = it.user, it.hasMembership, it.ownedProperties)
            }
        }
    }

    fun signOut(sideEffect: () -> Unit) {
        viewModelScope.launch {
            signOutUseCase.blockingExecute(sideEffect)
        }
    }

    fun trackPageView() {
        val extraParams = when {
            // The all-residences screen sends property parameters without "property_code".
            isHomeScreen -> analyticsManager.memberParams().toMutableMap()
            else -> analyticsManager.getPropertyParams().toMutableMap().apply { remove("property_code") }
        }

        // Set after copying, so it replaces any "site_section" the analytics parameters already
        // held.
        extraParams["site_section"] = "profile"

        analyticsManager.trackScreenWithMap(
            screenName = when {
                isHomeScreen -> "profile:home"
                else -> "profile:residence:all_residences"
            },
            extraParams = extraParams
        )
    }
}
