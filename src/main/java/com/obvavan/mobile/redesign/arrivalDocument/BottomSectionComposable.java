/*
 * Adapts one of two composable calls to Compose's two-argument lambda shape so the call can be
 * repeated later with a composer. The first constructor fixes mode 0 and stores a label, a
 * progress flag, an enabled flag and a click handler for ArrivalDocumentBottomButton. The second
 * constructor fixes mode 1 and stores a boolean, a change handler, an enabled flag and
 * SwitchColors for ThemedSwitch. Two Object fields are shared between the modes, so invoke casts
 * them back to the types its mode stored.
 */
package com.obvavan.mobile.redesign.arrivalDocument;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.widget.compose.FSSwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSectionComposable implements Function2 {
    // Holds the button text (mode 0) or the switch change handler (mode 1).
    public final Object content;
    public final int mode;
    /**
     * In mode 1 this carries the first boolean passed to ThemedSwitch instead of a progress flag.
     */
    public final boolean showProgress;
    public final boolean enabled;
    // Holds the button click handler (mode 0) or the switch colors (mode 1).
    public final Object handlerOrColors;
    /**
     * Both modes pass this with its lowest bit set to RecomposeScopeImplKt.a; for example, 6
     * becomes 7.
     */
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public BottomSectionComposable(Modifier modifier, String str, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier;
        this.content = str;
        this.showProgress = z;
        this.enabled = z2;
        this.handlerOrColors = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public BottomSectionComposable(Modifier modifier, boolean z, Function1 function1, boolean z2, SwitchColors switchColors, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.showProgress = z;
        this.content = function1;
        this.enabled = z2;
        this.handlerOrColors = switchColors;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                ArrivalDocumentBottomSectionKt.ArrivalDocumentBottomButton(this.modifier, (String) this.content, this.showProgress, this.enabled, (Function0) this.handlerOrColors, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                FSSwitchKt.ThemedSwitch(this.modifier, this.showProgress, (Function1) this.content, this.enabled, (SwitchColors) this.handlerOrColors, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
