/*
 * Backs the profile home screen. load fetches the user's membership status and owned properties,
 * then mapAndPublishState picks at most one conversation card, builds the UI model and publishes
 * it through uiState, clearing loadingState. reloadData rebuilds from the user, membership status
 * and properties already held in uiState, so it does nothing until a load has published.
 * isHomeScreen is shared by the model builder and trackPageView, and onResidenceViewChanged flips
 * it before both run.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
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

    /**
     * Null until the first mapAndPublishState run finishes; reloadData skips its work while this
     * is still null.
     */
    val uiState = mutableStateOf<ProfileHomeUiModel?>(null)
    /**
     * Starts true and is only ever set false, after a model is published; nothing here sets it
     * back to true.
     */
    val loadingState = mutableStateOf(true)
    /**
     * Read both when the model is built and when a page view is tracked; every call to
     * onResidenceViewChanged inverts it.
     */
    var isHomeScreen: Boolean = true

    private suspend fun mapAndPublishState(user: DomainUser, status: HasMembershipStatus, ownedProperties:List<OwnedPropertyWrapper>){
        val textRepository = getConversation.textRepository
        val conversationCardRepository = getConversation.conversationCardRepo
        // Show the first conversation card the user has not interacted with yet
        val card = if (status.showMembershipAtConversationCard && !conversationCardRepository.isMembershipInteracted()) {
            UiProfileConversationCard(
                text = textRepository.getText("profile", "exploreMembershipTitle"),
                ctaText = textRepository.getText("profile", "exploreMembershipCta"),
                type = ProfileHomeConversationType.Membership
            )
        } else if (!conversationCardRepository.isPreferenceInteracted()) {
            UiProfileConversationCard(
                text = textRepository.getText("profile", "stayPreferenceTitle"),
                ctaText = textRepository.getText("profile", "stayPreferenceCta"),
                type = ProfileHomeConversationType.Preference
            )
        } else if (!conversationCardRepository.isInterestInteracted()) {
            UiProfileConversationCard(
                text = textRepository.getText("profile", "updateInterestTitle"),
                ctaText = textRepository.getText("profile", "updateInterestCta"),
                type = ProfileHomeConversationType.Interests
            )
        } else {
            // Reached when every offered card has already been tapped, so the model is built with
            // no card.
            null
        }
        val result = buildProfileHomeUiModel(
            isHomeScreen,
            mapper = mapper, user = user,
            conversationCard = card,
            membershipStatus = status,
            ownedProperties = ownedProperties
        )
        uiState.value = result
        loadingState.value = false
    }

    /**
     * Each call launches its own coroutine, so overlapping calls each publish and the last one to
     * finish wins.
     */
    fun load(user: DomainUser){
        viewModelScope.launch {
            // The two fetches run in sequence in this coroutine, and a throw from either one means
            // nothing is published.
            val status = getMembershipUseCase.userRepository.hasMembership(MembershipRequest(user.customerId))
            val ownedProperties = getOwnedPropertiesUseCase.getOwnedProperties()
            mapAndPublishState(user, status, ownedProperties)
        }
    }

    fun reloadData(){
        // Reuses the published user, status and properties but asks the repository again, so a
        // card tapped since then is replaced by the next one.
        uiState.value?.let {
            viewModelScope.launch {
                mapAndPublishState(user = it.user, it.hasMembership, it.ownedProperties as List<OwnedPropertyWrapper>)
            }
        }
    }

    /**
     * A tapped conversation card is not offered again; the next one shows on reload.
     */
    fun onConversationCardClicked(type: ProfileHomeConversationType) {
        val repository = getConversation.conversationCardRepo
        when (type) {
            ProfileHomeConversationType.Membership -> repository.saveMembershipInteracted()
            ProfileHomeConversationType.Preference -> repository.savePreferenceInteracted()
            ProfileHomeConversationType.Interests -> repository.saveInterestInteracted()
        }
    }

    /**
     * Switches between the trip view and the residences view and rebuilds the list.
     */
    fun onResidenceViewChanged() {
        isHomeScreen = !isHomeScreen
        // reloadData rebuilds in a coroutine, while trackPageView runs at once with the already
        // flipped flag.
        reloadData()
        trackPageView()
    }

    fun signOut(sideEffect: () -> Unit) {
        viewModelScope.launch {
            signOutUseCase.blockingExecute(sideEffect)
        }
    }

    fun trackPageView() {
        // Both branches copy into a mutable map so that site_section can be added below; the
        // residences branch also drops property_code.
        val extraParams = when {
            isHomeScreen -> AnalyticsManager.memberParams().toMutableMap()
            else -> analyticsManager.getPropertyParams().toMutableMap().apply { remove("property_code") }
        }

        extraParams["site_section"] = "profile"

        analyticsManager.trackScreenWithMap(
            screenName = when {
                isHomeScreen -> "profile:home"
                else -> "profile:residence:all_residences"
            },
            data = extraParams
        )
    }
}
