/*
 * Builds the composable content of the residence notification settings fragment as a two-level
 * lambda chosen by lambdaId. Id 0 renders the FSTheme wrapper and nests a new instance with id 1
 * for the same fragment. Any other id renders the settings screen with the fragment's view model,
 * its lazily resolved text repository and a callback object built from the fragment. Both levels
 * take a Composer and a boxed changed-flags Integer and return Unit.
 */
package com.obvavan.mobile.features.residence.notificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResidenceNotificationSettingsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the theme wrapper and any other value gives the screen
     * itself.
     */
    public final int lambdaId;
    public final ResidenceNotificationSettingsFragment fragment;

    public ResidenceNotificationSettingsContentLambda(ResidenceNotificationSettingsFragment residenceNotificationSettingsFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = residenceNotificationSettingsFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch (this.lambdaId) {
            case 0:
                // When the low two bits of the changed flags equal 2 and B() returns true, P() is
                // called and nothing is emitted; for example, flags 6 (binary 110) give 6 & 3 = 2.
                // The cast to ComposerImpl happens only when the bit test passes.
                if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // Wraps the screen content in the app theme
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(1428186670, new ResidenceNotificationSettingsContentLambda(this.fragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ResidenceNotificationSettingsFragment residenceNotificationSettingsFragment = this.fragment;
                    // textRepositoryLazy is cast to Lazy and resolved with getValue() each time
                    // this branch runs.
                    ResidenceNotificationSettingsScreenKt.ResidenceNotificationSettingsScreen(residenceNotificationSettingsFragment.getViewModel(), (TextRepository) ((Lazy) residenceNotificationSettingsFragment.textRepositoryLazy).getValue(), new ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1(residenceNotificationSettingsFragment), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
