/*
 * Stores the arguments of one of two screen sections and renders that section with the Composer
 * passed to invoke. The constructor used fixes type: the state-based one leads to IntroCard, and
 * the title-based one leads to ThingsToDoContent. Three Object fields are shared by both paths and
 * cast back to the types each path expects. actionCallback, the two flags and changed keep the
 * same role in each path.
 */
package com.obvavan.mobile.redesign.introCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoScreenComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntroCardSectionComposable implements Function2 {
    // Selects which composable is invoked; set by the constructor used
    public final int type;
    /**
     * Holds an IntroCardState for type 0 and the section title String for type 1.
     */
    public final Object firstValue;
    public final boolean firstFlag;
    public final ActivityActionCallback actionCallback;
    /**
     * Holds the secondary ActivityActionCallback for type 0 and the List of items for type 1.
     */
    public final Object secondValue;
    public final boolean secondFlag;
    /**
     * Holds the TextRepository for type 0 and the Dp padding for type 1.
     */
    public final Object thirdValue;
    public final int changed;

    /**
     * Sets type 0; the secondary callback and text repository go into the generic Object fields.
     */
    public IntroCardSectionComposable(IntroCardState state, boolean firstFlag, ActivityActionCallback actionCallback, ActivityActionCallback secondaryCallback, boolean secondFlag,
            TextRepository textRepository, int changed) {
        type = 0;
        this.firstValue = state;
        this.firstFlag = firstFlag;
        this.actionCallback = actionCallback;
        this.secondValue = secondaryCallback;
        this.secondFlag = secondFlag;
        this.thirdValue = textRepository;
        this.changed = changed;
    }

    /**
     * Sets type 1; firstFlag and secondFlag reach ThingsToDoContent in the same order they are
     * given here.
     */
    public IntroCardSectionComposable(String title, List items, ActivityActionCallback actionCallback, boolean firstFlag, boolean secondFlag, Dp padding, int changed) {
        type = 1;
        this.firstValue = title;
        this.secondValue = items;
        this.actionCallback = actionCallback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdValue = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    IntroCardState state = (IntroCardState) this.firstValue;
                    ActivityActionCallback secondaryCallback = (ActivityActionCallback) this.secondValue;
                    TextRepository textRepository = (TextRepository) this.thirdValue;
                    Composer composer = (Composer) p1;
                    // changed | 1 forces the lowest bit on, so 8 becomes 9, while an odd value is
                    // unchanged.
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    IntroCardComposableKt.IntroCard(state, firstFlag, actionCallback, secondaryCallback, secondFlag, textRepository, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.firstValue;
                    List items = (List) this.secondValue;
                    Dp padding = (Dp) this.thirdValue;
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    ThingsToDoScreenComposableKt.ThingsToDoContent(title, items, actionCallback, firstFlag, secondFlag, padding, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
