/*
 * Renders one of four composable sections for a single list of items when called as a two-argument
 * function with a Composer and an Integer. The screenIndex fixed at construction picks the
 * section: 0 a sectioned grid with sticky headers, 1 an errors section, 2 a journey details
 * section, and any other value a learn-more experiences section. Every branch receives the same
 * items list and returns Unit.
 */
package com.obvavan.mobile.fragments.global.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsScreenKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.JourneyDetailsSectionKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore.LearnMoreExperiencesSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSectionContent implements Function2 {
    /**
     * Handed unchanged to whichever section is drawn; it is the only data the sections get from
     * this object.
     */
    public final List items;
    public final int screenIndex;
    /**
     * The first int is not stored; only screenIndex selects the branch.
     */
    public IconSectionContent(int i, int screenIndex, List items) {
        this.screenIndex = screenIndex;
        this.items = items;
    }
    @Override 
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both arguments are cast, so the second must be a non-null Integer or the call throws;
        // past that check its value is unused, since each branch builds its flags from the
        // constant 1.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        switch (this.screenIndex) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconsScreenKt.SectionedGridWithStickyHeaders(this.items, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GlobalSettingsScreenKt.ErrorsSection(this.items, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyDetailsSectionKt.JourneyDetailsSection(this.items, composer, changed3);
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2, negatives included, falls here.
            default:
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                LearnMoreExperiencesSectionKt.LearnMoreExperiencesSection(this.items, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
