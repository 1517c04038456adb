/*
 * Draws or replays tab rows. Variant 0 emits one tab for each string in $tabs, marks the tab whose
 * position equals $selectedIndex, and gives each tab a remembered click action built from
 * ToggleValueAction. Variants 1 and 2 call ResidenceUnitsTabs again with the saved arguments, and
 * variant 3 calls JourneySectionItems again, using $selectedIndex as its changed mask. The three
 * constructors fix the variant to 0, take it as the last argument, or fix it to 3.
 */
package com.obvavan.mobile.features.profile.residenceUnits;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ToggleValueAction;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySectionKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResidenceUnitsTabsLambda implements Function2 {

    public final int variant;
    public final List $tabs;
    // Selected tab index; holds the changed flags in variant 3
    public final int $selectedIndex;
    public final Function1 $onTabSelected;

    public ResidenceUnitsTabsLambda(List list, int i, Function1 function1) {
        this.variant = 0;
        this.$tabs = list;
        this.$selectedIndex = i;
        this.$onTabSelected = function1;
    }

    public ResidenceUnitsTabsLambda(List list, int i, Function1 function1, int i2, int i3) {
        this.variant = i3;
        this.$tabs = list;
        this.$selectedIndex = i;
        this.$onTabSelected = function1;
    }

    /**
     * The argument order here is list, then callback, then an int that becomes the changed mask
     * for JourneySectionItems, not a tab index.
     */
    public ResidenceUnitsTabsLambda(List list, Function1 function1, int i) {
        this.variant = 3;
        this.$tabs = list;
        this.$onTabSelected = function1;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Iterator it = this.$tabs.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // Guards against the int position wrapping past Integer.MAX_VALUE; a
                        // position that turns negative ends in an index overflow exception rather
                        // than marking a wrong tab.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        int i3 = this.$selectedIndex;
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        Function1 function1 = this.$onTabSelected;
                        // The click action is rebuilt when the callback or the tab's position
                        // differs from the previous composition. With an unchanged callback, each
                        // tab keeps its own remembered action across redraws.
                        boolean zF = composerImpl.changed(function1) | composerImpl.changed(i);
                        Object objK = composerImpl.rememberedValue();
                        if (zF || objK == Composer.Companion.getEmpty()) {
                            objK = new ToggleValueAction(i, 1, function1);
                            composerImpl.updateRememberedValue(objK);
                        }
                        // A tab is selected when its position equals $selectedIndex. For tabs
                        // ["Owned","Rented"] with index 1, only the second is selected, and an
                        // index outside the list selects none. Each label receives the tab text,
                        // the selected index and its own position.
                        TabKt.a(i3 == i, (Function0) objK, null, false, 0L, 0L, null, ComposableLambdaKt.b(-1593560895, new TabLabel(str, i3, i), composerImpl), composerImpl, 12582912, 124);
                        i = i2;
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileResidenceUnitsScreenKt.ResidenceUnitsTabs(this.$tabs, this.$selectedIndex, this.$onTabSelected, composer2, iA);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileResidenceUnitsScreenKt.ResidenceUnitsTabs(this.$tabs, this.$selectedIndex, this.$onTabSelected, composer3, iA2);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, forcing the item
                // list to recompose.
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(this.$selectedIndex | 1);
                JourneySectionKt.JourneySectionItems(this.$tabs, this.$onTabSelected, composer4, iA3);
                break;
        }
        return Unit.INSTANCE;
    }
}
