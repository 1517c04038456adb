/*
 * Stores a selector, three untyped argument slots and one integer, and when invoked casts the
 * slots to the types one of twenty-eight branches expects and calls that branch's composable with
 * the given Composer. Every constructor fills the same five fields. Some constructors fix the
 * selector to a single branch (6, 18, 23, 27) and others take it from the caller, so the selector
 * and the slot contents must match or the casts in invoke throw ClassCastException. Branches 0–26
 * ignore the flags passed to invoke, and only the default branch reads them, to decide whether to
 * skip or render an IconButton.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ComposableDispatchLambda;
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetItemsKt;
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceTransactionDetailsScreenKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreenKt;
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingScreenKt;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivity$onCreate$1$1$1;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsArgs;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsScreenKt;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistPageKt;
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionPageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableFailurePageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;
import com.obvavan.mobile.redesign.dining.slr.UiAddOnItem;
import com.obvavan.mobile.redesign.folio.FolioPageKt;
import com.obvavan.mobile.redesign.folio.UiFolioPageContent;
import com.obvavan.mobile.redesign.newItinerary.model.EnhanceYourStayUiModel;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.EnhanceYourStayCardKt;
import com.obvavan.mobile.redesign.preArrivalForm.submit.UiPreArrivalFormFailure;
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels;
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsSectionKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetErrorKt;
import com.obvavan.mobile.redesign.registration.createProfile.CreateProfilePageKt;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesScreenKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuLandingPageScreenKt;
import com.obvavan.mobile.redesign.stay.ExploreCarouselComposableKt;
import com.obvavan.mobile.redesign.stay.QuickLinksSectionComposableKt;
import com.obvavan.mobile.redesign.stay.StayPageScreenComposableKt;
import com.obvavan.mobile.redesign.stay.StayPageThingsToDoComposableKt;
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem;
import com.obvavan.mobile.redesign.stay.model.StayUiModel;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperiencesCarouselKt;
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent;
import com.obvavan.mobile.redesign.voyage.VoyagePageKt;
import com.obvavan.mobile.theme.FSTitleKt;
import com.obvavan.mobile.widget.compose.FSCountryBottomSheetKt;
import com.obvavan.mobile.widget.compose.FSPromoCardKt;
import com.obvavan.mobile.widget.compose.FSTextIconButtonKt;
import com.obvavan.mobile.widget.compose.FSTextIconButtonUiModel;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition restart lambda: caseIndex selects which composable is re-invoked
 * with the captured arguments.
 */
