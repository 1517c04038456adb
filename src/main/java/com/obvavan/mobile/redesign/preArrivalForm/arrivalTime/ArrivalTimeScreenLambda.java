/*
 * Builds the arrival time screen content for PreArrivalTimeFragment in two layers chosen by kind.
 * Kind 1 wraps a new kind 0 instance with ComposableLambdaKt.b and hands it to
 * ProvideFSThemeWithDarkMode with false. Kind 0 then renders PreArrivalTimeScreen with the
 * fragment's time view model, a picker reference kept in the composer, a second fragment callback
 * and the screen argument from the navigation args.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ArrivalTimeScreenLambda implements Function2 {
    public final int kind;
    public final PreArrivalTimeFragment fragment;
    public ArrivalTimeScreenLambda(PreArrivalTimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = ((Number) b).intValue();
        switch (kind) {
            case 0:
                // Both branches apply the same test: for flags 2 or 6 the low two bits equal 2,
                // and if B() is then true P() runs and nothing is emitted.
                if ((flags & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                } else {
                    PreArrivalTimeViewModel timeViewModel = fragment.getTimeViewModel();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // the picker reference is remembered while the fragment stays the same
                    boolean fragmentChanged = composerImpl.h(fragment);
                    Object showTimePicker = composerImpl.K();
                    if (fragmentChanged || showTimePicker == Composer.Companion.b) {
                        // The reference points at showTimePickerDialog on this fragment; the name
                        // and signature strings identify that method.
                        showTimePicker = new PreArrivalTimeFragment$onCreateView$1$1$1$1$1(0,
                            this.fragment,
                            PreArrivalTimeFragment.class,
                            "showTimePickerDialog",
                            "showTimePickerDialog()V",
                            0);
                        composerImpl.g0(showTimePicker);
                    }
                    // Unlike the picker reference, the second callback is created anew on every
                    // pass that reaches this line.
                    PreArrivalTimeScreenKt.PreArrivalTimeScreen(timeViewModel, (Function0) (KFunction) showTimePicker,
                        new PreArrivalTimeFragment$onCreateView$1$1$1$2(this.fragment), fragment.getNavArgs().screenArgument, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((flags & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // The inner content is a fresh kind 0 instance over the same fragment, so the
                    // themed wrapper and the screen always work on one fragment.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(326412850, (Function2<? super Composer, ? super Integer, Unit>)
                        ((Function2<Composer, Integer, Unit>) new ArrivalTimeScreenLambda(this.fragment, 0)), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
