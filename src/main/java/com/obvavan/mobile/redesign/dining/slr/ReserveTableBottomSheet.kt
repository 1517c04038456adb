/*
 * Composes the table-reservation flow inside a modal bottom sheet. The host function gets a
 * ReserveTableViewModel from Koin keyed by property code and restaurant id, starts loading, and
 * maps the model's UI state to a BottomSheetState page. Each page composable logs one analytics
 * screen event when it enters composition and reads the shared request and availability from the
 * model. Its callbacks write the edited request back to model.request and switch pages through
 * onNavigate. The forward path runs experience options, contact details, credit card, then
 * summary, and editing mode sends the experience and contact pages straight back to the summary.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the card challenge page in a WebView with JavaScript on and the app's user agent. The
 * challengeHandled flag is remembered across recompositions and shared with ThreeDsWebViewClient,
 * so the client reports at most one outcome.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun ThreeDsWebView(
    url: String,
    onChallengeComplete: (String?, String?) -> Unit,
    onFailure: () -> Unit,
) {
    // Read here in composition because the AndroidView factory lambda is not composable and cannot
    // call stringResource.
    val userAgentString = stringResource(R.string.user_agent)

    // Guards against reporting the challenge result more than once
    val challengeHandled = remember { mutableStateOf(false) }

    // The factory builds the WebView and its client once. The update block calls loadUrl with the
    // current url, so a new url reloads in the same WebView with the same flag.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.userAgentString = userAgentString
                webViewClient = ThreeDsWebViewClient(
                    challengeHandled,
                    onFailure,
                    onChallengeComplete,
                )
            }
        },
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        update = { webView ->
            webView.loadUrl(url)
        },
    )
}

// region – Dining navigation pages

@Composable
fun ReservationDetailsPage(
    model: ReserveTableViewModel,
    isEditing: Boolean,
    onNavigateBack: () -> Unit,
    onNavigateToRestaurant: (String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
) {
    // LaunchedEffect(Unit) runs once each time the page enters composition, so the screen event is
    // sent once per visit and not on every recomposition.
    LaunchedEffect(Unit) {
        // Builds the context from currentRestaurantId, where the later pages read
        // model.getOutletContext().
        val ctx = model.getOutletContext()
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:reserve_table",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:reserve_table",
            ).apply {
                // Extra keys are added to the map returned by buildAnalyticsParams before the
                // event is sent.
                put("event_name", "form_view")
                put("form_name", "Resturant & Bar Reservation")
            },
        )
    }

    // The details form gets the same onNavigate callback, so its forward step changes the host's
    // page state directly.
    ReserveTablePage(
        isEditing,
        model,
        onNavigateBack,
        onNavigateToRestaurant,
        onNavigate,
    )
}

/**
 * Shows the reservation summary and submits it. Its edit links first switch the host into editing
 * mode, so the edited page returns to this summary instead of walking the whole flow again.
 */
