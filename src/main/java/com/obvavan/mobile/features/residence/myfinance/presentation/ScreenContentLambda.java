/*
 * Stores eight untyped arguments and, when invoked as a Function2 of a Composer and a number,
 * forwards them to one of two screen composables. Variant 0 hands the navigation args, four view
 * models, the back and retry callbacks and a file download-and-share handler to MyFinanceNavHost.
 * Any other variant hands a seamless-arrival view model, six strings and a transport callback to
 * BookTransportScreen. In both calls the slot order is the parameter order, so slot one becomes
 * argument one and so on through slot eight.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs;
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel;
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportFragment$onCreateView$1$2$1$1;
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportScreenComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * changed is accepted but not stored; both branches pass RecomposeScopeImplKt.a(1) as the
     * flags. Callers must supply slot types that match variant, because the casts happen only
     * inside invoke.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Only 0 selects the finance navigation host; any other value, such as 1 or -1, takes the
        // transport branch.
        switch (this.variant) {
            case 0:
                MyFinanceFragmentArgs args = (MyFinanceFragmentArgs) this.first;
                MyFinanceViewModel myFinanceViewModel = (MyFinanceViewModel) this.second;
                MyFinancePaymentViewModel viewModel = (MyFinancePaymentViewModel) this.third;
                MyFinanceCreditCardPaymentViewModel creditCardViewModel = (MyFinanceCreditCardPaymentViewModel) this.fourth;
                MyFinanceMakePaymentViewModel makePaymentViewModel = (MyFinanceMakePaymentViewModel) this.fifth;
                // At run time these casts check only for Function0, since the Unit type argument
                // is erased, so a callback that returns something else is not rejected here.
                Function0<Unit> onBack = (Function0) this.sixth;
                Function0<Unit> onRetry = (Function0) this.seventh;
                FileDownloadAndShareHandler fileHandler = (FileDownloadAndShareHandler) this.eighth;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // p2 is only cast; the flags come from RecomposeScopeImplKt.a(1), not from the
                // caller.
                MyFinanceNavHostKt.MyFinanceNavHost(args, myFinanceViewModel, viewModel, creditCardViewModel, makePaymentViewModel, onBack, onRetry, fileHandler, composer, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                SeamlessArrivalViewModel viewModel2 = (SeamlessArrivalViewModel) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                String fourthText = (String) this.fifth;
                String fifthText = (String) this.sixth;
                String sixthText = (String) this.seventh;
                // The transport callback sits in the last slot, matching the last parameter of
                // BookTransportScreen before the composer.
                SeamlessBookTransportFragment$onCreateView$1$2$1$1 transportCallback = (SeamlessBookTransportFragment$onCreateView$1$2$1$1) this.eighth;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                SeamlessBookTransportScreenComposableKt.BookTransportScreen(viewModel2, firstText, secondText, thirdText, fourthText, fifthText, sixthText, transportCallback, composer2, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }
}
