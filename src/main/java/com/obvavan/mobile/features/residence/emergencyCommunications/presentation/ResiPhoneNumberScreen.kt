/*
 * Builds the screen for adding or editing one phone contact in a property's emergency
 * communications. ResiPhoneNumberScreen owns the input state (number, type, country, call and SMS
 * boxes). It derives from EmergencyCommunicationsViewModel's state which phone types and whether
 * the SMS option are still free, and it pushes every change to EmCommPhoneViewModel for checking.
 * ResiPhoneNumberContent only lays these values out in a scaffold and shares a few local flags
 * between the bottom bar and the list. After a successful save the screen composes only the
 * success effect, and a failed removal shows a retry screen.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.EmCommOptOutBottomSheet
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.retryErrorScreen
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.toContactTypeLabel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Holds no form state of its own, only four remembered flags; every value and callback comes from
 * the caller and is handed on to the top bar, EmCommBottomBar and ResiPhoneListContent. Several
 * list slots carry values unrelated to their names, for example the call box goes into loading and
 * its toggle into onCountryChange, so follow the argument rather than the slot name.
 */
@Composable
fun ResiPhoneNumberContent(
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    type: String,
    onTypeChange: (String) -> Unit,
    availableTypes: List<String>,
    onBack: () -> Unit,
    onSave: (String, String) -> Unit,
    formState: PhoneFormState,
    content: UiEmCommResidenceInformationContent?,
    isSaving: Boolean,
    isLoading: Boolean,
    isPhoneCallChecked: Boolean,
    isSmsChecked: Boolean,
    onTogglePhoneCall: (Boolean) -> Unit,
    onToggleSms: (Boolean) -> Unit,
    hasSmsOptIn: Boolean,
    isSmsEnabled: Boolean,
    isEditMode: Boolean,
    selectedCountry: Country,
    onCountrySelected: (Country) -> Unit,
    onValidationResult: (Boolean) -> Unit = {},
    canRemove: Boolean = false,
    onRemoveClick: () -> Unit = {},
    showErrorBanner: Boolean,
    listState: LazyListState
) {
    // These flags live here rather than in the caller, so they reset whenever this composable
    // leaves composition; each is passed as a MutableState so the receiver can both read and write
    // it.
    val showCountryPicker = remember {
        mutableStateOf(false)
    }
    // The only flag shared by both bars: the bottom bar gets it as dialogState and the list as
    // errorState.
    val showHelp = remember {
        mutableStateOf(false)
    }
    // Given to the bottom bar only, as emailState.
    val showError = remember {
        mutableStateOf(false)
    }
    val showKeyboard = remember {
        mutableStateOf(false)
    }

    // EmCommTopBarLambda(0, onBack) returns a composable that is invoked at once inside the topBar
    // slot.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            EmCommTopBarLambda(0, onBack)()
        },
        bottomBar = {
            // A tap marks the form as touched (showError).
            EmCommBottomBar(
                showDialog = showErrorBanner,
                content = content,
                isLoading = isSaving,
                saveEnabled = true,
                onRetry = null,
                onSave = onSave,
                email = phoneNumber,
                type = type,
                emailState = showError,
                dialogState = showHelp,
                isEditing = isEditMode
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        content = { innerPadding ->
            // The delete label shows in edit mode. Removing the property's only opted-in contact
            // goes through the remove sheet, any other contact through the label's own dialog.
            ResiPhoneListContent(
                contentPadding = innerPadding,
                listState = listState,
                emptyState = showErrorBanner,
                phoneLoading = isLoading,
                phoneNumber = phoneNumber,
                onPhoneChange = onPhoneNumberChange,
                content = content,
                selectedCountry = selectedCountry,
                onCountrySelect = onCountrySelected,
                phoneNumberState = formState,
                phoneCode = type,
                onPhoneCodeChange = onTypeChange,
                countries = availableTypes,
                loading = isPhoneCallChecked,
                onCountryChange = onTogglePhoneCall,
                isReadOnly = isSmsChecked,
                onEditClick = onToggleSms,
                phoneError = isSmsEnabled,
                showStatus = hasSmsOptIn,
                showOptionsSection = isEditMode,
                optionChecked = canRemove,
                onOptionCheckedChange = { onRemoveClick() },
                onOptionClick = {},
                onLinkClick = onRemoveClick,
                showFooterNote = !isSmsEnabled,
                focusState = showKeyboard,
                // Whether the number typed is valid: the method boxes take a tick from then on.
                dialogState = remember { mutableStateOf(false) }.also { it.value = phoneNumber.isNotBlank() && formState.isNumberValid },
                saveState = showCountryPicker,
                errorState = showHelp
            )
        }
    )
}