@Composable
fun BookingSummaryPage(
    restaurantId: String,
    model: ReserveTableViewModel,
    onOpenLink: (String) -> Unit,
    onNavigateToChat: (String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
    onEdit: () -> Unit,
) {
    LaunchedEffect(Unit) {
        val ctx = model.getOutletContext()
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:summary",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:summary",
            ),
        )
    }

    // Collected with the lifecycle so the content's submitting state follows the model's
    // loadingState while this page is visible.
    val isSubmitting by model.loadingState.collectAsStateWithLifecycle()
    // The chat code is passed as the property code. A null domainProperty or chatCode yields an
    // empty string.
    val propertyCode = model.domainProperty?.chatCode.orEmpty()
    val request = model.request
    val selectedExperience = model.getSelectedExperience()

    // With no selected experience, a Standard option is labelled from textProvider. Otherwise
    // every field of the selected Experience is copied into ExperienceType.Experience, with
    // experienceId turned into a string.
    val diningOption = if (selectedExperience == null) {
        ExperienceType.Standard(name = model.textProvider.getText("seamlessReservation", "standardReservation"))
    } else {
        ExperienceType.Experience(
            selectedExperience.experienceId.toString(),
            selectedExperience.name,
            selectedExperience.addOns,
            selectedExperience.addOnsSummary,
            selectedExperience.bookable,
            selectedExperience.currency,
            selectedExperience.description,
            selectedExperience.pricePerCover,
            selectedExperience.rid,
            selectedExperience.type,
            selectedExperience.typeEnum,
            selectedExperience.typeId,
            selectedExperience.version,
        )
    }

    // Prefers the restaurant chosen in the request and falls back to the sheet's restaurantId. For
    // example, selectedRestaurantId "" and restaurantId "123" looks up "123". The other pages
    // resolve it the same way.
    val rid = model.request.selectedRestaurantId.ifEmpty { restaurantId }
    val restaurant = model.findRestaurantByOpenTableId(rid)
    // Submission launches MakeReservationAction in the view model scope, so it keeps running if
    // this page leaves composition. That action receives onNavigate to move to the next page.
    ReserveTableBookingSummaryContent(
        restaurantId,
        propertyCode,
        request,
        diningOption,
        restaurant,
        isSubmitting,
        { model.viewModelScope.launch { MakeReservationAction(model, onNavigate).run() } },
        { onOpenLink(it) },
        { onNavigate(BottomSheetState.CreditCardPage) },
        {
            // onEdit sets the host's editing flag to true before the page switch, so the reopened
            // page reads editing and sends its forward step back to the summary.
            onEdit()
            onNavigate(BottomSheetState.ReservationDetailsPage)
        },
        {
            onEdit()
            onNavigate(BottomSheetState.DiningExperienceOptionPage)
        },
        {
            onEdit()
            onNavigate(BottomSheetState.ContactDetailsPage)
        },
        onNavigateToChat,
    )
}

/**
 * Collects card details. Edits to the card replace model.request as they happen, and confirmation
 * stores the final request before showing the summary.
 */
@Composable
fun CreditCardPage(
    isEditing: Boolean,
    propertyCode: String,
    restaurantId: String,
    model: ReserveTableViewModel,
    onOpenLink: (String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
) {
    LaunchedEffect(Unit) {
        val ctx = model.getOutletContext()
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:credit_card",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:credit_card",
            ),
        )
    }

    // The chat code comes from the model's property, while the propertyCode argument is the one
    // the sheet was opened with.
    val chatCode = model.domainProperty?.chatCode.orEmpty()
    val ccRid = model.request.selectedRestaurantId.ifEmpty { restaurantId }
    val restaurant = model.findRestaurantByOpenTableId(ccRid)

    // Callbacks in order: request change, back to contact details, open link, and confirm. The
    // confirm callback ignores its second argument.
    ReserveTableCreditCardContent(
        isEditing,
        propertyCode,
        chatCode,
        restaurant,
        model.request,
        { model.request = it },
        { onNavigate(BottomSheetState.ContactDetailsPage) },
        { onOpenLink(it) },
        { updatedRequest, _ ->
            model.request = updatedRequest
            // The request with the confirmed card is handed to the model first, then the summary
            // is shown.
            onNavigate(BottomSheetState.BookingSummaryPage)
        },
    )
}

/**
 * Collects contact details and writes each change straight into model.request.
 */
@Composable
fun ContactDetailsPage(
    isEditing: Boolean,
    model: ReserveTableViewModel,
    onOpenLink: (String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
) {
    LaunchedEffect(Unit) {
        val ctx = model.getOutletContext()
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:contact_details",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:contact_details",
            ),
        )
    }

    val request = model.request
    val propertyCode = model.domainProperty?.chatCode.orEmpty()
    // Whether a credit card is required is passed to the content as its additional-input flag.
    val requiresAdditionalInput = model.isCreditCardRequired()

    ReserveTableContactDetailsContent(
        isEditing,
        requiresAdditionalInput,
        request,
        propertyCode,
        { onNavigate(BottomSheetState.DiningExperienceOptionPage) },
        { onOpenLink(it) },
        { model.request = it },
        {
            // When editing, the page returns to the summary. Otherwise it always moves to the
            // credit card page.
            onNavigate(if (isEditing) BottomSheetState.BookingSummaryPage else BottomSheetState.CreditCardPage)
        },
    )
}

