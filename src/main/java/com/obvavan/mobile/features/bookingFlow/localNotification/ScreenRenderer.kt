/*
 * Adapts one fixed payload to a two-argument function call, with the constructor-chosen kind
 * deciding what the call does. Most kinds treat the two arguments as a Composer and a change mask
 * and render a screen or component from the payload, going through the compose helper below. Kind
 * 18 compares two regions by name, kind 19 performs one step of a flow's context check, and any
 * other kind completes a deferred. The payload and kind never change after construction, and each
 * branch casts the payload to the one type it expects, so pairing a kind with the wrong payload
 * throws ClassCastException on the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obvavan.mobile.features.bookingFlow.localNotification

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PortItineraryStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryPageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.BroadcastHeader
import com.obvavan.mobile.fragments.global.icon.IconItem
import com.obvavan.mobile.fragments.global.icon.IconItemRow
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditContent
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditFragment
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormFailureActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormFailureContent
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormFailureFragment
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormSuccessFragmentActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormSuccessFragment
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormSuccessScreen
import com.obvavan.mobile.redesign.preArrivalForm.submit.UiPreArrivalFormSuccessModel
import com.obvavan.mobile.redesign.privatejet.data.SearchLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.LandingPageLambda
import com.obvavan.mobile.redesign.residenceLanding.ResidenceCardImage
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.redesign.settings.SettingsScreenFragment
import com.obvavan.mobile.search.presentation.recyclerview.UiPropertyRegion
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

import unnamed.ActionCallbackDispatcher
import unnamed.ComposeLambdaDispatcher2

/**
 * Every call reads the same payload and kind, so one instance always performs the same task; only
 * the two call arguments vary.
 */
