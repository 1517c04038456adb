/*
 * Renders the reserve-table bottom sheet by reading sheetState and composing exactly one page for
 * its current value. The class is a function object with a ColumnScope receiver, so an instance
 * can be passed wherever such sheet content is expected. Pages get setters wrapping sheetState, so
 * they can switch the sheet themselves, which recomposes this switch onto the new page.
 * isReservationSubmitted is read by several pages as a progress flag, set through the booking
 * summary setter and reset when that page leaves.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

internal class ReserveTableBottomSheetContent(
    private val viewModel: ReserveTableViewModel,
    private val onDismiss: () -> Unit,
    private val onReservationChange: (content: ReservationDetailsContent) -> Unit,
    private val restaurantId: String,
    private val onTimeSelected: (title: String) -> Unit,
    private val creditCardInfo: String,
    private val onBookingConfirmed: (update: BookingConfirmationStatusUpdate) -> Unit,
    private val successContent: @Composable (BookingConfirmationStatusUpdate?) -> Unit,
    private val onFailureRetry: (ReservationDetailsContent?) -> Unit,
    private val sheetState: MutableState<BottomSheetState>,
    private val isReservationSubmitted: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading sheetState.value here subscribes this composition to it, so assigning a new
        // state elsewhere recomposes and selects another branch.
        when (sheetState.value) {
            BottomSheetState.Loading -> FullScreenLoading(
                FSTheme.customColorsPalette.background.primary,
                FSTheme.customColorsPalette.foreground.secondary
            )

            BottomSheetState.Error -> {
                // Retry goes to the view model's fetch retry; the sheet stays on this error page
                // until something assigns sheetState another value.
                FullScreenError(onRetry = viewModel::onRetryFetchDetails)
            }

            // Handlers are remembered so recompositions reuse the same objects; keyed ones are
            // rebuilt only when viewModel or the given callback changes, while an unkeyed setter
            // keeps the sheetState it first captured while this branch stays composed.
            BottomSheetState.ReservationDetailsPage -> ReservationDetailsPage(
                viewModel,
                remember(viewModel, onDismiss) { ReserveTableDismissAction(viewModel, onDismiss, 2) },
                remember { BottomSheetStateSetter(6, sheetState) },
                remember(viewModel, onReservationChange) {
                    ReserveTableSelectionHandler(viewModel, onReservationChange, 0)
                },
                isSubmittingData = isReservationSubmitted.value
            )

            BottomSheetState.DiningExperienceOptionPage -> DiningExperiencePage(
                viewModel,
                isReservationSubmitted.value,
                restaurantId,
                onTimeSelected,
                remember { BottomSheetStateSetter(0, sheetState) },
                remember(viewModel, onDismiss) { ReserveTableDismissAction(viewModel, onDismiss, 0) }
            )

            // onTimeSelected doubles as the back-to-chat handler here, receiving whatever string
            // the page passes.
            BottomSheetState.ContactDetailsPage -> ContactDetailsPage(
                isInProgress = isReservationSubmitted.value,
                viewModel = viewModel,
                onBackToChatButtonTapped = onTimeSelected,
                onContinueToNextPage = remember { BottomSheetStateSetter(1, sheetState) }
            )

            BottomSheetState.CreditCardPage -> CreditCardPage(
                isReservationSubmitted.value,
                creditCardInfo,
                restaurantId,
                viewModel,
                onTimeSelected,
                remember { BottomSheetStateSetter(2, sheetState) },
            )

            BottomSheetState.BookingSummaryPage -> {
                // This is the only page given a setter for isReservationSubmitted; the other
                // branches just read its current value.
                BookingSummaryPage(
                    restaurantId = restaurantId,
                    viewModel = viewModel,
                    selectedTime = onTimeSelected,
                    onBookingConfirmed = onBookingConfirmed,
                    sheetStateSetter = remember { BottomSheetStateSetter(3, sheetState) },
                    initiateSubmission = remember { BooleanStateSetter(0, isReservationSubmitted) }
                )
                // Runs when this branch leaves composition. It clears the submission flag after
                // BookingSummaryPage is gone, so later pages start from false.
                DisposableEffect(Unit) {
                    onDispose { isReservationSubmitted.value = false }
                }
            }

            // successContent is forwarded as a composable slot that receives the booking
            // confirmation update, which may be null.
            BottomSheetState.SuccessPage -> ReservationSuccessPage(
                viewModel,
                onDismiss,
                creditCardInfo,
                restaurantId,
                onTimeSelected,
                successContent
            )

            BottomSheetState.FailurePage -> {
                // onFailureRetry receives the reservation details to retry with, or null, as its
                // signature allows.
                ReservationFailurePage(viewModel, onTimeSelected, onFailureRetry, onDismiss)
            }

            is BottomSheetState.ThreeDsPage -> {
                // The when subject is a property read, so Kotlin does not smart-cast it and the
                // value is cast again to reach url.
                ThreeDsWebView(
                    url = (sheetState.value as BottomSheetState.ThreeDsPage).url,
                    callbacks = remember(viewModel) { ReserveTableCallbacks(0, viewModel, sheetState) },
                    onRetry = remember(viewModel) { ReserveTableActionLambda(2, viewModel, sheetState) }
                )
            }
        }
    }
}
