/*
 * Builds a two-level composable body for the legal and privacy fragment. Kind 0 calls
 * ProvideFSThemeWithDarkMode with false as its first argument and nests a kind 1 instance built
 * from the same fragment. Kind 1 renders LegalAndPrivacyScreen with the fragment's view model and
 * observer, and both kinds return Unit.
 */
package com.obvavan.mobile.redesign.legalandprivacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalAndPrivacyContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LegalAndPrivacyFragment fragment;

    public /* synthetic */ LegalAndPrivacyContentLambda(LegalAndPrivacyFragment legalAndPrivacyFragment, int i) {
        this.kind = i;
        this.fragment = legalAndPrivacyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs whenever the low two bits of the flags are not 2, as with 1 (1 & 3
                // = 1). For 6 (6 & 3 = 2) it runs only if B() returns false; otherwise P() is
                // called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(1686680304, new LegalAndPrivacyContentLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    LegalAndPrivacyPageKt.LegalAndPrivacyScreen((LegalAndPrivacyViewModel) ((Lazy) this.fragment.viewModel).getValue(), this.fragment.observer, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
