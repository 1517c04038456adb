/*
 * Draws the top app bar and the profile banner for the notification settings screen, turning two
 * methods of the fragment callback into remembered click handlers. Back clicks reach
 * onBackButtonClicked through FSTopAppBar, and banner closes reach onCloseNotification through
 * ProfileTopBanner, which also shows message. The two remembered slots are read by position in a
 * fixed order, so each lookup must stay next to its own composable call.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.obvavan.mobile.features.profile.ProfileTopBannerKt;
import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SettingsTopBarBannerLambda implements Function2 {
    public final ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callback;
    public final String message;

    public SettingsTopBarBannerLambda(ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 profileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1, String str) {
        this.callback = profileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ProfileResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callback = this.callback;
            // The value a remembered slot holds before anything is stored; comparing against it
            // detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            // Remembered back-click reference, rebuilt when the callback changes
            boolean backChanged = composerImpl.changedInstance(callback);
            Object backClick = composerImpl.rememberedValue();
            // A new reference is stored on first run or when the callback instance differs from
            // the previous composition, so a replaced callback stops receiving back clicks.
            if (backChanged || backClick == empty) {
                ProfileResidenceNotificationSettingsScreenKt$ProfileResidenceNotificationSettingsContent$1$1$1 backReference = new ProfileResidenceNotificationSettingsScreenKt$ProfileResidenceNotificationSettingsContent$1$1$1(0, callback, NotificationSettingsCallback.class, "onBackButtonClicked", "onBackButtonClicked()V", 0);
                composerImpl.updateRememberedValue(backReference);
                backClick = backReference;
            }
            // Only the back handler is given among the leading parameters; the title and the other
            // options are null, zero or false.
            FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, (Function0) (KFunction) backClick, null, false, null, null, null, null, composerImpl, 0, 2031);
            // Remembered close-click reference, rebuilt when the callback changes
            boolean closeChanged = composerImpl.changedInstance(callback);
            Object closeClick = composerImpl.rememberedValue();
            // This is the same rebuild rule as the back handler, applied to the second remembered
            // slot.
            if (closeChanged || closeClick == empty) {
                ProfileResidenceNotificationSettingsScreenKt$ProfileResidenceNotificationSettingsContent$1$2$1 closeReference = new ProfileResidenceNotificationSettingsScreenKt$ProfileResidenceNotificationSettingsContent$1$2$1(0, callback, NotificationSettingsCallback.class, "onCloseNotification", "onCloseNotification()V", 0);
                composerImpl.updateRememberedValue(closeReference);
                closeClick = closeReference;
            }
            ProfileTopBannerKt.ProfileTopBanner(this.message, (Function0) (KFunction) closeClick, composerImpl, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