class ScreenRenderer(
    val payload: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument and swaps the order of the rest, so ScreenRenderer(0, 5, callback)
     * equals ScreenRenderer(callback, 5).
     */
    constructor(ignored: Int, kind: Int, payload: Any) : this(payload, kind)

    /**
     * The branch is picked on kind alone; any value outside 0 to 19, negatives included, falls to
     * the deferred branch and casts the payload to CompletableDeferred.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // 0: retrieve unfinished booking content inside the theme
        0 -> {
            // The cast runs before the composer is touched, so a wrong payload fails even when
            // nothing would be drawn.
            val fragment = payload as RetrieveUnfinishedBookingFragment
            compose(p1, p2) {
                // The state is read only on the render path and handed to the themed lambda.
                val state = fragment.viewModel.uiState
                // Dark mode is forced off for this content; inside the theme,
                // ComposeLambdaDispatcher2 is built with selector 4, the fragment and the state,
                // and called with the current composer and a mask of 0.
                ProvideFSThemeWithDarkMode(false) { ComposeLambdaDispatcher2(4, fragment, state).invoke(currentComposer, 0) }
            }
        }
        // 1..4: delete account composables
        1 -> {
            // Kinds 1 to 4, 6 to 8, 10, 11 and 16 ignore p2 and pass a change mask of 1, so the
            // callee makes its own skip decision.
            compose(p1, 1) { DeleteAccountEnterCodeScreen(payload as DeleteAccountEnterCodeViewModel) }
        }
        // Like kind 1, the landing screen's view model is the only argument, so recomposition
        // rests on that screen's own checks.
        2 -> {
            compose(p1, 1) { DeleteAccountLandingScreen(payload as DeleteAccountLandingViewModel) }
        }
        3 -> {
            compose(p1, 1) { DeleteAccountRequestStatusScreen(payload as DeleteAccountRequestStatusViewModel) }
        }
        4 -> {
            compose(p1, 1) { DeleteAccountVerificationScreen(payload as DeleteAccountVerificationViewModel) }
        }
        // 5: top app bar with a close button
        5 -> {
            val callback = payload as ActivityActionCallback
            compose(p1, p2) {
                // The colours and text style are read from FSTheme inside the composable body, so
                // they follow whatever theme encloses the caller.
                val containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                val titleTextStyle = FSTheme.FSTypography.titleMedium
                val titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                val navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                // The arguments go by position: container colour, title colour, navigation icon
                // colour, then title style, so swapping the two colour values compiles but paints
                // the wrong parts.
                val style = FSTopAppBarStyle(containerColor, titleColor, navigationIconColor, titleTextStyle, false)
                // Remembered click handler, recreated when the callback changes
                val onNavigationClick = remember(callback) { ActionCallbackDispatcher(callback, 3) }
                // The remembered handler is cast to a no-argument function, so
                // ActionCallbackDispatcher must implement that function type or the cast throws
                // during composition.
                FSTopAppBar(
                    navigationIcon = R.drawable.ic_close_black,
                    onNavigationClick = onNavigationClick as () -> Unit,
                    style = style,
                )
            }
        }
        // 6..8: EndlessItinerary composables
        6 -> {
            compose(p1, 1) { ItineraryDeparture(payload as UiItineraryDeparture) }
        }
        7 -> {
            compose(p1, 1) { PortItineraryStrip(payload as UiPortItineraryStrip) }
        }
        8 -> {
            compose(p1, 1) { PageHeader(payload as UiItineraryPageHeader) }
        }
        // 9: dropdown trailing icon
        9 -> {
            // The state is captured once, but its value is read inside the body at every render,
            // so a toggle shows the open or closed icon on the next pass.
            val state = payload as MutableState<*>
            compose(p1, p2) {
                @OptIn(ExperimentalMaterial3Api::class)
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
            }
        }
        // 10..17: other composables
        10 -> {
            compose(p1, 1) { BroadcastHeader(payload as UiEmCommResidenceInformationContent) }
        }
        11 -> {
            compose(p1, 1) { IconItemRow(payload as IconItem) }
        }
        12 -> {
            val fragment = payload as PreArrivalFormEditFragment
            compose(p1, p2) {
                // A new action callback wraps the fragment on every pass that renders.
                val state = fragment.editViewModel.uiState.value
                // The edit state is read at render time rather than when the renderer is built, so
                // each pass shows the view model's latest value.
                PreArrivalFormEditContent(
                    state,
                    PreArrivalFormEditActionCallback(fragment)
                )
            }
        }
        13 -> {
            val fragment = payload as PreArrivalFormFailureFragment
            compose(p1, p2) {
                // Same pattern as kind 12, but for the failure view model and its callback.
                val state = fragment.failureViewModel.uiState.value
                PreArrivalFormFailureContent(
                    state,
                    PreArrivalFormFailureActionCallback(fragment)
                )
            }
        }
        14 -> {
            val fragment = payload as PreArrivalFormSuccessFragment
            compose(p1, p2) {
                val textRepository: TextRepository = fragment.textRepository
                // The four strings are looked up by section and key on every pass, so a change in
                // the text repository appears on the next render with no extra state.
                val state = UiPreArrivalFormSuccessModel(
                    textRepository.getText("preArrival", "detailsSubmitted"),
                    textRepository.getText("preArrival", "submittedMessage"),
                    textRepository.getText("preArrival", "viewArrivalDetails"),
                    textRepository.getText("global", "close")
                )
                PreArrivalFormSuccessScreen(
                    state,
                    PreArrivalFormSuccessFragmentActionCallback(fragment)
                )
            }
        }
        15 -> {
            val labels = payload as SearchLabels
            compose(p1, p2) {
                val text = labels.searchText
                // Style and secondary text colour come from the theme, while the text itself is
                // read from the labels at render time.
                val style = FSTheme.FSTypography.labelLargeBold
                val color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                // Single line with ellipsis overflow
                Text(text, color = color, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = style)
            }
        }
        16 -> {
            compose(p1, 1) { ResidenceCardImage(payload as ResidenceLandingUiModel.ResidenceCard) }
        }
        17 -> {
            val fragment = payload as SettingsScreenFragment
            compose(p1, p2) {
                // The count handed to the themed lambda; the main navigation view model holds no
                // count flow, so it stays 0.
                val state = remember { mutableIntStateOf(0) }
                // Dark mode is forced off here too; LandingPageLambda gets selector 7, the
                // fragment and the remembered state, and is invoked with no arguments.
                ProvideFSThemeWithDarkMode(false) { LandingPageLambda(7, fragment, state)() }
            }
        }
        // 18: region comparator
        18 -> {
            // Both arguments must be non-null regions; a null argument throws on the cast before
            // any comparison.
            val region = p1 as UiPropertyRegion
            val otherRegion = p2 as UiPropertyRegion
            // The plain String order is case-sensitive: "Asia" against "Europe" gives a negative
            // value, so Asia sorts first, and "asia" sorts after "Europe".
            region.regionName.compareTo(otherRegion.regionName)
        }
        // 19: flow context check fold step
        19 -> {
            // p1 is the running count so far and p2 is the context element being visited in this
            // step.
            checkContextStep(payload as SafeCollector<*>, p1 as Int?, p2 as CoroutineContext.Element)
        }
        // default: completes a deferred from a future result
        else -> {
            val deferred = payload as CompletableDeferred<Any?>
            // A non-null throwable wins even when p1 also carries a value, so the deferred then
            // fails and p1 is dropped.
            val throwable = p2 as Throwable?
            if (throwable == null) deferred.complete(p1) else deferred.completeExceptionally(throwable)
        }
    }
}

/** Runs a composable body as the compiled lambda it stands for, with the composer and change mask it was given. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}

/**
 * One fold step of the flow's context check: counts the emission context's elements that are the
 * collector's own, gives Int.MIN_VALUE for any other element, and fails when the emission comes from
 * a coroutine that is not a child of the collecting job.
 */
private fun checkContextStep(collector: SafeCollector<*>, count: Int?, element: CoroutineContext.Element): Int {
    // Each element is matched against the collector's context by key, so only the collector's
    // element of the same kind can count as a match.
    val key = element.key
    val collectElement = collector.collectContext[key]
    if (key !== Job) {
        // Matching uses identity, so an equal but separate element still gives Int.MIN_VALUE, and
        // a few later increments leave that far below any real count; a null running count throws
        // here.
        return if (element !== collectElement) Int.MIN_VALUE else count!! + 1
    }
    // Null when the collector's context holds no Job.
    val collectJob = collectElement as Job?
    val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
    // An emission from a coroutine launched inside the collector, such as one started with launch,
    // resolves to a parent other than collectJob and stops the flow here.
    if (emissionParentJob !== collectJob) {
        error(
            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited."
        )
    }
    // Without a collecting Job the emission's Job has no counterpart and is not counted. With
    // collect context {Job A, dispatcher D} and the same emission context, a fold from 0 gives 1
    // after A and 2 after D.
    return if (collectJob == null) count!! else count!! + 1
}
