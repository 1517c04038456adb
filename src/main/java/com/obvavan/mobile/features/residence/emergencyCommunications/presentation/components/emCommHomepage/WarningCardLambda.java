/*
 * Replays a WarningCard call with its title, message, action callback and four packed colors when
 * Compose restarts the scope. The stored changed flags get bit 0 added and pass through
 * updateChangedFlags. extraFlags is forwarded unchanged as the final argument.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WarningCardLambda implements Function2 {

    public final String title;
    public final String message;
    public final Function0 onAction;
    /**
     * The colors are held as packed longs, the form Compose uses for Color values, and are passed
     * through without conversion.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final long textColor;
    public final long iconColor;
    /**
     * The original call's flags; e.g. 8 is replayed as 8 | 1 = 9 before updateChangedFlags adjusts
     * it.
     */
    public final int changedFlags;
    /**
     * Never ORed or adjusted; it reaches WarningCard exactly as it was passed to the constructor.
     */
    public final int extraFlags;


    public WarningCardLambda(String title, String message, Function0 onAction, long backgroundColor, long borderColor, long textColor, long iconColor, int changed, int extraFlags
    ) {
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.changedFlags = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String title = this.title;
        String message = this.message;
        Function0 onAction = this.onAction;
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        long textColor = this.textColor;
        long iconColor = this.iconColor;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();

        int changed = this.changedFlags;

        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        WarningCardKt.WarningCard(title, message, onAction, backgroundColor, borderColor, textColor, iconColor, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
