/*
 * Renders one of seventeen branches chosen by lambdaId, passing the three captured values and the
 * Composer received as the first invoke argument. Id 0 builds the find-reservation top app bar
 * from theme colors, the view model title and the UI state, and remembers a back-navigation
 * handler made by FindReservationActionLambda. Every other id forwards straight to one page, card,
 * sheet or section composable. Which capture slot holds which value differs from branch to branch,
 * so the constructor used must match the branch its id selects.
 */
package com.obvavan.mobile.redesign.registration.findReservation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems;
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;
import com.obvavan.mobile.redesign.exoPlayer.VideoState;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceOwnedPropertyCardKt;
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetConfig;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetKt;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCardKt;
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.RecommendationsCarouselKt;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetComposableKt;
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.ThingsToDoHeroCarouselKt;
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent;
import com.obvavan.mobile.redesign.voyage.VoyagePageKt;
import com.obvavan.mobile.redesign.voyageCheckin.UiVoyageCheckinPageModel;
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPageKt;
import com.obvavan.mobile.redesign.voyagedetails.UiVoyageDetailsPageContent;
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageKt;
import com.obvavan.mobile.theme.FSNavigationLinkKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.theme.section.BiographySectionKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda; lambdaId selects which composable is invoked with the three captured values.
 */
