/*
 * Loads a property's notification preferences into a bottom sheet's list of toggles, tracks the
 * user's changes, and saves them back. considerLoadNotificationPreferences collects the settings
 * flow and rebuilds twelve flag-and-label rows on each emission. On the first emission it also
 * posts ShowPreferenceCollection and marks the property as seen, and the visibility manager
 * decides whether that load happens at all. Toggles go through onCheckChanged into the same
 * Compose state, and updateNotificationPreference reads them back by position into a new
 * ResiNotificationPreference. The save runs in this object's own IO scope and reports through
 * collectionState and updating, while the loaded preference is kept so that fields without a
 * toggle carry over.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PreferenceBottomSheetManager(

    private val getContent: GetResidenceNotificationSettingsPageContent,
    private val textProvider: TextRepository,
    private val bottomSheetVisibilityManager: BottomSheetVisibilityManager,
) : CoroutineScope {
    /**
     * Built on each access from parentJob, so every coroutine launched here is a child of that one
     * Job; the getter runs only when read, which is why parentJob may be declared below it.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO
    /**
     * Holds only the most recent save: each call to updateNotificationPreference replaces it
     * without cancelling the earlier one, and cancelPreferenceCollection cancels whatever it
     * holds.
     */
    private var updateJob: Job? = null
    private val parentJob = Job()

    /**
     * Last loaded preference, null until the first emission; it supplies id, notifyBy and
     * vehicleServices to the save.
     */
    private var currentPreference: ResiNotificationPreference? = null
    /**
     * Written with postValue from the load and the save, so it can be set from the IO dispatcher;
     * cancelPreferenceCollection assigns value instead, which LiveData allows only on the main
     * thread.
     */
    val collectionState = MutableLiveData<PreferenceCollectionState>()

    // Pairs of enabled flag and label, in display order
    private val preferenceItems = mutableStateOf(listOf<Pair<Boolean?, String>>())
    /**
     * Null until a save starts, true while the save flow runs, and false after it succeeds or
     * fails.
     */
    val updating = mutableStateOf<Boolean?>(null)

    /**
     * Events for the sheet: show or hide it, and the outcome of a save.
     */
    sealed class PreferenceCollectionState {
        data object ShowPreferenceCollection : PreferenceCollectionState()
        data object HidePreferenceCollection : PreferenceCollectionState()
        data object Error : PreferenceCollectionState()
        data object Success : PreferenceCollectionState()
    }

    /**
     * shouldLoad lets callers skip every check; when loading proceeds, this suspends until the
     * settings flow completes.
     */
    suspend fun considerLoadNotificationPreferences(
        ownedPropertyId: String, propertyCode: String, shouldLoad: Boolean
    ) {
        if (!shouldLoad) return

        // Loads only once the visibility manager reports that a bottom sheet has been shown, and
        // only for a property not yet marked seen and fetched; if either check fails, the call
        // ends without touching any state.
        if (!bottomSheetVisibilityManager.hasBottomSheetBeenShownYet() || bottomSheetVisibilityManager.isPopupInPropertyBeenSeenAndFetched(
                ownedPropertyId
            )
        ) {
            return
        }
        // Local to the call, so the sheet is announced and the property marked only once however
        // often the flow emits, while the rows are still refreshed on every emission.
        var sheetShown = false
        getContent.getData(ownedPropertyId, propertyCode, false).collect {
            currentPreference = it.notificationPreference

            // The order fixes each row's index: 0 all, 1 events, 2 documents, 3 amenities, 4
            // access, 5 packages, 6 laundry, 7 grocery, 8 pickup, 9 florists, 10 keys, 11
            // purchases. updateNotificationPreference depends on these positions.
            preferenceItems.value = listOf(
                Pair(
                    it.notificationPreference.areAllEnabled(),
                    textProvider.getPlain("resiNotificationSettings", "allNotifications")
                ),
                Pair(
                    it.notificationPreference.residentEvent,
                    textProvider.getPlain("resiNotificationSettings", "events")
                ),
                Pair(
                    it.notificationPreference.documents,
                    textProvider.getPlain("resiNotificationSettings", "documents")
                ),
                Pair(
                    it.notificationPreference.commonAreaBookings,
                    textProvider.getPlain("resiNotificationSettings", "amenitiesCheckbox")
                ),
                Pair(
                    it.notificationPreference.unitAccess,
                    textProvider.getPlain("resiNotificationSettings", "accessCheckbox")
                ),
                Pair(
                    it.notificationPreference.packagesAndDeliveries,
                    textProvider.getPlain("resiNotificationSettings", "packagesCheckbox")
                ),
                Pair(
                    it.notificationPreference.laundryDryCleaning,
                    textProvider.getPlain("resiNotificationSettings", "laundryCheckbox")
                ),
                Pair(
                    it.notificationPreference.groceryItems,
                    textProvider.getPlain("resiNotificationSettings", "groceryCheckbox")
                ),
                Pair(
                    it.notificationPreference.pickUp,
                    textProvider.getPlain("resiNotificationSettings", "pickupCheckbox")
                ),
                Pair(
                    it.notificationPreference.floristsPlants,
                    textProvider.getPlain("resiNotificationSettings", "floristsCheckbox")
                ),
                Pair(
                    it.notificationPreference.keys,
                    textProvider.getPlain("resiNotificationSettings", "keysCheckbox")
                ),
                Pair(
                    it.notificationPreference.purchaseAndErrands,
                    textProvider.getPlain("resiNotificationSettings", "residentPurchaseCheckbox")
                )
            )

            if (!sheetShown) {
                sheetShown = true
                collectionState.postValue(PreferenceCollectionState.ShowPreferenceCollection)
                bottomSheetVisibilityManager.markPropertyAsSeenAndFetched(ownedPropertyId)
            }
        }
    }

    /**
     * Returns the current rows; reading it during composition subscribes the caller to later
     * changes.
     */
    fun getPreferenceItems(): List<Pair<Boolean?, String>> {
        return preferenceItems.value

    }

    /** The sheet's preference list; PreferenceToggleHandler writes toggled copies into it. */
    val preferenceItemsState get() = preferenceItems

    /**
     * Toggle callback of the sheet: row 0 switches every row, other rows only themselves.
     */
    fun onCheckChanged(isChecked: Boolean, index: Int) {
        PreferenceToggleHandler(this)(isChecked, index)
    }

    fun cancelPreferenceCollection() {
        // Hides the sheet first, whether or not a save is running.
        collectionState.value = PreferenceCollectionState.HidePreferenceCollection
        // With no save started, updateJob is null and the safe call below does nothing.
        if (updateJob?.isCancelled == true) return
        updateJob?.cancel()
    }

    // Builds a preference from the current toggles and saves it
    fun updateNotificationPreference(ownedPropertyId: String) {
        // Reads toggles by position, so the indexes must follow the list order built in
        // considerLoadNotificationPreferences. Index 0, the "all" flag, is not saved.
        // A toggle that was never loaded (null) is saved as off.
        fun toggle(index: Int): Boolean = getPreferenceItems().getOrNull(index)?.first ?: false
        // For example, a checked row 5 (packages) becomes packagesAndDeliveries = true. Twelve
        // rows fill thirteen fields because hoaMeeting reuses row 1 and vehicleServices comes from
        // the loaded value.
        val updatedPreference = ResiNotificationPreference(
            documents = toggle(2),
            keys = toggle(10),
            groceryItems = toggle(7),
            pickUp = toggle(8),
            floristsPlants = toggle(9),
            purchaseAndErrands = toggle(11),
            commonAreaBookings = toggle(3),
            residentEvent = toggle(1),
            // The "events" toggle covers HOA meetings as well; vehicle services have no toggle in
            // this sheet and keep their loaded value.
            hoaMeeting = toggle(1),
            vehicleServices = currentPreference?.vehicleServices ?: false,
            unitAccess = toggle(4),
            laundryDryCleaning = toggle(6),
            packagesAndDeliveries = toggle(5)
        ).also {
            it.ownedPropertyId = ownedPropertyId
            // If nothing was loaded, id and notifyBy keep whatever the new object starts with, and
            // only ownedPropertyId is set from the argument.
            currentPreference?.let { current ->
                it.id = current.id
                it.notifyBy = current.notifyBy
            }
        }

        // Runs on Dispatchers.IO as a child of parentJob.
        updateJob = launch {
            getContent.updateNotificationPreference(updatedPreference)
                .onStart {
                    // Set when collection starts, before the update request emits anything.
                    updating.value = true
                }.catch {
                    // A failed update reports Error and clears the busy flag without changing the
                    // sheet's visibility.
                    collectionState.postValue(PreferenceCollectionState.Error)
                    updating.value = false
                }
                .collect {
                    // Posted once for each emission of the update flow.
                    collectionState.postValue(PreferenceCollectionState.Success)
                    updating.value = false
                }
        }
    }
}