/**
 * Edit mode is chosen by isEditMode alone; phoneType, dialCode, phoneNumber and initialOptIns seed
 * the form only in that mode, and dialCode is expected without a leading plus. propertyOwnedId
 * scopes every lookup of existing contacts, and supportPhoneNumber is dialled from the error
 * screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResiPhoneNumberScreen(
    onBack: () -> Unit,
    viewModel: EmCommPhoneViewModel,
    emCommViewModel: EmergencyCommunicationsViewModel,
    isEditMode: Boolean = false,
    phoneType: String = "",
    dialCode: String = "",
    phoneNumber: String = "",
    initialOptIns: String = "",
    contactId: String? = null,
    propertyOwnedId: String,
    supportPhoneNumber: String
) {
    // Plain remember, not rememberSaveable, so the typed number, type and boxes are lost when the
    // activity is recreated and are seeded again from the arguments.
    var phoneNumberInput by remember {
        mutableStateOf(if (isEditMode && phoneNumber.isNotEmpty()) phoneNumber else "")
    }
    var selectedType by remember {
        mutableStateOf(if (isEditMode && phoneType.isNotEmpty()) phoneType else "")
    }
    var isPhoneCallOptIn by remember {
        mutableStateOf(false)
    }
    // Kept as a state object, not only a delegate, so DispatchingLambda can be handed the same
    // holder that the SMS box reads.
    val smsOptInState = remember {
        mutableStateOf(false)
    }
    var isSmsOptIn by smsOptInState

    // Whether any phone contact of this property already receives SMS
    val hasSmsOptIn = ((emCommViewModel.uiState.value as? EmergencyCommunicationsUiState.Success)
        ?.optInStatus?.data
        ?.find { it.propertyOwnedId == propertyOwnedId }
        ?.contacts?.filter { it.contactType == "phone" }
        ?: emptyList())
        .any { contact -> contact.preferredMethods?.any { it.equals("sms", ignoreCase = true) } == true }

    // Gives the form view model its property before asking the contacts view model to load.
    LaunchedEffect(Unit) {
        viewModel.propertyOwnedId = propertyOwnedId
        emCommViewModel.loadData()
    }

    // Clears the form view model once each time this screen enters composition, so values from an
    // earlier visit do not carry over.
    LaunchedEffect(Unit) {
        viewModel.resetForm()
    }

    // Seeds the boxes from initialOptIns by case-insensitive substring match: "Call,SMS" ticks
    // both, "sms" ticks only text. The call choice reaches the view model first with SMS false,
    // then the SMS choice goes through the same path as a tap on its box.
    LaunchedEffect(isEditMode, initialOptIns) {
        if (isEditMode) {
            isPhoneCallOptIn = initialOptIns.contains("call", ignoreCase = true)
            isSmsOptIn = initialOptIns.contains("sms", ignoreCase = true)
            viewModel.onOptInChanged(isPhoneCallOptIn, false)
            DispatchingLambda(1, viewModel, smsOptInState)(isSmsOptIn)
        }
    }

    // Lifecycle-aware collection: these values stop updating while the screen is below STARTED.
    val formState by viewModel.formState.collectAsStateWithLifecycle()
    val isSaving by viewModel.isSubmitting.collectAsStateWithLifecycle()
    val isLoading by emCommViewModel.isLoading.collectAsStateWithLifecycle()
    val saveState by viewModel.saveState.collectAsStateWithLifecycle()
    val content by emCommViewModel.contentFlow.collectAsStateWithLifecycle()
    val emCommUiState by emCommViewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Loaded once; both branches of countryState fall back to first(), so the list must not be
    // empty.
    val countries = remember {
        FSPhoneNumberUtil.getCountries()
    }

    val countryState = remember {
        mutableStateOf(
            if (isEditMode && dialCode.isNotEmpty()) {
                // Each prefix loses its plus before the compare, so dialCode "44" matches "+44",
                // while "+44" matches nothing and falls back to the first country.
                countries.firstOrNull { it.mPhonePrefix.replace("+", "") == dialCode } ?: countries.first()
            } else {
                // Falls back to the SIM country, or GB when it cannot be read
                countries.firstOrNull { country ->
                    val simCountryIso = try {
                        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                            .takeUnless { it.isNullOrEmpty() } ?: "GB"
                    } catch (e: Exception) {
                        "GB"
                    }
                    // The SIM lookup sits inside the predicate, so it repeats for each country
                    // until one matches; "gb " and "GB" both end up as "GB".
                    country.mCode == simCountryIso.trim().uppercase(Locale.ROOT)
                } ?: countries.first()
            }
        )
    }
    // Delegates to countryState, so a write here is seen by PhoneSubmitAction, which holds the
    // same state object.
    var selectedCountry by countryState

    val phoneContacts = (emCommUiState as? EmergencyCommunicationsUiState.Success)
        ?.optInStatus?.data
        ?.find { it.propertyOwnedId == propertyOwnedId }
        ?.contacts?.filter { it.contactType == "phone" }
        ?: emptyList()

    // The number check runs against the property's phone contacts, skipping the edited one.
    LaunchedEffect(phoneContacts, contactId) {
        // List keys compare by content, so this restarts only when the property's phone contacts
        // actually change or contactId does.
        loadPhoneContacts(viewModel, phoneContacts, contactId.orEmpty())
    }

    // Labels come from loaded content and are absent until it arrives, which leaves availableTypes
    // empty and the type check failing.
    val typeLabels = listOfNotNull(
        content?.phoneTypeMobile,
        content?.phoneTypeHome,
        content?.phoneTypeWork,
        content?.phoneTypeOther
    )
    // Phone types already taken by other phone contacts of this property
    val usedTypes = phoneContacts.mapNotNull { it.type?.trim()?.lowercase() }
    // The edited contact's current type as a key comparable to usedTypes; when the label cannot be
    // mapped, the raw phoneType trimmed and lowercased stands in.
    val selectedTypeKey = content.toContactTypeLabel(phoneType) ?: phoneType.trim().lowercase()

    // Edit mode keeps the contact's own type even though it sits in usedTypes, since the edited
    // contact is one of phoneContacts, plus every free type. Example: with contacts holding keys A
    // and B, create mode drops both labels, while editing the A contact keeps A and drops B.
    val availableTypes = if (isEditMode) {
        typeLabels.filter { label ->
            val key = content.toContactTypeLabel(label)
            key == selectedTypeKey || key != null && key !in usedTypes
        }.distinct()
    } else {
        typeLabels.filter { label ->
            val key = content.toContactTypeLabel(label)
            key != null && key !in usedTypes
        }
    }

    // Create mode only: when the choice is missing from the list, including the empty start, it
    // moves to the first free label, or to "" when none is free, and tells the view model.
    LaunchedEffect(availableTypes) {
        if (!isEditMode && selectedType !in availableTypes) {
            selectedType = availableTypes.firstOrNull().orEmpty()
            viewModel.onPhoneTypeChanged(selectedType)
        }
    }

    val focusManager = LocalFocusManager.current

    // Edit mode: maps the stored type back to a shown label, or keeps the raw phoneType when none
    // matches, and checks the phoneNumber argument with the current country. It reruns when
    // content or the contacts state change, since labels exist only once content has loaded.
    LaunchedEffect(isEditMode, phoneNumber, phoneType, content, emCommUiState) {
        if (isEditMode) {
            val label = typeLabels.firstOrNull { content.toContactTypeLabel(it) == selectedTypeKey } ?: phoneType
            selectedType = label
            viewModel.validatePhoneNumber(phoneNumber, selectedCountry)
            viewModel.onPhoneTypeChanged(label)
        }
    }

    // Navigate back on save success
    if (saveState is ResiPhoneSaveUiState.Success) {
        // Constant key: runs once while the success branch is composed. It shows the toast, logs
        // the update, sets the save state back to Idle and then leaves.
        LaunchedEffect("savePhoneSuccess") {
            onPhoneSaveSucceeded(emCommViewModel, isEditMode, viewModel, onBack)
        }
        // Returning here skips every state, effect and sheet below for this pass, until the save
        // state leaves Success.
        return
    }

    // Drops a leading plus, then the country's dial digits. With prefix "+44": "+447700900123"
    // becomes "7700900123", so fullPhoneNumber is "+447700900123"; "07700900123" keeps its zero,
    // giving "+4407700900123". A number typed without a plus that starts with 44 also loses those
    // digits.
    val nationalNumber = phoneNumberInput.trim().removePrefix("+")
        .removePrefix(selectedCountry.mPhonePrefix.replace("+", ""))
    val fullPhoneNumber = "${selectedCountry.mPhonePrefix}$nationalNumber"
    // A blank national part fails before the library is asked, so "+44" alone is invalid.
    val isValidNumber = !nationalNumber.isBlank() &&
        FSPhoneNumberUtil.isValidNumber(fullPhoneNumber, selectedCountry.mCode)
    val typeIndex = availableTypes.indexOf(selectedType)
    val hasOptIn = isPhoneCallOptIn || isSmsOptIn
    // Both local checks and the view model's three flags must pass; typeIndex is -1 while the
    // selected label is not in availableTypes, for example while it is still "".
    val isSaveEnabled = isValidNumber && typeIndex >= 0 && hasOptIn &&
        formState.isNumberValid && formState.isTypeValid && formState.isMethodValid

    val contactRecord = phoneContacts.find { it.contactId == contactId }
    // Methods are trimmed and uppercased first, so " sms" counts here, while hasSmsOptIn above
    // only ignores case.
    val anyContactHasSms = phoneContacts.any { contact ->
        contact.preferredMethods?.map { it.trim().uppercase() }?.contains("sms".uppercase()) == true
    }
    // Example: if another phone contact already receives SMS, the box is disabled both when adding
    // and when editing; if the edited contact is that SMS contact, it stays enabled so SMS can be
    // kept or dropped.
    val contactHasSms = contactRecord?.preferredMethods?.map { it.trim().uppercase() }?.contains("sms".uppercase()) == true
    // Only one phone contact per property may receive SMS
    val isSmsEnabled = if (isEditMode) !anyContactHasSms || contactHasSms else !anyContactHasSms

    // rememberSaveable keeps the sheet and error flags across recreation, unlike the form values
    // above.
    var showRemoveSheet by rememberSaveable {
        mutableStateOf(false)
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Chooses the removal path taken in onRemoveClick below.
    val canRemove = emCommViewModel.hasSingleOptInContact(propertyOwnedId)
    var showErrorScreen by rememberSaveable {
        mutableStateOf(false)
    }
    // Created here so this screen can scroll the list to the top when a save or removal fails.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    var showValidationError by rememberSaveable {
        mutableStateOf(false)
    }
    // Typing a number or changing the type clears the validation part of the banner.
    val showErrorBanner = saveState is ResiPhoneSaveUiState.Error || showValidationError
    val isSaveError = saveState is ResiPhoneSaveUiState.Error

    // Keyed on the boolean, so it scrolls once each time the save becomes an error, not on every
    // recomposition.
    LaunchedEffect(isSaveError) {
        if (isSaveError) {
            listState.animateScrollToItem(0)
        }
    }

    // The three remembered holders given to PhoneSubmitAction are refreshed with the current
    // content and box values on every composition, so the action reads the latest values when
    // tapped.
    ResiPhoneNumberContent(
        phoneNumber = phoneNumberInput,
        onPhoneNumberChange = { value ->
            phoneNumberInput = value
            showValidationError = false
            viewModel.validatePhoneNumber(value, selectedCountry)
        },
        type = selectedType,
        onTypeChange = { value ->
            selectedType = value
            showValidationError = false
            viewModel.onPhoneTypeChanged(value)
        },
        availableTypes = availableTypes,
        onBack = onBack,
        // A valid form is saved (the contact id only in edit mode); otherwise the number, type
        // and method checks run so their errors show.
        onSave = PhoneSubmitAction(
            isSaveEnabled,
            viewModel,
            focusManager,
            hasOptIn,
            availableTypes,
            isEditMode,
            contactId,
            countryState,
            remember { mutableStateOf<UiEmCommResidenceInformationContent?>(null) }.also { it.value = content },
            remember { mutableStateOf(false) }.also { it.value = isPhoneCallOptIn },
            remember { mutableStateOf(false) }.also { it.value = isSmsOptIn }
        ),
        formState = formState,
        content = content,
        isSaving = isSaving,
        isLoading = isLoading,
        isPhoneCallChecked = isPhoneCallOptIn,
        isSmsChecked = isSmsOptIn,
        onTogglePhoneCall = { checked ->
            isPhoneCallOptIn = checked
            viewModel.onOptInChanged(checked, isSmsOptIn)
        },
        // Sets the box and the view model's text opt-in, then recomputes the form.
        onToggleSms = { checked ->
            DispatchingLambda(1, viewModel, smsOptInState)(checked)
        },
        hasSmsOptIn = hasSmsOptIn,
        isSmsEnabled = isSmsEnabled,
        isEditMode = isEditMode,
        selectedCountry = selectedCountry,
        onCountrySelected = { country ->
            selectedCountry = country
            viewModel.validatePhoneNumber(phoneNumberInput, country)
        },
        onValidationResult = { isValid ->
            showValidationError = !isValid
            if (!isValid) {
                scope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        },
        canRemove = canRemove,
        onRemoveClick = {
            if (canRemove) {
                showRemoveSheet = true
            } else {
                // Without the sheet the contact is deleted directly; a null contactId, as in
                // create mode, is sent as "". Success leaves the screen, failure shows the error
                // screen.
                emCommViewModel.deleteResiEmergencyCommunicationContact(propertyOwnedId, contactId.orEmpty()) { removed ->
                    if (removed) onBack() else showErrorScreen = true
                }
            }
        },
        showErrorBanner = showErrorBanner,
        listState = listState
    )

    if (showRemoveSheet) {
        // The key is always true inside this branch, so the effect runs each time the sheet enters
        // composition and animates it open.
        LaunchedEffect(showRemoveSheet) {
            sheetState.show()
        }
        // Top corners follow the theme radius and bottom corners are square; dragHandle null hides
        // the handle.
        val cornerRadius = FSTheme.dimens.cornerRadius
        ModalBottomSheet(
            onDismissRequest = {
                showRemoveSheet = false
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = FSTheme.dimens.cornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            dragHandle = null
        ) {
            // Removing the last opted-in contact opts the property out.
            EmCommOptOutBottomSheet(
                content = content,
                onOptOut = {
                    // The sheet closes on either result.
                    emCommViewModel.optOut(propertyOwnedId) { removed, _ ->
                        showRemoveSheet = false
                        if (removed) {
                            onBack()
                        } else {
                            // A failed opt-out shows the error screen and jumps the list to the
                            // top without animation.
                            showErrorScreen = true
                            scope.launch { listState.scrollToItem(0) }
                        }
                    }
                },
                onConfirm = {
                    showRemoveSheet = false
                },
                onCancel = {
                    showRemoveSheet = false
                }
            )
        }
    }

    if (showErrorScreen) {
        // Active only while the error screen is shown, so back hides it instead of leaving the
        // screen.
        BackHandler {
            showErrorScreen = false
        }
        retryErrorScreen(
            content,
            {
                showErrorScreen = false
                // ACTION_DIAL opens the dialer with the support number filled in; it does not
                // place the call.
                context.startActivitySafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportPhoneNumber")))
            },
            {
                // Only hides the error screen, leaving the form as it was.
                showErrorScreen = false
            }
        )
    }
}