public final class DetailsComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 26 map to their own cases, and any other value,
     * including 27 set by the Function0/FSTopAppBarStyle/Dp constructor, falls through to the
     * default IconButton branch.
     */
    public final int caseIndex;
    /**
     * The second argument slot. Its runtime type depends on caseIndex; for example it holds a
     * StayUiModel for branch 19 and an FSTopAppBarStyle for the default branch.
     */
    public final Object secondArg;
    /**
     * The first argument slot. It is a Modifier in most branches, but branches 2, 3, 4, 5, 7, 8,
     * 9, 12, 13 and 15 read a data object or String here, and the default branch reads a
     * Function0.
     */
    public final Object firstArg;
    /**
     * The third argument slot, usually a callback (Function0, Function1 or
     * ActivityActionCallback), but a Shape in branch 17, a TextStyle in branch 23 and a Dp in the
     * default branch.
     */
    public final Object thirdArg;
    /**
     * In most branches this value is ORed with 1 and passed through updateChangedFlags as the
     * callee's flags. In branches 7, 18, 23 and 24 it is passed as an ordinary positional argument
     * instead. The default branch hands it to ComposableDispatchLambda.
     */
    public final int changedFlags;

    /**
     * The caller supplies caseIndex, so it must name a branch that reads firstArg as a Modifier
     * and thirdArg as a Function0. Otherwise invoke throws ClassCastException on the first cast
     * that does not fit.
     */
    public DetailsComposableLambda(int changedFlags, int caseIndex, Modifier firstArg, Object secondArg, Function0 thirdArg) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The most general form. Nothing is checked here, so the caller alone is responsible for
     * pairing caseIndex with slot values whose runtime types match what that branch casts them to.
     */
    public DetailsComposableLambda(int changedFlags, int caseIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Pins the instance to branch 18 (QuickLink). The int stored as changedFlags ends up as
     * QuickLink's third positional argument, not as its changed flags.
     */
    public DetailsComposableLambda(Modifier firstArg, QuickLinkItem secondArg, int changedFlags, Function0 thirdArg, int ignoredForChangedCalc) {
        this.caseIndex = 18;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.thirdArg = thirdArg;
    }

    /**
     * Pins the instance to branch 23 (FSTitle). The stored int becomes FSTitle's fourth positional
     * argument, while FSTitle's own flags come from updateChangedFlags(1).
     */
    public DetailsComposableLambda(Modifier firstArg, String secondArg, TextStyle thirdArg, int changedFlags, int ignoredForChangedCalc) {
        this.caseIndex = 23;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Unlike the other fixed-branch constructors, the branch number comes from the last parameter,
     * so the stored values and that number must agree for invoke's casts to succeed.
     */
    public DetailsComposableLambda(Object firstArg, int changedFlags, Object secondArg, Function thirdArg, int ignoredForChangedCalc, int ignoredForSignature) {
        this.caseIndex = ignoredForSignature;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Pins branch 6. The parameters arrive in list, callback, modifier order, but they are stored
     * so that branch 6 reads the Modifier from firstArg, the list from secondArg and the callback
     * from thirdArg.
     */
    public DetailsComposableLambda(List secondArg, ActivityActionCallback thirdArg, Modifier firstArg, int changedFlags) {
        this.caseIndex = 6;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex to 27, which no explicit case handles, so invoke always takes the default
     * branch for instances built here.
     */
    public DetailsComposableLambda(Function0 firstArg, int changedFlags, FSTopAppBarStyle secondArg, Dp thirdArg) {
        this.caseIndex = 27;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Called with the Composer as the first argument and an Integer of changed flags as the
     * second. Every path returns Unit.INSTANCE, and all the work is the side effect of the
     * composable call.
     */
    @Override
    public final Object invoke(Object composerArg, Object $changed) {
        // Each case unpacks the three slots in the order the target composable wants, which is not
        // always first, second, third. Branches 6, 11, 16 and 26 reorder them.
        switch (this.caseIndex) {
            // Worked example: with changedFlags 6, the callee gets updateChangedFlags(6 | 1),
            // which is updateChangedFlags(7). With changedFlags 7 the OR changes nothing and the
            // callee also gets updateChangedFlags(7).
            case 0: {
                Modifier modifier = (Modifier) this.firstArg;
                UiExperienceDetailsPage page = (UiExperienceDetailsPage) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ExperienceDetailsPageKt.ExperienceDetailsBody(modifier, page, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // thirdArg is cast to the concrete ComposableLambdaImpl type, not a function
            // interface, so storing any other kind of lambda here fails at the cast.
            case 1: {
                Modifier modifier = (Modifier) this.firstArg;
                Function0 onClick = (Function0) this.secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.thirdArg;
                Composer composer = (Composer) composerArg;
                BottomSheetItemsKt.BottomSheetItem(modifier, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                UiMyFinanceInformationContent content = (UiMyFinanceInformationContent) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                Function0 onBackPress = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                MyFinanceTransactionDetailsScreenKt.TransactionDetailsContent(content, activity, onBackPress, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                UiMyFinanceInformationContent content = (UiMyFinanceInformationContent) this.firstArg;
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ResiMyFinanceErrorScreenKt.ResiMyFinanceErrorScreen(content, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The third slot is cast to the callback type GlobalSettingsActivity$onCreate$1$1$1
            // before being passed to MockBookingSearchScaffold, which takes a String and a
            // Function1 ahead of it.
            case 4: {
                String text = (String) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                GlobalSettingsActivity$onCreate$1$1$1 callback = (GlobalSettingsActivity$onCreate$1$1$1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                BookingFlowPushMockBookingScreenKt.MockBookingSearchScaffold(text, function1, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses the same GlobalSettingsActivity$onCreate$1$1$1 callback type as branch 4, here
            // together with GlobalSettingsArgs and a raw List for GlobalSettingsScreen.
            case 5: {
                GlobalSettingsArgs args = (GlobalSettingsArgs) this.firstArg;
                List items = (List) this.secondArg;
                GlobalSettingsActivity$onCreate$1$1$1 callback = (GlobalSettingsActivity$onCreate$1$1$1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                GlobalSettingsScreenKt.GlobalSettingsScreen(args, items, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The Modifier goes last in the call, after the list and callback, matching the order
            // in which the pinned branch-6 constructor stored them.
            case 6: {
                List items = (List) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Modifier modifier = (Modifier) this.firstArg;
                Composer composer = (Composer) composerArg;
                ArrivalChecklistPageKt.ArrivalChecklistPage(items, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // First of four branches where the stored int is a real argument: AddOnItem gets it in
            // second position, and its trailing flags are updateChangedFlags(1), a constant that
            // does not depend on this instance.
            case 7: {
                UiAddOnItem addOnItem = (UiAddOnItem) this.firstArg;
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTableDiningOptionPageKt.AddOnItem(addOnItem, changedFlags, firstAction, secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                UiPreArrivalFormFailure failure = (UiPreArrivalFormFailure) this.firstArg;
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ReserveTableFailurePageKt.ReserveTableFailurePage(failure, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Passes the option list, the selected String and a Function1 selection callback to
            // ReserveTableOptions. The element type of the raw List is not checked here.
            case 9: {
                List options = (List) this.firstArg;
                String selected = (String) this.secondArg;
                Function1 onSelect = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ReserveTablePageKt.ReserveTableOptions(options, selected, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier) this.firstArg;
                UiFolioPageContent content = (UiFolioPageContent) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                FolioPageKt.FolioPageContent(modifier, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The UI model comes first and the Modifier second, the reverse of most branches, so
            // firstArg must still hold the Modifier even though it is passed second.
            case 11: {
                EnhanceYourStayUiModel model = (EnhanceYourStayUiModel) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                EnhanceYourStayCardKt.EnhanceYourStayCard(model, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses a Function1 trip-click callback rather than a Function0, so a no-argument
            // lambda stored in thirdArg fails the cast.
            case 12: {
                List trips = (List) this.firstArg;
                AvailabilityLabels labels = (AvailabilityLabels) this.secondArg;
                Function1 onTripClick = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                FeaturedTripsSectionKt.FeaturedTripsGrid(trips, labels, onTripClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                PrivateJetErrorData errorData = (PrivateJetErrorData) this.firstArg;
                Function0 firstAction = (Function0) this.secondArg;
                Function0 secondAction = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                PrivateJetErrorKt.PrivateJetError(errorData, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // secondArg must be the nested ArrivalDocumentInputType.PhoneInput type specifically,
            // not just any ArrivalDocumentInputType value.
            case 14: {
                Modifier modifier = (Modifier) this.firstArg;
                ArrivalDocumentInputType.PhoneInput phoneInput = (ArrivalDocumentInputType.PhoneInput) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                CreateProfilePageKt.PhoneInputField(modifier, phoneInput, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                AmenitiesScreenKt.AmenitiesHeader(firstText, secondText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Like branch 11, this passes the model before the Modifier, so firstArg is the
            // Modifier and secondArg the ServiceMenuItemsUiModel.
            case 16: {
                ServiceMenuItemsUiModel items = (ServiceMenuItemsUiModel) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ServiceMenuLandingPageScreenKt.ServiceMenuItems(items, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The only branch whose third slot is a Shape, which ExperienceImage receives together
            // with the image String.
            case 17: {
                Modifier modifier = (Modifier) this.firstArg;
                String imageUrl = (String) this.secondArg;
                Shape shape = (Shape) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ExploreCarouselComposableKt.ExperienceImage(modifier, imageUrl, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The stored int is QuickLink's third argument, placed between the item and the click
            // callback. The pinned branch-18 constructor is the one that sets it.
            case 18: {
                Modifier modifier = (Modifier) this.firstArg;
                QuickLinkItem item = (QuickLinkItem) this.secondArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuickLinksSectionComposableKt.QuickLink(modifier, item, changedFlags, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Same Modifier/model/ActivityActionCallback layout as branches 0, 10 and 22, so only
            // caseIndex separates these four screens.
            case 19: {
                Modifier modifier = (Modifier) this.firstArg;
                StayUiModel stay = (StayUiModel) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                StayPageScreenComposableKt.StayPageScreen(modifier, stay, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Branches 20 and 21 both take an Experience. Branch 20 expects a Function0 click
            // handler and branch 21 a Function1, so they are not interchangeable.
            case 20: {
                Modifier modifier = (Modifier) this.firstArg;
                ThingsToDoExperienceUiModel.Experience experience = (ThingsToDoExperienceUiModel.Experience) this.secondArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                StayPageThingsToDoComposableKt.ExperienceItem(modifier, experience, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier = (Modifier) this.firstArg;
                ThingsToDoExperienceUiModel.Experience experience = (ThingsToDoExperienceUiModel.Experience) this.secondArg;
                Function1 onClick = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ExperiencesCarouselKt.ExperienceCard(modifier, experience, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier) this.firstArg;
                UiVoyagePageContent content = (UiVoyagePageContent) this.secondArg;
                ActivityActionCallback callback = (ActivityActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                VoyagePageKt.VoyagePageContent(modifier, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The stored int is FSTitle's fourth argument, after the TextStyle, and FSTitle's
            // flags come from updateChangedFlags(1).
            case 23: {
                Modifier modifier = (Modifier) this.firstArg;
                String title = (String) this.secondArg;
                TextStyle style = (TextStyle) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FSTitleKt.FSTitle(modifier, title, style, changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The stored int goes second, between the Modifier and the ImmutableList of countries.
            // The list must be an ImmutableList, not just any List.
            case 24: {
                Modifier modifier = (Modifier) this.firstArg;
                ImmutableList countries = (ImmutableList) this.secondArg;
                Function1 onCountrySelect = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FSCountryBottomSheetKt.CountryList(modifier, changedFlags, countries, onCountrySelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Passes a HomeConfigurableCard with a Function1 click callback to PromoCardContent.
            case 25: {
                Modifier modifier = (Modifier) this.firstArg;
                HomeConfigurableCard card = (HomeConfigurableCard) this.secondArg;
                Function1 onClick = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                FSPromoCardKt.PromoCardContent(modifier, card, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The Modifier sits in the middle of the call, after the FSTextIconButtonUiModel and
            // before the click callback.
            case 26: {
                FSTextIconButtonUiModel model = (FSTextIconButtonUiModel) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                FSTextIconButtonKt.FSTextIconButton(model, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 27 and for any value outside 0 to 26. Here firstArg is the
            // click handler and the style and Dp feed the icon content.
            default: {
                Function0 onClick = (Function0) this.firstArg;
                FSTopAppBarStyle style = (FSTopAppBarStyle) this.secondArg;
                Dp iconSize = (Dp) this.thirdArg;
                Composer composer = (Composer) composerArg;
                // Assigned only inside the condition below, and only if the flag test passes,
                // because && short-circuits, so the cast to ComposerImpl is done only when
                // skipping is possible.
                ComposerImpl composerImpl;
                // Skip when nothing changed and the composer allows skipping
                if ((((Integer) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    // Jumps over the current group so the IconButton from the previous composition
                    // is kept without re-running its content.
                    composerImpl.skipToGroupEnd();
                } else {
                    // The icon content is built by wrapping a new ComposableDispatchLambda,
                    // holding changedFlags, style and iconSize, with ComposableLambdaKt.b under a
                    // fixed key. The other IconButton parameters are passed as null or false with
                    // the literal trailing values shown.
                    IconButtonKt.IconButton(onClick, null, false, null, null,
                            ComposableLambdaKt.b(2005500130, new ComposableDispatchLambda(changedFlags, style, iconSize), composer), composer, 196608, 30);
                }
                // Reached after either skipping or composing, so callers always get Unit whichever
                // path was taken.
                return Unit.INSTANCE;
            }
        }
    }
}
