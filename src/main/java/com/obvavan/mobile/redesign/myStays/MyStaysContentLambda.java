/*
 * Builds the composable body of the my-stays fragment in two layers. Kind 0 wraps a nested kind 1
 * instance in ProvideFSThemeWithDarkMode. Kind 1 reads the main navigation view model's count
 * flow, the fragment's initial-tab argument and a remembered action handler, then hands all three
 * to MyStaysNavHost. Both layers share the same fragment instance, and the remembered handler is
 * keyed on it.
 */
package com.obvavan.mobile.redesign.myStays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel;
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler;
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyStaysContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MyStaysFragment fragment;

    public /* synthetic */ MyStaysContentLambda(MyStaysFragment myStaysFragment, int i) {
        this.kind = i;
        this.fragment = myStaysFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1664969452, new MyStaysContentLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    MyStaysFragment myStaysFragment = this.fragment;
                    // The flag is true only for a positive count: 0 gives false, 3 gives true, and
                    // a negative count also gives false.
                    boolean z = ((Number) FlowExtKt.a(((MainNavigationFsViewModel) ((Lazy) myStaysFragment.mainNavigationViewModel).getValue()).countFlow, composer2).getValue()).intValue() > 0;
                    // valueOf needs the argument string to match a MyStaysInitialTab constant name
                    // exactly. Any other string throws IllegalArgumentException, and null throws
                    // NullPointerException.
                    MyStaysInitialTab valueOf = MyStaysInitialTab.valueOf(((MyStaysFragmentArgs) myStaysFragment.navArgs.getValue()).initialTab);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    boolean h = composerImpl2.h(myStaysFragment);
                    Object rememberedValue = composerImpl2.K();
                    // A new UiStateActionHandler built with the fragment and 14 replaces the
                    // stored one when h(fragment) is true or the stored value equals
                    // Composer.Companion.b; otherwise the value from K() is reused.
                    if (h || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new UiStateActionHandler(myStaysFragment, 14);
                        composerImpl2.g0(rememberedValue);
                    }
                    MyStaysNavHostKt.MyStaysNavHost(valueOf, z, (Function1) rememberedValue, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
