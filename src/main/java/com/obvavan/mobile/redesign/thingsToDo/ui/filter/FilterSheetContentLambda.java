/*
 * Draws parts of the filter sheet from a captured list of filter models and an action callback.
 * Variant 1 hands the whole list to ThingsToDoFilterContent. Variant 0 draws only a footer, and
 * only when the model taken from the list by CollectionsKt.N is a Footer. Variant 0 also checks
 * the changed bits in num and can skip its group, while variant 1 always calls through.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FilterSheetContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final ActivityActionCallback callback;

    public FilterSheetContentLambda(List list, ActivityActionCallback activityActionCallback) {
        this.variant = 0;
        this.items = list;
        this.callback = activityActionCallback;
    }

    /**
     * The marker value is never read; its only role is to select this constructor, which fixes
     * variant to 1.
     */
    public FilterSheetContentLambda(List list, ActivityActionCallback activityActionCallback, int marker) {
        this.variant = 1;
        this.items = list;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skip recomposition when nothing changed
                if ((((Integer) num).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // If this model is of any other type, no footer is drawn; only the else
                    // branch's W call runs.
                    ThingsToDoFilterUiModel model = (ThingsToDoFilterUiModel) CollectionsKt.N(this.items);
                    if (model instanceof ThingsToDoFilterUiModel.Footer) {
                        ((ComposerImpl) composer2).W(310405094);
                        // A null modifier is passed, and the captured callback goes to the footer
                        // so that its actions reach the same handler as the rest of the sheet.
                        ThingsToDoFilterBottomSheetComposableKt.ThingsToDoFilterFooter(null, (ThingsToDoFilterUiModel.Footer) model, this.callback, (ComposerImpl) composer2, 0);
                    } else {
                        ((ComposerImpl) composer2).W(304257422);
                    }
                    ((ComposerImpl) composer2).q(false);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                // Worked example for the check above: num 2 or 6 gives 2 under mask 3, so the
                // group is skipped only if the composer also reports skipping; num 3 gives 3, so
                // the footer branch always runs.
                return Unit.INSTANCE;
            default:
                // This branch does no skip check of its own and passes a constant changed value of
                // 1.
                ThingsToDoFilterBottomSheetComposableKt.ThingsToDoFilterContent(this.items, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
