/*
 * Supplies the composable content of the finance fragment in two nested steps. A kind 0 instance
 * wraps the theme provider around a new kind 1 instance built for the same fragment, so the theme
 * is in place before anything inside it runs. The kind 1 instance resolves four view models
 * through Koin against the current ViewModelStoreOwner, reads the fragment's navigation arguments
 * and download handler, remembers two MyFinanceNavigationCallback objects keyed on the fragment,
 * and hands all of it to MyFinanceNavHost. Both kinds share a guard that can skip the content and
 * call P instead.
 */
package com.obvavan.mobile.features.residence.myfinance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceNavHostKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

// Content of the finance fragment: kind 0 applies the theme, any other kind builds the navigation host.
public final class MyFinanceContentLambda implements Function2 {
    /**
     * 0 selects the theme wrapper and any other value builds the navigation host; kind 0 creates a
     * kind 1 instance for its inner content.
     */
    public final int kind;
    /**
     * Source of the navigation arguments and the download handler, and the key that decides
     * whether the remembered callbacks are rebuilt.
     */
    public final MyFinanceFragment fragment;

    public MyFinanceContentLambda(MyFinanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MyFinanceFragment myFinanceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Content runs unless the low two bits of the incoming flags equal 2 and B returns
                // true. Flags of 2 with B false compose, flags of 2 with B true go to P, and flags
                // of 3 compose whatever B returns.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The inner content is a fresh kind 1 instance for the same fragment, so the
                    // navigation host is built inside the dark-mode theme provider, whose first
                    // argument is false.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-156167560, new MyFinanceContentLambda(myFinanceFragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) composerArg);
                // Same guard as kind 0, applied to the flags this instance is called with.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composerImpl2.B()) {
                    // Each view model is resolved through Koin against the current store owner
                    composerImpl2.X(-1614864554);
                    // A missing owner stops composition with an IllegalStateException before any
                    // view model is requested; the same check repeats for each of the four
                    // lookups.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl2);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = ViewModelInternalsKt.a(owner, composerImpl2);
                    Scope scope = KoinApplicationKt.a(composerImpl2);
                    // The lookup uses the Kotlin class, the owner's ViewModelStore, the extras and
                    // the Koin scope, with the remaining arguments null; the result is then cast
                    // to the requested type.
                    ViewModel viewModel = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(MyFinanceViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    // Each X call with this key before a lookup is followed by this q(false) call,
                    // and all four blocks keep that pairing.
                    composerImpl2.q(false);
                    MyFinanceViewModel myFinanceViewModel = (MyFinanceViewModel) viewModel;
                    composerImpl2.X(-1614864554);
                    ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.a(composerImpl2);
                    if (owner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras2 = ViewModelInternalsKt.a(owner2, composerImpl2);
                    Scope scope2 = KoinApplicationKt.a(composerImpl2);
                    ViewModel viewModel2 = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(MyFinancePaymentViewModel.class), owner2.getViewModelStore(), null, extras2, null, scope2, null);
                    composerImpl2.q(false);
                    MyFinancePaymentViewModel myFinancePaymentViewModel = (MyFinancePaymentViewModel) viewModel2;
                    composerImpl2.X(-1614864554);
                    ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.a(composerImpl2);
                    if (owner3 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras3 = ViewModelInternalsKt.a(owner3, composerImpl2);
                    Scope scope3 = KoinApplicationKt.a(composerImpl2);
                    ViewModel viewModel3 = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(MyFinanceCreditCardPaymentViewModel.class), owner3.getViewModelStore(), null, extras3, null, scope3, null);
                    composerImpl2.q(false);
                    MyFinanceCreditCardPaymentViewModel myFinanceCreditCardPaymentViewModel = (MyFinanceCreditCardPaymentViewModel) viewModel3;
                    // The four blocks differ only in the requested class, and their results fill
                    // MyFinanceNavHost's second to fifth parameters in the same order.
                    composerImpl2.X(-1614864554);
                    ViewModelStoreOwner owner4 = LocalViewModelStoreOwner.a(composerImpl2);
                    if (owner4 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras4 = ViewModelInternalsKt.a(owner4, composerImpl2);
                    Scope scope4 = KoinApplicationKt.a(composerImpl2);
                    ViewModel viewModel4 = GetViewModelKt.a(Reflection.getOrCreateKotlinClass(MyFinanceMakePaymentViewModel.class), owner4.getViewModelStore(), null, extras4, null, scope4, null);
                    composerImpl2.q(false);
                    MyFinanceMakePaymentViewModel myFinanceMakePaymentViewModel = (MyFinanceMakePaymentViewModel) viewModel4;
                    // Both values come from fragment properties and are cast to
                    // MyFinanceFragmentArgs and FileDownloadAndShareHandler where they are passed
                    // to the host.
                    Object args = myFinanceFragment.args.getValue();
                    // fileDownloadAndShareHandler is treated as a kotlin Lazy, so getValue yields
                    // the handler instance.
                    Object handler = ((Lazy) myFinanceFragment.fileDownloadAndShareHandler).getValue();
                    boolean fragmentChanged = composerImpl2.h(myFinanceFragment);
                    Object remembered = composerImpl2.K();
                    // A new kind 0 callback is built and passed to g0 when h reports a change for
                    // the fragment or K returns the Composer.Companion.b marker; otherwise the
                    // object K returned becomes the payment-screen callback.
                    if (fragmentChanged || remembered == Composer.Companion.b) {
                        remembered = new MyFinanceNavigationCallback(myFinanceFragment, 0);
                        composerImpl2.g0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    boolean fragmentChanged2 = composerImpl2.h(myFinanceFragment);
                    Object remembered2 = composerImpl2.K();
                    // Same pattern for the kind 1 callback, which goes through the activity's
                    // OnBackPressedDispatcher and is passed right after the payment callback.
                    if (fragmentChanged2 || remembered2 == Composer.Companion.b) {
                        remembered2 = new MyFinanceNavigationCallback(myFinanceFragment, 1);
                        composerImpl2.g0(remembered2);
                    }
                    // The last argument, 0, follows the composer.
                    MyFinanceNavHostKt.MyFinanceNavHost((MyFinanceFragmentArgs) args, myFinanceViewModel, myFinancePaymentViewModel, myFinanceCreditCardPaymentViewModel, myFinanceMakePaymentViewModel, function0, (Function0) remembered2, (FileDownloadAndShareHandler) handler, composerImpl2, 0);
                } else {
                    // Reached only when the low bits of the flags equal 2 and B is true; nothing
                    // is resolved or remembered on this path.
                    composerImpl2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
