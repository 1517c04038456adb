/*
 * Re-invokes the enter-code list composable with the item list, entered code, three flags and
 * callback captured at construction, so Compose can redraw it with a new Composer.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountEnterCodeScreenLambda implements Function2 {
    public final List items;
    public final String code;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeScreen$2 callback;

    /**
     * The trailing int is not stored.
     */
    public DeleteAccountEnterCodeScreenLambda(List list, String str, boolean firstFlag, boolean secondFlag, boolean thirdFlag, DeleteAccountEnterCodeScreenKt$DeleteAccountEnterCodeScreen$2 callback, int i) {
        this.items = list;
        this.code = str;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // The flags passed are always updateChangedFlags(1), and the changedFlags argument of
        // invoke is never read. Every call therefore looks the same to the composable regardless
        // of the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DeleteAccountEnterCodeScreenKt.EnterCodeList(this.items, this.code, this.firstFlag, this.secondFlag, this.thirdFlag, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
