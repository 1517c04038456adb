/*
 * Packs one of thirty Compose calls into a single Function2 object. A constructor stores a
 * caseIndex and up to three captured values. Later, invoke receives a Composer and an int,
 * switches on caseIndex, casts the stored values back to the types that branch expects, and calls
 * one function from the activity details, arrival checklist, arrival document, home, itinerary,
 * folio, dining or profile screens. The fields are final, so the chosen branch and its arguments
 * stay the same for every call. Most branches only forward their values, while cases 0 and 19
 * build a themed top app bar and may return early without drawing it.
 */
package com.obvavan.mobile.redesign.activityDetails.presentation;

import android.webkit.WebChromeClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.burger.domain.UiMenu;
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType;
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState;
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistPageKt;
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistViewModel;
import com.obvavan.mobile.redesign.arrivalChecklist.CheckListItem;
import com.obvavan.mobile.redesign.arrivalChecklist.TopSnackBarKt;
import com.obvavan.mobile.redesign.arrivalChecklist.UiArrivalChecklistContent;
import com.obvavan.mobile.redesign.arrivalChecklist.UiTopSnackBarModel;
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.DigitalBoardingPassKt;
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiDigitalPassHeaderRowItem;
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.AcceptedCardTypesKt;
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType;
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageKt;
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageKt;
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListViewModel;
import com.obvavan.mobile.redesign.arrivalDocument.guestList.UiArrivalDocumentGuestListContent;
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnairePageKt;
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireQuestionUiModel;
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationPageKt;
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationViewModel;
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesBottomScreenKt;
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesViewModel;
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuComposableKt;
import com.obvavan.mobile.redesign.dining.DiningDetailPageKt;
import com.obvavan.mobile.redesign.dining.UiDiningDetailPageContent;
import com.obvavan.mobile.redesign.folio.FolioNavigationAction;
import com.obvavan.mobile.redesign.folio.FolioPageKt;
import com.obvavan.mobile.redesign.folio.FolioViewModel;
import com.obvavan.mobile.redesign.folio.UiFolioPageContent;
import com.obvavan.mobile.redesign.home.v2.model.HomeFeatureBadgeUiModel;
import com.obvavan.mobile.redesign.home.v2.presentation.HomeViewModelV2;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeFeatureBadgeKt;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenV2Kt;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenV2NavHostKt;
import com.obvavan.mobile.redesign.newItinerary.model.DepartureCardUiModel;
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryActionCardUiModel;
import com.obvavan.mobile.redesign.newItinerary.model.StayDetailsUiModel;
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFooterModel;
import com.obvavan.mobile.redesign.newItinerary.model.TransportationActionRowUiModel;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DepartureCardKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.ItineraryActionCardKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.StayDetailsHeaderKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.TimelineFooterKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.TransportationActionRowKt;
import com.obvavan.mobile.redesign.registration.createProfile.CreateNewProfileUiModel;
import com.obvavan.mobile.redesign.registration.createProfile.CreateProfilePageKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;
import com.obvavan.mobileapp.R;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw two-argument Kotlin function type, so callers pass a Composer and an int.
 * Because the type is raw, the casts inside invoke check the argument types, not the compiler, and
 * a wrong type shows up as a ClassCastException only when that branch runs.
 */
