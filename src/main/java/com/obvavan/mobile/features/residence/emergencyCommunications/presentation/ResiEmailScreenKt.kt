/*
 * Drives the residence emergency-contact email page, for both adding a new address and editing an
 * existing one. ResiEmailScreen collects the view model's flows, keeps the typed email and chosen
 * type locally, and works out which contact types are still free. It passes all of this to
 * ResiEmailContent, which lays out the scaffold and decides whether saving is allowed.
 * EmCommBottomBar turns a tap into a save or a form check. A successful save shows a toast and
 * leaves the page, and a failed delete or opt-out opens a retry screen that can dial support.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.EmCommOptOutBottomSheet
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.retryErrorScreen
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.toContactTypeLabel
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ResiEmailContent(
    email: String,
    onEmailChange: (String) -> Unit,
    type: String,
    onTypeChange: (String) -> Unit,
    types: List<String>,
    onBack: () -> Unit,
    onSave: (String, String) -> Unit,
    onRetry: (() -> Unit)?,
    onDomainChange: (Boolean) -> Unit = {},
    formState: ResiEmailFormValidation,
    content: UiEmCommResidenceInformationContent?,
    isLoading: Boolean,
    isError: Boolean = false,
    isEnabled: Boolean = false,
    onClose: () -> Unit = {},
    showDialog: Boolean = false
) {
    // indexOf returns -1 when the type is not in the list, for example while type is still blank
    // before a choice, and that keeps saving disabled.
    val isValidType = types.indexOf(type)

    val saveEnabled = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches() && isValidType >= 0
    // focus and dialog are the same state objects handed to both the bottom bar and the padded
    // content, so the bar's tap that sets focus to true is seen by the content as well.
    val focus = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf(false) }

    // The screen passes isEdit in as isError, and here it reaches the bar as isEditing, so the
    // button reads "update" when editing. The content receives isError as isPhoneValid and
    // isLoading as isEditing.
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            EmCommTopBarLambda(0, onBack)()
        },
        bottomBar = {
            EmCommBottomBar(
                showDialog = showDialog,
                content = content,
                isLoading = isLoading,
                saveEnabled = saveEnabled,
                onRetry = onRetry,
                onSave = onSave,
                email = email,
                type = type,
                emailState = focus,
                dialogState = dialog,
                isEditing = isError
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        content = { padding ->
            EmCommPaddedContent(
                onItemSelected = { onTypeChange(it) },
                isEmailEnabled = isEnabled,
                email = email,
                onEmailChange = {
                    onEmailChange(it)

                },
                residenceInfo = content,
                formValidation = formState,
                title = type,
                items = types,
                isPhoneValid = isError,
                isEditing = isLoading,
                onTextChanged = {
                    onDomainChange(it)
                },
                onBack = onBack,
                onNext = { onRetry?.invoke() },
                onSubmit = { onSave(email, type) },
                emailState = focus,
                dialogState = dialog
            )(padding)
        })

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResiEmailScreen(
    onBack: () -> Unit,
    viewModel: EmergencyCommunicationsViewModel,
    isEdit: Boolean = false,
    initialType: String = "",
    initialEmail: String = "",
    title: String? = null,
    buttonLabel: String = "",
    subTitle: String?
) {

    // Each flow is collected with the lifecycle, so collection pauses while the screen is not at
    // least started.
    val uiState: ResiEmailFormValidation by viewModel.emailFormValidation.collectAsStateWithLifecycle()
    val isLoading: Boolean by viewModel.isLoading.collectAsStateWithLifecycle()
    val content: UiEmCommResidenceInformationContent? by viewModel.contentFlow.collectAsStateWithLifecycle()
    val error: ResiEmailSaveUiState by viewModel.emailSaveUiState.collectAsStateWithLifecycle()
    val loadingState: EmergencyCommunicationsUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The initial values are used only in edit mode and only when non-empty; otherwise both fields
    // start blank.
    var email by remember { mutableStateOf(if (isEdit && initialEmail.isNotEmpty()) initialEmail else "") }
    var type by remember { mutableStateOf(if (isEdit && initialType.isNotEmpty()) initialType else "") }
    val compatComponent = LocalContext.current

    // Runs once per entry into composition: it puts the view model's emailSaveState back to Idle
    // and tracks the screen view under a fixed analytics label.
    LaunchedEffect(Unit) {
        viewModel.emailSaveState.value = ResiEmailSaveUiState.Idle

        val label = "profile:residence:emergency_communications_settings:add_email"
        val properties = viewModel.buildAnalyticsParams(label)

        viewModel.analyticsManager.trackScreenWithMap(
            label,
            properties
        )
    }

    // In add mode the fields and the form validation are cleared on entry, so no input or errors
    // from an earlier visit carry over.
    LaunchedEffect(Unit) {
        if (!isEdit) {
            email = ""
            type = ""
            viewModel.emailFormValidationState.value = ResiEmailFormValidation()
        }
    }
    // Until the overall state is Success, emails is empty, so every type counts as unused.
    val success = loadingState as? EmergencyCommunicationsUiState.Success
    // Only the first data entry's contacts are read, and only those whose contactType is "email".
    val emails = success?.optInStatus?.data?.firstOrNull()?.contacts?.filter { it.contactType == "email" }.orEmpty()
    val allTypes = listOfNotNull(content?.phoneTypeHome, content?.phoneTypeWork, content?.phoneTypeOther)
    // Keys are trimmed and lowercased, so " Home" and "home" count as the same used type.
    val usedTypeKeys = emails.mapNotNull { it.type?.trim()?.lowercase() }
    // If toContactTypeLabel gives no key for initialType, the trimmed, lowercased initialType is
    // used as the key instead.
    val initialTypeKey = content.toContactTypeLabel(initialType) ?: initialType.trim().lowercase()
    // When editing, the type the contact already has stays selectable
    val types = if (isEdit) {
        // Example: if the keys of the home and work labels are both used and the contact being
        // edited is the home one, the list is home and other. distinct() drops repeated labels.
        allTypes.filter { val k = content.toContactTypeLabel(it); k == initialTypeKey || (k != null && !usedTypeKeys.contains(k)) }.distinct()
    } else {
        // Add mode keeps only labels whose key exists and is not used yet. Example: with home and
        // work already used, only the other label remains.
        allTypes.filter { val k = content.toContactTypeLabel(it); k != null && !usedTypeKeys.contains(k) }
    }

    // Re-runs whenever the list of free types changes. In add mode, when just one type is left and
    // none is chosen, that type is selected automatically as index 0.
    LaunchedEffect(types) {
        if (!isEdit && types.size == 1 && type.isEmpty()) {
            type = types.first(); viewModel.onSelectedIndexChanged(0)
        }
    }
    val focusManager = LocalFocusManager.current
    // Re-runs when content or loadingState arrives, because the editable list depends on both. It
    // resets validation, pushes the initial email, and selects initialType's index in the same
    // filtered list that types uses; the index is -1 if initialType is not in it.
    LaunchedEffect(isEdit, initialEmail, initialType, content, loadingState) {
        if (isEdit) {
            viewModel.emailFormValidationState.value = ResiEmailFormValidation()
            viewModel.onEmailChanged(initialEmail)
            val editableTypes = allTypes.filter { val k = content.toContactTypeLabel(it); k == initialTypeKey || (k != null && !usedTypeKeys.contains(k)) }.distinct()
            viewModel.onSelectedIndexChanged(editableTypes.indexOf(initialType))
        }
    }
    // A Success save state replaces the form entirely; any other state draws the form.
    when (error) {
        is ResiEmailSaveUiState.Success -> {
            // The constant key makes this effect run once while the Success state stays. The toast
            // text falls back to empty when contentFlow has no value yet. The save state is set
            // back to Idle before onBack() leaves the page.
            LaunchedEffect("saveSuccess") {
                viewModel.toastState.value = if (isEdit)
                    EmergencyCommunicationsViewModel.ToastType.EditEmail(viewModel.contentFlow.value?.successEditEmail ?: "")
                else EmergencyCommunicationsViewModel.ToastType.AddEmail(viewModel.contentFlow.value?.emailAddedConfirmation ?: "")
                viewModel.trackEmailUpdate(true)
                viewModel.emailSaveState.value = ResiEmailSaveUiState.Idle
                onBack()
            }
        }

        else -> {

            // These flags are kept with rememberSaveable, so the sheet and the error screen
            // outlast configuration changes such as rotation.
            var showDialog by rememberSaveable { mutableStateOf(false) }
            val optOutSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The result is passed on as isEnabled, which decides whether the email field can be
            // edited.
            val hasSingleOptedInEmail = viewModel.hasSingleOptInContact(buttonLabel)
            var showErrorScreen by rememberSaveable { mutableStateOf(false) }
            var showSaveError by rememberSaveable { mutableStateOf(false) }

            // Every edit to the email or the type clears showSaveError. onSave sends the contact's
            // title only when editing and converts the type label to its key when one exists.
            // onRetry pushes the current values to the view model again before validating, so the
            // errors shown match what is on screen.
            ResiEmailContent(
                email = email,
                onEmailChange = {
                    email = it
                    viewModel.onEmailChanged(it)
                    showSaveError = false
                },
                type = type,
                onTypeChange = {
                    type = it
                    viewModel.onSelectedIndexChanged(types.indexOf(it))
                    showSaveError = false
                },
                types = types,
                onBack = onBack,
                onSave = { newEmail, newType -> viewModel.saveContact(if (isEdit) title else null, newEmail, content.toContactTypeLabel(newType) ?: newType) },
                onRetry = {
                    focusManager.clearFocus()
                    viewModel.onEmailChanged(email)
                    viewModel.onSelectedIndexChanged(types.indexOf(type))
                    viewModel.validateForm()
                },
                onDomainChange = {
                    showSaveError = false
                    // The delete confirmed: the home's only contact goes through the opt-out sheet,
                    // any other is deleted (title is the contact's id).
                    showDialog = viewModel.hasSingleOptInContact(viewModel.userId.orEmpty())
                    if (!showDialog) viewModel.deleteResiEmergencyCommunicationContact(viewModel.userId.orEmpty(), title.orEmpty()) { removed ->
                        if (removed) onBack() else showErrorScreen = true
                    }
                },
                formState = uiState,
                content = content,
                isLoading = isLoading,
                isError = isEdit,
                isEnabled = hasSingleOptedInEmail,
                onClose = { showDialog = false },
                showDialog = error is ResiEmailSaveUiState.Error || showSaveError
            )

            // The sheet is composed only while showDialog is true. Dismissing it, confirming, or
            // cancelling all just set the flag back to false.
            if (showDialog) {
                // skipPartiallyExpanded means show() opens the sheet at full height.
                LaunchedEffect(showDialog) { optOutSheetState.show() }
                val cornerRadius = FSTheme.dimens.cornerRadius
                // Only the top corners are rounded, so the sheet sits flush with the bottom edge.
                ModalBottomSheet(
                    onDismissRequest = { showDialog = false },
                    sheetState = optOutSheetState,
                    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius, bottomEnd = 0.dp, bottomStart = 0.dp),
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                ) {
                    // Opting out closes the sheet first, then calls optOut with buttonLabel. On
                    // success the page is left; on failure the retry error screen is shown.
                    EmCommOptOutBottomSheet(
                        content = content,
                        onOptOut = {
                            showDialog = false
                            viewModel.optOut(buttonLabel) { isSuccess, _ -> if (isSuccess) onBack() else showErrorScreen = true }
                        },
                        onConfirm = { showDialog = false },
                        onCancel = { showDialog = false }
                    )
                }
            }

            // While the error screen is up, system back only closes it instead of leaving the
            // page. Retrying closes it and opens the dialer with subTitle as the number.
            if (showErrorScreen) {
                BackHandler(enabled = true) { showErrorScreen = false }
                retryErrorScreen(content, onRetry = {
                    showErrorScreen = false
                    launchSupportContact(compatComponent, subTitle)
                }) { showErrorScreen = false }
            }
        }
    }
}

/**
 * The email page's save bar. A tap on a valid form saves it; otherwise it runs the form check
 * (onRetry), so the field errors show. While a save runs the tap does nothing. After a failed
 * save (showDialog) the submit error shows above the button. The label reads "update" when
 * editing.
 */
