/*
 * Builds the sign-in screen's compose content for the maintenance dialog, using one class whose
 * mode field picks its role. Any mode other than 0 wraps a new mode-0 instance inside FSTheme, so
 * the dialog logic runs within that theme when reached this way. Mode 0 reads the view model's
 * maintenanceDialogVisibleState through the composer. When that value is true, it starts an
 * effect, loads the message text and shows FSMaintenanceDialog with a
 * DismissMaintenanceDialogAction as its dismiss handler.
 */
package com.obvavan.mobile.fragments.signIn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.mobile.theme.FSThemeKt;
import com.obvavan.mobile.widget.compose.FSMaintenanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInComposeLambda implements Function2 {
    /**
     * 0 selects the dialog body; every other value selects the themed wrapper.
     */
    public final int mode;
    public final SignInFragment fragment;

    public SignInComposeLambda(SignInFragment signInFragment, int i) {
        this.mode = i;
        this.fragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.mode;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        switch (i) {
            case 0:
                // Recompose unless nothing changed and the composer is able to skip
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The branch follows the value read in this composition; a false value takes
                    // the else branch and draws no dialog.
                    if (((Boolean) FlowExtKt.a(this.fragment.getViewModel().maintenanceDialogVisibleState, composer).getValue()).booleanValue()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.W(535419466);
                        final SignInFragment signInFragment = this.fragment;
                        boolean changed = composerImpl.h(signInFragment);
                        Object effectBlock = composerImpl.K();
                        // A new effect block is built only when the fragment check reports true or
                        // the slot holds the Composer.Companion marker; otherwise the object
                        // already read is reused, so one block serves repeated recompositions for
                        // the same fragment.
                        if (changed || effectBlock == Composer.Companion.b) {
                            effectBlock = new SignInFragment$loadFragment$1$1$1$1(signInFragment, null);
                            composerImpl.g0(effectBlock);
                        }
                        EffectsKt.e(composerImpl, Unit.INSTANCE, (Function2) effectBlock);
                        // The dialog message is looked up in the text repository under the global
                        // group with the key maintenanceToastMessage.
                        String string = signInFragment.getTextRepository().getText("global", "maintenanceToastMessage");
                        float padding = 0;
                        boolean fragmentChanged = composerImpl.h(signInFragment);
                        Object onDismiss = composerImpl.K();
                        // The same reuse rule as for the effect block applies here to the dismiss
                        // handler.
                        if (fragmentChanged || onDismiss == Composer.Companion.b) {
                            onDismiss = new DismissMaintenanceDialogAction(signInFragment);
                            composerImpl.g0(onDismiss);
                        }
                        FSMaintenanceDialogKt.FSMaintenanceDialog(string, padding, (Function0) onDismiss, null, composerImpl, 48, 8);
                        composerImpl.q(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.W(531571064);
                        composerImpl.q(false);
                    }
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-406252982, new SignInComposeLambda(this.fragment, 0), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
        }
    }
}
