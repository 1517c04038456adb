package com.obvavan.mobile.theme;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A (Composer, flags) function that returns Unit and renders the captured content inside a theme
 * chosen by variant.
 */
public final class ThemedContentLambda implements Function2 {
    // 0: wraps the content in a MaterialTheme, 1: wraps it in the app theme.
    public final int variant;
    public final ComposableLambdaImpl content;

    public ThemedContentLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.variant = 0;
        this.content = composableLambdaImpl;
    }

    // The int argument only selects this constructor; its value is not used.
    public ThemedContentLambda(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 1;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                // The content is drawn only when the low two bits of the flags differ from 2 or
                // getSkipping() returns false. Otherwise skipToGroupEnd() is called and nothing is
                // drawn in this pass.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    MaterialThemeKt.MaterialTheme(FSCustomColorsPaletteKtKt.getDarkColorScheme(), null, null, (Function2) composableLambdaImpl, composer, 6, 6);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(7);
                FSThemeKtKt.ProvideFSTheme((Function2) composableLambdaImpl, composer2, a);
                break;
        }
        return unit;
    }
}
