/*
 * Builds the residence notification settings screen in two nested steps that share one fragment
 * reference. Variant 0 places a new instance of this class, with variant 1, inside FSTheme.
 * Variant 1 draws ProfileResidenceNotificationSettingsScreen with the fragment's view model, its
 * text repository and a callback wrapping the fragment. Both paths skip drawing when Compose
 * reports no change.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingsContentLambda implements Function2 {
    // 0 wraps the screen in the theme, any other value draws the screen itself
    public final int variant;
    public final ProfileResidenceNotificationSettingsFragment fragment;

    public NotificationSettingsContentLambda(ProfileResidenceNotificationSettingsFragment profileResidenceNotificationSettingsFragment, int i) {
        this.variant = i;
        this.fragment = profileResidenceNotificationSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed mask equal 2, the parameters are unchanged,
                // and the group is skipped only if the composer is also skipping. For example, a
                // mask of 2 with skipping on skips, while a mask of 0 always draws.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-691190507, new NotificationSettingsContentLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // A new callback object wrapping the fragment is created each time this branch
                    // draws.
                    ProfileResidenceNotificationSettingsScreenKt.ProfileResidenceNotificationSettingsScreen(this.fragment.getViewModel(), (TextRepository) this.fragment.getTextRepository(), new ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1(this.fragment), composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
