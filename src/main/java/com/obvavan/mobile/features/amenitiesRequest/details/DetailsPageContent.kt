/*
 * Draws the body of a detail screen inside a scaffold: an instance is passed as the
 * `(PaddingValues) -> Unit` content lambda, and each call reads the shared state holder and picks
 * one page by the integer page type fixed at construction. The caller owns the `MutableState` and
 * swaps its value, while this class only reads it, so recomposition redraws the chosen page with
 * the new model. Each branch casts the untyped value to the model that branch expects, so the
 * caller must store a value of the matching type before the body is first drawn.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityList
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenitiesList
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsPageContent
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsBody
import com.obvavan.mobile.features.requestExperiences.detailsCompose.UiExperienceDetailsPage
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentPageContent
import com.obvavan.mobile.fragments.spa.details.UiSpaTreatmentPageContent
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.ArrivalDocumentConfirmationPage
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentPageContent
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentUiState
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageContent
import com.obvavan.mobile.redesign.arrivalDocument.guestList.UiArrivalDocumentGuestListContent
import com.obvavan.mobile.redesign.dining.DiningDetailPageContent
import com.obvavan.mobile.redesign.dining.UiDiningDetailPageContent
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationContent
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationSuccessContent
import com.obvavan.mobile.redesign.registration.findReservation.UiState

/**
 * Page type codes for the `pageType` argument; each value is matched by one branch of `invoke`,
 * and any other number falls through to the find-reservation branch.
 */
private const val AMENITY = 0
private const val AMENITIES_LIST = 1
private const val ITINERARY_DETAILS = 2
private const val EXPERIENCE_DETAILS = 3
private const val SPA_DETAILS = 4
private const val ARRIVAL_DOCUMENT = 5
private const val GUEST_LIST = 6
private const val DINING_DETAILS = 7

/** Scaffold body shared by several detail pages; [pageType] selects which page is drawn. */
class DetailsPageContent(
    private val actionCallback: ActivityActionCallback,
    uiState: MutableState<Any?>,
    private val pageType: Int
) : @Composable (PaddingValues) -> Unit {
    /**
     * Kept as a read-only `State` so this class cannot write the holder; reading `.value` inside
     * `invoke` subscribes the composition, so a new value triggers a redraw.
     */
    private val uiState: State<Any?> = uiState

    /**
     * Shortcut for the guest list page, the only page type whose branch also accepts a null state
     * value.
     */
    constructor(
        uiState: MutableState<Any?>,
        actionCallback: ActivityActionCallback
    ) : this(
        pageType = GUEST_LIST,
        actionCallback = actionCallback,
        uiState = uiState
    )

    /**
     * Runs as the scaffold content; `values` are the scaffold's insets and are applied as padding
     * on every page.
     */
    @Composable
    override fun invoke(values: PaddingValues) {
        when (pageType) {
            // Each plain cast here and below throws if the state holds null or a different model
            // type, so the page type and the stored model must be set together.
            AMENITY -> AmenityDetailsPageContent(
                modifier = Modifier.padding(values),
                model = uiState.value as UiAmenityDetailsPage,
                callback = actionCallback
            )

            AMENITIES_LIST -> AmenityList(
                modifier = Modifier.padding(values),
                state = uiState.value as UiAmenitiesList,
                actionCallback = actionCallback
            )

            ITINERARY_DETAILS -> ItineraryYachtDetailsPageContent(
                modifier = Modifier.padding(values),
                model = uiState.value as ItineraryDetailsUiModel,
                callback = actionCallback
            )

            EXPERIENCE_DETAILS -> ExperienceDetailsBody(
                modifier = Modifier.padding(values),
                state = uiState.value as UiExperienceDetailsPage,
                actionCallback = actionCallback
            )

            SPA_DETAILS -> SpaTreatmentPageContent(
                modifier = Modifier.padding(values),
                content = uiState.value as UiSpaTreatmentPageContent,
                callback = actionCallback
            )

            // The box fills the padded area and centres its child, so the smaller confirmation
            // page sits in the middle of the screen.
            ARRIVAL_DOCUMENT -> Box(
                modifier = Modifier
                    .padding(values)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Used as a statement, so only the two state subtypes listed here draw anything;
                // any other subtype leaves the box empty.
                when (val data = uiState.value as GuestDocumentUiState) {
                    is GuestDocumentUiState.Content -> GuestDocumentPageContent(
                        currentState = data.data, onEvent = actionCallback
                    )

                    is GuestDocumentUiState.SubmitSuccessfulState -> ArrivalDocumentConfirmationPage(
                        subtitle = data.subtitle,
                        description = data.description,
                        buttonText = data.buttonText,
                        callback = actionCallback,
                    )
                }

            }

            // The cast is nullable, so a null value, for example before the list has loaded, draws
            // nothing instead of throwing.
            GUEST_LIST -> {
                (uiState.value as UiArrivalDocumentGuestListContent?)
                    ?.let { uiState ->
                        ArrivalDocumentGuestListPageContent(
                            modifier = Modifier.padding(values),
                            content = uiState,
                            callback = actionCallback
                        )
                    }
            }

            DINING_DETAILS -> DiningDetailPageContent(
                modifier = Modifier.padding(values),
                diningDetailLayout = uiState.value as UiDiningDetailPageContent,
                callback = actionCallback
            )

            else -> {
                // Reached for every page type not matched above, for example 8 or -1, so those
                // values must hold a find-reservation `UiState`; only its content and
                // submit-success states draw anything.
                when (val data = uiState.value as UiState) {
                    is UiState.ContentState -> FindReservationContent(
                        modifier = Modifier.padding(values),
                        data = data.data,
                        callback = actionCallback
                    )

                    is UiState.SubmitSuccessState -> FindReservationSuccessContent(
                        modifier = Modifier.padding(values),
                        data = data.data,
                        callback = actionCallback,
                    )
                }
            }
        }
    }
}
