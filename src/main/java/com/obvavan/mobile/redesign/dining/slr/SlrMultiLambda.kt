/*
 * Fills lazy lists for three screens or shows a confirmation dialog, with kind choosing which body
 * runs over seven untyped captured values. Kind 0 builds the booking summary list, kind 1 the home
 * header and stay carousel, and kind 2 the quick links list. Each of these casts the receiver to
 * LazyListScope and wraps its item bodies in ComposableLambdaImpl before adding them. Any other
 * kind, as set by the secondary constructor, shows a native alert dialog and returns a disposable
 * around it. Captured values are cast by position, so callers must fill each slot with the type
 * its kind expects.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenItemRenderer
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.stay.QuickLinksItems1
import com.obvavan.mobile.redesign.stay.QuickLinksItems2
import com.obvavan.mobile.redesign.stay.QuickLinksItems3
import com.obvavan.mobile.redesign.stay.QuickLinksItems4
import com.obvavan.mobile.widget.compose.CancelActionListener
import com.obvavan.mobile.widget.compose.DualActionClickListener
import com.obvavan.mobile.widget.compose.FSNativeDeleteDialogDisposable
import com.obvavan.mobile.widget.compose.SingleActionClickListener
import com.obvavan.mobileapp.R
import unnamed.ComposeScreenLambda

// Shared body of several lambdas; kind selects which one runs on the captured values
class SlrMultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a dialog instance. Context, onConfirm and onDismiss go into the first three slots and
     * the four texts into the rest, with kind fixed at 3; the else branch reads them back by the
     * same positions.
     */
    constructor(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>
    ) : this(context, onConfirm, onDismiss, title, message, positiveText, negativeText, 3)

    /**
     * The receiver is used only by kinds 0 to 2. Those kinds return Unit, and the dialog kind
     * returns its disposable.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val content = first as UiReserveTableBookingSummaryPageContent
                val onEditReservation = second as Function0<*>
                val onEditContact = third as Function0<*>
                val onEditCreditCard = fourth as Function0<*>
                val onConfirmBooking = fifth as Function0<*>
                val onItemClick = sixth as Function0<*>
                val onConfirmFailed = seventh as Function0<*>
                val scope = receiver as LazyListScope
                val title = ReserveTableItemLambda(content, 0)
                // Items are added in this order: title, reservation section, contact section,
                // optional credit card, optional price, the section built from the confirm and
                // click callbacks, then the footer.
                scope.item(content = ComposableLambdaImpl(1465058190, title, true))
                val reservationSection = BookingSummarySectionLambda(content, onEditReservation, 0)
                scope.item(content = ComposableLambdaImpl(1962168005, reservationSection, true))
                val contactSection = BookingSummarySectionLambda(content, onEditContact, 1)
                scope.item(content = ComposableLambdaImpl(-2093932858, contactSection, true))
                // The credit card and price rows appear only when their flags are set. For
                // example, content with a price but no card yields six items instead of seven.
                if (content.hasCreditCard) {
                    val creditCardSection = BookingSummarySectionLambda(content, onEditCreditCard, 2)
                    scope.item(content = ComposableLambdaImpl(-1629832983, creditCardSection, true))
                }
                if (content.hasPrice) {
                    val price = ReserveTableItemLambda(content, 1)
                    scope.item(content = ComposableLambdaImpl(-110880416, price, true))
                }
                val sectionItems = QuickLinksSectionItems(0, content, onConfirmBooking, onItemClick, onConfirmFailed)
                scope.item(content = ComposableLambdaImpl(-1855066425, sectionItems, true))
                val footer = ReserveTableItemLambda(content, 2)
                scope.item(content = ComposableLambdaImpl(-1616199992, footer, true))
                return Unit
            }
            1 -> {
                val uiState = first as HomeScreenUiState
                val textRepository = second as TextRepository
                val onEvent = third as Function1<*, *>
                val firstState = fourth as MutableState<*>
                val intState = fifth as MutableIntState
                val secondState = sixth as MutableState<*>
                val thirdState = seventh as MutableState<*>
                val scope = receiver as LazyListScope
                // The header and the carousel share intState. secondState goes only to the header,
                // and thirdState only to the carousel items.
                val header = HomeScreenItemRenderer(uiState, textRepository, onEvent, firstState, intState, secondState)
                scope.item(content = ComposableLambdaImpl(122897678, header, true))
                val size = uiState.stayCarousel.size
                val key = UiStateActionHandler(uiState, 13)
                val carouselItem = ComposeScreenLambda(3, uiState, onEvent, intState, thirdState)
                // One carousel item is added per stayCarousel entry, with keys supplied by
                // UiStateActionHandler over the same ui state.
                scope.items(size, key, itemContent = ComposableLambdaImpl(1428718437, carouselItem, true))
                return Unit
            }
            2 -> {
                val quickLinks = first as List<*>
                val lastAutoScrolledIndex = second as MutableIntState
                val actionCallback = third as ActivityActionCallback
                val reservation = fourth as DomainReservation
                val property = fifth as DomainProperty
                val propertyContent = sixth as PropertyContent
                val propertyOwned = seventh as DomainPropertyOwned
                val scope = receiver as LazyListScope
                val itemKey = ServiceMenuLambda(11)
                val defaultContentType = QuickLinksItems1.INSTANCE
                val size = quickLinks.size
                // ServiceMenuLambda(11) is handed to the key builder and QuickLinksItems1 to the
                // content-type builder. Both builders also read quickLinks.
                val key = QuickLinksItems2(itemKey, quickLinks)
                val contentType = QuickLinksItems3(quickLinks, defaultContentType)
                // Each item body receives the whole list, the shared lastAutoScrolledIndex state,
                // and the reservation and property objects.
                val itemContent = QuickLinksItems4(
                    quickLinks,
                    lastAutoScrolledIndex,
                    actionCallback,
                    reservation,
                    property,
                    propertyContent,
                    propertyOwned
                )
                val composable = ComposableLambdaImpl(-632812321, itemContent, true)
                scope.items(size, key, contentType, composable)
                return Unit
            }
            else -> {
                val context = first as Context
                val title = fourth as String
                val message = fifth as String
                val positiveText = sixth as String
                val negativeText = seventh as String
                val onConfirm = second as Function0<*>
                val onDismiss = third as Function0<*>
                // The positive button passes both callbacks to DualActionClickListener. The
                // negative button and cancelling, for example by back press, pass only onDismiss.
                val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveText, DualActionClickListener(onConfirm, onDismiss))
                    .setNegativeButton(negativeText, SingleActionClickListener(onDismiss))
                    .setOnCancelListener(CancelActionListener(onDismiss)).create()
                dialog.show()
                // Buttons are looked up after show because the alert's button views are set up
                // when it is shown; before that, getButton can return null.
                val positiveButton: TextView = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeButton: TextView = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                // Both buttons are recolored to the black resource after showing, which overrides
                // the theme's button color.
                val color = ContextCompat.getColor(context, R.color.black)
                positiveButton.setTextColor(color)
                negativeButton.setTextColor(color)
                // The returned FSNativeDeleteDialogDisposable holds the shown dialog.
                return FSNativeDeleteDialogDisposable(dialog)
            }
        }
    }
}
