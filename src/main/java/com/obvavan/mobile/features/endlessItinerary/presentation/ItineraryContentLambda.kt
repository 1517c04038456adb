package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryShowMoreLess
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
 * 0 renders one itinerary item, 1 the emergency-communication list, 2 the opt-out
 * bottom sheet and any other value the finance list.
 */
@Suppress("UNCHECKED_CAST")
class ItineraryContentLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Every field is shared by all four constructors and means something different for each kind.
     * Each constructor assigns all ten, and invoke casts them back by kind, so a value stored
     * under the wrong field fails with a ClassCastException only when that branch runs.
     */
    val kind: Int
    val subject: Any?
    val detail: Any?
    val firstHandle: Any?
    val callback: Function<*>
    val payload: Any?
    val secondHandle: Any?
    val scopeOrAction: Any?
    val listStateOrAction: Any?
    val trailing: Any?

    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        content: UiEmCommResidenceInformationContent,
        optInStatus: OptInStatusData,
        rolloutStatus: ResiEmergencyCommunicationRolloutStatusResponse,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onSelect: Function1<*, *>,
        onSubmit: Function6<*, *, *, *, *, *, *>,
    ) {
        // Kind 1 keeps the emergency-communication inputs. invoke reads them back from these same
        // fields in the kind 1 branch.
        kind = 1
        subject = content
        detail = rolloutStatus
        firstHandle = firstState
        callback = onSelect
        payload = optInStatus
        secondHandle = secondState
        scopeOrAction = onFirstAction
        listStateOrAction = onSecondAction
        trailing = onSubmit
    }

    /**
     * Kind 0 renders a single itinerary row. Its receiver must be a LazyItemScope.
     */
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
     * than 0, 1 or 2 takes this path.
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
     * Kind 2 is the opt-out bottom sheet. Its receiver must be a ColumnScope.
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
     * The receiver and changed flags come from the caller's composition. The cast on receiver in
     * each branch fixes which scope each kind may be invoked in.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val item = subject as UiItineraryBase
                val listener = detail as OnItemActionListener
                val onRecommendationClick = callback as Function1<Any?, Unit>
                val items = payload as List<*>
                val scope = scopeOrAction as CoroutineScope
                val listState = listStateOrAction as LazyListState
                val firstState = firstHandle as MutableState<*>
                val secondState = secondHandle as MutableState<*>
                val thirdState = trailing as MutableState<*>
                receiver as LazyItemScope
                // The body is skipped only when the force bit (0x1) is clear, bit 0x10 is set, and
                // the composer reports skipping. Any other combination redraws the item.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (item is UiItineraryPageHeader) {
                    // Each branch opens its own replace group with a distinct key. When an item
                    // changes type, its old slots are discarded instead of reused by a different
                    // renderer. Reusing a key in two branches would let their remembered values
                    // mix.
                    composer.startReplaceGroup(1073838945)
                    PageHeader(item, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryReservationHeader) {
                    composer.startReplaceGroup(1073841789)
                    ItineraryHeader(item, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryDayStrip) {
                    composer.startReplaceGroup(1073844234)
                    ItineraryReservationDayStrip(item, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryArrival) {
                    composer.startReplaceGroup(1073847048)
                    ItineraryArrival(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryDeparture) {
                    composer.startReplaceGroup(1073849856)
                    ItineraryDeparture(item, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryActivity) {
                    composer.startReplaceGroup(1073852393)
                    ItineraryActivityItem(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryTransport) {
                    composer.startReplaceGroup(1073855247)
                    ItineraryTransportation(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryTransportInvite) {
                    composer.startReplaceGroup(1073858485)
                    ItineraryTransportationInvite(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryRecommendationsItems) {
                    composer.startReplaceGroup(1073862375)
                    // The wrapper is rebuilt only when the click callback changes. The listener is
                    // passed straight through and is not part of the key.
                    val callbackChanged = composer.changed(onRecommendationClick)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = RecommendationClickAction(onRecommendationClick, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    RecommendationsCarousel(item, listener, onClick as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryToggleButton) {
                    composer.startReplaceGroup(1073876142)
                    // Only items, scope and listState decide whether the toggle action is rebuilt.
                    // The three MutableStates are captured at creation but not compared, so
                    // replacing only a state object keeps the old action.
                    val inputsChanged = composer.changedInstance(items) or composer.changedInstance(scope) or
                        composer.changed(listState)
                    var onToggle = composer.rememberedValue()
                    if (inputsChanged || onToggle === Composer.Empty) {
                        val toggleAction = ShowMoreLessToggleAction(
                            items, firstState, scope, listState, secondState, thirdState, 0
                        )
                        composer.updateRememberedValue(toggleAction)
                        onToggle = toggleAction
                    }
                    ItineraryShowMoreLess(item, listener, onToggle as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryRecommendations) {
                    composer.startReplaceGroup(-1068583825)
                    ItineraryRecommendationList(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItineraryNoPlan) {
                    composer.startReplaceGroup(1073913277)
                    NoItem(item, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is ItineraryButtonType) {
                    composer.startReplaceGroup(1073915719)
                    ItineraryButton(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is UiItinerarySurvey) {
                    composer.startReplaceGroup(1073918411)
                    ItinerarySurveyCard(item, listener, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // An unknown item type still opens and closes an empty group. The group
                    // structure stays balanced while nothing is drawn.
                    if (item is UiItineraryRecommendationsSkeleton) {
                        composer.startReplaceGroup(1073921796)
                        TitledCarouselSkeleton(0, composer, null, item.title)
                    } else {
                        composer.startReplaceGroup(-1081415686)
                    }
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val content = subject as UiEmCommResidenceInformationContent
                val rolloutStatus = detail as ResiEmergencyCommunicationRolloutStatusResponse
                val firstState = firstHandle as MutableState<*>
                val onSelect = callback as Function1<Any?, Unit>
                val optInStatus = payload as OptInStatusData
                val secondState = secondHandle as MutableState<*>
                val onFirstAction = scopeOrAction as Function0<Unit>
                val onSecondAction = listStateOrAction as Function0<Unit>
                val onSubmit = trailing as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>
                val contentPadding = receiver as PaddingValues
                // If neither bit of (changed and 6) is set, the caller did not say whether the
                // padding changed, so it is compared here. The result is 4 for changed and 2 for
                // same.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
                }
                // Skipping needs the padding marked unchanged (0x2), bit 0x10 set and the force
                // bit clear. For example, 2 or 16 gives 18 and can skip, while 4 or 16 gives 20
                // and always recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(contentPadding)
                        .padding(horizontal = FSTheme.dimensions(composer).spacing.screenHorizontal)
                    // If any of these nine inputs differs from the last composition, the
                    // list-building lambda is rebuilt. Otherwise the remembered one is reused, so
                    // LazyColumn sees the same content instance.
                    val inputsChanged = composer.changed(content) or composer.changedInstance(rolloutStatus) or
                        composer.changed(firstState) or composer.changed(onSelect) or
                        composer.changedInstance(optInStatus) or composer.changed(secondState) or
                        composer.changed(onFirstAction) or composer.changed(onSecondAction) or
                        composer.changed(onSubmit)
                    var listContent = composer.rememberedValue()
                    if (inputsChanged || listContent === Composer.Empty) {
                        listContent = EmCommHomeListBuilder(
                            secondState, firstState, content, optInStatus, rolloutStatus,
                            onFirstAction, onSecondAction, onSelect, onSubmit
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    // The final 254 (binary 11111110) sets the default flag for the seven
                    // arguments after the modifier. Only the modifier and the list content take
                    // effect here.
                    LazyColumn(
                        modifier, null, null, false, null, null, null, false,
                        listContent as Function1<Any?, Unit>, composer, 0, 254
                    )
                }
            }
            2 -> {
                val scope = scopeOrAction as CoroutineScope
                val listState = listStateOrAction as LazyListState
                val firstState = firstHandle as MutableState<*>
                val secondState = secondHandle as MutableState<*>
                val viewModel = subject as EmergencyCommunicationsViewModel
                val text = detail as String
                val onDismiss = callback as Function0<Unit>
                val thirdState = trailing as MutableState<*>
                // Reading contentState.value during composition subscribes this sheet, so a new
                // content value recomposes it.
                val contentState: State<*> = payload as MutableState<*>
                receiver as ColumnScope
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = contentState.value as UiEmCommResidenceInformationContent?
                    val currentContent = contentState.value as UiEmCommResidenceInformationContent?
                    val optOutMessage = currentContent?.optOutMessage
                    // With no content, or content without an opt-out message, the sheet gets an
                    // empty message instead of null.
                    val message = optOutMessage ?: ""
                    // The states and callbacks used by the confirm action are all compared here,
                    // so the remembered action never holds an outdated one of them.
                    val inputsChanged = composer.changedInstance(scope) or composer.changed(listState) or
                        composer.changed(firstState) or composer.changed(secondState) or
                        composer.changedInstance(viewModel) or composer.changed(text) or
                        composer.changed(onDismiss) or composer.changed(thirdState)
                    var onConfirm = composer.rememberedValue()
                    if (inputsChanged || onConfirm === Composer.Empty) {
                        onConfirm = OptOutConfirmAction(
                            scope, listState, viewModel, text, firstState, secondState, onDismiss, thirdState
                        )
                        composer.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Function0<Unit>
                    // The close and cancel actions both depend only on secondState. They differ by
                    // the code passed in (12 vs 13). Each takes its own remembered slot in this
                    // order, so reordering these two blocks would swap the cached actions on the
                    // next composition.
                    val firstChanged = composer.changed(secondState)
                    var onClose = composer.rememberedValue()
                    if (firstChanged || onClose === Composer.Empty) {
                        onClose = EmCommStateToggleAction(12, secondState)
                        composer.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Function0<Unit>
                    val secondChanged = composer.changed(secondState)
                    var onCancel = composer.rememberedValue()
                    if (secondChanged || onCancel === Composer.Empty) {
                        onCancel = EmCommStateToggleAction(13, secondState)
                        composer.updateRememberedValue(onCancel)
                    }
                    EmCommOptOutBottomSheet(
                        content, message, confirmAction, closeAction, onCancel as Function0<Unit>,
                        0f, composer, 0, 32
                    )
                }
            }
            else -> {
                val content = subject as UiMyFinanceInformationContent
                val firstText = detail as String
                val formState = payload as MakePaymentFormState
                val onValueChange = callback as Function1<Any?, Unit>
                val paymentMethods = scopeOrAction as ResiGetPaymentMethodsResponse
                val secondText = listStateOrAction as String
                val onFirstAction = firstHandle as Function0<Unit>
                val onSecondAction = secondHandle as Function0<Unit>
                val onThirdAction = trailing as Function0<Unit>
                val contentPadding = receiver as PaddingValues
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The finance list uses the form horizontal spacing. The
                    // emergency-communication list uses the screen horizontal spacing.
                    val modifier = Modifier.padding(contentPadding)
                        .padding(horizontal = FSTheme.dimensions(composer).spacing.formHorizontal)
                    // This follows the same rule as kind 1. Any change among these nine inputs
                    // rebuilds the list content, and otherwise the remembered instance is reused.
                    val inputsChanged = composer.changed(content) or composer.changed(firstText) or
                        composer.changed(formState) or composer.changed(onValueChange) or
                        composer.changedInstance(paymentMethods) or composer.changed(secondText) or
                        composer.changed(onFirstAction) or composer.changed(onSecondAction) or
                        composer.changed(onThirdAction)
                    var listContent = composer.rememberedValue()
                    if (inputsChanged || listContent === Composer.Empty) {
                        listContent = EmCommHomeListBuilder(
                            content, formState, paymentMethods, firstText, secondText,
                            onFirstAction, onSecondAction, onThirdAction, onValueChange
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    LazyColumn(
                        modifier, null, null, false, null, null, null, false,
                        listContent as Function1<Any?, Unit>, composer, 0, 254
                    )
                }
            }
        }
    }
}
