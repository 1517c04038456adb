/*
 * Draws a Compose top app bar whose content depends on an integer selector fixed at construction.
 * Selectors 0 to 6 each read a different screen model from the shared state and build an
 * FSTopAppBar, and every other value hands the state and callback to VoyagePageKt.VoyageTopBar.
 * Each call to invoke receives the Composer and an integer flag word and reads the current state
 * value on that pass. The bar's actions are built from the stored ActivityActionCallback and go
 * through a K()/g0 sequence that creates a new action only in certain cases. The selector and the
 * state's value type must match, since each branch casts the value to its own model class.
 */
package com.obvavan.mobile.features.amenitiesRequest.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListActionFunction;
import com.obvavan.mobile.features.amenitiesRequest.list.UiAmenitiesList;
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryActivityActions;
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel;
import com.obvavan.mobile.features.requestExperiences.detailsCompose.UiExperienceDetailsPage;
import com.obvavan.mobile.fragments.spa.details.UiSpaTreatmentPageContent;
import com.obvavan.mobile.redesign.arrivalDocument.guestList.GuestListNavigationLambda;
import com.obvavan.mobile.redesign.arrivalDocument.guestList.UiArrivalDocumentGuestListContent;
import com.obvavan.mobile.redesign.dining.UiDiningDetailPageContent;
import com.obvavan.mobile.redesign.voyage.TopBarData;
import com.obvavan.mobile.redesign.voyage.VoyagePageKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ActionCallbackDispatcher;

