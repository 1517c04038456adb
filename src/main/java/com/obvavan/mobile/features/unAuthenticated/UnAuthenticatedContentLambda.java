/*
 * Builds the unauthenticated screen's Compose content in two layers selected by type. Type 1 wraps
 * the content in the app theme with dark mode off and nests a type-0 instance inside it. Type 0
 * reads the sign-in view model's loading flow and, while it is true, starts a fragment-bound
 * effect and shows a maintenance dialog whose dismiss resets that flow.
 */
package com.obvavan.mobile.features.unAuthenticated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.mobile.theme.FSThemeKt;
import com.obvavan.mobile.viewmodels.SignInViewModel;
import com.obvavan.mobile.widget.compose.FSMaintenanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnAuthenticatedContentLambda implements Function2 {

    public final int type;

    public final UnAuthenticatedFragment fragment;

    public UnAuthenticatedContentLambda(UnAuthenticatedFragment unAuthenticatedFragment, int type) {
        this.type = type;
        this.fragment = unAuthenticatedFragment;
    }

    private final Object invoke(Composer composer, int changedFlags) {
        UnAuthenticatedFragment unAuthenticatedFragment = this.fragment;
        int type = this.type;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object obj = Unit.INSTANCE;
        switch (type) {
            case 0:
                // When the low two bits of changedFlags equal 2 and composerImpl.B() returns true,
                // nothing is emitted and only P is called; the default branch makes the same test.
                if ((changedFlags & 3) != 2 || !composerImpl.B()) {
                    if (((Boolean) FlowExtKt.a(unAuthenticatedFragment.getSignInViewModel().getLoadingFlow(), composer).getValue()).booleanValue()) {
                        composerImpl.W(1925702048);
                        Unit unit = Unit.INSTANCE;
                        // A new effect is created and stored with g0 only when h reports a change
                        // for the fragment or K returns the Composer.Companion.b marker; otherwise
                        // the object K returns is reused.
                        boolean effectChanged = composerImpl.h(unAuthenticatedFragment);
                        Object effect = composerImpl.K();
                        if (effectChanged || effect == Composer.Companion.b) {
                            effect = new UnAuthenticatedFragment$onViewCreated$1$1$1$1(unAuthenticatedFragment, null);
                            composerImpl.g0(effect);
                        }
                        EffectsKt.e(composerImpl, unit, (Function2) effect);
                        String message = unAuthenticatedFragment.getTextRepository().getText("global", "maintenanceToastMessage");
                        boolean dismissChanged = composerImpl.h(unAuthenticatedFragment);
                        Object onDismiss = composerImpl.K();
                        if (dismissChanged || onDismiss == Composer.Companion.b) {
                            onDismiss = new DismissMaintenanceDialogAction(unAuthenticatedFragment);
                            composerImpl.g0(onDismiss);
                        }
                        FSMaintenanceDialogKt.MaintenanceDialog(message, 0.0f, (Function0) onDismiss, null, composerImpl, 48, 8);
                        composerImpl.q(false);
                        return obj;
                    }
                    composerImpl.W(1922714702);
                    composerImpl.q(false);
                    return obj;
                }
                composerImpl.P();
                return obj;
            default:
                if ((changedFlags & 3) != 2 || !composerImpl.B()) {
                    // A fresh type-0 instance becomes the theme's child content, so the dialog
                    // logic runs inside the theme with its boolean argument false.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1884669260, new UnAuthenticatedContentLambda(unAuthenticatedFragment, 0), composer), composer, 48, 1);
                    return obj;
                }
                composerImpl.P();
                return obj;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Number argument to int and forwards to the private overload; a first
        // argument that is not a Composer throws ClassCastException.
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }
}
