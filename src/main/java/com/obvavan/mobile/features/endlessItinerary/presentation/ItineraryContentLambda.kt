/*
 * Packs the arguments for one of three composable bodies into a single object that can be passed
 * wherever a `@Composable (Any?) -> Unit` is expected. Each constructor sets `kind` and stores its
 * arguments in ten untyped fields. `invoke` later casts those fields back to their real types and
 * casts the receiver to the scope its branch needs. Kind 0 renders one itinerary item by its
 * runtime type, kind 2 builds the opt-out bottom sheet, and any other kind builds a padded lazy
 * finance list. Actions and handlers are wrapped in `remember`, so recompositions reuse them until
 * their keys change.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryActivityItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryButton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.NoItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationList
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.TitledCarouselSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryReservationDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.drawShowMoreLess
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItinerarySurveyCard
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportationInvite
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportation
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryPageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransportInvite
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.OptOutConfirmAction
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommStateToggleAction
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommHomeListBuilder
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.EmCommOptOutBottomSheet
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentFormState
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.RecommendationsCarousel
import com.obvavan.mobile.theme.FSTheme

import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by several screens; [kind] selects which content runs:
 * 0 renders one itinerary item, 2 the opt-out bottom sheet and any other value the finance
 * list.
 */
@Suppress("UNCHECKED_CAST")
class ItineraryContentLambda : @Composable (Any?) -> Unit {
    /**
     * Every field is shared by all three constructors and means something different for each kind.
     * Each constructor assigns all ten, and invoke casts them back by kind, so a value stored
     * under the wrong field fails with a ClassCastException only when that branch runs.
     */
    val kind: Int
    /**
     * Holds the main model for each kind: the itinerary item (kind 0), the view model (kind 2) or
     * the finance content (kind 3).
     */
    val subject: Any?
    val detail: Any?
    val firstHandle: Any?
    val callback: Function<*>
    /**
     * Holds the full item list for kind 0, the form state for kind 3 and the content state for
     * kind 2.
     */
    val payload: Any?
    val secondHandle: Any?
    val scopeOrAction: Any?
    val listStateOrAction: Any?
    val trailing: Any?

    constructor(
        item: UiItineraryBase,
        listener: OnItemActionListener,
        onRecommendationClick: Function1<*, *>,
        items: List<*>,
        scope: CoroutineScope,
        listState: LazyListState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        // Only the toggle-button branch reads `items`, `scope`, `listState` and the three states.
        // Most other item branches read only the item and the listener.
        kind = 0
        subject = item
        detail = listener
        callback = onRecommendationClick
        payload = items
        scopeOrAction = scope
        listStateOrAction = listState
        firstHandle = firstState
        secondHandle = secondState
        trailing = thirdState
    }

    /**
     * Kind 3 is the finance list. invoke reaches it through the else branch, so any kind other
     * than 0 or 2 takes this path.
     */
    constructor(
        content: UiMyFinanceInformationContent,
        formState: MakePaymentFormState,
        paymentMethods: ResiGetPaymentMethodsResponse,
        firstText: String,
        secondText: String,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onThirdAction: Function0<*>,
        onValueChange: Function1<*, *>,
    ) {
        // Field order does not follow parameter order here. For example, `formState` goes to
        // `payload` and `secondText` goes to `listStateOrAction`. The else branch of `invoke`
        // reads them back from these same fields, so both places must change together.
        kind = 3
        subject = content
        detail = firstText
        payload = formState
        callback = onValueChange
        scopeOrAction = paymentMethods
        listStateOrAction = secondText
        firstHandle = onFirstAction
        secondHandle = onSecondAction
        trailing = onThirdAction
    }

    /**
     * Builds kind 2. The view model is stored in `subject`, the dismiss callback in `callback`,
     * and the content state in `payload`.
     */
    constructor(
        scope: CoroutineScope,
        listState: LazyListState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        viewModel: EmergencyCommunicationsViewModel,
        text: String,
        onDismiss: Function0<*>,
        thirdState: MutableState<*>,
        contentState: MutableState<*>,
    ) {
        kind = 2
        scopeOrAction = scope
        listStateOrAction = listState
        firstHandle = firstState
        secondHandle = secondState
        subject = viewModel
        detail = text
        callback = onDismiss
        trailing = thirdState
        payload = contentState
    }

