/*
 * Draws the top app bar of the residence units screen, using the title from the UI state and a
 * back handler that calls onBackClick on the fragment listener. The handler is kept in the
 * composition and reused across redraws as long as the listener instance stays the same.
 */
package com.obvavan.mobile.features.profile.residenceUnits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.obvavan.mobile.widget.compose.FSTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ResidenceUnitsTopBarLambda implements Function2 {

    public final UiProfileResidenceUnits state;
    public final ProfileResidenceUnitsFragment$onCreateView$1$1$1$1 listener;

    public ResidenceUnitsTopBarLambda(UiProfileResidenceUnits uiProfileResidenceUnits, ProfileResidenceUnitsFragment$onCreateView$1$1$1$1 profileResidenceUnitsFragment$onCreateView$1$1$1$1) {
        this.state = uiProfileResidenceUnits;
        this.listener = profileResidenceUnitsFragment$onCreateView$1$1$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole bar is skipped only when the low two bits of the changed mask equal 2 and the
        // composer allows skipping; a mask of 0 or 1 always redraws.
        if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String str = this.state.title;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ProfileResidenceUnitsFragment$onCreateView$1$1$1$1 profileResidenceUnitsFragment$onCreateView$1$1$1$1 = this.listener;
            // Remembered back-click reference, rebuilt when the listener changes
            boolean listenerChanged = composerImpl.changedInstance(profileResidenceUnitsFragment$onCreateView$1$1$1$1);
            Object backClick = composerImpl.rememberedValue();
            // The handler is rebuilt on first composition, detected by the empty sentinel, or when
            // a different listener instance arrives.
            if (listenerChanged || backClick == Composer.Companion.getEmpty()) {
                // The reference targets onBackClick of ProfileResidenceUnitsListener with the
                // captured listener as receiver, so a click runs that method on this listener.
                ProfileResidenceUnitsScreenKt$ProfileResidenceUnitsContent$2$1$1 backReference = new ProfileResidenceUnitsScreenKt$ProfileResidenceUnitsContent$2$1$1(0, profileResidenceUnitsFragment$onCreateView$1$1$1$1, ProfileResidenceUnitsListener.class, "onBackClick", "onBackClick()V", 0);
                composerImpl.updateRememberedValue(backReference);
                backClick = backReference;
            }
            // The title is read from the state on every redraw, and the back handler is the only
            // click action passed to the bar.
            FSTopAppBarKt.FSTopAppBar(null, str, 0, 0, (Function0) (KFunction) backClick, null, false, null, null, null, null, composerImpl, 0, 2029);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
