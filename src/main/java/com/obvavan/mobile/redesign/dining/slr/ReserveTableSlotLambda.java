/*
 * Drives three small composables from one class: a dining option item in mode 0, a success message
 * in mode 1 and a themed icon in mode 2. The constructor's parameter types pick the mode, so the
 * argument order at the call site decides which body runs.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several reserve-table screens; {@code mode} picks which body runs.
 */
public final class ReserveTableSlotLambda implements Function2 {
    public final int mode;
    /**
     * Its meaning depends on mode. In mode 0 it is DiningOptionItem's first argument, in mode 1
     * the change flags, and in mode 2 the input to VectorResources_androidKt.b, which yields the
     * ImageVector.
     */
    public final int value;
    public final String text;

    /**
     * (int, String) gives mode 2, (int, String, int) gives mode 0 and (String, int) gives mode 1.
     */
    public ReserveTableSlotLambda(int value, String text) {
        this.mode = 2;
        this.value = value;
        this.text = text;
    }

    public ReserveTableSlotLambda(int value, String text, int unused) {
        this.mode = 0;
        this.value = value;
        this.text = text;
    }

    public ReserveTableSlotLambda(String text, int value) {
        this.mode = 1;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        int value = this.value;
        String text = this.text;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTableDiningOptionPageKt.DiningOptionItem(value, text, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In mode 1, value is the caller's change flags: value = 2 becomes
                // updateChangedFlags(3).
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                ReserveTableSuccessPageKt.SuccessMessage(text, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips the whole icon when the low change bits are 2 and the composer is
                // skipping. Otherwise the icon's colour and size are read from the FS theme
                // through the composer, so the icon follows the active theme.
                if ((changed & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ImageVector imageVector = VectorResources_androidKt.b(value, composer3, 6);
                    long iconColor = FSTheme.getCustomColorsPalette(composer3).colors.iconColor;
                    Modifier sizeModifier = SizeKt.m(Modifier.Companion, FSTheme.getFSDimens(composer3).sizes.iconSize);
                    IconKt.b(imageVector, text, sizeModifier, iconColor, composer3, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
