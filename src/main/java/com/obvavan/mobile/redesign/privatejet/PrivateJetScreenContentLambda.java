/*
 * Draws the private jet screen for its fragment in two nested steps. Instance 0 provides the theme
 * with dark mode off and passes it a composable lambda built from a second instance with variant
 * 1. That inner instance resolves two view models through Koin from the current
 * ViewModelStoreOwner, remembers a callback tied to the fragment, and passes all three to
 * PrivateJetNavHost. Either branch skips rendering when the low two bits of the changed value are
 * 2 and B() returns true.
 */
package com.obvavan.mobile.redesign.privatejet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.obvavan.mobile.redesign.myStays.presentation.ui.DelegatingFunction0;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetNavHostKt;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class PrivateJetScreenContentLambda implements Function2 {
    // 0 wraps the content in the theme, 1 renders the private jet navigation host.
    public final int variant;
    public final PrivateJetScreenFragment fragment;

    /**
     * The int is stored unchanged as variant. A value of 0 selects the theme wrapper, and any
     * other value selects the navigation host.
     */
    public PrivateJetScreenContentLambda(PrivateJetScreenFragment privateJetScreenFragment, int i) {
        this.variant = i;
        this.fragment = privateJetScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        PrivateJetScreenFragment privateJetScreenFragment = this.fragment;
        switch (i) {
            case 0:
                ComposerImpl composerImpl;
                if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-717947250, new PrivateJetScreenContentLambda(privateJetScreenFragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if ((intValue & 3) == 2 && composerImpl2.B()) {
                    composerImpl2.P();
                } else {
                    // Each lookup sits between X(-1614864554) and q(false). The two lookups repeat
                    // the same key and pattern, so each pair must stay together if a lookup is
                    // moved or removed.
                    composerImpl2.X(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl2);
                    // A null owner throws IllegalStateException at render time, so this screen can
                    // only be drawn where an owner is in scope.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = ViewModelInternalsKt.a(owner, composerImpl2);
                    Scope scope = KoinApplicationKt.a(composerImpl2);
                    // The view model class, the owner's store, the extras and the Koin scope go
                    // into GetViewModelKt.a, and the three nulls are passed as they are.
                    ViewModel viewModel = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(PrivateJetViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    composerImpl2.q(false);
                    PrivateJetViewModel privateJetViewModel = (PrivateJetViewModel) viewModel;
                    composerImpl2.X(-1614864554);
                    ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.a(composerImpl2);
                    if (owner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras2 = ViewModelInternalsKt.a(owner2, composerImpl2);
                    Scope scope2 = KoinApplicationKt.a(composerImpl2);
                    // This repeats the lookup for PrivateJetAllJourneysViewModel, drawing on the
                    // store of the owner found just above.
                    ViewModel viewModel2 = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(PrivateJetAllJourneysViewModel.class), owner2.getViewModelStore(), null, extras2, null, scope2, null);
                    composerImpl2.q(false);
                    PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = (PrivateJetAllJourneysViewModel) viewModel2;
                    boolean changed = composerImpl2.h(privateJetScreenFragment);
                    Object remembered = composerImpl2.K();
                    // Recreate the callback only when the fragment changed or nothing is remembered yet.
                    if (changed || remembered == Composer.Companion.b) {
                        // The fragment and the value 9 go into a DelegatingFunction0, which g0
                        // stores so that later passes can reuse it.
                        remembered = new DelegatingFunction0(privateJetScreenFragment, 9);
                        composerImpl2.g0(remembered);
                    }
                    // The remembered object is cast back to Function0. After the check above, it
                    // is the DelegatingFunction0, either newly built or kept from an earlier pass.
                    PrivateJetNavHostKt.PrivateJetNavHost(privateJetViewModel, privateJetAllJourneysViewModel, (Function0) remembered, composerImpl2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
