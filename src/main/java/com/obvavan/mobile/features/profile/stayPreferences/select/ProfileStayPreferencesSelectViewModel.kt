package com.obvavan.mobile.features.profile.stayPreferences.select

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddPreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDeletePreferenceRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.recyclerview.UiRadioButton
import com.obvavan.mobile.features.profile.stayPreferences.PreferenceCategory
import com.obvavan.mobile.features.profile.stayPreferences.ProfilePreferenceType

/**
 * Diffs the user's stored preferences against the radio buttons held in uiModel and returns the
 * delete and add requests for one select screen.
 */
internal class ProfileStayPreferencesSelectViewModel(
    val pageMapper: ProfileStayPreferencesSelectPageMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val uiModel = MutableLiveData<ProfileStayPreferencesSelectUiModel>()
   fun buildUpdateRequest(
        type: StayPreferencesSelectType,
        user: DomainUser,
    ) :UpdateProfileSubRequest  {
       // The user's stored preferences matching the first preference type of the category they have,
       // or the category's default type when they have none
       val currentlySelected = when(type){
           StayPreferencesSelectType.Mattress -> {
               // Entries are checked in declaration order. When the user holds several types of
               // one category, the earliest one counts as current, and only its stored entries can
               // be removed.
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category() == PreferenceCategory.Mattress
               }.filter {
                   containsMasterCode(it.masterCode(), user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.SignatureMattress
               user.preferenceList.filter {
                   it.masterCode == selectedType.masterCode()
               }
           }
           StayPreferencesSelectType.Pillow -> {
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category() == PreferenceCategory.Pillow
               }.filter {
                   containsMasterCode(it.masterCode(), user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.FeatherPillow
               user.preferenceList.filter {
                   it.masterCode == selectedType.masterCode()
               }
           }
           StayPreferencesSelectType.Room -> {
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category() == PreferenceCategory.Room
               }.filter {
                   containsMasterCode(it.masterCode(), user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.NonSmokingRoom
               user.preferenceList.filter {
                   it.masterCode == selectedType.masterCode()
               }
           }
       }
       // With no uiModel value nothing counts as selected, and every entry in currentlySelected
       // ends up in removeLists.
       val selectedItems = (uiModel.value?.items ?: emptyList())
           .filterIsInstance<UiRadioButton>()
           .filter { it.isSelected }
       // A selected button whose itemId is already stored produces no request.
       val addLists = selectedItems.filter { select ->
           currentlySelected.none {
               it.masterCode == select.itemId
           }

       }
       // Each stored entry carries its own id, so repeated entries with one masterCode are each
       // deleted.
       val removeLists = currentlySelected.filter { currentItem ->
            selectedItems.none {
               it.itemId == currentItem.masterCode
           }
       }

       // Deletions are sent before additions
       return UpdateProfileSubRequest(
           preferences = removeLists.map { remove ->
              ProfileDeletePreferenceRequest(
                   id = remove.id
               )
           } + addLists.map { select ->
              ProfileAddPreferenceRequest(
                   preference = select.itemId
               )
           }
       )

    }


    companion object {
        fun containsMasterCode(masterCode: String, preferences: List<DomainPrefInterest>): Boolean {
            return preferences.any { it.masterCode == masterCode  }
        }
    }

}