/**
 * Lists the dining experiences the user can pick for the chosen slot and seating type, from one of
 * two sources depending on whether the ui model asks for no-availability handling.
 */
@Composable
fun DiningExperiencePage(
    model: ReserveTableViewModel,
    isEditing: Boolean,
    restaurantId: String,
    onOpenLink: (url: String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
    onBack: () -> Unit,
) {
    LaunchedEffect(Unit) {
        val ctx = model.getOutletContext()
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:select_dining_option",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:select_dining_option",
            ),
        )
    }

    val request = model.request
    // Reads the current value once. Any state other than SuccessState gives null here, which
    // selects the seamless availability branch below.
    val currentState = model.uiState.value as? UiState.SuccessState
    // When the ui model asks for no-availability handling, experiences come from the alternative
    // restaurant whose id matches selectedRestaurantId. No match gives an empty list.
    val alternativeContent = currentState?.uiModel?.takeIf { it.shouldHandleNoAvailability }
    val experiences: List<Experience> = if (alternativeContent != null) {
        alternativeContent.alternativeRestaurants
            .firstOrNull { it.restaurantId == model.request.selectedRestaurantId }
            ?.experiences
            .orEmpty()
    } else {
        // Experiences offered for the selected time slot that match the chosen reservation type
        val timeAvailability = model.findTimeAvailability(model.seamlessAvailability?.timesAvailable)
        // A null time availability or null experience list ends in an empty id list, and so an
        // empty result.
        val experienceIds = timeAvailability?.experiences
            ?.filter { experienceRef ->
                val reservationType = model.request.selectedSeatingType
                // Maps the seating type to an attribute key. "STANDARD" in any case becomes
                // "default", and "Outdoor" becomes "outdoor". Locale.ROOT keeps lowercasing
                // independent of the device locale.
                val resolvedKey = if (reservationType.equals("STANDARD", ignoreCase = true)) {
                    "default"
                } else {
                    reservationType.lowercase(Locale.ROOT)
                }
                // A reference is kept only when its attributes contain the resolved key exactly.
                experienceRef.attributes.contains(resolvedKey)
            }
            ?.map { it.id }
            .orEmpty()
        // Keeps the full Experience objects whose stringified experienceId is among the matched
        // ids, in the order of seamlessAvailability.experiences.
        model.seamlessAvailability?.experiences
            ?.filter { experienceIds.contains(it.experienceId.toString()) }
            .orEmpty()
    }

    val rid = model.request.selectedRestaurantId.ifEmpty { restaurantId }
    val restaurant = model.findRestaurantByOpenTableId(rid)
    val chatCode = model.domainProperty?.chatCode.orEmpty()

    // The content gets selection and add-on callbacks that delegate to ReserveTableUpdateHandler
    // and ReserveTableSelectionHandler2. It also gets a continue step and a reset that passes
    // "standard" to the same update handler.
    ReserveTableExperienceContent(
        request,
        experiences,
        restaurant,
        chatCode,
        onBack,
        { onOpenLink(it) },
        { ReserveTableUpdateHandler(0, model).invoke(it) },
        { addOn, quantity -> ReserveTableSelectionHandler2(model, 0).invoke(addOn, quantity) },
        {
            // When editing, the page returns to the summary. Otherwise it moves on to contact
            // details.
            onNavigate(if (isEditing) BottomSheetState.BookingSummaryPage else BottomSheetState.ContactDetailsPage)
        },
        isEditing,
        { ReserveTableUpdateHandler(0, model).invoke("standard") },
    )
}

/**
 * Shows the submission failure and logs it. The retry action leads to chat when a chat code exists
 * and back to the reservation form otherwise.
 */
