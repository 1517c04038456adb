package com.obvavan.mobile.features.bookingFlow.localNotification

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags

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
import com.obvavan.mobile.redesign.preArrivalForm.submit.PreArrivalFormSuccessActionCallback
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
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt

import unnamed.ActionCallbackDispatcher
import unnamed.ComposeLambdaDispatcher2

class ScreenRenderer(
    val payload: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped and the other two are swapped into the primary order, so kind
     * and payload must not be passed positionally as if the orders matched.
     */
    constructor(ignored: Int, kind: Int, payload: Any) : this(payload, kind)

    /**
     * The kind value picks the branch, and each branch casts payload, p1 and p2 to its own types,
     * so a mismatched pair throws ClassCastException. Kinds 0 to 17 take p1 as the Composer and
     * return Unit. Kind 18 returns an Int. Any kind outside 0 to 19, negatives included, falls to
     * the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // 0: retrieve unfinished booking content inside the theme
        0 -> {
            val fragment = payload as RetrieveUnfinishedBookingFragment
            val composer = p1 as Composer
            // The group is skipped only when the low two bits of p2 equal 2 and the composer also
            // reports skipping. For example, p2 = 6 gives 6 and 3 = 2, so it can skip, while p2 =
            // 1 or 3 always renders.
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The state is read only on the render path and handed to the themed lambda. A
                // skipped pass does not touch the view model.
                val state = fragment.viewModel.value.uiState
                ProvideFSThemeWithDarkMode(
                    false,
                    ComposableLambdaKt.b(-1844323039, ComposeLambdaDispatcher2(4, fragment, state), composer),
                    composer,
                    48,
                    1
                )
            }
            Unit
        }
        // 1..4: delete account composables
        1 -> {
            // Kinds 1 to 4, 6 to 8, 10, 11 and 16 ignore p2 and pass updateChangedFlags(1), so the
            // callee makes its own skip decision.
            DeleteAccountEnterCodeScreen(payload as DeleteAccountEnterCodeViewModel, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            DeleteAccountLandingScreen(payload as DeleteAccountLandingViewModel, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        3 -> {
            DeleteAccountRequestStatusScreen(payload as DeleteAccountRequestStatusViewModel, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        4 -> {
            DeleteAccountVerificationScreen(payload as DeleteAccountVerificationViewModel, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        // 5: top app bar with a close button
        5 -> {
            val callback = payload as ActivityActionCallback
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val containerColor = FSTheme.customColorsPalette(composer).background.primary
                val titleTextStyle = FSTheme.fsTypography(composer).title
                val titleColor = FSTheme.customColorsPalette(composer).text.primary
                val navigationIconColor = FSTheme.customColorsPalette(composer).text.primary
                val style = FSTopAppBarStyle(containerColor, titleColor, navigationIconColor, titleTextStyle, false)
                // Remembered click handler, recreated when the callback changes
                val invalid = composer.changed(callback)
                // On first composition the slot holds Composer.Empty, so a handler is also built
                // then, not only when the callback changes.
                var onNavigationClick = composer.rememberedValue()
                // Without this check, a new handler object would be passed to the top bar on every
                // recomposition.
                if (invalid || onNavigationClick === Composer.Empty) {
                    onNavigationClick = ActionCallbackDispatcher(callback, 3)
                    composer.updateRememberedValue(onNavigationClick)
                }
                FSTopAppBar(
                    null,
                    null,
                    R.drawable.ic_close_black,
                    0,
                    onNavigationClick as () -> Unit,
                    null,
                    false,
                    style,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    1899
                )
            }
            Unit
        }
        // 6..8: EndlessItinerary composables
        6 -> {
            ItineraryDeparture(payload as UiItineraryDeparture, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        7 -> {
            PortItineraryStrip(payload as UiPortItineraryStrip, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        8 -> {
            PageHeader(payload as UiItineraryPageHeader, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        // 9: dropdown trailing icon
        9 -> {
            val state = payload as MutableState<*>
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A state value that is not a Boolean, including null, throws here. The value is
                // read inside this group, so a change to the state recomposes this scope.
                ExposedDropdownMenuDefaults.a(state.value as Boolean, null, composer, 0, 2)
            }
            Unit
        }
        // 10..17: other composables
        10 -> {
            BroadcastHeader(payload as UiEmCommResidenceInformationContent, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        11 -> {
            IconItemRow(payload as IconItem, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        12 -> {
            val fragment = payload as PreArrivalFormEditFragment
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same skip check as kind 0 applies here. A new action callback wraps the
                // fragment on every pass that renders.
                val state = fragment.editViewModel.value.uiState.value
                PreArrivalFormEditContent(
                    state,
                    PreArrivalFormEditActionCallback(fragment),
                    composer,
                    0
                )
            }
            Unit
        }
        13 -> {
            val fragment = payload as PreArrivalFormFailureFragment
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This mirrors kind 12, but uses the failure view model and callback.
                val state = fragment.failureViewModel.value.uiState.value
                PreArrivalFormFailureContent(
                    state,
                    PreArrivalFormFailureActionCallback(fragment),
                    composer,
                    0
                )
            }
            Unit
        }
        14 -> {
            val fragment = payload as PreArrivalFormSuccessFragment
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The four texts are looked up on every render, and their order must match the
                // parameter order of UiPreArrivalFormSuccessModel.
                val textRepository: TextRepository = (fragment.textRepository).value
                val state = UiPreArrivalFormSuccessModel(
                    textRepository.getText("preArrival", "detailsSubmitted"),
                    textRepository.getText("preArrival", "submittedMessage"),
                    textRepository.getText("preArrival", "viewArrivalDetails"),
                    textRepository.getText("global", "close")
                )
                PreArrivalFormSuccessScreen(
                    state,
                    PreArrivalFormSuccessActionCallback(fragment),
                    composer,
                    0
                )
            }
            Unit
        }
        15 -> {
            val labels = payload as SearchLabels
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = labels.searchText
                val style = FSTheme.fsTypography(composer).label
                val color = FSTheme.customColorsPalette(composer).text.secondary
                // Single line with ellipsis overflow
                TextKt.b(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, style,
                    composer, 0, 48, 63482
                )
            }
            Unit
        }
        16 -> {
            ResidenceCardImage(payload as ResidenceLandingUiModel.ResidenceCard, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        17 -> {
            val fragment = payload as SettingsScreenFragment
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The flow is collected into composition state and viewed as an Int state before
                // it is handed to the themed lambda. The flow comes from the main navigation view
                // model.
                val state = SnapshotStateKt.b(fragment.mainNavigationViewModel.value.countFlow, composer).asIntState()
                ProvideFSThemeWithDarkMode(
                    false,
                    ComposableLambdaKt.b(1817078561, LandingPageLambda(7, fragment, state), composer),
                    composer,
                    48,
                    1
                )
            }
            Unit
        }
        // 18: region comparator
        18 -> {
            val region = p1 as UiPropertyRegion
            val otherRegion = p2 as UiPropertyRegion
            // String.compareTo orders names by UTF-16 code units, so the sort is case-sensitive.
            // For example, "Zed" sorts before "apple" because 'Z' (90) is less than 'a' (97).
            // Equal names give 0.
            region.name.compareTo(otherRegion.name)
        }
        // 19: flow context check fold step
        19 -> {
            // The accumulator p1 may be null, and p2 must be a context element or the cast throws.
            SafeCollector_commonKt.a(payload as SafeCollector<*>, p1 as Int?, p2 as CoroutineContext.Element)
        }
        // default: completes a deferred from a future result
        else -> {
            // This branch also catches every unlisted kind, so the payload here must be a
            // CompletableDeferred. The p2 value may be null.
            FutureKt.c(payload as CompletableDeferred<Any?>, p1, p2 as Throwable?)
        }
    }
}
