/*
 * Builds the finance payment fragment's composable content in two stages, chosen by classId. With
 * classId 0 it wraps a second instance of this class, built with classId 1, inside
 * ProvideFSThemeWithDarkMode, so the theme call encloses the inner content. Any other classId
 * resolves a MyFinancePaymentViewModel and a MyFinanceCreditCardPaymentViewModel from the current
 * LocalViewModelStoreOwner and the Koin scope. It then reads the residence code from the
 * fragment's navigation arguments and passes all of these, plus a cached action built from the
 * fragment, to PaymentNavHost. Both stages return Unit and share only the fragment reference.
 */
package com.obvavan.mobile.features.residence.myFinancePayment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import coil.compose.c;

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.MyFinancePaymentNavHostKt;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class MyFinancePaymentContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the themed wrapper, and every other value runs the
     * payment content.
     */
    public final int classId;
    /**
     * Source of the navigation arguments and of the cached action object; the inner instance built
     * by the wrapper branch receives this same fragment.
     */
    public final MyFinancePaymentFragment fragment;

    public MyFinancePaymentContentLambda(MyFinancePaymentFragment myFinancePaymentFragment, int classId) {
        this.classId = classId;
        this.fragment = myFinancePaymentFragment;
    }

    /**
     * Called with a Composer and a number of changed bits, and returns Unit on every path that
     * does not throw.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        MyFinancePaymentViewModel myFinancePaymentViewModel;
        MyFinanceCreditCardPaymentViewModel myFinanceCreditCardPaymentViewModel;
        int id = this.classId;
        // Given to the inner instance so that it takes the default branch and does not build the
        // wrapper again.
        int contentId = 1;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // This cast runs before the switch, so a changed argument that is not a Number throws
        // ClassCastException in either branch.
        Number number = (Number) changedArg;
        switch (id) {
            case 0:
                // Only the low two bits are tested. With changed 2, 2 & 3 is 2 and the result of
                // B() decides; with 0, 1 or 3 the content always runs.
                int intValue = number.intValue();
                MyFinancePaymentFragment fragment = this.fragment;
                // Skip when the composer reports nothing changed
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The inner lambda is keyed -1641900720 and built from the same fragment;
                    // false is the theme call's first argument.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1641900720, new MyFinancePaymentContentLambda(fragment, contentId), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return unit;
            default:
                int intValue2 = number.intValue();
                MyFinancePaymentFragment myFinancePaymentFragment = this.fragment;
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.X(-1614864554);
                    // A null owner skips the lookup and ends in the IllegalStateException of the
                    // outer else.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
                    if (owner != null) {
                        CreationExtras extras = ViewModelInternalsKt.a(owner, composerImpl);
                        Scope scope = KoinApplicationKt.a(composerImpl);
                        KClass paymentViewModelClass = Reflection.getOrCreateKotlinClass(MyFinancePaymentViewModel.class);
                        ViewModelStore viewModelStore = owner.getViewModelStore();
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // Receives the class, the owner's ViewModelStore, the extras and the Koin
                        // scope, with null for the other three parameters; the result is cast, so
                        // a different returned type raises ClassCastException.
                        myFinancePaymentViewModel = (MyFinancePaymentViewModel) GetViewModelKt.a(paymentViewModelClass, viewModelStore, null, extras, null, scope, null);
                        composerImpl2.q(false);
                        // The credit card view model repeats the whole lookup against a freshly
                        // read owner, with the same key -1614864554 and the closing q(false); a
                        // null owner there gives the same message.
                        composerImpl2.X(-1614864554);
                        ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.a(composerImpl2);
                        if (owner2 != null) {
                            CreationExtras extras2 = ViewModelInternalsKt.a(owner2, composerImpl2);
                            Scope scope2 = KoinApplicationKt.a(composerImpl2);
                            KClass creditCardViewModelClass = Reflection.getOrCreateKotlinClass(MyFinanceCreditCardPaymentViewModel.class);
                            ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                            ComposerImpl composerImpl3 = (ComposerImpl) composer;
                            myFinanceCreditCardPaymentViewModel = (MyFinanceCreditCardPaymentViewModel) GetViewModelKt.a(creditCardViewModelClass, viewModelStore2, null, extras2, null, scope2, null);
                            composerImpl3.q(false);
                            // navArgs.getValue() must yield MyFinancePaymentFragmentArgs; its
                            // propertyResidenceCode becomes the first argument of PaymentNavHost.
                            String residenceCode = ((MyFinancePaymentFragmentArgs) myFinancePaymentFragment.navArgs.getValue()).propertyResidenceCode;
                            ComposerImpl composerImpl4 = (ComposerImpl) composer;
                            boolean changed = composerImpl4.h(myFinancePaymentFragment);
                            Object cached = composerImpl4.K();
                            // Recreate the back action only when the fragment changed or nothing is remembered yet
                            if (changed || cached == Composer.Companion.b) {
                                // The object built from the fragment and 18 is cast to Function0
                                // when passed on, so it must implement that interface.
                                cached = new c(myFinancePaymentFragment, 18);
                                composerImpl4.g0(cached);
                            }
                            // Both view models, the residence code and the cached action meet
                            // here, and 0 is passed as the changed value.
                            MyFinancePaymentNavHostKt.PaymentNavHost(residenceCode, myFinancePaymentViewModel, myFinanceCreditCardPaymentViewModel, (Function0) cached, composer, 0);
                        } else {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                        }
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                } else {
                    ((ComposerImpl) composer).P();
                }
                return unit;
        }
    }
}
