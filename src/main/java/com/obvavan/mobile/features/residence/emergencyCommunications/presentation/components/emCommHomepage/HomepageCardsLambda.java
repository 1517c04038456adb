/*
 * Adapts six home page composables to the two-argument form Compose uses for composable bodies,
 * selected by kind. Kind 0 is an add email and phone card, 1 a maintenance banner, 2 a service
 * menu landing list, 3 stay page content, 4 an expandable card and 5 a filled white button. Each
 * constructor fixes kind and places its arguments in the shared slots primary, secondary, extra
 * and callback, plus flag, changed and defaults. invoke casts them back, so a constructor and its
 * case must change together.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.LiveData;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType;
import com.obvavan.mobile.redesign.introCard.IntroCardComposableKt;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuLandingPageScreenKt;
import com.obvavan.mobile.redesign.stay.StayPageScreenComposableKt;
import com.obvavan.mobile.redesign.stay.StayPageViewModel;
import com.obvavan.mobile.widget.compose.FSExpandableCardKt;
import com.obvavan.mobile.widget.compose.FSFilledWhiteButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageCardsLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * Holds a click handler, an action handler, an event handler or composable content, depending
     * on kind.
     */
    public final Object callback;
    /**
     * For kinds 1, 2, 3 and 5 this holds the changed flags. For kinds 0 and 4 it carries the
     * constructor's plain value argument instead.
     */
    public final int changed;
    public final boolean flag;
    /**
     * For kinds 0 and 4 this holds the changed flags. For the other kinds it is the final int
     * handed to the composable unchanged.
     */
    public final int defaults;

    /**
     * Kind 0: the first int goes to changed and the second to defaults. invoke passes changed as
     * the card's first argument and uses defaults as the source of the flags.
     */
    public HomepageCardsLambda(int value, int changedFlags, String title, String message, String buttonLabel,
            Function0<Unit> onClick, boolean isVisible) {
        this.kind = 0;
        this.primary = title;
        this.secondary = message;
        this.extra = buttonLabel;
        this.callback = onClick;
        this.changed = value;
        this.flag = isVisible;
        this.defaults = changedFlags;
    }

    /**
     * Kind 4: for example, if built with value 3 and changedFlags 6, invoke passes 3 as
     * ExpandableCard's fifth argument and updateChangedFlags(6 | 1), that is
     * updateChangedFlags(7), as its flags.
     */
    public HomepageCardsLambda(String title, Modifier modifier, Integer iconRes, boolean isExpanded,
                               int value, ComposableLambdaImpl content, int changedFlags) {
        this.kind = 4;
        this.primary = title;
        this.secondary = modifier;
        this.extra = iconRes;
        this.flag = isExpanded;
        this.changed = value;
        this.callback = content;
        this.defaults = changedFlags;
    }

    /**
     * Kind 5: the modifier is kept in secondary and the button text in primary, and invoke
     * restores the modifier-first order for the button.
     */
    public HomepageCardsLambda(Modifier modifier, String text, boolean isEnabled, Shape shape, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.secondary = modifier;
        this.primary = text;
        this.flag = isEnabled;
        this.extra = shape;
        this.callback = onClick;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Kind 2: the item click handler is kept in extra and the action handler in callback.
     */
    public HomepageCardsLambda(Modifier modifier, ServiceMenuLandingUiModel uiModel, Function1 onItemClick, Function1 onAction, boolean isLoading, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.primary = modifier;
        this.secondary = uiModel;
        this.extra = onItemClick;
        this.callback = onAction;
        this.flag = isLoading;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Kind 1: the card type is stored in extra and the activity callback in callback.
     */
    public HomepageCardsLambda(SecondaryIntroCardType cardType, boolean isVisible, ActivityActionCallback actionCallback, String title,
            String message, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.extra = cardType;
        this.flag = isVisible;
        this.callback = actionCallback;
        this.primary = title;
        this.secondary = message;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Kind 3: the activity callback is stored in extra and the event handler in callback, the
     * reverse of kind 1.
     */
    public HomepageCardsLambda(StayPageViewModel.UiState uiState, LiveData liveData, boolean isRefreshing, ActivityActionCallback actionCallback, Function1 onEvent, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.primary = uiState;
        this.secondary = liveData;
        this.flag = isRefreshing;
        this.extra = actionCallback;
        this.callback = onEvent;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 5, and any value not matched by an earlier case, takes the default branch and
        // renders the button.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set in the stored flags before they pass through updateChangedFlags.
                // Every case does this, on defaults for kinds 0 and 4 and on changed for the
                // others.
                AddEmailAndPhoneCardKt.AddEmailAndPhoneCard(this.changed, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1), composer, (String) this.primary, (String) this.secondary, (String) this.extra, (Function0<Unit>) this.callback, this.flag);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                IntroCardComposableKt.MaintenanceBanner((SecondaryIntroCardType) this.extra, this.flag, (ActivityActionCallback) this.callback, (String) this.primary, (String) this.secondary,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ServiceMenuLandingPageScreenKt.serviceMenuLandingList((Modifier) this.primary, (ServiceMenuLandingUiModel) this.secondary, (Function1) this.extra,
                        (Function1) this.callback, this.flag, composer3, flags, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                final StayPageViewModel.UiState uiState = (StayPageViewModel.UiState) this.primary;
                StayPageScreenComposableKt.StayPageContent(uiState, (LiveData) this.secondary, this.flag, (ActivityActionCallback) this.extra, (Function1) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                FSExpandableCardKt.ExpandableCard((String) this.primary, (Modifier) this.secondary, (Integer) this.extra, this.flag, this.changed, (ComposableLambdaImpl) this.callback, composer5, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FSFilledWhiteButtonKt.FilledWhiteButton((Modifier) this.secondary, (String) this.primary, this.flag, (Shape) this.extra, (Function0) this.callback, composer6, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
