/*
 * Replays a CurrentBalanceCard call with a captured modifier, finance content, item list, title
 * and three callbacks when invoked with a Composer and an Integer flag word. Both switch branches
 * make the identical call with updateChangedFlags(1), so the variant stored at construction does
 * not change what is drawn. Every field is assigned once and handed to the card positionally. Any
 * change to the card's signature therefore has to be mirrored in both branches.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CurrentBalanceCardContent implements Function2 {
    /**
     * Selects a switch branch in invoke, but both branches currently produce the same output.
     */
    public final int variant;
    public final Modifier modifier;
    public final UiMyFinanceInformationContent content;
    /**
     * Raw List; the element type is fixed only by what CurrentBalanceCard expects.
     */
    public final List items;
    public final String title;
    /**
     * Three callbacks share the Function0 type twice, so onClick and onAction must stay in the
     * positions CurrentBalanceCard expects; the compiler cannot catch them being swapped.
     */
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onAction;

    public CurrentBalanceCardContent(Modifier modifier, UiMyFinanceInformationContent content, List items, String title, Function0 onClick, Function1 onSelect, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                CurrentBalanceCardKt.CurrentBalanceCard(this.modifier, this.content, this.items, this.title, this.onClick, this.onSelect, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                CurrentBalanceCardKt.CurrentBalanceCard(this.modifier, this.content, this.items, this.title, this.onClick, this.onSelect, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