public final class FindReservationComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each have their own case, and every other value
     * renders the biography section.
     */
    public final int lambdaId;
    /**
     * The three slots are untyped, and each branch casts them to what it needs, so a slot mismatch
     * only shows up as ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Only i2 is kept, as lambdaId. The captures go to first, second and third in argument order,
     * which is the layout cases 3 to 7, 10, 11, 13, 15 and default read.
     */
    public FindReservationComposeLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts obj in third and the callback in second. Cases 1, 2, 8, 9, 12 and 14 read this layout,
     * taking the page model from third and the callback from second; i is not kept.
     */
    public FindReservationComposeLambda(Modifier modifier, Object obj, ActivityActionCallback activityActionCallback, int i, int i2) {
        this.lambdaId = i2;
        this.first = modifier;
        this.third = obj;
        this.second = activityActionCallback;
    }

    /**
     * Fixes lambdaId to 0, the top app bar branch. The mutable state is stored as third and later
     * read only through the State interface.
     */
    public FindReservationComposeLambda(FindReservationViewModel findReservationViewModel, ActivityActionCallback activityActionCallback, MutableState mutableState) {
        this.lambdaId = 0;
        this.first = findReservationViewModel;
        this.second = activityActionCallback;
        this.third = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                FindReservationViewModel viewModel = (FindReservationViewModel) this.first;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                State uiState = (State) this.third;
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the bar is left as it was through skipToGroupEnd instead of being rebuilt.
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    // The background comes from the surface palette, while content and title
                    // colors both take text.primary, so those two always match.
                    long backgroundColor = FSTheme.getCustomColorsPalette(composer).surface.background;
                    Color color = new Color(backgroundColor);
                    long contentColor = FSTheme.getCustomColorsPalette(composer).text.primary;
                    Color color1 = new Color(contentColor);
                    long titleColor = FSTheme.getCustomColorsPalette(composer).text.primary;
                    Color color2 = new Color(titleColor);
                    TextStyle titleStyle = FSTheme.getFSTypography(composer).title;
                    companion.getClass();
                    // The style is created again on every pass that is not skipped, from the three
                    // colors and the theme's title text style.
                    FSTopAppBarStyle fsTopAppBarStyle = companion.create(color, color1, color2, titleStyle, composer, 32);
                    // back arrow once the content is shown, close icon otherwise
                    int navigationIcon = (UiState) uiState.getValue() instanceof UiState.ContentState
                            ? com.obvavan.mobileapp.R.drawable.ic_back
                            : com.obvavan.mobileapp.R.drawable.ic_close_black;
                    // The title comes from the view model field rather than from uiState, so
                    // switching between states does not change it.
                    String title = viewModel.title;
                    ComposerImpl barComposer = (ComposerImpl) composer;
                    // The back handler is kept across recompositions. A new instance is built and
                    // stored only when h(callback) returns true or the stored value equals
                    // Composer.Companion.b; otherwise the earlier instance is reused.
                    boolean changed = barComposer.h(callback);
                    Object onNavigationClick = barComposer.rememberedValue();
                    remember: {
                        if (!changed) {
                            Composer.Companion.getClass();
                            if (onNavigationClick != Composer.Companion.b) {
                                break remember;
                            }
                        }
                        // Id 1 makes the click send NavigateBackActivityAction to callback. This
                        // holds whichever icon was chosen above, so the close icon navigates back
                        // too.
                        onNavigationClick = new FindReservationActionLambda(callback, 1);
                        barComposer.updateRememberedValue(onNavigationClick);
                    }
                    // Passes the chosen icon, title, remembered click handler and style, and fills
                    // the remaining slots with null, 0 or false.
                    FSTopAppBarKt.FSTopAppBar(null, title, navigationIcon, 0, (Function0) onNavigationClick, null, false, fsTopAppBarStyle, null, null, null, barComposer, 0,
                            1897);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 reads the page model from third and the callback from second, matching
                // the constructor that takes a Modifier first.
                Modifier modifier = (Modifier) this.first;
                FindReservationUiModel pageContent = (FindReservationUiModel) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike case 0, this branch has no skip check, so the content call runs on every
                // invoke. Every later branch except 4 and 13 passes updateChangedFlags(1) as the
                // flags.
                FindReservationPageKt.FindReservationContent(modifier, pageContent, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 uses the same slot layout as case 1 but renders the success page, so
                // third must hold a FindReservationSuccessUiModel.
                Modifier modifier = (Modifier) this.first;
                FindReservationSuccessUiModel pageContent = (FindReservationSuccessUiModel) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FindReservationSuccessPageContentKt.FindReservationSuccessPageContent(modifier, pageContent, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.first;
                // The card and its items come from second and third in constructor order. The list
                // is passed as a raw List, so its element type is left to OwnedPropertyCard.
                ResidenceLandingUiModel.ResidenceCard card = (ResidenceLandingUiModel.ResidenceCard) this.second;
                List items = (List) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ResidenceOwnedPropertyCardKt.OwnedPropertyCard(modifier, card, items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 takes the modifier last, from third, and passes updateChangedFlags(49)
                // instead of the value used by most other branches.
                AmenityCartButtonUiModel model = (AmenityCartButtonUiModel) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AmenityCartButtonKt.AmenityCartButton(model, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                // The config, dismiss handler and sheet body are forwarded unchanged. The body is
                // a two-argument function of the same shape as this class's invoke.
                AmenityItemSelectorBottomSheetConfig config = (AmenityItemSelectorBottomSheetConfig) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AmenityItemSelectorBottomSheetKt.AmenityItemSelectorBottomSheet(config, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The card's click handler is forwarded as given and is not called here.
                Modifier modifier = (Modifier) this.first;
                UiExperiencesCard card = (UiExperiencesCard) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExperienceCardKt.ExperienceCard(modifier, card, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Both a list item listener and a one-argument action function are forwarded, and
                // neither is invoked in this branch.
                UiItineraryRecommendationsItems items = (UiItineraryRecommendationsItems) this.first;
                OnItemActionListener listener = (OnItemActionListener) this.second;
                Function1 onAction = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RecommendationsCarouselKt.RecommendationsCarousel(items, listener, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Cases 8 and 9 share the slot layout of case 1. They differ only in calling the
                // filter sheet's Header or Footer with the matching model from third.
                Modifier modifier = (Modifier) this.first;
                ThingsToDoFilterUiModel.Header header = (ThingsToDoFilterUiModel.Header) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ThingsToDoFilterBottomSheetComposableKt.Header(modifier, header, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) this.first;
                ThingsToDoFilterUiModel.Footer footer = (ThingsToDoFilterUiModel.Footer) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ThingsToDoFilterBottomSheetComposableKt.Footer(modifier, footer, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Video state, callback and modifier keep constructor order, with the modifier
                // last.
                VideoState videoState = (VideoState) this.first;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ThingsToDoHeroCarouselKt.ThingsToDoHeroCarousel(videoState, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) this.first;
                UiVoyagePageContent pageContent = (UiVoyagePageContent) this.second;
                // The page body here is a three-argument function, passed to VoyageContent
                // unchanged.
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VoyagePageKt.VoyageContent(modifier, pageContent, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.first;
                // Case 12 reads the check-in page model from third and the callback from second,
                // the same layout as cases 1 and 14.
                UiVoyageCheckinPageModel pageModel = (UiVoyageCheckinPageModel) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VoyageCheckinPageKt.VoyageCheckinContent(modifier, pageModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier) this.first;
                String text = (String) this.second;
                Function1 onCheckedChange = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // CheckboxRow takes its flags and composer before its other arguments. Here the
                // flags are updateChangedFlags(7), followed by the modifier, the label text and
                // the check-change handler.
                VoyageCheckinPageKt.CheckboxRow(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, text, onCheckedChange);
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) this.first;
                // Case 14 reads the voyage details content from third and the callback from
                // second.
                UiVoyageDetailsPageContent pageContent = (UiVoyageDetailsPageContent) this.third;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VoyageDetailsPageKt.VoyageDetailsPageContent(modifier, pageContent, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) this.first;
                TextStyle textStyle = (TextStyle) this.second;
                String text = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // NavigationLink also takes the flags and composer first, followed by the
                // modifier, style and text.
                FSNavigationLinkKt.NavigationLink(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, textStyle, text);
                return Unit.INSTANCE;
            }
            // Reached for id 16 or any id outside 0 to 15, including negative values. Third must
            // be an ArrayList rather than some other List, or the cast fails.
            default: {
                Modifier modifier = (Modifier) this.first;
                String title = (String) this.second;
                ArrayList items = (ArrayList) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BiographySectionKt.biographySection(modifier, title, items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
