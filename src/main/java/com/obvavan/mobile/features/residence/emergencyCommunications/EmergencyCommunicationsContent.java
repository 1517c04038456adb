/*
 * Supplies the two Compose content lambdas for the emergency communications fragment, and kind
 * picks which one runs. Kind 0 wraps a new kind 1 instance in
 * FSThemeKt.ProvideFSThemeWithDarkMode, passing false as its first argument, so the theme is the
 * outer layer and the nav host content is drawn inside it. Kind 1 gets two view models through
 * Koin from the composition's ViewModelStoreOwner and reads three strings from the fragment's
 * arguments. It also remembers a close callback built around the fragment, then passes all of
 * these to EmergencyCommunicationsNavHostKt.showNavHost. The only state the two kinds share is the
 * fragment reference given at construction.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import coil.compose.c;

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsNavHostKt;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;

public final class EmergencyCommunicationsContent implements Function2 {
    // 0: themed wrapper, otherwise: the navigation host content
    public final int kind;
    /**
     * Its arguments feed the nav host, and the close callback captures it. The kind 0 branch
     * passes this same reference on to the nested kind 1 instance.
     */
    public final EmergencyCommunicationsFragment fragment;

    public EmergencyCommunicationsContent(EmergencyCommunicationsFragment emergencyCommunicationsFragment, int i) {
        this.kind = i;
        this.fragment = emergencyCommunicationsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is an int-valued Number that both branches test. Only its low
        // two bits are read here.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The body is passed over, with a call to P() instead, only when the low two bits
                // equal 2 and B() returns true. For example, a value of 6 with B() true skips the
                // body, while 3 or 1 always runs it.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // A fresh kind 1 instance around the same fragment is built each time this
                    // branch runs, and it is handed to ComposableLambdaKt.b with a fixed key.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-527807912, new EmergencyCommunicationsContent(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                // This is the same guard as kind 0, applied before any view model is resolved.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each of the two view model lookups sits between X(-1614864554) and q(false).
                    // The phone lookup repeats the same pair, so the calls stay matched in number.
                    composerImpl.X(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
                    // A null owner throws IllegalStateException, so this content must run inside a
                    // composition that provides a ViewModelStoreOwner.
                    if (owner != null) {
                        // The view model is resolved by its Kotlin class from the owner's
                        // ViewModelStore, with the Koin instance taken from the current
                        // composition.
                        ViewModel model = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(EmergencyCommunicationsViewModel.class), owner.getViewModelStore(), null, ViewModelInternalsKt.a(owner, composerImpl), null, KoinApplicationKt.a(composerImpl), null);
                        composerImpl.q(false);
                        EmergencyCommunicationsViewModel emergencyCommunicationsViewModel = (EmergencyCommunicationsViewModel) model;
                        composerImpl.X(-1614864554);
                        ViewModelStoreOwner phoneOwner = LocalViewModelStoreOwner.a(composerImpl);
                        if (phoneOwner != null) {
                            // The second lookup reads LocalViewModelStoreOwner again rather than
                            // reusing the first owner, and it fails the same way on null.
                            ViewModel phoneModel = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(EmCommPhoneViewModel.class), phoneOwner.getViewModelStore(), null, ViewModelInternalsKt.a(phoneOwner, composerImpl), null, KoinApplicationKt.a(composerImpl), null);
                            composerImpl.q(false);
                            EmCommPhoneViewModel emCommPhoneViewModel = (EmCommPhoneViewModel) phoneModel;
                            EmergencyCommunicationsFragment emergencyCommunicationsFragment = this.fragment;
                            // Each key is read through a fresh getArguments() call. A missing
                            // bundle or a missing key becomes an empty string, so showNavHost
                            // never receives null for any of the three strings.
                            BaseBundle arguments = emergencyCommunicationsFragment.getArguments();
                            String string = arguments != null ? arguments.getString("propertyCode") : null;
                            if (string == null) {
                                string = "";
                            }
                            BaseBundle arguments2 = emergencyCommunicationsFragment.getArguments();
                            String string2 = arguments2 != null ? arguments2.getString("propertyOwnedId") : null;
                            if (string2 == null) {
                                string2 = "";
                            }
                            BaseBundle arguments3 = emergencyCommunicationsFragment.getArguments();
                            String string3 = arguments3 != null ? arguments3.getString("propertyType") : null;
                            if (string3 == null) {
                                string3 = "";
                            }
                            boolean changed = composerImpl.h(emergencyCommunicationsFragment);
                            Object remembered = composerImpl.K();
                            // Create the close callback only when the fragment changed or nothing is remembered yet
                            if (changed || remembered == Composer.Companion.b) {
                                // The new callback is built from the fragment with the argument 16
                                // and is stored with g0 before it is used.
                                remembered = new c(emergencyCommunicationsFragment, 16);
                                composerImpl.g0(remembered);
                            }
                            // Whatever object is remembered is cast to Function0 here, so it must
                            // be one or the cast throws ClassCastException. The three strings go
                            // in the order code, owned id, type.
                            EmergencyCommunicationsNavHostKt.showNavHost(string, string2, string3, emergencyCommunicationsViewModel, emCommPhoneViewModel, (Function0) remembered, composerImpl, 0);
                        } else {
                            // Both throws carry the same message, so the text alone does not tell
                            // which of the two lookups failed.
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
        }
    }
}
