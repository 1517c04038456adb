/*
 * Provides two composable bodies for the residence information screen, chosen by which constructor
 * ran. The listener constructor sets variant 0, which draws the top app bar with a back action
 * bound to the listener's onBackClick. The message constructor sets variant 1, which draws an
 * empty-state message. A single Object field holds either the listener or the message, and invoke
 * casts it back to the type its variant expects.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.widget.compose.FSTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ProfileResidenceAppBarLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final Object value;

    public ProfileResidenceAppBarLambda(ProfileResidenceInformationFragment$onCreateView$1$1$1$1 listener) {
        this.variant = 0;
        this.value = listener;
    }

    public ProfileResidenceAppBarLambda(String message, int i) {
        this.variant = 1;
        this.value = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.value;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ProfileResidenceInformationFragment$onCreateView$1$1$1$1 listener = (ProfileResidenceInformationFragment$onCreateView$1$1$1$1) obj3;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the change flags equal 2 and B() returns true, only P()
                // is called and the bar is not built; otherwise the bar is built. Example: flags 6
                // give 6 & 3 = 2, so the result depends on B(), while flags 1 give 1, so the bar
                // is always built.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl.B()) {
                    // Reuse the remembered back-click reference unless the listener changed
                    boolean changed = composerImpl.h(listener);
                    Object rememberedValue = composerImpl.K();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    if (changed || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new ProfileResidenceInformationScreenKt$ProfileResidenceInformationContent$2$1$1(0, listener, ProfileResidenceInformationListener.class, "onBackClick", "onBackClick()V", 0);
                        composerImpl.g0(rememberedValue);
                    }
                    // Only the back action is supplied; each other parameter of the app bar gets
                    // null, false or zero.
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, (Function0) ((KFunction) rememberedValue), null, false, null, null, null, null, composerImpl, 0, 2031);
                    break;
                } else {
                    composerImpl.P();
                    break;
                }
            default:
                ((Integer) obj2).getClass();
                // The empty-state path only null-checks the incoming integer and passes flags from
                // RecomposeScopeImplKt.a(1).
                ProfileResidenceInformationScreenKt.EmptyMessage((String) obj3, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
