/*
 * One Function2 class serves three composable call sites, chosen by the kind each constructor
 * sets: 0 renders ArrivalCard, 1 renders DateSelector and 2 renders ThingsToDoSheetHeader. The
 * four Object slots hold what that call site needs, and each invoke branch casts them back to the
 * types its constructor stored. Kind 2 also creates two ViewAllActionLambda objects over the same
 * callback, one for each header action, and keeps them in the composer between passes.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.newItinerary.model.PrepareForArrivalUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentsContentLambda implements Function2 {
    /**
     * Selects the invoke branch; any value other than 0 or 1 falls to the default branch, which is
     * how kind 2 reaches the sheet header.
     */
    public final int kind;

    // Container fields (content lambda args)
    public final Object contentA;
    public final Object contentB;
    public final Object contentC;
    /**
     * Holds a Modifier for kinds 0 and 1 but a SheetState for kind 2, so the cast in invoke has to
     * follow kind.
     */
    public final Object modifierOrState;

    // Used by DateSelector
    public ComponentsContentLambda(
            List days,
            String selectedDayId,
            Modifier modifier,
            Function1 onAction,
            int flags
    ) {
        this.kind = 1;
        this.contentA = days;
        this.contentB = selectedDayId;
        this.modifierOrState = modifier;
        // Here the callback goes into contentC and the modifier into modifierOrState, the slots
        // the kind 1 branch reads back.
        this.contentC = onAction;
    }

    // Used by ThingsToDoSheetHeader
    public ComponentsContentLambda(
            String title,
            SheetState sheetState,
            ThingsToDoBottomSheetComponentsKt$ThingsToDoBottomSheetContent$viewAllActionCallback$1 actionCallback,
            ThingsToDoViewAllViewModel viewModel
    ) {
        this.kind = 2;
        this.contentA = title;
        this.modifierOrState = sheetState;
        this.contentB = actionCallback;
        this.contentC = viewModel;
    }

    // Used by ArrivalCard
    public ComponentsContentLambda(
            PrepareForArrivalUiModel uiModel,
            Modifier modifier,
            Function0<Unit> onArrivalClick,
            Function0<Unit> onTransportClick,
            int flags
    ) {
        // Both click handlers are Function0<Unit>, stored in contentB then contentC; swapping them
        // at a call site would still pass every cast and wire the wrong handler.
        this.kind = 0;
        this.contentA = uiModel;
        this.modifierOrState = modifier;
        this.contentB = onArrivalClick;
        this.contentC = onTransportClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                PrepareForArrivalUiModel uiModel = (PrepareForArrivalUiModel) contentA;
                Modifier modifier = (Modifier) modifierOrState;
                Function0<Unit> onArrivalClick = (Function0<Unit>) contentB;
                Function0<Unit> onTransportClick = (Function0<Unit>) contentC;
                // The incoming changed value does not reach ArrivalCard; it always gets
                // RecomposeScopeImplKt.a(1).
                ArrivalCardKt.ArrivalCard(uiModel, modifier, onArrivalClick, onTransportClick, it, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                List days = (List) contentA;
                String selectedDayId = (String) contentB;
                Function1 onAction = (Function1) contentC;
                Modifier barModifier = (Modifier) modifierOrState;
                // DateSelector takes the flag value and composer first and the day list last, the
                // reverse of how the slots are filled, so this argument order follows
                // DateSelector's signature, not the constructor's.
                DateSelectorKt.DateSelector(RecomposeScopeImplKt.a(385), it, barModifier, selectedDayId, days, onAction);
                return Unit.INSTANCE;
            default:
                String title = (String) contentA;
                SheetState sheetState = (SheetState) modifierOrState;
                ThingsToDoBottomSheetComponentsKt$ThingsToDoBottomSheetContent$viewAllActionCallback$1 actionCallback =
                        (ThingsToDoBottomSheetComponentsKt$ThingsToDoBottomSheetContent$viewAllActionCallback$1) contentB;
                ThingsToDoViewAllViewModel viewModel = (ThingsToDoViewAllViewModel) contentC;
                // For changed = 6, 6 & 3 = 2, so B() decides whether P() runs and no header is
                // emitted; for changed = 4, 4 & 3 = 0 and the header is always built.
                if ((changed & 3) == 2 && ((ComposerImpl) it).B()) {
                    ((ComposerImpl) it).P();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) it;
                    // remembered while the callback stays the same
                    boolean filterCallbackChanged = composerImpl.f(actionCallback);
                    Object filterAction = composerImpl.K();
                    // A new kind 0 lambda is created and given to g0 when f(actionCallback) is
                    // true or K() returned Composer.Companion.b; otherwise the object from K() is
                    // reused.
                    if (filterCallbackChanged || filterAction == Composer.Companion.b) {
                        filterAction = new ViewAllActionLambda(actionCallback, 0);
                        composerImpl.g0(filterAction);
                    }
                    // Read on every pass that builds the header, so the filter icon state follows
                    // the view model; the cast assumes hasActiveFilter holds a Boolean.
                    boolean hasActiveFilter = ((Boolean) viewModel.hasActiveFilter.getValue()).booleanValue();
                    // Same pattern as above but with kind 1, yielding the navigate-back action as
                    // a separate object over the same callback.
                    boolean backCallbackChanged = composerImpl.f(actionCallback);
                    Object backAction = composerImpl.K();
                    if (backCallbackChanged || backAction == Composer.Companion.b) {
                        backAction = new ViewAllActionLambda(actionCallback, 1);
                        composerImpl.g0(backAction);
                    }
                    // The header always receives 0 as its flag value, whatever changed held.
                    ThingsToDoBottomSheetComponentsKt.ThingsToDoSheetHeader(title, sheetState, (Function0) filterAction, hasActiveFilter,
                            (Function0) backAction, composerImpl, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
