/*
 * Turns each action sent by the settings screens into a side effect. These effects are writing
 * debug flags to the shared-preference cache, navigating, copying values to the clipboard,
 * overriding the reservation state or access token, and scheduling a booking-flow notification. It
 * holds the activity and its nav controller and reaches stored state through the activity's view
 * model. Because the when is a statement, any action that matches no branch does nothing.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowNotificationWorker
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.launch

class GlobalSettingsActionCallback(
    private val activity: GlobalSettingsActivity,
    private val navController: NavHostController
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackAction -> activity.exitToLaunch(navController)
            is DebugIceDescriptionAction -> FSSharedPreCache.putBoolean(activity, "debugICEDescriptions", action.checked)
            is EnableDebugLoggingAction -> FSSharedPreCache.putBoolean(activity, "loggingEnabled", action.checked)
            is EnableMockDataAction -> FSSharedPreCache.putBoolean(activity, "useMockData", action.checked)
            is CopyTokenAction -> activity.copyToClipboard(action.token)
            is NavigateTo -> navController.navigate(action.route)
            is ReservationStateChanged -> {
                activity.viewModel.encryptedSharedPrefManager.run {
                    // The override flag is true for every state except DEFAULT, so choosing
                    // DEFAULT turns the override off while its value is still stored.
                    put("reservationStateOverride", action.selectedState != ReservationState.DEFAULT)
                    put("overriddenReservationState", action.selectedState.value)
                }
            }

            is BookingFlowTriggerPush -> {
                BookingFlowNotificationWorker.createOneTimeWorkRequest(
                    activity,
                    action.query,
                )
            }

            is CopyFsToken -> {
                // Calling toString on the cached token yields a string in every case, even when it
                // holds no value, so something is always copied.
                val token = activity.viewModel.cacheRepository.accessTokenString.toString()
                activity.copyToClipboard(token)
            }

            is ShowOverrideFsTokenBottomSheet -> {
                activity.viewModel.mutableOverrideTokenSheetVisible.value = true
            }

            is OverrideFsToken -> {
                activity.viewModel.run {
                    // The order matters: old tokens and the sign-out cache are cleared first. Then
                    // the new token is stored as login details with a fixed username and EMAIL
                    // type, so no earlier session data sits beside it.
                    authTokenStorage.clear()
                    cacheRepository.clearSharedPrefCacheForSignOut()
                    cacheRepository.storeLoginDetails(
                        username = "Updated Token",
                        accessToken = StringBuilder(action.value),
                        type = UserNameType.EMAIL
                    )

                    // The raw token is also written under the accessToken key of the underlying
                    // shared-preference settings, after the clear above. Then the sheet is hidden.
                    with((authTokenStorage as DefaultAuthTokenStorage).settings as SharedPreferencesSettings) {
                        putString("accessToken", action.value)
                    }
                    mutableOverrideTokenSheetVisible.value = false
                }

            }

            is CopyRecaptchaTokenAction -> {
                val handler: (String) -> Unit = { activity.copyToClipboard(it) }
                activity.viewModel.run {
                    // The token is fetched in a coroutine on the view model's scope, so onAction
                    // returns at once. The job stops if the view model is cleared.
                    viewModelScope.launch {
                        try {
                            val token = recaptchaProvider.getLoginToken()
                            handler.invoke(token)
                        } catch (e: Exception) {
                            // On failure the exception message is copied instead, so the clipboard
                            // shows the outcome either way. A null message becomes the text
                            // "null".
                            handler.invoke(e.message.toString())
                        }
                    }
                }
            }
        }
    }
}