@Composable
fun EmCommBottomBar(
    showDialog: Boolean,
    content: UiEmCommResidenceInformationContent?,
    isLoading: Boolean,
    saveEnabled: Boolean,
    onRetry: (() -> Unit)?,
    onSave: (String, String) -> Unit,
    email: String,
    type: String,
    emailState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    isEditing: Boolean,
) {
    // From top to bottom: the save-error warning, a 1dp divider, then the full-width button. A
    // null content gives the warning empty text.
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showDialog) {
            WarningCard(warningText = content?.submitError.orEmpty())
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
        )
        Button(
            onClick = {
                // The first tap marks the form as touched, so its field errors show from then on.
                emailState.value = true
                when {
                    // A tap during loading still marks the form as touched, because that
                    // assignment runs before this branch.
                    isLoading -> Unit
                    saveEnabled -> onSave(email, type)
                    else -> onRetry?.invoke()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(FSTheme.FSDimens.padding.medium)
                .height(FSTheme.dimens.buttonHeight),
            shape = RoundedCornerShape(5),
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
            ),
        ) {
            Text(
                text = (if (isEditing) content?.update else content?.save).orEmpty().uppercase(),
                style = FSTheme.typography.buttonLabel
            )
        }
    }
}

/**
 * Opens the dialer with the support number (the user still places the call).
 */
private fun launchSupportContact(context: Context, supportPhoneNumber: String?) {
    // ACTION_DIAL only fills in the dialer, so no call permission is needed. A null number becomes
    // "tel:", which opens the dialer with no number.
    context.startActivitySafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${supportPhoneNumber.orEmpty()}")))
}