public final class ComposeScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 map to explicit cases, and any other value,
     * negative or above 28, falls through to the default text input field.
     */
    public final int caseIndex;
    /**
     * The meaning of each of the three captured slots depends on caseIndex. Each branch reads them
     * in its own order, so the same slot holds a callback in one case and a Modifier or view model
     * in another.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor. The first int is not stored, and the three objects go into firstArg,
     * secondArg and thirdArg in argument order, so the caller must already match the slot order of
     * the chosen caseIndex.
     */
    public ComposeScreenLambda(int unusedInt, int caseIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixed to case 0, with slots that differ from the parameter order. onBack goes to firstArg,
     * onChat to secondArg and the state to thirdArg, which is exactly where case 0 reads them.
     */
    public ComposeScreenLambda(ActivityDetailsUiState state, Function0 onBack, Function0 onChat) {
        this.caseIndex = 0;
        this.firstArg = onBack;
        this.thirdArg = state;
        this.secondArg = onChat;
    }

    /**
     * Fixed to case 2. The item is stored in secondArg, the click callback in firstArg and the
     * Modifier in thirdArg, matching what case 2 reads. The trailing int is not stored.
     */
    public ComposeScreenLambda(CheckListItem item, Function0 onClick, Modifier modifier, int unusedInt) {
        this.caseIndex = 2;
        this.secondArg = item;
        this.firstArg = onClick;
        this.thirdArg = modifier;
    }

    /**
     * Fixed to case 14, with the view model in thirdArg, onDismiss in firstArg and onSave in
     * secondArg. Case 14 forwards them as view model, then firstArg, then secondArg.
     */
    public ComposeScreenLambda(CompleteProfilePreferencesViewModel viewModel, Function0 onDismiss, Function0 onSave, int unusedInt) {
        this.caseIndex = 14;
        this.thirdArg = viewModel;
        this.firstArg = onDismiss;
        this.secondArg = onSave;
    }

    /**
     * Fixed to case 19. The folio view model sits in secondArg, the action callback in thirdArg
     * and onBack in firstArg, which case 19 uses for the title, the chat action and the top app
     * bar's back callback.
     */
    public ComposeScreenLambda(FolioViewModel viewModel, ActivityActionCallback callback, Function0 onBack) {
        this.caseIndex = 19;
        this.secondArg = viewModel;
        this.thirdArg = callback;
        this.firstArg = onBack;
    }

    /**
     * Takes caseIndex last and always puts the Function0 in firstArg. This fits branches such as
     * 20 and 23 to 27, which read their callback from firstArg and their model and Modifier from
     * secondArg and thirdArg.
     */
    public ComposeScreenLambda(Object secondValue, Object thirdValue, Function0 function, int unusedInt, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
        this.firstArg = function;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ImmutableList cardTypes;
        Composer composer;
        Function1 onChange;
        ArrivalChecklistViewModel checklistViewModel;
        IncodeVerificationViewModel incodeViewModel;
        switch (this.caseIndex) {
            case 0:
                // Case 0 reads its slots as set by the activity details constructor: back
                // callback, chat callback and screen state.
                Function0 onBack = (Function0) this.firstArg;
                ActivityDetailsUiState uiState = (ActivityDetailsUiState) this.thirdArg;
                Function0 onChat = (Function0) this.secondArg;
                Composer composer3 = (Composer) obj1;
                int currentComposition = ((Number) obj2).intValue();
                // Only the low two bits are tested. An int of 2 or 6 gives 2 and reaches the B()
                // check, while 3 gives 3 and goes straight to drawing. When both tests pass, P()
                // is called and the bar is not built in this call.
                if ((currentComposition & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // Any state other than Content leaves content null, including a null uiState,
                // since instanceof is false for null.
                ActivityDetailsUiState.Content content = uiState instanceof ActivityDetailsUiState.Content ? (ActivityDetailsUiState.Content) uiState : null;
                // The chat action is offered only for a Content whose isChatAvailable is true. For
                // a Content with the flag false, or for any non-Content state, chatClick is null
                // and FSTopAppBar receives null in its chat callback slot.
                Function0 chatClick = (content == null || !content.isChatAvailable ? null : content) == null ? null : onChat;
                FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                // The style colors come from the theme palette read through composer3. The first
                // color is secondary.value, the second is primary.content, and the third is
                // derived from primary.content by createColor. Unlike case 19, this branch passes
                // no title style and no title.
                FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, onBack, chatClick, false, companion.create(new Color(FSTheme.getCustomColorsPalette(composer3).secondary.value), new Color(FSTheme.getCustomColorsPalette(composer3).primary.content), PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composer3).primary.content, companion), null, composer3, 56), null, null, null, composer3, 0, 1871);
                return Unit.INSTANCE;
            case 1:
                ActivityDetailsUiState.Content content1 = (ActivityDetailsUiState.Content) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Function0 onBack1 = (Function0) this.firstArg;
                Composer composer4 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Forwards the captured Content, Modifier and back callback unchanged. The cast is
                // to Content directly, so storing any other ActivityDetailsUiState subtype in
                // secondArg throws here.
                ActivityDetailsScreenKt.ActivityDetailsContent(content1, modifier, onBack1, composer4, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                CheckListItem item = (CheckListItem) this.secondArg;
                Function0 onNavigate = (Function0) this.firstArg;
                Modifier modifier2 = (Modifier) this.thirdArg;
                Composer composer5 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Draws one checklist card. The click callback comes from firstArg even though the
                // item is in secondArg, matching the case 2 constructor.
                ArrivalChecklistPageKt.ChecklistItemCard(item, onNavigate, modifier2, composer5, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.firstArg;
                checklistViewModel = (ArrivalChecklistViewModel) this.secondArg;
                ActivityActionCallback actionCallback = (ActivityActionCallback) this.thirdArg;
                Composer composer6 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Case 3 passes the whole checklist view model, while case 4 passes content that
                // is already built. Both take the Modifier from firstArg and the callback from
                // thirdArg.
                ArrivalChecklistPageKt.ArrivalChecklistPage(modifier3, checklistViewModel, actionCallback, composer6, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.firstArg;
                UiArrivalChecklistContent content2 = (UiArrivalChecklistContent) this.secondArg;
                ActivityActionCallback actionCallback2 = (ActivityActionCallback) this.thirdArg;
                Composer composer7 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Passes the result of a(7) rather than the a(1) used by most branches; cases 5, 8
                // and 9 use the same constant.
                ArrivalChecklistPageKt.ArrivalChecklistContent(modifier4, content2, actionCallback2, composer7, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.secondArg;
                UiTopSnackBarModel snackBar = (UiTopSnackBarModel) this.thirdArg;
                Function0 onSnackBarClick = (Function0) this.firstArg;
                Composer composer8 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Here the Modifier is in secondArg, not firstArg, and firstArg holds the click
                // callback for the snack bar.
                TopSnackBarKt.TopSnackBar(modifier5, snackBar, onSnackBarClick, composer8, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 6:
                UiDigitalPassHeaderRowItem item1 = (UiDigitalPassHeaderRowItem) this.firstArg;
                Integer num = (Integer) this.secondArg;
                Modifier modifier6 = (Modifier) this.thirdArg;
                Composer composer9 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The Integer from secondArg is passed as is, so a null stored there reaches
                // BoardingPassHeaderRowItem as null, because casting null does not throw.
                DigitalBoardingPassKt.BoardingPassHeaderRowItem(item1, num, modifier6, composer9, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 7:
                Modifier modifier7 = (Modifier) this.firstArg;
                String label = (String) this.secondArg;
                cardTypes = (ImmutableList) this.thirdArg;
                Composer composer10 = (Composer) obj1;
                ((Number) obj2).intValue();
                // cardTypes must be a Guava ImmutableList. Any other List stored in thirdArg fails
                // this cast.
                AcceptedCardTypesKt.AcceptedCardTypesSection(modifier7, label, cardTypes, composer10, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 8:
                Modifier modifier8 = (Modifier) this.firstArg;
                ArrivalDocumentInputType.PhoneInput phoneField = (ArrivalDocumentInputType.PhoneInput) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer11 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Cases 8 and 9 each cast secondArg to one specific ArrivalDocumentInputType
                // subtype. A PhoneInput stored for case 9, or a DropdownInput stored for case 8,
                // therefore throws before any drawing.
                EmergencyContactPageKt.PhoneInputField(modifier8, phoneField, callback, composer11, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 9:
                Modifier modifier9 = (Modifier) this.firstArg;
                ArrivalDocumentInputType.DropdownInput dropdownField = (ArrivalDocumentInputType.DropdownInput) this.secondArg;
                ActivityActionCallback callback1 = (ActivityActionCallback) this.thirdArg;
                Composer composer12 = (Composer) obj1;
                ((Number) obj2).intValue();
                EmergencyContactPageKt.DropdownInputField(modifier9, dropdownField, callback1, composer12, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 10:
                ArrivalDocumentGuestListViewModel guestListViewModel = (ArrivalDocumentGuestListViewModel) this.firstArg;
                ArrivalChecklistStepType stepType = (ArrivalChecklistStepType) this.secondArg;
                ActivityActionCallback actionCallback3 = (ActivityActionCallback) this.thirdArg;
                Composer composer13 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Unlike most branches, the first argument is a view model rather than a Modifier,
                // followed by the checklist step type from secondArg.
                ArrivalDocumentGuestListPageKt.ArrivalDocumentGuestListPage(guestListViewModel, stepType, actionCallback3, composer13, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 11:
                Modifier modifier10 = (Modifier) this.firstArg;
                UiArrivalDocumentGuestListContent content3 = (UiArrivalDocumentGuestListContent) this.secondArg;
                ActivityActionCallback actionCallback4 = (ActivityActionCallback) this.thirdArg;
                Composer composer14 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Content counterpart of case 10. It takes prebuilt guest list content plus a
                // Modifier instead of the view model and step type.
                ArrivalDocumentGuestListPageKt.ArrivalDocumentGuestListPageContent(modifier10, content3, actionCallback4, composer14, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 12:
                Modifier modifier11 = (Modifier) this.firstArg;
                HealthQuestionnaireQuestionUiModel question = (HealthQuestionnaireQuestionUiModel) this.secondArg;
                Function1 onAnswer = (Function1) this.thirdArg;
                Composer composer15 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The answer callback is a Function1 from thirdArg, so HealthQuestionnaireQuestion
                // calls it with one argument rather than none.
                HealthQuestionnairePageKt.HealthQuestionnaireQuestion(modifier11, question, onAnswer, composer15, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 13:
                incodeViewModel = (IncodeVerificationViewModel) this.firstArg;
                WebChromeClient webChromeClient = (WebChromeClient) this.secondArg;
                ActivityActionCallback actionCallback5 = (ActivityActionCallback) this.thirdArg;
                Composer composer16 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The WebChromeClient stored in secondArg is handed to the verification page along
                // with the view model and the action callback.
                IncodeVerificationPageKt.IncodeVerificationPage(incodeViewModel, webChromeClient, actionCallback5, composer16, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 14:
                CompleteProfilePreferencesViewModel preferencesViewModel = (CompleteProfilePreferencesViewModel) this.thirdArg;
                Function0 onCancel = (Function0) this.firstArg;
                Function0 onComplete = (Function0) this.secondArg;
                Composer composer17 = (Composer) obj1;
                ((Number) obj2).intValue();
                // firstArg and secondArg hold the dismiss and save callbacks set by the case 14
                // constructor, and they are forwarded in that order after the view model.
                CompleteProfilePreferencesBottomScreenKt.CompleteProfilePreferencesBottomScreen(preferencesViewModel, onCancel, onComplete, composer17, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 15:
                Modifier modifier12 = (Modifier) this.firstArg;
                AnnotatedString annotatedText = (AnnotatedString) this.secondArg;
                Function1 linkClick = (Function1) this.thirdArg;
                Composer composer18 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The link callback is a Function1, so ClickableLinkText passes it one argument
                // per call instead of invoking it with none.
                HomeBottomSheetMenuComposableKt.ClickableLinkText(modifier12, annotatedText, linkClick, composer18, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 16:
                ActivityActionCallback callback2 = (ActivityActionCallback) this.firstArg;
                Map menuItems = (Map) this.secondArg;
                UiMenu menu = (UiMenu) this.thirdArg;
                Composer composer19 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The callback comes first here, followed by the menu map and the UiMenu. The Map
                // is raw, so this cast does not check its key and value types.
                HomeBottomSheetMenuComposableKt.MenuItemsColumn(callback2, menuItems, menu, composer19, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 17:
                Modifier modifier13 = (Modifier) this.firstArg;
                UiDiningDetailPageContent content4 = (UiDiningDetailPageContent) this.secondArg;
                ActivityActionCallback actionCallback6 = (ActivityActionCallback) this.thirdArg;
                Composer composer20 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Same slot layout as cases 4, 11, 17, 18 and 28: Modifier in firstArg, screen
                // content in secondArg and the action callback in thirdArg.
                DiningDetailPageKt.DiningDetailContent(modifier13, content4, actionCallback6, composer20, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 18:
                Modifier modifier14 = (Modifier) this.firstArg;
                UiFolioPageContent content5 = (UiFolioPageContent) this.secondArg;
                ActivityActionCallback actionCallback7 = (ActivityActionCallback) this.thirdArg;
                Composer composer21 = (Composer) obj1;
                ((Number) obj2).intValue();
                FolioPageKt.FolioCard(modifier14, content5, actionCallback7, composer21, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 19:
                FolioViewModel folioViewModel = (FolioViewModel) this.secondArg;
                ActivityActionCallback actionCallback8 = (ActivityActionCallback) this.thirdArg;
                Function0 onBack2 = (Function0) this.firstArg;
                Composer composer22 = (Composer) obj1;
                // Same early-return rule as case 0: when the low two bits equal 2 and B() returns
                // true, P() is called and nothing is drawn in this call.
                int currentComposition2 = ((Number) obj2).intValue();
                if ((currentComposition2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer22;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                // The title is read from the view model's title field each time this branch runs,
                // so a changed value shows on the next run.
                String pageTitle = folioViewModel.title;
                FSTopAppBarStyle.Companion companion2 = FSTopAppBarStyle.Companion;
                // Unlike case 0, the theme's title style is fed into the bar style here, which
                // matches passing a title to the bar.
                TextStyle titleStyle = FSTheme.getFSTypography(composer22).titleStyle;
                FSTopAppBarStyle style = companion2.create(new Color(FSTheme.getCustomColorsPalette(composer22).secondary.value), new Color(FSTheme.getCustomColorsPalette(composer22).primary.content), PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composer22).primary.content, companion2), titleStyle, composer22, 32);
                ComposerImpl composerImpl3 = (ComposerImpl) composer22;
                // The callback is handed to h, and K is read, on every pass before the check
                // below. The two conditions of that check come from these two results.
                boolean callbackChanged = composerImpl3.h(actionCallback8);
                Object invoke = composerImpl3.K();
                // Reuse the remembered chat action unless the callback changed or nothing is remembered yet
                if (callbackChanged || invoke == Composer.Companion.b) {
                    // A new FolioNavigationAction wraps the current callback together with the
                    // constant 3 and is handed to g0. It is later cast to Function0, so it must be
                    // a Function0 or that cast fails.
                    invoke = new FolioNavigationAction(actionCallback8, 3);
                    composerImpl3.g0(invoke);
                }
                // Shows the title and a fixed chat drawable. The remembered or newly built action
                // goes into the slot where case 0 passes its chat callback, and onBack from
                // firstArg fills the same back slot as in case 0.
                FSTopAppBarKt.FSTopAppBar(null, pageTitle, 0, R.drawable.ic_chat_bubble, onBack2, (Function0) invoke, false, style, null, null, null, composer22, 0, 1861);
                return Unit.INSTANCE;
            case 20:
                HomeFeatureBadgeUiModel badge = (HomeFeatureBadgeUiModel) this.secondArg;
                Modifier modifier15 = (Modifier) this.thirdArg;
                Function0 onClick = (Function0) this.firstArg;
                Composer composer23 = (Composer) obj1;
                ((Number) obj2).intValue();
                // A single badge gets a Function0 click, while case 21 passes a Function1 for a
                // whole row of badges.
                HomeFeatureBadgeKt.renderBadge(badge, modifier15, onClick, composer23, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 21:
                List badges = (List) this.firstArg;
                Function1 onItemClick = (Function1) this.secondArg;
                Modifier modifier16 = (Modifier) this.thirdArg;
                Composer composer24 = (Composer) obj1;
                ((Number) obj2).intValue();
                // The badges list is raw, so this cast does not check its element type; a wrong
                // element type would surface only inside FeatureBadgeRow.
                HomeScreenV2Kt.FeatureBadgeRow(badges, onItemClick, modifier16, composer24, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 22:
                HomeViewModelV2 viewModel2 = (HomeViewModelV2) this.firstArg;
                Function1 onNavigateToEventDetails = (Function1) this.secondArg;
                TextRepository textRepository = (TextRepository) this.thirdArg;
                Composer composer25 = (Composer) obj1;
                ((Number) obj2).intValue();
                // This is the only branch that passes a(385). The text repository captured at
                // construction is forwarded with the view model and the event details navigation
                // callback.
                HomeScreenV2NavHostKt.renderHomeScreen(viewModel2, onNavigateToEventDetails, textRepository, composer25, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            case 23:
                // Cases 23 to 27 share one layout: model in secondArg, Modifier in thirdArg and
                // callback in firstArg, forwarded as model, Modifier, callback. This matches the
                // general constructor that takes caseIndex last.
                DepartureCardUiModel departure = (DepartureCardUiModel) this.secondArg;
                Modifier modifier17 = (Modifier) this.thirdArg;
                Function0 onBoardingPassClick = (Function0) this.firstArg;
                Composer composer26 = (Composer) obj1;
                ((Number) obj2).intValue();
                DepartureCardKt.DepartureCard(departure, modifier17, onBoardingPassClick, composer26, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 24:
                ItineraryActionCardUiModel model = (ItineraryActionCardUiModel) this.secondArg;
                Modifier modifier18 = (Modifier) this.thirdArg;
                Function0 onActionClick = (Function0) this.firstArg;
                Composer composer27 = (Composer) obj1;
                ((Number) obj2).intValue();
                ItineraryActionCardKt.ItineraryActionCard(model, modifier18, onActionClick, composer27, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 25:
                StayDetailsUiModel stayDetailsUiModel = (StayDetailsUiModel) this.secondArg;
                Modifier modifier19 = (Modifier) this.thirdArg;
                Function0 onCurrentStayClick = (Function0) this.firstArg;
                Composer composer28 = (Composer) obj1;
                ((Number) obj2).intValue();
                StayDetailsHeaderKt.StayDetailsHeader(stayDetailsUiModel, modifier19, onCurrentStayClick, composer28, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 26:
                // As in cases 23 to 27, the footer's Function0 comes from firstArg and is
                // forwarded as the last of the three values.
                TimelineFooterModel footer = (TimelineFooterModel) this.secondArg;
                Modifier modifier20 = (Modifier) this.thirdArg;
                Function0 function0 = (Function0) this.firstArg;
                Composer composer29 = (Composer) obj1;
                ((Number) obj2).intValue();
                TimelineFooterKt.TimelineFooter(footer, modifier20, function0, composer29, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 27:
                TransportationActionRowUiModel transportationRow = (TransportationActionRowUiModel) this.secondArg;
                Modifier modifier21 = (Modifier) this.thirdArg;
                Function0 onTransportationRowClick = (Function0) this.firstArg;
                Composer composer30 = (Composer) obj1;
                ((Number) obj2).intValue();
                TransportationActionRowKt.TransportationActionRow(transportationRow, modifier21, onTransportationRowClick, composer30, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 28:
                Modifier modifier22 = (Modifier) this.firstArg;
                CreateNewProfileUiModel profile = (CreateNewProfileUiModel) this.secondArg;
                ActivityActionCallback actionCallback9 = (ActivityActionCallback) this.thirdArg;
                Composer composer31 = (Composer) obj1;
                ((Number) obj2).intValue();
                // Profile creation content uses the common Modifier, content and action callback
                // layout from firstArg, secondArg and thirdArg.
                CreateProfilePageKt.CreateProfileContent(modifier22, profile, actionCallback9, composer31, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Reached for caseIndex 29 and any other value outside 0 to 28, including negatives.
            // The stored values must then be a Modifier, a TextInput and a Function1, or the casts
            // throw.
            default:
                Modifier modifier23 = (Modifier) this.firstArg;
                ArrivalDocumentInputType.TextInput textField = (ArrivalDocumentInputType.TextInput) this.secondArg;
                onChange = (Function1) this.thirdArg;
                composer = (Composer) obj1;
                ((Number) obj2).intValue();
                // The text field change callback is a Function1 from thirdArg, unlike the
                // Function0 clicks of cases 23 to 27, and it is the only callback this branch
                // forwards.
                CreateProfilePageKt.TextInputField(modifier23, textField, onChange, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
