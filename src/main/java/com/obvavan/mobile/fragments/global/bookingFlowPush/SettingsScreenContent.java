/*
 * Compose content lambda taking a composer and a changed-flags Integer that renders one piece of
 * the debug settings UI, chosen by mode. Modes 0, 1, 2, 4 and the default each draw an FSTopAppBar
 * with a fixed title. Its back handler is a SettingsNavigationInvoker remembered in the
 * composition, created on first composition or when the callback changes. Mode 3 renders
 * GlobalSettingsScreenKt.RecaptchaTokenSection. The two-argument constructor forces mode 3, and
 * this one takes the mode directly, with the byte parameter only separating the overloads.
 */
package com.obvavan.mobile.fragments.global.bookingFlowPush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsScreenKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public final int mode;
    public final ActivityActionCallback scope;

    // Always renders the settings screen section (mode 3); the index is ignored.
    public SettingsScreenContent(ActivityActionCallback scope, int index) {
        this.mode = 3;
        this.scope = scope;
    }

    /**
     * Mode mapping: 0 is Mock Booking, 1 App Icons, 2 Feature flags, 3 the recaptcha section, 4
     * Debug settings, and any other value Mock reservation state.
     */
    public SettingsScreenContent(ActivityActionCallback scope, int mode, byte marker) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the low two bits of the changed int are tested. The body is skipped only
                // when they equal 2 and getSkipping is true; for example, changed = 6 gives 6 & 3
                // = 2, so with skipping on the group ends early.
                if ((((Integer) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ActivityActionCallback scope = this.scope;
                    // changed(scope) compares the callback with the one stored at this slot. With
                    // the Empty check below it, the handler is recreated on first composition or
                    // when the callback differs, and the remembered one is reused otherwise.
                    boolean changed = composerImpl.changed(scope);
                    Object onBack = composerImpl.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        // The invoker mode differs from this class's mode only for mode 4 (invoker
                        // 3) and the default (invoker 11), and every one of these sends
                        // NavigateBackAction.
                        onBack = new SettingsNavigationInvoker(scope, 0);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    // Only the title string and the back handler differ between branches; every
                    // other argument is the same in all five top bar calls.
                    FSTopAppBarKt.FSTopAppBar(null, "Mock Booking", 0, 0, (Function0) onBack, null, false, null, 0f, 0f, 0f, composerImpl, 48, 0, 2029);
                } else {
                    // skipToGroupEnd keeps the top bar composed earlier in place instead of
                    // drawing it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Integer) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ActivityActionCallback scope = this.scope;
                    boolean changed = composerImpl.changed(scope);
                    Object onBack = composerImpl.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        onBack = new SettingsNavigationInvoker(scope, 1);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, "App Icons", 0, 0, (Function0) onBack, null, false, null, 0f, 0f, 0f, composerImpl, 48, 0, 2029);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Integer) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ActivityActionCallback scope = this.scope;
                    boolean changed = composerImpl.changed(scope);
                    Object onBack = composerImpl.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        onBack = new SettingsNavigationInvoker(scope, 2);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, "Feature flags", 0, 0, (Function0) onBack, null, false, null, 0f, 0f, 0f, composerImpl, 48, 0, 2029);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                // This branch ignores the changed argument and has no skip test;
                // updateChangedFlags(1) supplies the flags RecaptchaTokenSection receives.
                GlobalSettingsScreenKt.RecaptchaTokenSection(this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Integer) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ActivityActionCallback scope = this.scope;
                    boolean changed = composerImpl.changed(scope);
                    Object onBack = composerImpl.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        onBack = new SettingsNavigationInvoker(scope, 3);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, "Debug settings", 0, 0, (Function0) onBack, null, false, null, 0f, 0f, 0f, composerImpl, 48, 0, 2029);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Integer) changedValue).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ActivityActionCallback scope = this.scope;
                    boolean changed = composerImpl.changed(scope);
                    Object onBack = composerImpl.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        // Mode 11 is not a listed case in SettingsNavigationInvoker, so it reaches
                        // that class's default NavigateBackAction branch.
                        onBack = new SettingsNavigationInvoker(scope, 11);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    FSTopAppBarKt.FSTopAppBar(null, "Mock reservation state", 0, 0, (Function0) onBack, null, false, null, 0f, 0f, 0f, composerImpl, 48, 0, 2029);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
