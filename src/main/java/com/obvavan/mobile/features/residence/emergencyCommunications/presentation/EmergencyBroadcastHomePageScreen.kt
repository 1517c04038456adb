/*
 * Shows the emergency broadcast settings for one property and picks a loader, an error page or the
 * settings content from the view model's state. A failed opt-out is held in local state, and that
 * local error takes priority over the view model's state until the user dismisses it. The settings
 * content keeps its own switch value. Turning the switch off opens a bottom sheet, and only the
 * sheet's answer can start an opt-out through the view model. Toasts appear only on the success
 * page and clear themselves after three seconds.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.actionErrorScreen
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.backgroundLoader
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.retryErrorScreen
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSToast
import kotlinx.coroutines.delay

@Composable
internal fun EmergencyBroadcastHomePageScreen(
    viewModel: EmergencyCommunicationsViewModel,
    phoneViewModel: EmCommPhoneViewModel,
    propertyCode: String,
    propertyOwnedId: String,
    onNavigateToAddEmail: () -> Unit,
    onNavigateToAddPhone: () -> Unit,
    onNavigateToEditEmailOrPhone: (String, String, String, String, String, String) -> Unit,
    onBack: () -> Unit
) {
    // --- Lifecycle ---
    LaunchedEffect(propertyCode) {
        // Runs again whenever propertyCode changes. Both ids are set before loadData(), so the
        // load sees the current property.
        viewModel.propertyCode = propertyCode
        viewModel.userId = propertyOwnedId
        viewModel.loadData()
        phoneViewModel.propertyOwnedId = propertyOwnedId

        val screenTitle = "profile:residence:emergency_communications_settings"

        // The screen-view analytics event is sent once for each propertyCode, not on every
        // recomposition.
        val heathParams = viewModel.buildAnalyticsParams(screenTitle = screenTitle)
        viewModel.analyticsManager.trackScreenWithMap(screenTitle, heathParams)
    }

    // --- View State ---
    // Collect the latest content, toast, and ui state
    val contentState = viewModel.contentFlow.collectAsStateWithLifecycle().value
    val toastState = viewModel.toast.collectAsStateWithLifecycle().value
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Holds an Error state rather than a flag. It uses plain remember, so it is lost if the
    // activity is recreated, unlike the sheet flag in the content.
    val isAPIErrorShown = remember { mutableStateOf<EmergencyCommunicationsUiState?>(null) }
    // Marks the local error as coming from a user action. While true, the error branch shows the
    // action error screen instead of the retry screen.
    val isRefreshing = remember { mutableStateOf(false) }

    // A locally held error takes precedence over the view model's state
    val finalState = isAPIErrorShown.value ?: uiState

    // The Boolean argument is ignored and only the id reaches viewModel.optOut. A successful
    // opt-out changes no local state.
    val onOptOut: (String, Boolean) -> Unit = { id, optIn ->
        viewModel.optOut(id) { success, message ->
            if (success) return@optOut
            // A failed update shows the action error screen
            isAPIErrorShown.value = EmergencyCommunicationsUiState.Error(Exception(message))
            // Setting both values routes the next composition to the action error screen through
            // finalState.
            isRefreshing.value = true
        }
    }

    val context = LocalContext.current

    // --- UI Construction ---
    Box(Modifier.fillMaxSize()) {
        when (finalState) {
            is EmergencyCommunicationsUiState.Loading -> {
                backgroundLoader()
            }

            is EmergencyCommunicationsUiState.Error -> {
                // Only a local opt-out failure sets this. A load error from the view model leaves
                // it false.
                if (isRefreshing.value) {
                    // The back handler, the button and onBack all clear both values, so finalState
                    // falls back to the view model's uiState.
                    BackHandler(enabled = true) {
                        isRefreshing.value = false
                        isAPIErrorShown.value = null
                    }

                    actionErrorScreen(
                        content = contentState,
                        onButtonClicked = {
                            isRefreshing.value = false
                            isAPIErrorShown.value = null
                        },
                        onBack = {
                            isRefreshing.value = false
                            isAPIErrorShown.value = null
                        }
                    )
                } else {
                    // Analytics: report the load error
                    LaunchedEffect(finalState) {
                        // The constant does not end with ":error", so the screen title sent is
                        // "profile:residence:emergency_communications_settings:error".
                        val screenTitle = "profile:residence:emergency_communications_settings"
                        // This effect is keyed on the state object, so each new Error reports once
                        // and recompositions do not report it again.
                        val errorMessage = finalState.throwable.message
                        val analyticsManager = viewModel.analyticsManager
                        val params = mutableMapOf<String, Any>(
                            "event_name" to "error",
                            "screen_title" to if (!screenTitle.endsWith(":error")) "$screenTitle:error" else screenTitle
                        )
                        params["site_section"] = "profile"
                        params["error_source"] = "Profile"
                        // A null or blank message becomes "Page failed to load" before
                        // extractErrorMessage is applied.
                        params["error_detail"] =
                            (errorMessage?.takeIf { it.isNotBlank() } ?: "Page failed to load").extractErrorMessage()
                        // property_code is added only when the code is non-blank, so the ?: ""
                        // fallback never reaches the map.
                        if (!viewModel.propertyCode.isNullOrBlank()) {
                            params["property_code"] = viewModel.propertyCode ?: ""
                        }
                        analyticsManager.trackEvent("error", params)
                    }
                    // Retry calls loadData() again, and the view model's uiState then moves the
                    // page to Loading or Success.
                    retryErrorScreen(
                        content = contentState,
                        onRetry = {
                            viewModel.loadData()
                        },
                        onBack = onBack
                    )
                }
            }

            is EmergencyCommunicationsUiState.Success -> {
                // Only the first opt-in record is used. A missing or empty list gives null.
                val homePageData: OptInStatusData? = finalState.optInStatus?.data?.firstOrNull()

                // Arguments are passed by position. The rollout response goes into the
                // homePageData parameter and the OptInStatusData into rolloutStatusAPIResponse,
                // matching their declared types.
                EmergencyBroadcastHomePageContent(
                    contentState,
                    finalState.rolloutStatus,
                    homePageData,
                    onNavigateToAddEmail,
                    onNavigateToAddPhone,
                    onNavigateToEditEmailOrPhone,
                    onBack,
                    onOptOut,
                    propertyOwnedId,
                    // Turning the switch on only shows the contacts: the BFF opt-in is sent with the
                    // first contact saved (saveContact), so nothing is sent here.
                    { _ -> }
                )

                // Blank or null text shows no toast. Dismissing clears viewModel.toast, which
                // removes the toast on the next composition.
                toastState?.text?.takeIf { it.isNotBlank() }?.let {
                    AutoDismissToast(
                        message = it,
                        onDismiss = { viewModel.toast.value = null }
                    )
                }
            }
        }
    }
}

/**
 * Shows a closable toast that removes itself after three seconds. Both the timer and the close
 * icon call onDismiss.
 */