    /**
     * The receiver comes from the caller's composition. The cast on receiver in each branch fixes
     * which scope each kind may be invoked in.
     */
    @Composable
    override fun invoke(receiver: Any?) {
        // `kind` is fixed at construction, so one instance always takes the same branch on every
        // recomposition.
        when (kind) {
            0 -> {
                val item = subject as UiItineraryBase
                val listener = detail as OnItemActionListener
                // Generic types are erased at runtime, so this cast only checks that the value is
                // a `Function1`. A callback expecting another argument type fails only when it is
                // actually called.
                val onRecommendationClick = callback as Function1<Any?, Unit>
                val items = payload as List<*>
                val scope = scopeOrAction as CoroutineScope
                val listState = listStateOrAction as LazyListState
                // These casts check only the raw `MutableState` type. The value types are narrowed
                // later, unchecked, where the handler is built.
                val firstState = firstHandle as MutableState<*>
                val secondState = secondHandle as MutableState<*>
                val thirdState = trailing as MutableState<*>
                // Only the type check matters here. The scope is not brought in as a receiver for
                // the calls below.
                receiver as LazyItemScope
                // The checks run in order and the first match wins. For example, a
                // `UiItineraryTransport` item reaches `ItineraryTransportation(item, listener)`
                // and skips all later checks. An item matching two of these types would render
                // only through the earlier branch.
                if (item is UiItineraryPageHeader) {
                    PageHeader(item)
                } else if (item is UiItineraryReservationHeader) {
                    ItineraryHeader(item)
                } else if (item is UiItineraryDayStrip) {
                    ItineraryReservationDayStrip(item)
                } else if (item is UiItineraryArrival) {
                    ItineraryArrival(item, listener)
                } else if (item is UiItineraryDeparture) {
                    ItineraryDeparture(item)
                } else if (item is UiItineraryActivity) {
                    ItineraryActivityItem(item, listener)
                } else if (item is UiItineraryTransport) {
                    ItineraryTransportation(item, listener)
                } else if (item is UiItineraryTransportInvite) {
                    ItineraryTransportationInvite(item, listener)
                } else if (item is UiItineraryRecommendationsItems) {
                    // The adapter is rebuilt only when a different `onRecommendationClick`
                    // instance arrives. Otherwise the carousel receives the same click object on
                    // each recomposition.
                    val onClick = remember(onRecommendationClick) { CallbackAdapter(onRecommendationClick, 1) }
                    RecommendationsCarousel(item, listener, onClick)
                } else if (item is UiItineraryToggleButton) {
                    // The handler is rebuilt only when `items`, `scope` or `listState` change. The
                    // three `MutableState` arguments are captured when it is created.
                    val onToggle = remember(items, scope, listState) {
                        GroupSelectionHandler(
                            items as List<UiItineraryBase>, firstState as MutableState<String?>, scope, listState,
                            secondState as MutableState<List<UiItineraryBase>>, thirdState as MutableState<Any?>, 0
                        )
                    }
                    // The toggle item gets the remembered handler alongside the listener, so
                    // expanding or collapsing goes through `GroupSelectionHandler` rather than the
                    // listener alone.
                    drawShowMoreLess(item, listener, onToggle)
                } else if (item is UiItineraryRecommendations) {
                    ItineraryRecommendationList(item, listener)
                } else if (item is UiItineraryNoPlan) {
                    NoItem(item)
                } else if (item is ItineraryButtonType) {
                    ItineraryButton(item, listener)
                } else if (item is UiItinerarySurvey) {
                    ItinerarySurveyCard(item, listener)
                } else if (item is UiItineraryRecommendationsSkeleton) {
                    // The skeleton receives only the item's title; no listener is passed.
                    TitledCarouselSkeleton(title = item.title)
                }
                // An unknown item type draws nothing.
            }
            // Builds the opt-out confirmation sheet. The receiver must be a `ColumnScope`, and the
            // content is read from `contentState` on each recomposition.
            2 -> {
                val scope = scopeOrAction as CoroutineScope
                val listState = listStateOrAction as LazyListState
                val firstState = firstHandle as MutableState<*>
                val secondState = secondHandle as MutableState<*>
                val viewModel = subject as EmergencyCommunicationsViewModel
                val text = detail as String
                val onDismiss = callback as Function0<Unit>
                val thirdState = trailing as MutableState<*>
                // Typed as read-only `State`, because this branch only reads `value` and never
                // writes it.
                val contentState: State<*> = payload as MutableState<*>
                receiver as ColumnScope
                // A null value is passed on to the bottom sheet as is. Only the message below gets
                // a fallback.
                val content = contentState.value as UiEmCommResidenceInformationContent?
                val currentContent = contentState.value as UiEmCommResidenceInformationContent?
                val optOutMessage = currentContent?.confirmOptOutMessage
                // With null content, or content whose `confirmOptOutMessage` is null, the sheet
                // receives an empty string instead of null.
                val message = optOutMessage ?: ""
                // Keyed on eight inputs, but `contentState` is not among them. A change in content
                // alone redraws the sheet without rebuilding the confirm action.
                val confirmAction = remember(scope, listState, firstState, secondState, viewModel, text, onDismiss, thirdState) {
                    OptOutConfirmAction(
                        scope, listState, viewModel, text, firstState as MutableState<Boolean>,
                        secondState as MutableState<Boolean>, onDismiss, thirdState as MutableState<Boolean>
                    )
                }
                // The close and cancel actions both depend only on secondState. They differ by
                // the code passed in (12 vs 13).
                val closeAction = remember(secondState) { EmCommStateToggleAction(12, secondState) }
                val onCancel = remember(secondState) { EmCommStateToggleAction(13, secondState) }
                // The casts only check that each action is a `Function0`; the `Unit` return type
                // is not checked at runtime.
                EmCommOptOutBottomSheet(
                    content, message, confirmAction, closeAction as Function0<Unit>, onCancel as Function0<Unit>
                )
            }
            else -> {
                // Any kind other than 0 or 2 lands here, so all ten fields must hold the finance
                // constructor's values or a cast below throws.
                val content = subject as UiMyFinanceInformationContent
                val firstText = detail as String
                val formState = payload as MakePaymentFormState
                val onValueChange = callback as Function1<Any?, Unit>
                val paymentMethods = scopeOrAction as ResiGetPaymentMethodsResponse
                val secondText = listStateOrAction as String
                val onFirstAction = firstHandle as Function0<Unit>
                val onSecondAction = secondHandle as Function0<Unit>
                val onThirdAction = trailing as Function0<Unit>
                // The receiver must be `PaddingValues`. The list's horizontal inset is the
                // receiver's start or end padding plus `formHorizontal`, because the two padding
                // modifiers add up.
                val contentPadding = receiver as PaddingValues
                // The finance list uses the form horizontal spacing.
                val modifier = Modifier.padding(contentPadding)
                    .padding(horizontal = FSTheme.FSDimens.spacing.formHorizontal)
                // Any change among these nine inputs
                // rebuilds the list content, and otherwise the remembered instance is reused.
                val listContent = remember(
                    content, firstText, formState, onValueChange, paymentMethods, secondText,
                    onFirstAction, onSecondAction, onThirdAction
                ) {
                    // The builder takes its arguments in a different order from the remember keys:
                    // `formState` and `paymentMethods` come before the two texts, and
                    // `onValueChange` comes last.
                    EmCommHomeListBuilder(
                        content, formState, paymentMethods, firstText, secondText,
                        onFirstAction, onSecondAction, onThirdAction, onValueChange
                    )
                }
                // `LazyColumn` takes `content` as `LazyListScope.() -> Unit`, so the remembered
                // builder must be such a function.
                LazyColumn(modifier = modifier, content = listContent)
            }
        }
    }
}
