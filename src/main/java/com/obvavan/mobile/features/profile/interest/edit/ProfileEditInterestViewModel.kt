package com.obvavan.mobile.features.profile.interest.edit

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddPreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDeletePreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestOvalImageButton
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestsSection
import com.obvavan.mobile.features.bookingFlow.confirmation.InterestCapturePageMapper
import com.obvavan.mobile.features.profile.interest.InterestCategory
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestSection

class ProfileEditInterestViewModel(
    private val pageMapper: ProfileEditInterestPageMapper,
    val interestBottomSheetMapper: InterestCapturePageMapper,
    internal val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val uiState = MutableLiveData<ProfileEditInterestUiModel>()

    fun updateUiModelState(user: DomainUser, category: InterestCategory) {
        uiState.value = pageMapper.map(user, category)
    }

    fun buildUpdateRequest(
        user: DomainUser
    ): UpdateProfileSubRequest {
        //get interests as list of master_codes selected in profile or bottom sheet
        val defaultInterestList: List<DomainPrefInterest> = user.interestList
        // With no UI state yet, items is empty, so nothing is selected and nothing is on the page to delete.
        val viewModelList = uiState.value?.items ?: emptyList()
        var profileViewList = viewModelList.filterIsInstance<UiProfileInterestSection>()
            .flatMap { it.items }
            .filter { it.isSelected }
            .map { it.code }
        // Profile sections are read first; only when none of their items is selected are the
        // bottom-sheet sections read instead.
        if (profileViewList.isEmpty()) {
            profileViewList = viewModelList.filterIsInstance<UiInterestsSection>().flatMap {
                (it as StringIdExpandableItem).children.filterIsInstance<UiInterestOvalImageButton>()
                    .filter { it.isSelected }
                    .map { it.code }
            }
        }

        // compare masterCode list to find what not set in bottom sheet or what set new
        val add = profileViewList.filter { selectedCode ->
            defaultInterestList.none { defaultDomainInterest ->
                defaultDomainInterest.masterCode == selectedCode
            }
        }
        // The codes the page offers: a saved interest of another category, or a stay preference,
        // is not on the page and stays as it is
        val pageCodes = viewModelList.filterIsInstance<UiProfileInterestSection>().flatMap { it.items }.map { it.code } +
            viewModelList.filterIsInstance<UiInterestsSection>().flatMap { (it as StringIdExpandableItem).children.filterIsInstance<UiInterestOvalImageButton>() }.map { it.code }
        // Adds are keyed by master code, deletes by the saved interest's id. Example: saved A and
        // B, selected B and C gives delete A's id and add C.
        val delete = defaultInterestList.filter { defaultDomainInterest ->
            defaultDomainInterest.masterCode in pageCodes && profileViewList.none { it == defaultDomainInterest.masterCode }
        }
        // map to changes request
        val addList =
            add.map { newInterestMasterCode ->
                ProfileAddPreferenceRequest(
                    name = newInterestMasterCode
                )
            }
        val deleteList =
            delete.map { deleteInterest ->
                ProfileDeletePreferenceRequest(
                    id = deleteInterest.id
                )
            }
        // Deletes come before adds in the request list.
        val sendList = deleteList + addList

        return UpdateProfileSubRequest(
            preferences = sendList,
        )
    }
}
