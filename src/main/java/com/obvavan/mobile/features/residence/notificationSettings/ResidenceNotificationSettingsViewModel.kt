/*
 * Holds the state for a residence notification settings screen. It loads property and preference
 * data from a flow and maps the preferences into a list of (enabled, label) pairs exposed through
 * Compose state. Row 0 works as a master switch over the other rows. On update, the edited list is
 * compared with the snapshot taken at load time, and only a changed list is turned into a
 * preference object and sent, with progress posted to collectionState. loadContent should run
 * first so that id and notifyBy can be copied from the loaded preference.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import com.obvavan.mobile.features.residence.notificationSettings.domain.ResidenceNotificationSettingsUiMapper

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ResidenceNotificationSettingsViewModel(
    private val getContent: GetResidenceNotificationSettingsPageContent,
    private val mapper: ResidenceNotificationSettingsUiMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Last loaded preference. Its id and notifyBy are carried into updates and stay unset if
     * nothing has loaded.
     */
    private var notificationPreference: ResiNotificationPreference? = null

    var isChatAvalable: Boolean = false
    var phoneNumber: String = ""

    /**
     * Snapshot of the list as loaded, compared with the edited list to decide whether an update is
     * sent.
     */
    private var savedPreferenceItems: List<Pair<Boolean, String>> = listOf()

    val preferenceItemsState: MutableState<List<Pair<Boolean, String>>> =
        mutableStateOf(listOf())
    val preferenceItems: List<Pair<Boolean, String>> get() = preferenceItemsState.value
    val collectionState = MutableLiveData<PreferenceCollectionState>()
    val isLoading = mutableStateOf(false)
    val isUpdating = mutableStateOf(false)
    val propertyCodeState = mutableStateOf("")

    fun loadContent(ownedPropertyId: String, propertyCode: String, forceRefresh: Boolean) {
        isLoading.value = true
        launch {
            // Each emission replaces every field, so a later emission, for example after a
            // refresh, overwrites edits that have not been sent. isLoading goes false once an
            // emission arrives.
            getContent.getData(ownedPropertyId, propertyCode, forceRefresh).collect {
                isChatAvalable = it.property.isChatAvailable.unboxOrFalse()
                phoneNumber = it.property.phoneNumber
                notificationPreference = it.notificationPreference
                preferenceItemsState.value = mapper.preferenceItems(it.notificationPreference)
                // Taking the snapshot right after mapping makes a fresh load compare equal, so
                // nothing is sent until the user changes a row.
                savedPreferenceItems = preferenceItems
                isLoading.value = false
            }
        }
    }

    fun updateNotificationPreference(
        ownedPropertyId: String,
        fromNotifications: Boolean,
    ) {
        // Pair equality is structural, so toggling a row off and back on gives an equal list and
        // skips the send.
        if (savedPreferenceItems != preferenceItems) {
            val preferences = preferenceItems
            // Each field is read from a fixed position in the list. Row 0, the all-notifications
            // row, is not read, and the list needs at least 12 entries or indexing throws.
            val objectToSend = ResiNotificationPreference(
                residentEvent = preferences[1].first,
                hoaMeeting = preferences[1].first,
                documents = preferences[2].first,
                commonAreaBookings = preferences[3].first,
                unitAccess = preferences[4].first,
                packagesAndDeliveries = preferences[5].first,
                laundryDryCleaning = preferences[6].first,
                groceryItems = preferences[7].first,
                pickUp = preferences[8].first,
                floristsPlants = preferences[9].first,
                keys = preferences[10].first,
                purchaseAndErrands = preferences[11].first,
            ).apply {
                this.ownedPropertyId = ownedPropertyId
                // Without a loaded preference, id and notifyBy keep their defaults.
                notificationPreference?.let {
                    this.id = it.id
                    this.notifyBy = it.notifyBy
                }
            }

            // onStart posts Loading before collection begins, catch posts Error on an upstream
            // failure, and each emitted value posts Success.
            launch {
                getContent.updateNotificationPreference(objectToSend)
                    .onStart { collectionState.value = PreferenceCollectionState.Loading }
                    .catch { collectionState.value = PreferenceCollectionState.Error }
                    .collect { collectionState.value = PreferenceCollectionState.Success }
            }

            // The analytics event is tracked only when fromNotifications is true and the list has
            // changed.
            if (fromNotifications) {
                val params = mutableMapOf<String, String>()

                params["interaction_type"] = "residential profile"
                params["interaction_name"] = "update notification preferences"
                params["screen_title"] = "profile:residence:notification_settings"
                params.putAll(analyticsManager.getPropertyParams())
                params["site_section"] = "profile"

                analyticsManager.trackEventMap("interaction", params)
            }
        }
    }

    /**
     * An index outside the list changes nothing.
     */
    fun setPreferenceEnabled(index: Int, isEnabled: Boolean) {
        isUpdating.value = true
        if (preferenceItems.getOrNull(index) != null) {
            // Row 0 sets every row, itself included, to the same value. For example, passing false
            // turns all 12 rows off.
            if (index==0) {//all notifications
                preferenceItemsState.value = preferenceItems.toMutableList().also { list ->
                    list.replaceAll { (_, text) ->
                        isEnabled to text
                    }
                }
            } else {
                preferenceItemsState.value = preferenceItems.toMutableList().also { list ->
                    list[index] = list[index].copy(first = isEnabled)
                    // Turning any single row off also clears row 0. Turning one on leaves row 0 as
                    // it was, so row 0 is not switched on even when every other row is.
                    if (!isEnabled) {
                        list[0] = list[0].copy(first = false)
                    }
                }
            }
        }
    }

    fun trackPageView(
        pageName: String
    ) {
        val params = analyticsManager.getPropertyParams().toMutableMap()
        // site_section is added only for this page name.
        if (pageName == "profile:residence:notification_settings") {
            params["site_section"] = "profile"
        }
        analyticsManager.trackScreenWithMap(pageName, params)
    }

    /**
     * Outcome of the most recent update request, posted to collectionState.
     */
    sealed class PreferenceCollectionState {
        data object Loading : PreferenceCollectionState()
        data object Success : PreferenceCollectionState()
        data object Error : PreferenceCollectionState()
    }
}
