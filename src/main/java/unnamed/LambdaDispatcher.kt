/*
 * A single callable that carries a branch number and four captured values. invoke casts those
 * values and its one input to the types the chosen branch expects, then runs that branch's body.
 * The branches build lazy grid, list and navigation content, or assemble an Rx stream that joins
 * chat messages with reservations. Others answer UI events by writing captured Compose
 * MutableState values and calling view models or callbacks. The instance has no mutable fields of
 * its own, so the caller must put values in the slots the chosen branch reads; otherwise the casts
 * throw ClassCastException. Every branch returns Unit except branch 1, which returns the combined
 * Observable.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.core.presentation.model.EliteOfferAction
import com.obvavan.mobile.features.chat.presentation.ChatDepartmentMerger
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOfferItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.OrderSummaryItemFull
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import io.reactivex.Single
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.accommodations.presentation.MultiInterfaceDispatcher
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.chat.domain.ChatMessagesMapper
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.ChatFsInputForwarder
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel
import com.obvavan.mobile.features.chat.presentation.RxFunctionAdapter
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentContentLambda
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentMethodItemContent
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.serviceMenu.utils.roundUpToNearestFiveMinutes
import com.obvavan.mobile.widget.compose.CountryItem
import com.obvavan.mobile.widget.compose.FSDateRadioOption
import com.obvavan.mobile.widget.compose.FSDateRadioOptionType
import io.reactivex.Observable
import java.util.ArrayList
import kotlin.text.Regex
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.AbstractInstant
import org.joda.time.format.DateTimeFormatter

// Shared closure implementation; the branch selects which captured values and body are used.
class LambdaDispatcher(val branch: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : (Any?) -> Any? {
    /**
     * The meaning of input depends on the branch: a lazy scope, a NavGraphBuilder, a Boolean, a
     * String, an Int index, a DateTime or a CountryItem. In branch 1 it is ignored.
     */
    override fun invoke(input: Any?): Any? {
        // The branch number fixes which slots are read and in what types. Any number from 14 up,
        // or below 0, falls to the else branch.
        when(branch) {
            0 -> {
                // Branch 0 fills a lazy grid with the current pager page's category header,
                // followed by the offers of that category.
                val categories: ArrayList<String> = this.first as ArrayList<String>
                val pagerState: PagerState = this.second as PagerState
                val filteredOffers: List<EliteOffer> = this.third as List<EliteOffer>
                val onItemClick: ActivityActionCallback = this.fourth as ActivityActionCallback
                val gridScope: LazyGridScope = input as LazyGridScope
                // The index from pagerState must be within categories, or get throws
                // IndexOutOfBoundsException.
                val category: String = categories.get(pagerState.currentPage) as String
                // The header is added before any offer, so it is always the first grid cell. Its
                // span and its content, which receives the category, come from separate callables.
                gridScope.item(span = { DiningFunctionDispatch(0)(this) as GridItemSpan }, content = { ComposeContentRenderer(category, 0)(this, currentComposer, 0) })
                // Filtering keeps the source order. For example, offers with categories [A, B, A]
                // on page A yield the first and third offers. If nothing matches, the grid holds
                // only the header.
                val list: ArrayList<EliteOffer> = ArrayList<EliteOffer>()
                val offersIterator: Iterator<Any?> = filteredOffers.iterator()
                while (offersIterator.hasNext()) {
                    val offer: EliteOffer = offersIterator.next() as EliteOffer
                    if (offer.category == category) {
                        list.add(offer)
                    }
                }

                // One cell per offer of the category; a tap opens the offer.
                gridScope.items(list) { offer ->
                    EliteOfferItem(item = offer, onClick = { onItemClick.onAction(EliteOfferAction(offer.contentUrl)) })
                }
                // The result is ignored by the grid builder; the grid items are the real output.
                return Unit
            }

            // Branch 1 builds a chat stream from its four captured collaborators and ignores
            // input.
            1 -> {
                val chatMessagesUseCase: GetChatMessagesUseCase = this.first as GetChatMessagesUseCase
                val useCase: GetReservationUseCase = this.second as GetReservationUseCase
                val viewModel: ChatFsViewModel = this.third as ChatFsViewModel
                val logger: Logger = this.fourth as Logger
                // Each repository emission is mapped first. flatMapSingle then merges the Singles,
                // so resolved lists are emitted in completion order, which may differ from source
                // order.
                val chatRepositoryFlow = chatMessagesUseCase.chatRepository.getMessages().map { MultiInterfaceDispatcher(HomeLambdaDispatcher(11), 27).apply(it) }
                val resolvedMessagesFlow = chatRepositoryFlow.flatMapSingle { ChatMessagesMapper(chatMessagesUseCase, 0).invoke(it) as Single<*> }
                val schedulersProvider: SchedulersProviderImpl = chatMessagesUseCase.schedulersProvider as SchedulersProviderImpl
                // subscribeOn puts the message chain's subscription and work on the io scheduler,
                // and observeOn delivers its results on the main-thread scheduler.
                val messagesFlow = resolvedMessagesFlow.subscribeOn(schedulersProvider.ioScheduler()).observeOn(schedulersProvider.mainThreadScheduler())
                // combineLatest emits only after both sources have emitted at least once. A failed
                // reservation fetch becomes an empty list, so messages still get through. Errors
                // in the combined stream go to doOnError and then end it quietly with no further
                // items and no onError.
                return Observable.combineLatest(messagesFlow, useCase.getAllReservationForDisplaySingle().toObservable().onErrorReturnItem(emptyList()),
                    RxFunctionAdapter(ChatDepartmentMerger(viewModel), 7)
                )
                    .doOnNext(RxFunctionAdapter(SwitchLambda(26, logger, viewModel), 8))
                    .doOnError(RxFunctionAdapter(ChatFsInputForwarder(viewModel, 2), 9))
                    .onErrorResumeNext(Observable.empty())
            }

            // Branch 2 handles the new value of an opt-in toggle, passed as a Boolean.
            2 -> {
                val onSubmitSuccess: (Any?) -> Unit = this.first as (Any?) -> Unit
                val contacts: OptInStatusData? = this.second as OptInStatusData?
                val displayMobile: MutableState<Boolean> = this.third as MutableState<Boolean>
                val emergencyDismiss: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                val enabled: Boolean = (input as Boolean)
                // The callback always receives the new value before any state is written.
                onSubmitSuccess.invoke(enabled)
                // Enabling sets emergencyDismiss to true. Disabling with at least one contact sets
                // displayMobile and leaves emergencyDismiss as it was. Disabling with null data or
                // null/empty contacts sets emergencyDismiss to false.
                if (!enabled) {
                    if (contacts != null) {
                        val contactsIfPresent: Collection<*>? = contacts.contacts
                        if (!(contactsIfPresent == null || contactsIfPresent.isEmpty())) {
                            displayMobile.value = true
                        } else {
                            emergencyDismiss.value = false
                        }
                    } else {
                        emergencyDismiss.value = false
                    }
                } else {
                    emergencyDismiss.value = true
                }
                return Unit
            }

            // Branch 3 applies a phone number picked from the list and then closes the dialog
            // state.
            3 -> {
                val viewModel: EmergencyCommunicationsViewModel = this.first as EmergencyCommunicationsViewModel
                val selectedPhoneNumber: MutableState<String> = this.second as MutableState<String>
                val phoneNumbers: List<String> = this.third as List<String>
                val isPhoneNumberDialogOpen: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                val selectedNumber: String = input as String
                selectedPhoneNumber.value = selectedNumber
                // indexOf gives the first match, so duplicates map to their first position. A
                // number absent from phoneNumbers passes -1 to the view model.
                viewModel.onSelectedIndexChanged(phoneNumbers.indexOf(selectedNumber))
                isPhoneNumberDialogOpen.value = false
                return Unit
            }

            // Branch 4 stores edited phone text and validates it against the selected country.
            4 -> {
                val viewModel: EmCommPhoneViewModel = this.first as EmCommPhoneViewModel
                val emCommPhoneNumber: MutableState<String> = this.second as MutableState<String>
                val selectedCountryIndexPair: State<Country?> = this.third as State<Country?>
                val emCommTextChanged: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                val phoneNumberText: String = input as String
                emCommPhoneNumber.value = phoneNumberText
                // A country must be selected. If it is null, !! throws NullPointerException after
                // the phone state has already been updated and before validation runs.
                val selectedCountry: Country = selectedCountryIndexPair.value!!
                viewModel.validatePhoneNumber(phoneNumberText, selectedCountry)
                emCommTextChanged.value = false
                return Unit
            }

            // Branch 5 lays out the payment-methods list: two caption blocks, one row per method,
            // and the add button, separated by spacers.
            5 -> {
                val state: ResiGetPaymentMethodsResponse = this.first as ResiGetPaymentMethodsResponse
                val captions: MyFinancePaymentTextProvider = this.second as MyFinancePaymentTextProvider
                val callbacks: (Any?) -> Unit = this.third as (Any?) -> Unit
                val listener: () -> Unit = this.fourth as () -> Unit
                val lazyColumnScope: LazyListScope = input as LazyListScope
                // Each item call appends one entry, so the order of these calls is the order on
                // screen.
                // The gaps between the entries are spacers of the stack spacing.
                lazyColumnScope.item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL)) }
                lazyColumnScope.item { PaymentContentLambda(captions, 3)(this) }
                lazyColumnScope.item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS)) }
                lazyColumnScope.item { PaymentContentLambda(captions, 4)(this) }
                lazyColumnScope.item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL)) }
                // Rows are built by index, and each row receives the whole list plus its index,
                // the captions and the callbacks.
                val items = state.paymentMethods
                lazyColumnScope.items(items.size) { index -> PaymentMethodItemContent(items, index, captions, callbacks) }

                // With no methods, the stackL spacer added before the list already sits above the
                // button. A second one is added only when rows exist, so an empty list gets no
                // double gap.
                if (items.isNotEmpty()) {
                    lazyColumnScope.item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL)) }
                }

                // The add-payment-method button.
                lazyColumnScope.item {
                    // The caption is upper-cased with Kotlin's locale-invariant uppercase(), and
                    // the listener runs on each tap.
                    FSFilledButton(
                        text = captions.addPaymentMethodCtaText.uppercase(),
                        onClick = listener,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                lazyColumnScope.item { Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL)) }
                return Unit
            }

            // Branch 6 registers one destination, route "main", on the incoming graph builder.
            6 -> {
                val viewModel: ItineraryViewModel = this.first as ItineraryViewModel
                val navigationCallback: (Any?) -> Unit = this.second as (Any?) -> Unit
                val navigateToProductDetails: String = this.third as String
                val navigateToGuide: String = this.fourth as String
                val navGraphBuilder: NavGraphBuilder = input as NavGraphBuilder
                // The screen body is another callable, built per back-stack entry from the four
                // captured values.
                navGraphBuilder.composable(route = "main") { entry -> ComposeScreenLambda(4, viewModel, navigationCallback, navigateToProductDetails, navigateToGuide)(this, entry) }
                return Unit
            }

            // Branch 7 turns a picked date (or none) into a date-time action for the field. The
            // flag is true only for the "now plus default" case.
            7 -> {
                val field: ServiceRequestFormField = this.first as ServiceRequestFormField
                val defaultTime: Int? = this.second as Int?
                val localTimeZone: TimeZone = this.third as TimeZone
                val onFieldAction: ((Any?, Any?) -> Unit)? = this.fourth as ((Any?, Any?) -> Unit)?
                val startDateTime: DateTime? = input as DateTime?
                if (startDateTime == null && (field as ServiceRequestFormField.FSDateField).showNow && defaultTime != null) {
                    // Example: with no date, showNow set and defaultTime 30, the value is the
                    // current instant plus 30 minutes. It is then passed through
                    // roundUpToNearestFiveMinutes in the local zone.
                    val value: Instant = Clock.System.now().plus(defaultTime.toDuration(DurationUnit.MINUTES))
                    val now: kotlinx.datetime.Instant = value.roundUpToNearestFiveMinutes(localTimeZone)
                    if (onFieldAction != null) {
                        onFieldAction(field.id, ServiceRequestFormFieldAction.FSDateTimeAction(now, true))
                    }
                } else {
                    // This path covers a picked date, or a null date when showNow is off or
                    // defaultTime is null. In the null case, the rounded current time is sent with
                    // the flag false.
                    var selectedInstant: kotlinx.datetime.Instant = Clock.System.now().roundUpToNearestFiveMinutes(localTimeZone)
                    if (startDateTime != null) {
                        // millis is the epoch-millisecond instant, so the converted Instant is the
                        // same moment and the DateTime's zone is dropped.
                        val value: Long = startDateTime.millis
                        selectedInstant = java.time.Instant.ofEpochMilli(value).toKotlinInstant()
                    }

                    if (onFieldAction != null) {
                        // The callback is optional. When onFieldAction is null, no action is sent
                        // on either path.
                        onFieldAction((field as ServiceRequestFormField.FSDateField).id, ServiceRequestFormFieldAction.FSDateTimeAction(selectedInstant, false))
                    }

                    return Unit
                }
                return Unit
            }

            // Branch 8 ignores input and acts only after the sheet has become hidden.
            8 -> {
                val sheetState: SheetState = this.first as SheetState
                val viewModel: AmenitiesViewModel = this.second as AmenitiesViewModel
                val navigateToOrderSummary: () -> Unit = this.third as () -> Unit
                val wasSheetVisibleOpen: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                // Runs only once the sheet is no longer visible. Otherwise nothing changes.
                if (!sheetState.isVisible) {
                    wasSheetVisibleOpen.value = false
                    val draftOrder: AmenityCartStateHolder = viewModel.amenityCartStateHolder
                    // The draft value is cast to a non-null type, so a null draft throws here
                    // before the cart or navigation is touched.
                    val draftOrderIfPresent: AmenityDraftOrder = viewModel.draftOrder.value as AmenityDraftOrder
                    val order: AmenityDraftOrder = draftOrderIfPresent
                    // The cart is set before navigation is invoked, so it already holds the draft
                    // when the summary callback runs.
                    draftOrder.mutableCartState.value = order
                    navigateToOrderSummary.invoke()
                }
                return Unit
            }

            // Branch 9 renders the order-summary rows. Each button sends its own event type
            // together with that row's item to the view model.
            9 -> {
                val summary: AmenitiesScreenLabels = this.first as AmenitiesScreenLabels
                val viewModel: AmenitiesViewModel = this.second as AmenitiesViewModel
                val amenities: List<Any?> = this.third as List<Any?>
                val onAmenityCardClicked: (Any?) -> Unit = this.fourth as (Any?) -> Unit
                val lazyColumnScope: LazyListScope = input as LazyListScope
                // Rows are keyed by position, so two equal items never produce a duplicate key.
                lazyColumnScope.itemsIndexed(amenities as List<AmenityOrderItem>, key = { index, _ -> index }) { _, item ->
                    OrderSummaryItemFull(
                        item = item,
                        labels = summary,
                        onRemove = { viewModel.handleEvent(AmenitiesEventType.RemoveItemTap, item) },
                        onIncrement = { viewModel.handleEvent(AmenitiesEventType.IncrementQuantity, item) },
                        onDecrement = { viewModel.handleEvent(AmenitiesEventType.DecrementQuantity, item) },
                        onEdit = { onAmenityCardClicked(item) },
                    )
                    // A divider follows every row, including the last.
                    HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
                }
                return Unit
            }

            // Branch 10 reacts to a radio option chosen by index.
            10 -> {
                val timeZone: DateTimeZone = this.first as DateTimeZone
                val showScheduledTime: MutableState<Boolean> = this.second as MutableState<Boolean>
                val options: List<Any?> = this.third as List<Any?>
                val scheduledTime: MutableState<DateTime?> = this.fourth as MutableState<DateTime?>
                // getOrNull turns an out-of-range index into null, so nothing changes.
                val option: FSDateRadioOption? = options.getOrNull(input as Int) as FSDateRadioOption?
                if (option?.type == FSDateRadioOptionType.ScheduleLater) {
                    showScheduledTime.value = true
                    val valueIfPresent: DateTime? = scheduledTime.value
                    // An existing scheduled time is kept; only an unset one becomes the current
                    // time in the captured zone. Other option types do not reset showScheduledTime
                    // or the time.
                    scheduledTime.value = valueIfPresent ?: DateTime.now(timeZone)
                }
                return Unit
            }

            // Branch 11 handles the camera permission result, passed as a Boolean.
            11 -> {
                val context: Context = this.first as Context
                val takePhotoLauncher: ManagedActivityResultLauncher<Any, Any> = this.second as ManagedActivityResultLauncher<Any, Any>
                val selectedChatAttachmentBottomSheetVisible: MutableState<Boolean> = this.third as MutableState<Boolean>
                val showPermissionDialog: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                // A refusal leaves the attachment sheet state as it is and raises the permission
                // dialog state.
                val granted: Boolean = (input as Boolean)
                if (granted) {
                    // The attachment sheet closes and the camera opens; the photo launcher takes
                    // no input.
                    selectedChatAttachmentBottomSheetVisible.value = false
                    @Suppress("UNCHECKED_CAST")
                    (takePhotoLauncher as ManagedActivityResultLauncher<Any?, Any>).launch(null)
                } else {
                    showPermissionDialog.value = true
                }
                return Unit
            }

            // Branch 12 applies a date picked in the date picker.
            12 -> {
                val selectedDateValue: (Any?) -> Unit = this.first as (Any?) -> Unit
                val formatter: DateTimeFormatter = this.second as DateTimeFormatter
                val showDatePicker: MutableState<Boolean> = this.third as MutableState<Boolean>
                val selectedDate: MutableState<String> = this.fourth as MutableState<String>
                val date: AbstractInstant = input as DateTime
                // The picker state is cleared first, then the raw DateTime goes to the callback,
                // and only then is the display text updated.
                showDatePicker.value = false
                selectedDateValue.invoke(date)
                // The text comes from the captured formatter, so the shown string follows its
                // pattern and zone settings.
                val dateFormattedValue: String = date.toString(formatter)
                selectedDate.value = dateFormattedValue
                return Unit
            }

            // Branch 13 applies a chosen country code and re-sends the full number.
            13 -> {
                val countryPhoneNumber: (Any?) -> Unit = this.first as (Any?) -> Unit
                val countryCode: MutableState<CountryItem?> = this.second as MutableState<CountryItem?>
                val countryCodeExpanded: MutableState<Boolean> = this.third as MutableState<Boolean>
                val phoneNumber: MutableState<String> = this.fourth as MutableState<String>
                val country: CountryItem = input as CountryItem
                countryCode.value = country
                countryCodeExpanded.value = false
                // countryCode already holds the new country here, so only the new prefix is
                // stripped and then trimmed. For example, prefix "+1" and text "+1 555" become
                // "555". A leading prefix of the previous country stays in the text.
                phoneNumber.value = if (phoneNumber.value.startsWith((countryCode.value as CountryItem).prefix)) phoneNumber.value.removePrefix((countryCode.value as CountryItem).prefix).trim().toString() else phoneNumber.value
                // Prefix and number are joined with no separator, so the example above sends
                // "+1555".
                countryPhoneNumber.invoke((countryCode.value as CountryItem).prefix + phoneNumber.value)
                return Unit
            }

            else -> {
                // Branch 14 and every other unmatched number filter typed phone text.
                val regex: Regex = this.first as Regex
                val onAction: (Any?) -> Unit = this.second as (Any?) -> Unit
                val phoneNumber: MutableState<String> = this.third as MutableState<String>
                val countryCode: State<CountryItem?> = this.fourth as State<CountryItem?>
                val newNumber: String = input as String
                // Every match of regex is removed, and the rest is cut to at most ten characters.
                val phoneText: String = regex.replace(newNumber, "")
                // substring(0..9) keeps the first ten characters. For example, 12 characters left
                // after the replacement are cut to 10, while 9 stay as they are.
                phoneNumber.value = if (phoneText.length < 10) phoneText else phoneText.substring(0..9)
                // A null country throws at the cast, after the phone state has already been
                // updated, so the callback is skipped.
                onAction.invoke((countryCode.value as CountryItem).prefix + phoneNumber.value)
                return Unit
            }
        }
    }

    /**
     * This constructor fixes branch 3 and takes its arguments in the order first, third, second,
     * fourth.
     */
    constructor(first: EmergencyCommunicationsViewModel, third: List<String>, second: MutableState<String>, fourth: MutableState<Boolean>) : this(3, first, second, third, fourth) { }
    /**
     * This constructor takes the list-typed third slot first and the branch number last.
     */
    constructor(third: List<*>, first: Any?, second: Any?, fourth: Any?, branch: Int) : this(branch, first, second, third, fourth) { }
}
