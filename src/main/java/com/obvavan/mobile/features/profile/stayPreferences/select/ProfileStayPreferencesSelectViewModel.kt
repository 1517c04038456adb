/*
 * Keeps the list state for the stay-preference selection screen, records a screen-view event,
 * moves the single selection when a row is tapped, and turns the selection into a profile update
 * request. The binder fills uiModel, onTapItem rewrites its isSelected flags, and
 * buildUpdateRequest compares the rows selected at that moment with the user's stored preferences.
 * The output is delete requests for stored entries that are no longer selected, plus add requests
 * for newly selected codes.
 */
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
 * pageMapper is public because the binder reads its textRepository to build row labels and
 * descriptions.
 */
internal class ProfileStayPreferencesSelectViewModel(
    val pageMapper: ProfileStayPreferencesSelectPageMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val uiModel = MutableLiveData<ProfileStayPreferencesSelectUiModel>()

    /**
     * For example, SelectPillow is tracked as "profile:stay_preferences:pillow".
     */
    fun onInitView(type: StayPreferencesSelectType) {
        val screen = when (type) {
            StayPreferencesSelectType.SelectMattress -> "mattress"
            StayPreferencesSelectType.SelectPillow -> "pillow"
            StayPreferencesSelectType.SelectRoom -> "room"
        }
        analyticsManager.trackScreenWithMap("profile:stay_preferences:$screen", AnalyticsManager.memberParams())
    }

    /** The radio list keeps one choice: the tapped row. */
    fun onTapItem(id: String) {
        // If no model has been set yet, it stays null. Rows that are not radio buttons are left
        // unchanged. An id that matches no row clears every selection.
        uiModel.value = uiModel.value?.let { model ->
            model.copy(items = model.items.map { if (it is UiRadioButton) it.copy(isSelected = it.id == id) else it })
        }
    }
   /**
    * When the user has nothing stored for the category, the fallback default type matches no
    * stored entry, so currentlySelected is empty and nothing is deleted. Only entries of the first
    * matching type are candidates for deletion, so stored entries of a later type in the same
    * category are left as they are.
    */
   fun buildUpdateRequest(
        type: StayPreferencesSelectType,
        user: DomainUser,
    ) :UpdateProfileSubRequest  {
       // The user's stored preferences matching the first preference type of the category they have,
       // or the category's default type when they have none
       val currentlySelected = when(type){
           StayPreferencesSelectType.SelectMattress -> {
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category == PreferenceCategory.Mattress
               }.filter {
                   containsMasterCode(it.code, user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.SignatureMattress
               // Every stored entry with that master code is kept, so duplicates are all deleted
               // if the type is deselected.
               user.preferenceList.filter {
                   it.masterCode == selectedType.code
               }
           }
           StayPreferencesSelectType.SelectPillow -> {
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category == PreferenceCategory.Pillow
               }.filter {
                   containsMasterCode(it.code, user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.FeatherPillow
               user.preferenceList.filter {
                   it.masterCode == selectedType.code
               }
           }
           StayPreferencesSelectType.SelectRoom -> {
               val selectedType = ProfilePreferenceType.entries.filter {
                   it.category == PreferenceCategory.Room
               }.filter {
                   containsMasterCode(it.code, user.preferenceList)
               }.firstOrNull() ?: ProfilePreferenceType.NonSmokingRoom
               user.preferenceList.filter {
                   it.masterCode == selectedType.code
               }
           }
       }
       // With no model, nothing counts as selected, so every entry in currentlySelected is deleted
       // and nothing is added.
       val selectedItems = (uiModel.value?.items ?: emptyList())
           .filterIsInstance<UiRadioButton>()
           .filter { it.isSelected }
       // For example, with stored entries for code A and row B selected, B is added and A's
       // entries are deleted. If A is still selected, the request's preference list is empty.
       val addLists = selectedItems.filter { select ->
           currentlySelected.none {
               it.masterCode == select.id
           }

       }
       // Deletion targets each stored entry's own id, while additions send the row id, which is
       // the preference type code, as the name.
       val removeLists = currentlySelected.filter { currentItem ->
            selectedItems.none {
               it.id == currentItem.masterCode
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
                   name = select.id
               )
           }
       )

    }


    companion object {
        /**
         * Returns false for an empty list, and comparison is exact string equality on masterCode.
         */
        fun containsMasterCode(masterCode: String, preferences: List<DomainPrefInterest>): Boolean {
            return preferences.any { it.masterCode == masterCode  }
        }
    }

}
