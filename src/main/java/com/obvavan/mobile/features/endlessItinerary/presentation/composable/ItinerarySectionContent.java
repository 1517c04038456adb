/*
 * Adapts a modifier plus a list to one of three section composables as a Compose Function2.
 * classId 0 draws ItineraryGuestCalendarActivityItemKt.BadgeRow, ids 1 and 2 both draw
 * FSImageSlideshowKt.ImageSlideshow, and any other id draws FSIconSectionKt.IconModules. Every
 * branch passes the same stored modifier and list.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.theme.FSImageSlideshowKt;
import com.obvavan.mobile.theme.section.FSIconSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItinerarySectionContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final Modifier $modifier;
    /**
     * This is a raw List, so element types are not checked here; each composable receives the same
     * reference and must accept what it holds.
     */
    public final List $items;

    public ItinerarySectionContent(Modifier modifier, List list, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ItineraryGuestCalendarActivityItemKt.BadgeRow(this.$modifier, this.$items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                FSImageSlideshowKt.ImageSlideshow(this.$modifier, this.$items, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Same call as case 1, so ids 1 and 2 give the same slideshow.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                FSImageSlideshowKt.ImageSlideshow(this.$modifier, this.$items, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any id outside 0 to 2, negative ones included, lands here and draws IconModules.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                FSIconSectionKt.IconModules(this.$modifier, this.$items, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
