/*
 * Re-invokes one of seven composables with stored arguments, chosen by classId. Each instance
 * keeps three Object slots plus the changed and defaults values. invoke casts the slots to the
 * types the chosen composable expects, forwards the composer it receives, and passes defaults
 * unchanged. The three constructors differ in which slot receives which argument, so the branch
 * that reads an instance must match the constructor that built it.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.media3.common.Player;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.folio.ErrorData;
import com.obvavan.mobile.redesign.folio.FolioPageKt;
import com.obvavan.mobile.redesign.home.ui.VideoCardKtKt;
import com.obvavan.mobile.theme.section.FSExpandableDetailsSectionKt;
import com.obvavan.mobile.widget.compose.FSDropdownFieldKtKt;
import com.obvavan.mobile.widget.compose.FSDropdownFieldUiModel;
import com.obvavan.mobile.widget.compose.FSIconCardKtKt;
import com.obvavan.mobile.widget.compose.FSIconCardUiModel;
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardComposableKt;
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * 0 is FormSectionHeader, 1 ErrorContent, 2 VideoCard, 3 ExpandableDetails, 4 FSDropdownField
     * and 5 IconCard; any other value reaches TimelineActivityCard.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored changed bits; each call ORs 1 into a copy, and the final field keeps its original
     * value across repeated calls.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes classId to 4 and stores onValueChange in third and modifier in second, to match the
     * dropdown branch.
     */
    public ComposableWrapperLambda(FSDropdownFieldUiModel uiModel, Function1 onValueChange, Modifier modifier, int changed, int defaults) {
        this.classId = 4;
        this.first = uiModel;
        this.third = onValueChange;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the model in first, the modifier in second and the function in third; branch 5 and the
     * default branch read them in that order as model, Modifier and function.
     */
    public ComposableWrapperLambda(Object model, Modifier modifier, Function function, int changed, int defaults, int classId) {
        this.classId = classId;
        this.first = model;
        this.second = modifier;
        this.third = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the leading argument in second and the middle one in first. Branches 0 to 3 read
     * second, first, third, so their composable gets the arguments in constructor order; for
     * example, leading becomes the Modifier or the Player.
     */
    public ComposableWrapperLambda(Object leading, Object middle, Object trailing, int changed, int defaults, int classId) {
        this.classId = classId;
        this.second = leading;
        this.first = middle;
        this.third = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        // Each branch re-invokes its composable with the forced-recompose bit set
        switch (this.classId) {
            // In every branch the incoming changed argument is only cast and getClass is called on
            // it. A non-Integer fails with ClassCastException and null fails with
            // NullPointerException, and the stored changed value is used instead.
            case 0:
                ((Integer) changedArg).getClass();
                // The low bit is set on the stored value before it goes through updateChangedFlags, while defaults
                // passes through unchanged. For example, a stored 6 becomes 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyFinanceAddPaymentScreenKt.FormSectionHeader((Modifier) secondArg, (String) firstArg, (String) thirdArg, (Composer) composerArg, updatedChanged, this.defaults);
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second must hold a Modifier, first an ErrorData and third an
                // ActivityActionCallback, or these casts throw ClassCastException.
                FolioPageKt.ErrorContent((Modifier) secondArg, (ErrorData) firstArg, (ActivityActionCallback) thirdArg, (Composer) composerArg, updatedChanged2, this.defaults);
                return unit;
            case 2:
                ((Integer) changedArg).getClass();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here second is a Player, not a Modifier, and only the third constructor can
                // place a non-Modifier in second, so it must be the one that built this instance.
                VideoCardKtKt.VideoCard((Player) secondArg, (String) firstArg, (Shape) thirdArg, (Composer) composerArg, updatedChanged3, this.defaults);
                return unit;
            case 3:
                ((Integer) changedArg).getClass();
                // third must hold a List for the cast to succeed.
                FSExpandableDetailsSectionKt.ExpandableDetails((Modifier) secondArg, (String) firstArg, (List) thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 4:
                ((Integer) changedArg).getClass();
                // The call reads first, third, second, which reverses the swap the first
                // constructor made between modifier and onValueChange.
                FSDropdownFieldKtKt.FSDropdownField((FSDropdownFieldUiModel) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            case 5:
                ((Integer) changedArg).getClass();
                FSIconCardKtKt.IconCard((FSIconCardUiModel) firstArg, (Modifier) secondArg, (Function0) thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            default:
                ((Integer) changedArg).getClass();
                // Reached for classId 6 and for any value outside 0 to 5, including negative ones.
                TimelineActivityCardComposableKt.TimelineActivityCard((TimelineActivityCardUiModel) firstArg, (Modifier) secondArg, (Function1) thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
        }
    }
}