@Composable
fun ReservationFailurePage(
    model: ReserveTableViewModel,
    onNavigate: (BottomSheetState) -> Unit,
    onNavigateToChat: (String) -> Unit,
    onClose: () -> Unit,
) {
    LaunchedEffect(Unit) {
        val ctx = model.getOutletContext()
        // The description of the failure built by the model is sent as the error detail.
        val errorDetail = model.buildSubmissionFailure().description
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:error",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:error",
            ).apply {
                put("event_name", "error")
                put("error_detail", errorDetail)
                put("error_source", "Seamless Reservation")
            },
        )
    }

    // With a null or empty chat code the user goes back to the details page. Otherwise
    // onNavigateToChat receives the code.
    FailureContent(
        model.buildSubmissionFailure(),
        {
            val chatCode = model.domainProperty?.chatCode
            if (chatCode.isNullOrEmpty()) {
                onNavigate(BottomSheetState.ReservationDetailsPage)
            } else {
                onNavigateToChat(chatCode)
            }
        },
        onClose,
    )
}

/**
 * Confirms the booking, logs a detailed confirmation event, and offers call and dining navigation.
 */
@Composable
fun ReservationSuccessPage(
    model: ReserveTableViewModel,
    onClose: () -> Unit,
    propertyCode: String,
    restaurantId: String,
    onCall: (String) -> Unit,
    onNavigateToDining: (String, String, String) -> Unit,
) {
    LaunchedEffect(Unit) {
        // A reservation counts as standard when no experience id is set or the id is the literal
        // "standard".
        val isStandard = model.request.selectedExperienceId.isEmpty() || model.request.selectedExperienceId == "standard"
        val ctx = model.getOutletContext()
        // Both values are derived from the request's date and time strings through model helpers.
        val daysAway = model.daysUntilReservation(model.request.selectedDate)
        val request = model.request
        val reservationTime = model.toTwentyFourHourTime(request.selectedDate, request.selectedTime)
        val restaurantType = if (isStandard) "standard" else "experience"
        // The experience name is sent only for non-standard bookings. It falls back to "na" when
        // the selected experience cannot be found.
        val bookingName = if (!isStandard) model.getSelectedExperience()?.name ?: "na" else "na"
        model.slrAnalyticsManager.analyticsManager.trackEvent(
            eventName = "restaurant_detail:reservation:confirmation",
            propertyCode = ctx.propertyCode,
            data = model.slrAnalyticsManager.buildAnalyticsParams(
                context = ctx,
                screenTitle = "restaurant_detail:reservation:confirmation",
            ).apply {
                // A single comma-joined value carries both event names.
                put("event_name", "restaurant_reservation_confirmed,form_submit")
                put("form_name", "Resturant & Bar Reservation")
                put("days_until_reservation", daysAway)
                put("restaurant_reservation_adults", request.numberOfGuests)
                put("restaurant_reservation_time", reservationTime)
                put("restaurant_reservation_type", restaurantType)
                put("restaurant_reservation_experience", bookingName)
            },
        )
    }

    val rid = model.request.selectedRestaurantId.ifEmpty { restaurantId }
    // The restaurant lookup falls back to the restaurantId parameter. The dining callback instead
    // falls back to model.restaurantId and also passes the property code and selected date.
    reserveTableSuccessScreen(
        model.findRestaurantByOpenTableId(rid),
        model.request,
        model.domainProperty?.chatCode.orEmpty(),
        onClose,
        { onCall(it) },
        { onNavigateToDining(propertyCode, model.request.selectedRestaurantId.ifEmpty { model.restaurantId }, model.request.selectedDate) },
    )
}

// endregion

