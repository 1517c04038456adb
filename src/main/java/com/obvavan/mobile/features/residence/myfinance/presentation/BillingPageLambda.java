/*
 * Stores the arguments for one of four composable calls and replays them when invoked with a
 * Composer and a flags Integer. Three constructors set the slots: one always builds variant 1, one
 * always builds variant 2, and the third takes the variant from its caller, for variant 0 or any
 * value that reaches the default branch. Each branch casts the shared untyped slots back to the
 * types its constructor stored, so a slot holds a view model in one variant and a String or
 * callback in another.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommComposableLambda;
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportFragment$onCreateView$1$2$1$1;
import com.obvavan.mobile.redesign.registration.selectReservationType.SelectReservationPageKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeLambdaDispatcher2;

public final class BillingPageLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Slot types for each variant: first is the view model (0, 1), the transport callback (2) or a
     * String (default); second is a Modifier (0, 1), a String (2) or a Function0 (default).
     */
    public final Object first;
    public final Object second;
    public final String firstText;
    public final String secondText;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds variant 1, the statement and payment history screen; changed is accepted but
     * not stored, and invoke passes RecomposeScopeImplKt.a(1) instead.
     */
    public BillingPageLambda(MyFinanceViewModel myFinanceViewModel, Modifier modifier, String firstText, String secondText, Function0 onSearchCloseClick, Function1 onSearchApply, Function0 onBack, int changed) {
        this.variant = 1;
        this.first = myFinanceViewModel;
        this.second = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.third = onSearchCloseClick;
        this.fourth = onSearchApply;
        this.fifth = onBack;
    }

    /**
     * Always builds variant 2. The string parameters are stored under slot names that differ from
     * their positions, for example the fourth argument goes to fifth, and invoke reads them back
     * by slot.
     */
    public BillingPageLambda(String firstText, SeamlessBookTransportFragment$onCreateView$1$2$1$1 transportCallback, String secondText, String fifth, String third, String second, String fourth) {
        this.variant = 2;
        this.firstText = firstText;
        this.first = transportCallback;
        this.secondText = secondText;
        this.fifth = fifth;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Used for variant 0 and for every value that reaches the default branch. fourth is typed only
     * as kotlin.Function, so it must be a Function1 for variant 0 and a Function0 otherwise, or
     * the cast in invoke fails.
     */
    public BillingPageLambda(String firstText, String secondText, String fifth, Object first, Function0 third, Object second, Function fourth, int changed, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Variant 0 draws the billing and payment page, 1 the statement history screen, 2 a
        // Scaffold around the transport content, and any other value the reservation-type
        // selection page.
        switch (this.variant) {
            case 0:
                String thirdText = (String) this.fifth;
                MyFinanceViewModel myFinanceViewModel = (MyFinanceViewModel) this.first;
                Function0 onViewAllClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Function1 onPhoneClick = (Function1) this.fourth;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.a(1);
                MyFinanceBillingAndPaymentPageKt.BillingAndPaymentPage(this.firstText, this.secondText, thirdText, myFinanceViewModel, onViewAllClick, modifier, onPhoneClick, composer, changedFlags);
                return unit;
            case 1:
                MyFinanceViewModel myFinanceViewModel2 = (MyFinanceViewModel) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function0 onSearchCloseClick = (Function0) this.third;
                Function1 onSearchApply = (Function1) this.fourth;
                Function0 onBack = (Function0) this.fifth;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                MyFinanceStatementPaymentHistoryScreenKt.StatementPaymentHistoryScreen(myFinanceViewModel2, modifier2, this.firstText, this.secondText, onSearchCloseClick, onSearchApply, onBack, composer2, changedFlags2);
                return unit;
            case 2:
                SeamlessBookTransportFragment$onCreateView$1$2$1$1 transportCallback = (SeamlessBookTransportFragment$onCreateView$1$2$1$1) this.first;
                String fifthValue = (String) this.fifth;
                String thirdValue = (String) this.third;
                String secondValue = (String) this.second;
                String fourthValue = (String) this.fourth;
                Composer composer3 = (Composer) p1;
                ComposerImpl skippingComposer;
                // Only this branch reads p2. Its low two bits are masked: p2 = 6 gives 6 & 3 = 2,
                // so the composer's B() is then checked, while p2 = 3 goes straight to building
                // the scaffold. When both tests pass, only P() is called and nothing is emitted.
                if ((((Integer) p2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer3).B()) {
                    skippingComposer.P();
                } else {
                    // Both ComposableLambdaKt.b wrappers receive composer3 and share the same
                    // transport callback. The first wrapper carries firstText, and the second
                    // carries secondText with the four strings, so both call back into one
                    // handler.
                    ScaffoldKt.a(null, ComposableLambdaKt.b(-274294062, new ComposeLambdaDispatcher2(23, this.firstText, transportCallback), composer3), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(1824325725, new EmCommComposableLambda(this.secondText, fifthValue, thirdValue, transportCallback, secondValue, fourthValue, 4), composer3), composer3, 805306416, 509);
                }
                return unit;
            default:
                String fifthText = (String) this.fifth;
                String firstValue = (String) this.first;
                Function0 thirdAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.second;
                Function0 fourthAction = (Function0) this.fourth;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags4 = RecomposeScopeImplKt.a(1);
                // The strings go in as firstText, secondText, fifth and first, and the three
                // actions follow in the order third, second, fourth.
                SelectReservationPageKt.SelectReservationPage(this.firstText, this.secondText, fifthText, firstValue, thirdAction, secondAction, fourthAction, composer4, changedFlags4);
                return unit;
        }
    }
}
