/*
 * Two composable entry points for the onboarding triangle share this class, told apart by kind.
 * Kind 0 sizes the modifier with the stored width and height and draws through CanvasKt.a with a
 * TriangleCanvasDrawer kept in the composer. Kind 1 forwards the stored values to
 * OnBoardingCardKt.TriangleCanvas. The two constructors take the same values in different orders,
 * and that order alone decides the kind.
 */
package com.obvavan.mobile.redesign.onboarding;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnBoardingCanvasLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final float width;
    public final float height;

    /**
     * Colors before size yields kind 1, the TriangleCanvas call; the trailing flags int is not
     * stored.
     */
    public OnBoardingCanvasLambda(
            Modifier modifier,
            long startColor,
            long endColor,
            float width,
            float height,
            int flags
    ) {
        this.kind = 1;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Size before colors yields kind 0, the direct canvas draw. Within each pair the values share
     * a type, so swapping startColor and endColor, or width and height, at a call site compiles
     * without complaint.
     */
    public OnBoardingCanvasLambda(
        Modifier modifier,
        float width,
        float height,
        long startColor,
        long endColor
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                // With flags = 6, 6 & 3 = 2, so B() decides whether P() runs instead of drawing;
                // with flags = 0 the canvas is always drawn.
                if ((flags & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                } else {
                    Modifier modifier = this.modifier;
                    float width = this.width;
                    float height = this.height;
                    Modifier sizedModifier = SizeKt.n(modifier, width, height);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // the drawer is remembered until size or colors change
                    boolean changed = composerImpl.c(width) | composerImpl.c(height);
                    long startColor = this.startColor;
                    changed = changed | composerImpl.e(startColor);
                    long endColor = this.endColor;
                    // The checks are joined with non-short-circuit |, so c and e run on all four
                    // values even when an earlier one is already true.
                    changed = composerImpl.e(endColor) | changed;
                    Object drawer = composerImpl.K();
                    if (changed || drawer == Composer.Companion.b) {
                        // TriangleCanvasDrawer takes startColor, width, height, endColor in that
                        // order, which differs from both constructors here.
                        drawer = new TriangleCanvasDrawer(startColor, width, height, endColor);
                        composerImpl.g0(drawer);
                    }
                    CanvasKt.a(sizedModifier, (Function1) drawer, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) a;
                ((Number) b).intValue();
                // The value in b is only cast; TriangleCanvas gets RecomposeScopeImplKt.a(7)
                // instead.
                OnBoardingCardKt.TriangleCanvas(this.modifier, this.startColor, this.endColor, this.width, this.height, composer1, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