// Top app bar content for several screens; the selector picks which screen's bar is drawn.
public final class TopAppBarContent implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 6 pick a screen-specific branch
     * in invoke, and any other value, negative ones included, falls to the voyage bar; for example
     * selector 5 draws the guest-list bar, while 7 or -1 draws the voyage bar.
     */
    public final int selector;
    /**
     * Source for every action object built here. Each branch passes it to composerImpl.h, and a
     * true result, or a K() result identical to Composer.Companion.b, leads to a new action
     * wrapping this callback being created and handed to g0.
     */
    public final ActivityActionCallback callback;
    /**
     * Read through getValue() on each invocation rather than cached, so a new value is seen on the
     * next call. Its runtime class must match the branch: UiAmenityDetailsPage for 0,
     * UiAmenitiesList for 1, ItineraryDetailsUiModel for 2, UiExperienceDetailsPage for 3,
     * UiSpaTreatmentPageContent for 4, UiArrivalDocumentGuestListContent for 5,
     * UiDiningDetailPageContent for 6 and TopBarData otherwise. Any other class makes the cast
     * throw ClassCastException.
     */
    public final State state;

    /**
     * The state arrives as a MutableState but is stored only through the read-only State type, and
     * nothing in this class writes to it.
     */
    public TopAppBarContent(ActivityActionCallback activityActionCallback, MutableState mutableState, int i) {
        this.selector = i;
        this.callback = activityActionCallback;
        this.state = mutableState;
    }

    /**
     * Called with the Composer as the first argument and a boxed Integer flag word as the second.
     * Other argument types throw ClassCastException, and a null second argument throws
     * NullPointerException on unboxing. Each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch, the default one included, begins with the same guard on the flag word
        // before doing any work.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The guard keeps only the low two bits of the flag word. For a value of 6, 6 & 3
                // = 2, so if composerImpl.B() also returns true, only P() runs and no bar is built
                // on this pass. For 7, 7 & 3 = 3, so the bar is built without calling B().
                // Short-circuit evaluation means composerImpl is assigned only when the first test
                // passes.
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // The composer is cast again here because the guard's cast only ran when the
                    // low bits equalled 2.
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    // The result is kept so that the choice below depends on both h(callback) and
                    // whether K() returned Composer.Companion.b.
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    // Compared by identity (==), not equals, with the object returned by K().
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    // recreate the remembered action only when the callback changed or nothing is stored yet
                    if (callbackChanged || remembered == empty) {
                        // The integer 1 given with the callback differs from the 2 used for the
                        // secondary action below. Both dispatchers wrap the same callback.
                        remembered = new ActionCallbackDispatcher(callback, 1);
                        composerImpl2.g0(remembered);
                    }
                    // Whichever object K() returned or the new dispatcher is cast to Function0;
                    // any other stored object would throw ClassCastException here.
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    // A secondary action exists only when the model's isChatAvailable is true.
                    // Otherwise null goes to the bar in that slot, so a screen without chat gets
                    // no second action.
                    if (((UiAmenityDetailsPage) this.state.getValue()).isChatAvailable) {
                        // The chat branch starts with W and its own constant, repeats the h/K/g0
                        // sequence of the primary action with 2 in place of 1, and ends with
                        // q(false).
                        composerImpl2.W(-996640542);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ActionCallbackDispatcher(callback, 2);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        // The no-chat branch still makes one W call and one q(false) call, so both
                        // paths call them the same number of times; only the constant and the
                        // missing h/K/g0 sequence differ.
                        composerImpl2.W(-996594074);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    // The model is read again via getValue() rather than reused from the chat
                    // check, so the notification flag comes from the state's value at this point.
                    boolean hasNotification = ((UiAmenityDetailsPage) this.state.getValue()).hasNotification;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    // The palette is looked up afresh for each colour. The background uses
                    // backgroundColors.primary, while the foreground and the action colour both
                    // use foregroundColors.primary.
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    // This screen passes null as the title and null as the text style to
                    // FSTopAppBarStyle.Companion.create, whereas the list and itinerary branches
                    // pass a title and the typography's title style. The action colour comes from
                    // PresentationUtilsKt.createColor applied to the foreground value.
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, primaryAction, secondaryAction, hasNotification,
                            FSTopAppBarStyle.Companion.create(color, new Color(foregroundColor),
                                    PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary, companion),
                                    null, composerImpl2, 56),
                            null, null, null, composerImpl2, 0, 1807);
                }
                return Unit.INSTANCE;
            }
            // Same flow as the amenity-details branch, except that the bar shows the list model's
            // title and the style gets FSTheme's title text style.
            case 1: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // The title is read before the actions are set up and passed on unchanged, so
                    // a null title in the model reaches FSTopAppBar as null.
                    String title = ((UiAmenitiesList) this.state.getValue()).title;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    if (callbackChanged || remembered == empty) {
                        // AmenityListActionFunction is built with 0 for the primary action and
                        // with 1 for the secondary one.
                        remembered = new AmenityListActionFunction(callback, 0);
                        composerImpl2.g0(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    if (((UiAmenitiesList) this.state.getValue()).isChatAvailable) {
                        // This W constant differs from the one in the no-chat branch and from
                        // those in the other screens' branches.
                        composerImpl2.W(-11934584);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new AmenityListActionFunction(callback, 1);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.W(-11888116);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    boolean hasNotification = ((UiAmenitiesList) this.state.getValue()).hasNotification;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    // Here the foreground and action colours are wrapped directly with new Color
                    // from the same foregroundColors.primary value, not through
                    // PresentationUtilsKt.createColor.
                    Color color2 = new Color(foregroundColor);
                    long actionColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    Color color3 = new Color(actionColor);
                    TextStyle titleStyle = FSTheme.getFSTypography(composerImpl2).title;
                    companion.getClass();
                    FSTopAppBarKt.FSTopAppBar(null, title, 0, 0, primaryAction, secondaryAction, hasNotification,
                            FSTopAppBarStyle.Companion.create(color, color2, color3, titleStyle, composerImpl2, 32),
                            null, null, null, composerImpl2, 0, 1805);
                }
                return Unit.INSTANCE;
            }
            // Itinerary branch: the same action setup with ItineraryActivityActions 1 and 2 and a
            // title from the model, but the model's notification state is never read.
            case 2: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    String title = ((ItineraryDetailsUiModel) this.state.getValue()).title;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ItineraryActivityActions(callback, 1);
                        composerImpl2.g0(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    if (((ItineraryDetailsUiModel) this.state.getValue()).isChatAvailable) {
                        composerImpl2.W(1017588171);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ItineraryActivityActions(callback, 2);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.W(1017634639);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    ((ItineraryDetailsUiModel) this.state.getValue()).getClass();
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    long actionColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    TextStyle titleStyle = FSTheme.getFSTypography(composerImpl2).title;
                    // The notification argument is the literal false, so this bar never gets a
                    // notification flag whatever the model holds.
                    FSTopAppBarKt.FSTopAppBar(null, title, 0, 0, primaryAction, secondaryAction, false,
                            FSTopAppBarStyle.Companion.create(new Color(backgroundColor), new Color(foregroundColor),
                                    PresentationUtilsKt.createColor(actionColor, companion), titleStyle, composerImpl2, 32),
                            null, null, null, composerImpl2, 0, 1805);
                }
                return Unit.INSTANCE;
            }
            // Experience-details branch, the same shape as the amenity-details branch, differing
            // in the model class and in the dispatcher integers 4 and 5.
            case 3: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ActionCallbackDispatcher(callback, 4);
                        composerImpl2.g0(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    if (((UiExperienceDetailsPage) this.state.getValue()).isChatAvailable) {
                        composerImpl2.W(588773275);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ActionCallbackDispatcher(callback, 5);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.W(588819743);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    // The notification flag comes straight from the experience model, unlike the
                    // itinerary and guest-list branches, which pass false.
                    boolean hasNotification = ((UiExperienceDetailsPage) this.state.getValue()).hasNotification;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, primaryAction, secondaryAction, hasNotification,
                            FSTopAppBarStyle.Companion.create(color, new Color(foregroundColor),
                                    PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary, companion),
                                    null, composerImpl2, 56),
                            null, null, null, composerImpl2, 0, 1807);
                }
                return Unit.INSTANCE;
            }
            // Spa-treatment branch, the same shape again, with dispatcher integers 6 and 7.
            case 4: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ActionCallbackDispatcher(callback, 6);
                        composerImpl2.g0(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    if (((UiSpaTreatmentPageContent) this.state.getValue()).isChatAvailable) {
                        composerImpl2.W(-233371331);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ActionCallbackDispatcher(callback, 7);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.W(-233324863);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    boolean hasNotification = ((UiSpaTreatmentPageContent) this.state.getValue()).hasNotification;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, primaryAction, secondaryAction, hasNotification,
                            FSTopAppBarStyle.Companion.create(color, new Color(foregroundColor),
                                    PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary, companion),
                                    null, composerImpl2, 56),
                            null, null, null, composerImpl2, 0, 1807);
                }
                return Unit.INSTANCE;
            }
            // The guest-list branch differs from the others. It builds the style first, uses the
            // Composer interface for the theme lookups, has no secondary action and passes false
            // for the notification flag.
            case 5: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composer).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composer).foregroundColors.primary;
                    Color color2 = new Color(foregroundColor);
                    long actionColor = FSTheme.getCustomColorsPalette(composer).foregroundColors.primary;
                    Color color3 = new Color(actionColor);
                    TextStyle titleStyle = FSTheme.getFSTypography(composer).title;
                    companion.getClass();
                    // Built once here and used only by the FSTopAppBar call below. Foreground and
                    // action colours both come from foregroundColors.primary.
                    FSTopAppBarStyle style = FSTopAppBarStyle.Companion.create(color, color2, color3, titleStyle, composer, 32);
                    // Unlike the other branches, this one tolerates a null state value: casting
                    // null succeeds and the ternary yields a null title instead of throwing.
                    UiArrivalDocumentGuestListContent content = (UiArrivalDocumentGuestListContent) this.state.getValue();
                    String title = content != null ? content.title : null;
                    // Both a null content and a content whose title is null end with title "", so
                    // FSTopAppBar here always receives a non-null title.
                    if (title == null) {
                        title = "";
                    }
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Composer.Companion.getClass();
                    // The K() result is compared with Composer.Companion.b directly instead of
                    // through a local, with the same outcome as in the other branches.
                    if (callbackChanged || remembered == Composer.Companion.b) {
                        // GuestListNavigationLambda with 1 is the only action, and null is passed
                        // where the other branches pass a secondary action.
                        remembered = new GuestListNavigationLambda(callback, 1);
                        composerImpl2.g0(remembered);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, title, 0, 0, (Function0) remembered, null, false, style, null, null, null,
                            composerImpl2, 0, 1901);
                }
                return Unit.INSTANCE;
            }
            // Dining-details branch, the same shape as amenity details, with dispatcher integers 9
            // and 10.
            case 6: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback callback = this.callback;
                    boolean callbackChanged = composerImpl2.h(callback);
                    Object remembered = composerImpl2.K();
                    Object empty = Composer.Companion.b;
                    Composer.Companion.getClass();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ActionCallbackDispatcher(callback, 9);
                        composerImpl2.g0(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    Function0 secondaryAction;
                    // A null state value throws NullPointerException on this field read, as in the
                    // other detail branches.
                    if (((UiDiningDetailPageContent) this.state.getValue()).isChatAvailable) {
                        composerImpl2.W(494541788);
                        boolean secondaryChanged = composerImpl2.h(callback);
                        Object rememberedSecondary = composerImpl2.K();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ActionCallbackDispatcher(callback, 10);
                            composerImpl2.g0(rememberedSecondary);
                        }
                        secondaryAction = (Function0) rememberedSecondary;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.W(494588256);
                        composerImpl2.q(false);
                        secondaryAction = null;
                    }
                    boolean hasNotification = ((UiDiningDetailPageContent) this.state.getValue()).hasNotification;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    long backgroundColor = FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary;
                    Color color = new Color(backgroundColor);
                    long foregroundColor = FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary;
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, primaryAction, secondaryAction, hasNotification,
                            FSTopAppBarStyle.Companion.create(color, new Color(foregroundColor),
                                    PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composerImpl2).foregroundColors.primary, companion),
                                    null, composerImpl2, 56),
                            null, null, null, composerImpl2, 0, 1807);
                }
                return Unit.INSTANCE;
            }
            // Any selector outside 0 to 6 lands here.
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Same flag-word guard as the other branches; it applies even though the drawing
                // itself is delegated.
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // All drawing is delegated. The state value is cast to TopBarData and passed
                    // with the callback to VoyagePageKt.VoyageTopBar, so this case stores no
                    // action objects, and a null state value reaches that call unchecked.
                    VoyagePageKt.VoyageTopBar((TopBarData) this.state.getValue(), this.callback, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
