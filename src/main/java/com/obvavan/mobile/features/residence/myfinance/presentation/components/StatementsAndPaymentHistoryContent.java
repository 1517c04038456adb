/*
 * Serves two unrelated composables through one class and uses shared generic fields whose meaning
 * depends on which constructor ran. The first constructor sets variant 0 and prepares
 * StatementsAndPaymentHistoryContent. The second sets variant 1 and prepares
 * AlternativeRestaurants. invoke switches on the variant, casts each Object field back to the type
 * its constructor stored, and passes updateChangedFlags(1) as the flags.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatementsAndPaymentHistoryContent implements Function2 {
    /**
     * Fixed by the constructor used, never by the caller, so the casts in invoke always match what
     * was stored.
     */
    public final int variant;
    /**
     * The Object fields change type by variant: in variant 0 firstArg is a Modifier, secondArg
     * through fourthArg are Strings and fifthArg is finance content; in variant 1 they are a List,
     * a Function1, a Function2, a Function1 and a ReserveTableRequest.
     */
    public final Object fifthArg;
    public final Object firstArg;
    public final boolean isLoading;
    /**
     * In variant 1 this holds the Function0 given to AlternativeRestaurants at that position, not
     * a retry action.
     */
    public final Function0 onRetry;
    public final String subtitle;
    public final String title;
    public final String caption;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The five String parameters are split: the first three go to the typed fields and the last
     * three to secondArg through fourthArg.
     */
    public StatementsAndPaymentHistoryContent(Modifier modifier, String str, String str2, String str3, String str4, String str5, String str6, UiMyFinanceInformationContent uiMyFinanceInformationContent, boolean z, Function0 function0, int i) {
        this.variant = 0;
        this.firstArg = modifier;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.secondArg = str4;
        this.thirdArg = str5;
        this.fourthArg = str6;
        this.fifthArg = uiMyFinanceInformationContent;
        this.isLoading = z;
        this.onRetry = function0;
    }

    /**
     * Here title, subtitle and caption take the list's heading strings. For example, the list goes
     * to firstArg and is cast back to List in the default branch.
     */
    public StatementsAndPaymentHistoryContent(String str, List list, boolean z, String str2, String str3, Function1 function1, Function0 function0, Function2 function2, Function1 function12, ReserveTableRequest reserveTableRequest, int i) {
        this.variant = 1;
        this.title = str;
        this.firstArg = list;
        this.isLoading = z;
        this.subtitle = str2;
        this.caption = str3;
        this.secondArg = function1;
        this.onRetry = function0;
        this.thirdArg = function2;
        this.fourthArg = function12;
        this.fifthArg = reserveTableRequest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StatementsAndPaymentHistoryContentKt.StatementsAndPaymentHistoryContent((Modifier) this.firstArg, this.title, this.subtitle, this.caption, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (UiMyFinanceInformationContent) this.fifthArg, this.isLoading, this.onRetry, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, but only the second constructor can create one,
            // and it always stores 1.
            default:
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTablePageKt.AlternativeRestaurants(this.title, (List) this.firstArg, this.isLoading, this.subtitle, this.caption, (Function1) this.secondArg, this.onRetry, (Function2) this.thirdArg, (Function1) this.fourthArg, (ReserveTableRequest) this.fifthArg, (Composer) obj, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