@Composable
fun AutoDismissToast(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so the 3000 ms timer starts once when the toast enters composition. A new
    // message while it is shown does not restart the timer.
    LaunchedEffect(Unit) {
        delay(3000L)
        onDismiss()
    }

    FSToast(
        message = message,
        showCloseIcon = true,
        onCloseClick = onDismiss,
        modifier = modifier
    )
}

/**
 * Draws the settings page and the opt-out confirmation sheet. The local switch value is passed
 * down to HomePageContent and is shared by reference with the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmergencyBroadcastHomePageContent(
    content: UiEmCommResidenceInformationContent?,
    homePageData: ResiEmergencyCommunicationRolloutStatusResponse?,
    rolloutStatusAPIResponse: OptInStatusData?,
    onNavigateToAddEmail: () -> Unit,
    onNavigateToAddPhone: () -> Unit,
    onNavigateToEditEmailOrPhone: (
        emailOBid: String,
        emailOBKey: String,
        email: String,
        canUpload: String,
        canUploadErrorMessage: String,
        uploadStatus: String
    ) -> Unit,
    onBack: () -> Unit,
    onOptOut: (String, Boolean) -> Unit,
    propertyOwnedId: String,
    onOptInToggle: (Boolean) -> Unit,
) {
    // rememberSaveable keeps the sheet open across configuration changes. The state object itself
    // is passed to EmCommSheetContent, so the sheet can close itself.
    val showOptOutModalState = rememberSaveable { mutableStateOf(false) }
    var showOptOutModal by showOptOutModalState
    val optOutSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on the opt-in record, so a new record from the server resets the switch to its
    // optInStatus, with null counting as off.
    val optInState = remember(rolloutStatusAPIResponse) {
        mutableStateOf(rolloutStatusAPIResponse?.optInStatus ?: false)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        content = { paddingValues ->
            HomePageContent(
                content = content,
                homePageData = rolloutStatusAPIResponse,
                rolloutStatusAPIResponse = homePageData,
                padding = paddingValues,
                onToggleOptIn = { newValue ->
                    // Turning the switch off asks for confirmation first
                    if (newValue) {
                        // Switching on updates the local value at once and calls
                        // onOptInToggle(true). The screen passes an empty lambda here, so nothing
                        // is sent.
                        optInState.value = true
                        onOptInToggle(true)
                    } else {
                        // Switching off leaves optInState unchanged until the sheet reports the
                        // user's choice.
                        showOptOutModal = true
                    }
                },
                onAddEmail = onNavigateToAddEmail,
                onAddPhone = onNavigateToAddPhone,
                optInState = optInState.value,
                onEditEmail = onNavigateToEditEmailOrPhone,
            )
        }
    )

    if (showOptOutModal) {
        // The sheet state skips the partial state, so show() opens the sheet fully each time the
        // flag turns true.
        LaunchedEffect(showOptOutModal) { optOutSheetState.show() }
        val cornerRadius = FSTheme.dimens.cornerRadius
        // Dismissing by swipe or by tapping outside only closes the sheet, so the switch keeps its
        // earlier value.
        ModalBottomSheet(
            onDismissRequest = { showOptOutModal = false },
            sheetState = optOutSheetState,
            shape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = cornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
            dragHandle = null,
            content = {
                EmCommSheetContent(
                    content,
                    { onDismiss: Any?, onContinue: Any? ->
                        optInState.value = onDismiss as Boolean
                        // The first value sent by the sheet becomes the new switch value, and the
                        // sheet closes whatever the user chose.
                        showOptOutModal = false
                        // The opt-out call is made only when the sheet's second value is true. The
                        // screen's onOptOut then sends propertyOwnedId to viewModel.optOut.
                        if (onContinue as Boolean) {
                            onOptOut(propertyOwnedId, onDismiss)
                        }
                    },
                    propertyOwnedId,
                    showOptOutModalState,
                    optInState,
                    0
                )()
            }
        )
    }
}
