package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import androidx.compose.runtime.Composer;

import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the amenities card list with the captured arguments.
public final class AmenitiesScreenLambda implements Function2 {

    public final AmenitiesUiModel uiModel;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float weight;
    private final int i;

    public AmenitiesScreenLambda(AmenitiesUiModel uiModel, Function2 content, androidx.compose.ui.Modifier modifier, boolean enabled, float weight, int i) {
        this.uiModel = uiModel;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.i = i;
    }

    @Override public Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        // a1 is not read; each recomposition redraws the card list with the same captured
        // arguments and the captured changed flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        AmenitiesScreenKt.AmenitiesCardList(uiModel, content, modifier, enabled, weight, composer, changed);
        return Unit.INSTANCE;
    }
}
