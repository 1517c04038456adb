/*
 * Supplies two composable bodies chosen by lambdaId. Id 0 draws the residence top app bar from a
 * Success state and wires three handlers bound to the fragment as its callbacks. Any other id
 * wraps a fresh id-0 instance in the FS theme, which is given the DarkThemeKt result. Both bodies
 * take the composer and a change mask as invoke arguments, and they skip their work when Compose
 * reports nothing to redraw. The state and fragment are fixed at construction and shared by the
 * outer and inner instances.
 */
package com.obvavan.mobile.features.residence.home;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage.FsResidencesTopAppBarKt;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResidenceHomeScreenLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 is the top bar, every other value the themed wrapper.
     */
    public final int lambdaId;
    public final ResidenceHomeUiState state;
    public final ResidenceHomeFragment fragment;

    public ResidenceHomeScreenLambda(ResidenceHomeUiState residenceHomeUiState, ResidenceHomeFragment residenceHomeFragment, int i) {
        this.lambdaId = i;
        this.state = residenceHomeUiState;
        this.fragment = residenceHomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The body runs unless the mask's low two bits equal 2 while the composer is
                // skipping. For example, a mask of 2 with skipping on goes to skipToGroupEnd,
                // while a mask of 3 always redraws.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Precondition: state must be ResidenceHomeUiState.Success here, or the cast
                    // throws ClassCastException.
                    boolean showBadge = ((ResidenceHomeUiState.Success) this.state).data.showBadge;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    ResidenceHomeFragment residenceHomeFragment = this.fragment;
                    // Each top bar callback is remembered and recreated only when the fragment changes.
                    boolean h = composerImpl.changed(residenceHomeFragment);
                    // Remembered slots are read in call order, so the three remember blocks must
                    // keep this order on every recomposition to get back their own handler.
                    Object f2 = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.b;
                    // A new handler is stored when the fragment changed or the slot still holds
                    // the marker read into empty.
                    if (h || f2 == empty) {
                        f2 = new ResidenceHomeActionHandler(residenceHomeFragment, 1);
                        composerImpl.updateRememberedValue(f2);
                    }
                    Function0 ktFunction = (Function0) f2;
                    boolean h2 = composerImpl.changed(residenceHomeFragment);
                    Object f3 = composerImpl.rememberedValue();
                    if (h2 || f3 == empty) {
                        f3 = new ResidenceHomeActionHandler(residenceHomeFragment, 2);
                        composerImpl.updateRememberedValue(f3);
                    }
                    Function0 ktFunction2 = (Function0) f3;
                    boolean h3 = composerImpl.changed(residenceHomeFragment);
                    Object f4 = composerImpl.rememberedValue();
                    if (h3 || f4 == empty) {
                        f4 = new ResidenceHomeActionHandler(residenceHomeFragment, 3);
                        composerImpl.updateRememberedValue(f4);
                    }
                    // Handlers built with codes 1, 2 and 3 fill the third, fourth and fifth
                    // arguments, in that order.
                    FsResidencesTopAppBarKt.FsResidencesTopAppBar(null, showBadge, ktFunction, ktFunction2, (Function0) f4, 0L, 0L, composerImpl, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The nested instance reuses this state and fragment with id 0, so the theme's
                    // content is the top-bar body above and needs a Success state too.
                    FSThemeKt.ProvideFSThemeWithDarkMode(DarkThemeKt.a(composer), ComposableLambdaKt.b(-1941033102, new ResidenceHomeScreenLambda(this.state, this.fragment, 0), composer), composer, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
        }
    }
}
