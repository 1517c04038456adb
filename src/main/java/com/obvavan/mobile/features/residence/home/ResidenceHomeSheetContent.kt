/*
 * Supplies the composable body of the notification-preference bottom sheets, with caseIndex
 * choosing the preference list (0) or the error sheet (any other value). The list sheet watches
 * the manager's updating flag and closes itself when an update finishes. The error sheet's retry
 * reuses ResidenceHomeActionHandler case 0, so retrying opens chat or dials the property rather
 * than repeating the save.
 */
package com.obvavan.mobile.features.residence.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ErrorBottomSheet
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.NotificationPreferencesSheet

class ResidenceHomeSheetContent(private val fragment: ResidenceHomeFragment, private val caseIndex: Int) {
    @Composable
    operator fun invoke(onCloseButtonClicked: () -> Unit) {
        when (caseIndex) {
            0 -> {
                // The flag has three states: null, true or false. The effect below is keyed on it,
                // so it restarts on every change. For example, with null, then true, then false,
                // only the last change closes the sheet.
                val updating = fragment.preferenceBottomSheetManager.updating.value
                LaunchedEffect(updating) {
                    // Close the sheet once the preference update has finished
                    if (updating == false) {
                        onCloseButtonClicked()
                    }
                }
                // A null flag is shown as not updating but does not close the sheet, because the
                // effect checks for false exactly.
                NotificationPreferencesSheet(
                    preferences = fragment.preferenceBottomSheetManager.getPreferenceItems(),
                    updating = updating ?: false,
                    onCheckChanged = remember(fragment.preferenceBottomSheetManager) {
                        // Remembered against the manager so recompositions pass the same function
                        // reference while the manager is unchanged.
                        fragment.preferenceBottomSheetManager::onCheckChanged
                    },
                    onPreferenceClicked = remember(fragment) {
                        {
                            fragment.preferenceBottomSheetManager.updateNotificationPreference(
                                fragment.navArgs.ownedPropertyId
                            )
                        }
                    },
                    onCloseButtonClicked = onCloseButtonClicked
                )
            }
            else -> {
                // Remembered against the fragment, so one handler instance serves every
                // recomposition of this sheet.
                val onRetry = remember(fragment) {
                    ResidenceHomeActionHandler(fragment, 0)
                }

                ErrorBottomSheet(
                    onCloseButtonClicked = onCloseButtonClicked,
                    tryAgainClicked = onRetry,
                    useChatSettings = fragment.viewModel.chatAvailable
                )
            }
        }
    }
}
