/*
 * Dispatches UI events for the checkout confirmation fragment, with the constructor's kind
 * deciding what the event is and how it is handled. Kind 0 submits special-request text and logs
 * analytics, kinds 1 and 2 run the post-booking survey, kind 3 renders the saved special request,
 * kind 4 fills the page from shared checkout content, and any other kind renders the view model's
 * UiState. Every branch works through the one fragment reference: its view models, binding, args
 * and text provider. The survey branch hands off to the rating branch by registering a new kind-1
 * instance on the rating bar.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvavan.mobile.databinding.ViewFs4B2OverlayTextViewBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.isNonRefundable
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.bookingFlow.checkout.domain.getCancellationDeadline
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.features.bookingFlow.view.UiBFDetails
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Each instance is tied to one fragment and one kind. The event must be the type that kind
 * expects, because each branch casts it with as and a mismatch throws ClassCastException.
 */
class BFCheckoutConfirmationCallback2(
    @JvmField val fragment: BFCheckoutConfirmationFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // A null event also throws here, because the cast target is non-null.
                val txt = event as String
                val f = fragment
                val vm = f.viewModel
                val bid = f.args.value.bookingId
                val sendConf = f.args.value.sendConfirmationToMainGuest

                // The booking id and the send-to-main-guest flag come from the fragment args, not
                // from the event.
                vm.submitSpecialRequest(bid, txt, sendConf)

                val sharedViewModel = f.sharedViewModel
                val params = mutableMapOf<String, String>()
                params["personalize_type"] = "special request"
                params["screen_title"] = "checkout_confirmation_page"
                // When there is no property, property_code is sent as an empty string rather than
                // left out.
                params["property_code"] = sharedViewModel.getProperty()?.propertyCode ?: ""
                // The event is tracked as soon as the submit call returns, so it does not depend
                // on any result from that call.
                sharedViewModel.analyticsManager.trackEvent("personalize_stay", params)

                return
            }
            1 -> {
                val rating = event as Int
                val f = fragment
                // The rating goes to the fragment first, and only after that is the view model's
                // canDisplaySurvey flag cleared.
                f.considerDisplaySurvey(rating)
                f.viewModel.canDisplaySurvey.value = false
                return
            }
            2 -> {
                val displaySurvey = event as Boolean
                val f = fragment
                val bind = f.binding
                if (displaySurvey) {
                    val overlay = bind.surveyContentLayout
                    overlay.show()

                    bind.surveyView.description.setText(f.textProvider.getText("survey", "postBooking"))
                    bind.surveyView.closeButton.hide()

                    // A fresh kind-1 instance for the same fragment receives the selected rating,
                    // so ratings reach the branch above.
                    bind.surveyView.ratingBar.setOnRatingSelectedCallback(
                        BFCheckoutConfirmationCallback2(
                            f,
                            1
                        )
                    )
                } else {
                    val overlay = bind.surveyContentLayout
                    overlay.hide()
                }
                return
            }
            3 -> {
                val txt = event as String
                val f = fragment
                val bind = f.binding
                // Only a zero-length string counts as empty, so whitespace-only text still shows
                // the details panel. Example: with "" the add button shows, and with " " the
                // details panel shows.
                if (txt.length == 0) {
                    bind.addSpecialRequestButton.setVisibility(View.VISIBLE)
                    bind.specialRequestDetails.setVisibility(View.GONE)
                } else {
                    bind.addSpecialRequestButton.setVisibility(View.GONE)
                    bind.specialRequestDetails.setVisibility(View.VISIBLE)

                    val special = f.textProvider.getPlain("bookingFlow", "specialRequest")
                    val edit = f.textProvider.getPlain("global", "edit")
                    // The request text is shown as a single styled block with default horizontal
                    // padding and medium top padding.
                    val styleable = listOf(
                        UiStyleableText(
                            Utils.generateId(),
                            txt,
                            R.style.fs4_b2_overlay_text_view,
                            paddingStart = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_medium,
                            paddingEnd = R.dimen.spacing_default
                        )
                    )

                    bind.specialRequestDetails.setup(UiBFDetails(special, edit, styleable))
                    // The details panel's link button, labelled with the edit text, gets a
                    // BFCheckoutConfirmationCallback for the same fragment.
                    bind.specialRequestDetails.setLinkButtonClickListener(BFCheckoutConfirmationCallback(f))
                }
                return
            }
            4 -> {
                // Because of the nullable cast, a null event returns before any view is touched. A
                // non-null event of another type still throws.
                val content = event as BFCheckoutPageSharedContent? ?: return
                val f = fragment
                val bind = f.binding

                val propContent = content.propertyInfo
                val property = content.domainProperty

                bind.hotelName.setTextProcessed(propContent.officialName)

                val booking = content.bookingByCust
                // Room prefixes are added only when the booking has more than one hotel product.
                val isMultiRoom = booking.hotelProducts.size > 1

                // One line per room with its reservation number
                var index = 0
                for (product in booking.hotelProducts) {
                    val resId = product.reservationId
                    val roomIndex = index + 1

                    // Each row is inflated fresh with no parent and is then given only the
                    // extra-small top padding.
                    val textView = ViewFs4B2OverlayTextViewBinding.inflate(LayoutInflater.from(f.requireContext())).root

                    val pad = f.getResources().getDimensionPixelSize(R.dimen.spacing_xsmall)
                    textView.setPadding(0, pad, 0, 0)

                    // Example: in a two-room booking, the second row reads the roomIndex text with
                    // {index} set to 2, then " - ", then that room's reservation id. A single-room
                    // booking shows the bare id.
                    var label = resId
                    if (isMultiRoom) {
                        val roomPrefix = f.textProvider.getPlain("bookingFlow", "roomIndex", "{index}", roomIndex.toString())
                        label = roomPrefix + " - " + resId
                    }

                    textView.setText(label)
                    bind.reservationNumbersContainer.addView(textView)

                    index++
                }

                // Dates resolution
                val bookingByCust = f.sharedViewModel.getBookingByCust()
                if (bookingByCust != null) {
                    val products = bookingByCust.hotelProducts
                    // A null or empty product list skips this step and leaves the stayDates text
                    // unchanged.
                    val firstProduct = products?.firstOrNull()
                    if (firstProduct != null) {
                        val checkIn = f.dateTimeFormatter.formatWithFormatter(firstProduct.checkinDate, DateTimeFormat.mediumDate())
                        val checkOut = f.dateTimeFormatter.formatWithFormatter(firstProduct.checkoutDate, DateTimeFormat.mediumDate())
                        bind.stayDates.setText("$checkIn - $checkOut")
                    }
                }

                // Non-refundable bookings make both the cancel description and the cancel button
                // invisible. Otherwise both are shown and the description gets the cancellation
                // deadline.
                if (f.sharedViewModel.getBookingByCust().isNonRefundable()) {
                    bind.cancelReservationDescription.makeInvisible()
                    bind.cancelReservationButton.makeInvisible()
                } else {
                    bind.cancelReservationButton.show()
                    bind.cancelReservationDescription.show()

                    // Any exception from the time zone lookup, the deadline or formatting is
                    // swallowed. The button then stays shown and the description keeps its earlier
                    // text.
                    try {
                        // Falls back to UTC when there is no property or it gives no time zone.
                        val tz = (f.sharedViewModel.getProperty()?.getTimeZone() ?: DateTimeZone.UTC)
                        // The deadline is null when the shared view model has no booking.
                        val deadline = f.sharedViewModel.getBookingByCust()?.let { it.getCancellationDeadline().withZone(tz) }
                        val deadlineStr = f.dateTimeFormatter.formatDateTime("MMM d, haa", deadline)

                        bind.cancelReservationDescription.setText(
                            f.textProvider.getPlain("bookingFlow", "cancellationRequiredBy", "{dateTime}", deadlineStr)
                        )
                    } catch (e: Exception) {
                        // Ignore failed formats safely
                    }
                }

                // A missing user or email becomes an empty string in the message.
                val userEmail = f.sharedViewModel.content.value?.domainUser?.email ?: ""
                // When the confirmation also goes to the main guest, the two-address text is used,
                // with the booker's email as the second address.
                val emailTxt = if (f.args.value.sendConfirmationToMainGuest) {
                    val secondaryEmail = f.sharedViewModel.getBookerDetails()?.email ?: ""
                    f.textProvider.getPlain("bookingFlow", "confirmationEmailSentTwoEmailAddress", mapOf("{email1}" to userEmail, "{email2}" to secondaryEmail))
                } else {
                    f.textProvider.getPlain("bookingFlow", "confirmationEmailSentOneEmailAddress", "{email}", userEmail)
                }
                bind.confirmationEmailText.setText(emailTxt)

                val imageUrl = property.landscapeBackgroundImage
                val placeholderId = R.drawable.bg_image_placeholder
                // The placeholder drawable is passed along with the landscape image URL for the
                // header.
                f.imageLoader.value.loadImageWithPlaceholder(imageUrl, placeholderId, bind.headerImage)

                val isChatEnabled = property.isChatAvailable
                // The chat button's visibility follows the property's chat availability.
                bind.chatButton.setVisibility(isChatEnabled.toVisibility())

                return
            }
            else -> {
                // Every kind not matched above lands here, so the event must be a UiState.
                val state = event as BFCheckoutConfirmationViewModel.UiState
                val f = fragment
                val bind = f.binding

                when (state) {
                    is BFCheckoutConfirmationViewModel.UiState.Success -> {
                        val loader = bind.progress
                        // On success the progress indicator is made invisible and the content is
                        // shown.
                        loader.makeInvisible()

                        val main = bind.content
                        main.show()
                    }
                    is BFCheckoutConfirmationViewModel.UiState.Loading -> {
                        val loader = bind.progress
                        loader.show()

                        val main = bind.content
                        // While loading, this is the reverse: progress is shown and the content is
                        // made invisible.
                        main.makeInvisible()
                    }
                    is BFCheckoutConfirmationViewModel.UiState.Error -> {
                        // The message is used as-is. The generic error text
                        // covers only null.
                        val additionalError = state.message
                        val loader = bind.progress
                        loader.makeInvisible()

                        val main = bind.content
                        // The content is shown even on error, so the page stays visible behind the
                        // dialog.
                        main.show()

                        val errMsg = additionalError ?: f.textProvider.getPlain("global", "error")
                        // The dialog gets the message plus TRACK_PAGE set to false. The error is
                        // tracked separately below.
                        val dialog = BFErrorBottomSheetDialog()
                        dialog.arguments = Bundle().apply {
                            putString("message", errMsg)
                            putBoolean("TRACK_PAGE", false)
                        }
                        dialog.show(f.getChildFragmentManager(), "BFErrorBottomSheetDialog")

                        // Every Error state is tracked as "server error", whatever its message.
                        f.sharedViewModel.trackError("checkout_confirmation_page", "server error")
                    }
                }
                return
            }
        }
    }
}
