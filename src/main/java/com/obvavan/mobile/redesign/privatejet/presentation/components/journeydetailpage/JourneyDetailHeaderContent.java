/*
 * Runs the journey detail page header composable again with a stored title and float offset when
 * Compose invokes it with a Composer.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JourneyDetailHeaderContent implements Function2 {
    public final String title;
    public final float offset;
    public final int changedFlags;
    public final int defaultFlags;

    public JourneyDetailHeaderContent(String str, float f, int i, int i2) {
        this.title = str;
        this.offset = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        float f = this.offset;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 into the stored mask sets bit 0, so for example a stored mask of 6 becomes 7
        // before updateChangedFlags adjusts it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed through as stored, unlike changedFlags, which is rebuilt above.
        PrivateJetJourneyDetailPageHeaderKt.PrivateJetJourneyDetailPageHeader(str, f, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
