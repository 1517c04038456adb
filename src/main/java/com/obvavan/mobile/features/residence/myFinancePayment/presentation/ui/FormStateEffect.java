/*
 * Composable body that reads the payment form's success and error results and keeps one effect
 * block remembered in the composition. On each run it takes paymentSuccess and paymentError from
 * the current form state and checks the form state, view model, text provider and completion
 * callback for changes. It rebuilds the block only when one of them changed or none is stored,
 * then hands both results and the block to EffectsKt.g.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider;
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProviderKt;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentFormState;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormStateEffect implements Function2 {
    public final MutableState formState;
    public final MyFinancePaymentViewModel viewModel;
    public final Function0 onComplete;

    public FormStateEffect(MutableState formState, MyFinancePaymentViewModel viewModel, Function0 onComplete) {
        this.formState = formState;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Skip the content when the composer reports nothing changed
        if ((((Integer) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            StaticProvidableCompositionLocal localTextProvider = MyFinancePaymentTextProviderKt.LocalTextProvider;
            MyFinancePaymentTextProvider textProvider = (MyFinancePaymentTextProvider) ((ComposerImpl) composer).k(localTextProvider);
            State formState = this.formState;
            // Reading the State during composition means a new form state value makes this body
            // run again.
            Boolean paymentSuccess = ((MyFinancePaymentFormState) formState.getValue()).paymentSuccess;
            Boolean paymentError = ((MyFinancePaymentFormState) formState.getValue()).paymentError;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The bitwise | instead of || makes all four checks run on every pass, so the composer
            // sees the same sequence of calls whether or not an earlier input differs.
            boolean changed = composerImpl.f(formState) | composerImpl.h(this.viewModel) | composerImpl.h(textProvider);
            Function0 onComplete = this.onComplete;
            boolean invalid = composerImpl.f(onComplete) | changed;
            Object effect = composerImpl.K();
            // Recreate the remembered effect block when an input changed or nothing is remembered yet
            if (invalid || effect == Composer.Companion.b) {
                // The new block captures the current view model, text provider, callback and form
                // state; keeping an old block after any of these changed would act on stale
                // values.
                effect = new MyFinanceAddPaymentScreenKt$MyFinanceAddPaymentScreen$15$1$1(this.viewModel, textProvider, onComplete, formState, null);
                composerImpl.g0(effect);
            }
            EffectsKt.g(paymentSuccess, paymentError, (Function2) effect, composerImpl);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
}
