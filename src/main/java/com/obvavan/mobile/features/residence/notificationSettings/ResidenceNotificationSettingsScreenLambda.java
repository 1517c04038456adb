/*
 * Renders the notification settings toolbar with a fixed title and a back action that calls
 * onBackButtonClicked on the stored callback. The function reference used as the back action is
 * kept through the composer, so a pass with the same callback reuses it rather than allocating a
 * new one.
 */
package com.obvavan.mobile.features.residence.notificationSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ResidenceNotificationSettingsScreenLambda implements Function2 {
    public final String title;
    public final ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callback;

    public ResidenceNotificationSettingsScreenLambda(String title, ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callback) {
        this.title = title;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.P();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callback = this.callback;
            // The result of h(callback) and the value read from K() both feed the reuse test
            // below.
            boolean changed = composerImpl2.h(callback);
            Object remembered = composerImpl2.K();
            // Recreate the back-click reference only when the callback changed or nothing is remembered yet
            if (changed || remembered == Composer.Companion.b) {
                // Wraps callback as a zero-argument function reference to onBackButtonClicked() on
                // NotificationSettingsCallback; the new reference is handed to g0 and used below
                // in place of the earlier value.
                remembered = new ResidenceNotificationSettingsScreenKt$ResidenceNotificationSettingsScreenContent$1$1$1(0, callback, NotificationSettingsCallback.class, "onBackButtonClicked", "onBackButtonClicked()V", 0);
                composerImpl2.g0(remembered);
            }
            // The kept value is cast through KFunction to Function0 because the toolbar takes the
            // back action as a no-argument function; null is passed just before the title.
            ResidenceNotificationSettingsScreenKt.NotificationSettingsToolbar(0, composerImpl2, null, this.title, (Function0) ((KFunction) remembered));
        }
        return Unit.INSTANCE;
    }
}
