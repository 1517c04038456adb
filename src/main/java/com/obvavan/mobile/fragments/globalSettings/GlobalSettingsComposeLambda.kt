/*
 * Packs many Compose screen entry points and two plain event handlers into one Function2 class, so
 * a single type can serve as each of these callbacks. A constructor stores an integer case index
 * and two captured objects; invoke later switches on that index, casts the captures to the types
 * that case expects, and forwards them to a page, top bar, card or callback. For the composable
 * cases p1 is the Composer and p2, where read, an Int of flags, while cases 10 and 24 read p2 as a
 * String or a Float and leave p1 unused. The index chosen at construction has to match the
 * captured types, since every cast happens only when invoke runs.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.ui.PlayerView
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.inroomdining.presentation.createColor
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.VerificationEventCallback
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentPage
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentViewModel
import com.obvavan.mobile.fragments.spa.service.SpaServiceActionCallback
import com.obvavan.mobile.fragments.spa.service.SpaServiceComposeFragmentCallback
import com.obvavan.mobile.fragments.spa.service.SpaServiceViewModel
import com.obvavan.mobile.fragments.spa.service.UiSpaServiceModel
import com.obvavan.mobile.fragments.spa.service.showScreen
import com.obvavan.mobile.kmp.features.bff.model.Entry
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel
import com.obvavan.mobile.redesign.arrivalChecklist.CheckListProgress
import com.obvavan.mobile.redesign.arrivalChecklist.ChecklistActionLambda
import com.obvavan.mobile.redesign.arrivalChecklist.ChecklistProgress
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassHeaderRow
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiDigitalPassHeaderRow
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardDetailsPageContent
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPage
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardViewModel
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardDetailsPageModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentGuestInfoFormViewModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.GuestInfoFormPage
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnInputFieldUpdate
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentPage
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentPageContent
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentViewModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnairePage
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireViewModel
import com.obvavan.mobile.redesign.dining.DiningDetailScreen
import com.obvavan.mobile.redesign.dining.DiningDetailViewModel
import com.obvavan.mobile.redesign.folio.DayActivities
import com.obvavan.mobile.redesign.folio.FolioPage
import com.obvavan.mobile.redesign.folio.FolioStateContent
import com.obvavan.mobile.redesign.folio.FolioViewModel
import com.obvavan.mobile.redesign.folio.UiFolioActivityPerDay
import com.obvavan.mobile.redesign.home.ui.VideoPlayerView
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyScreen
import com.obvavan.mobile.redesign.legalandprivacy.LegalAndPrivacyViewModel
import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryPreviewContent
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryTopBar
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.ThingsToDoFab
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalAdultGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsSection
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuests
import com.obvavan.mobile.redesign.privatejet.presentation.LearnMoreContent
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetLearnMorePageScreen
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.HighlightCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; caseIndex selects which captured call is run.
class GlobalSettingsComposeLambda(@JvmField val caseIndex: Int, @JvmField val capturedFirst: Any?, @JvmField val capturedSecond: Any?) : Function2<Any?, Any?, Unit> {
    // The Int parameter only distinguishes this constructor's signature.
    constructor(capturedFirst: Any?, @Suppress("UNUSED_PARAMETER") notUsed: Int, caseIndex: Int, capturedSecond: Any?) : this(caseIndex, capturedFirst, capturedSecond)
    /**
     * Fixes caseIndex at 21 and takes its arguments in the reverse order of the fields: the
     * UiState becomes capturedSecond and the handler capturedFirst, which is the layout case 21
     * casts back to.
     */
    constructor(capturedSecond: UiState, capturedFirst: Function1<UiState, Unit>) : this(21, capturedFirst, capturedSecond)

    /**
     * What p1 and p2 carry depends on the case: most branches cast p1 to Composer and ignore p2,
     * cases 3, 5, 21 and 22 also read p2 as an Int, and cases 10 and 24 use only p2. A capture or
     * argument of the wrong type makes the matching cast throw here, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Indexes 0 through 28 each have their own branch; any other value, including a negative
        // one, falls to the final else and renders a HighlightCard.
        when (caseIndex) {
            0 -> {
                val onApplySelectedTags = capturedFirst as (List<String>) -> Unit
                val onDismiss = capturedSecond as () -> Unit
                // Both captures are cast only to function types, so their parameter types are not
                // checked here; a lambda with the wrong parameter type only fails once the bottom
                // sheet calls it.
                TokenOverrideBottomSheet(onApplySelectedTags, onDismiss, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            1 -> {
                // Unlike the view model cases below, the second capture here is a
                // GlobalSettingsActivityCallback rather than an ActivityActionCallback.
                val args = capturedFirst as ReservationStateOverrideArgs
                val callbacks = capturedSecond as GlobalSettingsActivityCallback
                ReservationStateOverrideContent(args, callbacks, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            2 -> {
                // Cases 2, 9, 11, 12, 14, 15, 17 and 20 share this shape: a view model first and
                // an ActivityActionCallback second, forwarded unchanged to a page composable
                // together with updateChangedFlags(1).
                val viewModel = capturedFirst as SpaTreatmentViewModel
                val actionCallback = capturedSecond as ActivityActionCallback
                SpaTreatmentPage(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            3 -> {
                val spaServiceCallBack = capturedFirst as SpaServiceComposeFragmentCallback
                val uiStateFlow = capturedSecond as State<UiSpaServiceModel>
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and B() returns true, the only call is P()
                // and no top bar is built in this pass; any other flag value goes through the full
                // build. For example p2 = 6 gives 6 and 3 = 2, so B() is consulted, while p2 = 1
                // gives 1 and goes straight to the else branch.
                if ((p2 as Int) and 3 == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The back handler is rebuilt only when h reports a change for
                    // spaServiceCallBack or K returns Composer.Empty; otherwise the object K
                    // returned is used as is. A newly built handler is passed to g0 right after
                    // construction.
                    val callbackChanged = composerImpl.h(spaServiceCallBack)
                    var onNavigationBackClick = composerImpl.K()
                    if (callbackChanged || onNavigationBackClick === Composer.Empty) {
                        // Index 0 here feeds the back handler given to FSTopAppBar; index 1 in the
                        // chat branch below feeds the trailing handler, both wrapping the same
                        // fragment callback.
                        onNavigationBackClick = SpaServiceActionCallback(spaServiceCallBack, 0)
                        composerImpl.g0(onNavigationBackClick)
                    }
                    // A trailing handler exists only when chatAvailable is true; otherwise null is
                    // passed. Both branches call W with their own key and end with q(false), so
                    // any call added to either branch belongs between that pair.
                    val onTrailingButtonClick: Function0<Unit>? = if (uiStateFlow.value.chatAvailable) {
                        composerImpl.W(-1006482035)
                        // Same rebuild test as the back handler; the resulting value is cast to
                        // Function0 and becomes the branch result.
                        val trailingChanged = composerImpl.h(spaServiceCallBack)
                        var trailingClick = composerImpl.K()
                        if (trailingChanged || trailingClick === Composer.Empty) {
                            trailingClick = SpaServiceActionCallback(spaServiceCallBack, 1)
                            composerImpl.g0(trailingClick)
                        }
                        composerImpl.q(false)
                        trailingClick as Function0<Unit>
                    } else {
                        composerImpl.W(-1006435567)
                        composerImpl.q(false)
                        null
                    }
                    val showBadge = uiStateFlow.value.hasNotification
                    val companion = FSTopAppBarStyle.Companion
                    // The navigation colour comes from iconColors.primary, and the secondary text
                    // colour is used twice: once wrapped directly in Color and once converted
                    // through createColor with the FSTopAppBarStyle companion.
                    // getCustomColorsPalette is called again for each read.
                    val navigationIconColor = FSTheme.getCustomColorsPalette(composerImpl).iconColors.primary
                    val color = Color(navigationIconColor)
                    val secondaryColor = FSTheme.getCustomColorsPalette(composerImpl).textColors.secondaryColor
                    // The title slot is null in this bar; the trailing arguments 0 and 1807 and
                    // the style's 56 are passed as given and differ from those in case 5.
                    FSTopAppBar(
                        null, null, 0, 0,
                        onNavigationBackClick as Function0<Unit>,
                        onTrailingButtonClick,
                        showBadge,
                        FSTopAppBarStyle.create(
                            color,
                            Color(secondaryColor),
                            createColor(FSTheme.getCustomColorsPalette(composerImpl).textColors.secondaryColor, companion),
                            null,
                            composerImpl,
                            56
                        ),
                        null, null, null,
                        composerImpl, 0, 1807
                    )
                }
            }
            4 -> {
                val viewModel = capturedFirst as SpaServiceViewModel
                val actionCallback = capturedSecond as SpaServiceComposeFragmentCallback
                // Forwards the spa service view model and the fragment callback to the top-level
                // showScreen function; p2 is ignored.
                showScreen(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            5 -> {
                val viewModel = capturedFirst as ArrivalChecklistViewModel
                val callback = capturedSecond as ActivityActionCallback
                val composer = p1 as Composer
                // Same flag test as case 3: low bits equal to 2 together with B() returning true
                // lead only to P().
                if ((p2 as Int) and 3 == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // The title is read from the view model on every full pass, before the handler
                    // check, and this is the only top bar built here that receives a non-null
                    // second argument.
                    val title = viewModel.title
                    val composerImpl = composer as ComposerImpl
                    val callbackChanged = composerImpl.h(callback)
                    var onNavigationBackClick = composerImpl.K()
                    if (callbackChanged || onNavigationBackClick === Composer.Empty) {
                        // ChecklistActionLambda with index 3 wraps the ActivityActionCallback and
                        // is rebuilt under the same condition as the spa handlers.
                        onNavigationBackClick = ChecklistActionLambda(callback, 3)
                        composerImpl.g0(onNavigationBackClick)
                    }
                    val companion = FSTopAppBarStyle.Companion
                    // The style takes the typography titleStyle as its font argument, where case 3
                    // passes null, and this bar gets no trailing handler and a false badge flag.
                    val titleFont = FSTheme.getFSTypography(composerImpl).titleStyle
                    val navigationIconColor = FSTheme.getCustomColorsPalette(composerImpl).iconColors.primary
                    val secondaryColor = FSTheme.getCustomColorsPalette(composerImpl).textColors.secondaryColor
                    FSTopAppBar(
                        null, title, 0, 0,
                        onNavigationBackClick as Function0<Unit>,
                        null,
                        false,
                        FSTopAppBarStyle.create(
                            Color(navigationIconColor),
                            createColor(secondaryColor, companion),
                            null,
                            titleFont,
                            composerImpl,
                            36
                        ),
                        null, null, null,
                        composerImpl, 0, 1901
                    )
                }
            }
            6 -> {
                // Cases 6, 8, 16 and 26 capture the Modifier first, while case 19 and the final
                // else capture it second, so the argument order at construction differs between
                // them.
                val modifier = capturedFirst as Modifier
                val checkListProgress = capturedSecond as CheckListProgress
                ChecklistProgress(modifier, checkListProgress, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            7 -> {
                val item = capturedFirst as UiDigitalPassHeaderRow
                // The only capture cast to a nullable type, so a null pass index is accepted here
                // while every other branch would fail on a null capture.
                val passIndex = capturedSecond as Int?
                BoardingPassHeaderRow(item, passIndex, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            8 -> {
                val modifier = capturedFirst as Modifier
                val uiModel = capturedSecond as UiCreditCardDetailsPageModel
                CreditCardDetailsPageContent(modifier, uiModel, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            9 -> {
                val viewModel = capturedFirst as CreditCardViewModel
                val callback = capturedSecond as ActivityActionCallback
                CreditCardPage(viewModel, callback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            10 -> {
                val actionCallback = capturedFirst as ActivityActionCallback
                val dropdownInput = capturedSecond as ArrivalDocumentInputType.DropdownInput
                // Handles a dropdown selection without drawing anything: p2 is the chosen String
                // and p1 is ignored. The update pairs the dropdown's id with that value and goes
                // straight to the callback; a non-String p2 throws before onAction is reached.
                actionCallback.onAction(
                    OnInputFieldUpdate(
                        dropdownInput.id,
                        p2 as String
                    )
                )
                Unit
            }
            11 -> {
                val viewModel = capturedFirst as ArrivalDocumentGuestInfoFormViewModel
                val callback = capturedSecond as ActivityActionCallback
                GuestInfoFormPage(viewModel, callback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            12 -> {
                val viewModel = capturedFirst as GuestDocumentViewModel
                val actionCallback = capturedSecond as ActivityActionCallback
                GuestDocumentPage(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            13 -> {
                val guestDocumentUiModel = capturedFirst as GuestDocumentUiModel
                val actionCallback = capturedSecond as ActivityActionCallback
                GuestDocumentPageContent(guestDocumentUiModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            14 -> {
                val viewModel = capturedFirst as HealthQuestionnaireViewModel
                val actionCallback = capturedSecond as ActivityActionCallback
                HealthQuestionnairePage(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            15 -> {
                val viewModel = capturedFirst as DiningDetailViewModel
                val actionCallback = capturedSecond as ActivityActionCallback
                DiningDetailScreen(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            16 -> {
                val modifier = capturedFirst as Modifier
                val dayActivity = capturedSecond as UiFolioActivityPerDay
                // Passes updateChangedFlags(7) where every other composable forwarding branch
                // passes 1.
                DayActivities(modifier, dayActivity, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
            }
            17 -> {
                val viewModel = capturedFirst as FolioViewModel
                val actionCallback = capturedSecond as ActivityActionCallback
                FolioPage(viewModel, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            18 -> {
                // Fully qualified because this folio UiState is a different type from the imported
                // redesign.model UiState used by cases 21 to 23.
                val state = capturedFirst as com.obvavan.mobile.redesign.folio.UiState
                val actionCallback = capturedSecond as ActivityActionCallback
                FolioStateContent(state, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            19 -> {
                val player = capturedFirst as PlayerView
                val modifier = capturedSecond as Modifier
                VideoPlayerView(player, modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            20 -> {
                val viewModel = capturedFirst as LegalAndPrivacyViewModel
                val callback = capturedSecond as ActivityActionCallback
                LegalAndPrivacyScreen(viewModel, callback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            21 -> {
                val onBackClick = capturedFirst as (UiState) -> Unit
                val uiState = capturedSecond as UiState
                val composer = p1 as Composer
                // The condition is written inverted compared with the other cases: the full build
                // runs when the low two bits of p2 differ from 2 or B() returns false, and P()
                // runs otherwise.
                if ((p2 as Int) and 3 != 2 || !(composer as ComposerImpl).B()) {
                    val composerImpl = composer as ComposerImpl
                    // A Success state takes the branch that only calls W and q(false), so no top
                    // bar is emitted; any other state renders ItineraryTopBar with onBackClick,
                    // each branch closing with q(false).
                    if (uiState is UiState.Success) {
                        composerImpl.W(2147427635)
                        composerImpl.q(false)
                    } else {
                        composerImpl.W(-2139147341)
                        val itineraryUiModel = (uiState as? UiState.Success)?.data as ItineraryUiModel?
                        ItineraryTopBar(itineraryUiModel, null, false, onBackClick, composerImpl, 0, 12)
                        composerImpl.q(false)
                    }
                } else {
                    composer.P()
                }
            }
            22 -> {
                val onEvent = capturedFirst as (UiState) -> Unit
                val uiModel = capturedSecond as ItineraryUiModel
                val composer = p1 as Composer
                if ((p2 as Int) and 3 == 2 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // Uses f rather than h for the change test on onEvent; the click handler is
                    // rebuilt only when that reports a change or K returns Composer.Empty, then
                    // passed to g0.
                    val onEventChanged = composerImpl.f(onEvent)
                    var onClick = composerImpl.K()
                    if (onEventChanged || onClick === Composer.Empty) {
                        onClick = VerificationEventCallback(21, onEvent)
                        composerImpl.g0(onClick)
                    }
                    // The icon content is built by ComposableLambdaKt.b from -332338871, an
                    // ItineraryPreviewContent holding uiModel and 1, and the composer; 196608 and
                    // 30 are passed to IconButton as given.
                    IconButtonKt.IconButton(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        ComposableLambdaKt.b(-332338871, ItineraryPreviewContent(uiModel, 1), composerImpl),
                        composerImpl,
                        196608,
                        30
                    )
                }
            }
            23 -> {
                val uiState = capturedFirst as UiState
                val onClick = capturedSecond as () -> Unit
                // Here the UiState is the first capture and the click handler the second, the
                // reverse of the layout case 21 uses.
                ThingsToDoFab(uiState, onClick, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            24 -> {
                // swipeFired is a shared Ref.BooleanRef, so the once-only flag lives outside this
                // object and is seen by every holder of the same reference; this branch never
                // clears it.
                val swipeFired = capturedFirst as Ref.BooleanRef
                val onSwipeActivity = capturedSecond as () -> Unit
                // p2 is the drag amount and p1 is ignored. For example, -12.0 on the first call
                // sets the flag and calls onSwipeActivity, a later -20.0 then does nothing, and
                // -8.0 or any positive amount never fires, since the test is strictly below -8.
                val amount = p2 as Float
                // Fires only once, on the first upward drag of more than 8
                if (!swipeFired.element && amount < -8.0f) {
                    // The flag is set before the callback runs, so a drag that arrives while
                    // onSwipeActivity is executing, or after it throws, cannot fire it again.
                    swipeFired.element = true
                    onSwipeActivity()
                }
                Unit
            }
            25 -> {
                val guest = capturedFirst as UiPreArrivalGuest.UiPreArrivalAdultGuest
                val actionCallback = capturedSecond as ActivityActionCallback
                // Forwards one adult guest with the ActivityActionCallback to
                // PreArrivalAdultGuest; p2 is ignored.
                PreArrivalAdultGuest(guest, actionCallback, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            26 -> {
                val modifier = capturedFirst as Modifier
                val uiPreArrivalGuests = capturedSecond as UiPreArrivalGuests
                PreArrivalGuestsSection(modifier, uiPreArrivalGuests, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            27 -> {
                val viewModel = capturedFirst as PrivateJetViewModel
                val onBack = capturedSecond as () -> Unit
                // Takes a plain back callback rather than an ActivityActionCallback, as case 28
                // does.
                PrivateJetLearnMorePageScreen(viewModel, onBack, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            28 -> {
                val it = capturedFirst as PrivateJetSummaryResponse
                val onBack = capturedSecond as () -> Unit
                // Receives an already loaded PrivateJetSummaryResponse directly, where case 27
                // passes the view model instead.
                LearnMoreContent(it, onBack, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            else -> {
                // Any index outside 0 to 28 lands here, so a mistaken caseIndex still reaches this
                // branch and fails at these casts unless the captures happen to be an Entry and a
                // Modifier.
                val entry = capturedFirst as Entry
                val modifier = capturedSecond as Modifier
                HighlightCard(entry, modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
    }
}
