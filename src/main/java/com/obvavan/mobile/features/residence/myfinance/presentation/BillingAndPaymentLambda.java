/*
 * Holds the arguments for one of two composable calls and replays them when invoked as a Function2
 * of a Composer and a changed-flags number. Variant 0 draws the My Finance billing and payment
 * content. Any other variant value draws the book-transport content. The five Object slots are
 * cast to different types for each variant, so the caller must fill them to match the variant it
 * passes; a mismatch fails with ClassCastException only when invoke runs.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportFragment$onCreateView$1$2$1$1;
import com.obvavan.mobile.features.seamlessArrival.bookTransport.SeamlessBookTransportScreenComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BillingAndPaymentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Both branches pass these unchanged as the first two text arguments.
     */
    public final String firstText;
    public final String secondText;
    /**
     * The meaning of these untyped slots depends on variant. For variant 0 they are the content,
     * the item list, the statement-download callback, the modifier and the item-click callback;
     * otherwise they are four strings and the transport callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * invoke ORs in 1 before passing this through RecomposeScopeImplKt.a, so the value handed over
     * always has bit 0 set; for example changed = 4 becomes 5.
     */
    public final int changed;

    public BillingAndPaymentLambda(String firstText, String secondText, Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Only 0 selects the billing content; every other value, not just 1, falls to the default
        // branch.
        switch (this.variant) {
            case 0:
                UiMyFinanceInformationContent content = (UiMyFinanceInformationContent) this.first;
                List items = (List) this.second;
                Function0 onDownloadStatementClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Function1 onItemClick = (Function1) this.fifth;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // p2 is only cast to Number, so a non-number second argument throws
                // ClassCastException before anything is drawn; the flags passed on come from the
                // stored changed field, not from p2.
                int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                MyFinanceBillingAndPaymentPageKt.BillingAndPaymentContent(this.firstText, this.secondText, content, items, onDownloadStatementClick, modifier, onItemClick, composer, changedFlags);
                return unit;
            default:
                // In this branch the four strings are read from first to fourth, in that order, as
                // title, subtitle, total amount and due date.
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String totalAmount = (String) this.third;
                String dueDate = (String) this.fourth;
                SeamlessBookTransportFragment$onCreateView$1$2$1$1 onDownloadStatementClick2 = (SeamlessBookTransportFragment$onCreateView$1$2$1$1) this.fifth;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(this.changed | 1);
                SeamlessBookTransportScreenComposableKt.BookTransportContent(this.firstText, this.secondText, title, subtitle, totalAmount, dueDate, onDownloadStatementClick2, composer2, changedFlags2);
                return unit;
        }
    }
}