/**
 * Bottom sheet hosting the table reservation flow. The visible page follows [BottomSheetState],
 * which is derived from the view model's UI state and updated by the pages' navigation callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReserveTableBottomSheet(
    propertyCode: String,
    restaurantId: String,
    isEditing: Boolean,
    onNavigateBack: () -> Unit,
    onNavigateToChat: (String) -> Unit,
    onCall: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onNavigateToDining: (String, String, String) -> Unit,
    onNavigateToRestaurant: (String) -> Unit,
) {
    // parametersOf hands the property code and restaurant id to the Koin definition when the view
    // model is created.
    val model = koinViewModel<ReserveTableViewModel>(parameters = { parametersOf(propertyCode, restaurantId) })

    // The page data is loaded each time the sheet enters composition.
    LaunchedEffect(Unit) {
        model.loadData()
    }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The sheet opens fully expanded. Because confirmValueChange rejects Hidden, it never settles
    // in the hidden state, and leaving goes through onDismissRequest and the close callbacks.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )

    // Seeded once from isEditing. Later changes to the parameter are ignored by remember, and only
    // the summary's edit callbacks change it, always to true.
    var editing by remember { mutableStateOf(isEditing) }

    // Starts on Loading, which renders nothing in the sheet until the UI state effect below maps
    // the first state.
    var bottomSheetState by remember { mutableStateOf<BottomSheetState>(BottomSheetState.Loading) }
    LaunchedEffect(uiState) {
        // Re-evaluated on each new uiState. For example, a user on CreditCardPage who receives
        // another SuccessState stays there, while a success after Loading or Error opens
        // ReservationDetailsPage.
        bottomSheetState = when (uiState) {
            UiState.LoadingState -> BottomSheetState.Loading
            UiState.ErrorState -> BottomSheetState.Error
            is UiState.SuccessState -> {
                // Keep the current page once the flow has started; otherwise open the first page
                if (bottomSheetState !is BottomSheetState.Loading &&
                    bottomSheetState !is BottomSheetState.Error &&
                    bottomSheetState !is BottomSheetState.ReservationDetailsPage
                ) {
                    bottomSheetState
                } else {
                    BottomSheetState.ReservationDetailsPage
                }
            }
        }
    }

    val background = FSTheme.customColorsPalette.colorSurfacePalette.page
    ModalBottomSheet(
        onDismissRequest = { onNavigateBack() },
        sheetState = sheetState,
        containerColor = background,
        dragHandle = null,
    ) {
        // Page changes replace the remembered state, which recomposes the when below with the new
        // page.
        val onNavigate: (BottomSheetState) -> Unit = { bottomSheetState = it }

        // Loading and any state without a branch render nothing inside the sheet.
        when (bottomSheetState) {
            BottomSheetState.ReservationDetailsPage -> ReservationDetailsPage(
                model,
                editing,
                onNavigateBack,
                onNavigateToRestaurant,
                onNavigate,
            )

            // Back from the experience page always returns to the details page.
            BottomSheetState.DiningExperienceOptionPage -> DiningExperiencePage(
                model,
                editing,
                restaurantId,
                onOpenLink,
                onNavigate,
                { bottomSheetState = BottomSheetState.ReservationDetailsPage },
            )

            BottomSheetState.ContactDetailsPage -> ContactDetailsPage(
                editing,
                model,
                onOpenLink,
                onNavigate,
            )

            BottomSheetState.CreditCardPage -> CreditCardPage(
                editing,
                propertyCode,
                restaurantId,
                model,
                onOpenLink,
                onNavigate,
            )

            BottomSheetState.BookingSummaryPage -> BookingSummaryPage(
                restaurantId,
                model,
                onOpenLink,
                onNavigateToChat,
                onNavigate,
                { editing = true },
            )

            BottomSheetState.SuccessPage -> ReservationSuccessPage(
                model,
                onNavigateBack,
                propertyCode,
                restaurantId,
                onCall,
                onNavigateToDining,
            )

            BottomSheetState.FailurePage -> ReservationFailurePage(
                model,
                onNavigate,
                onNavigateToChat,
                onNavigateBack,
            )

            // A load error reuses the failure content. Its retry reruns loadData in the view model
            // scope, and the new UI state then moves the page again.
            BottomSheetState.Error -> FailureContent(
                model.buildSubmissionFailure(),
                { model.viewModelScope.launch { model.loadData() } },
                onNavigateBack,
            )

            else -> Unit
        }
    }
}
