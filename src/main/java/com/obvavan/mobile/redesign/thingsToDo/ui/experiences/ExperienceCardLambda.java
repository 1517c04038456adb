/*
 * Captures arguments for one of two composables, so that a later invoke with a Composer can redraw
 * it. A title and subtitle pair is drawn by ExperienceTitleAndSubtitle, and a filter item with its
 * callback is drawn by ThingsToDoFilterItem. The fields first and second are shared as Object, and
 * their real types depend on which constructor set variant. invoke casts them back according to
 * variant.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceCardLambda implements Function2 {
    public final int variant;
    /**
     * Holds the title String for variants 0 and 1, or a ThingsToDoFilterUiModel.FilterItem for
     * variant 2.
     */
    public final Object first;
    public final Modifier modifier;
    /**
     * Holds the subtitle String for variants 0 and 1, or an ActivityActionCallback for variant 2.
     */
    public final Object second;
    public final long color;
    public final int flags;

    /**
     * Callers must pass variant 0 or 1 here: any other value reaches the default branch, which
     * casts these Strings to a FilterItem and a callback and fails with a ClassCastException.
     */
    public ExperienceCardLambda(Modifier modifier, String firstText, String secondText, long color, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = firstText;
        this.second = secondText;
        this.color = color;
        this.flags = changed;
    }

    /**
     * This constructor always sets variant 2 and stores the defaults mask in flags. The changed
     * argument is not kept, so the later call rebuilds its changed bits from a constant.
     */
    public ExperienceCardLambda(Modifier modifier, ThingsToDoFilterUiModel.FilterItem filterItem, long color, ActivityActionCallback activityActionCallback, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = filterItem;
        this.color = color;
        this.second = activityActionCallback;
        this.flags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                ExperienceCardKt.ExperienceTitleAndSubtitle(this.modifier, title, subtitle, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Case 1 repeats case 0 exactly, so both string variants draw the same title and
            // subtitle composable.
            case 1: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                ExperienceCardKt.ExperienceTitleAndSubtitle(this.modifier, title, subtitle, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ThingsToDoFilterUiModel.FilterItem model = (ThingsToDoFilterUiModel.FilterItem) this.first;
                ActivityActionCallback callback = (ActivityActionCallback) this.second;
                // updateChangedFlags gets a constant 1 instead of stored bits, because flags holds
                // the defaults mask here; that mask goes unchanged as the last argument.
                ThingsToDoFilterBottomSheetComposableKt.ThingsToDoFilterItem(this.modifier, model, this.color, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
