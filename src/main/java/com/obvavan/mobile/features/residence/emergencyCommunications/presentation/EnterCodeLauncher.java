/*
 * Each invoke builds a new DeleteAccountEnterCodeActionLambda from the delete-account feature and
 * throws away what onExpandVerify returns. Every click therefore hands over a fresh wrapper object
 * even though expandedVerify stays the same.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a DeleteAccountEnterCodeActionLambda around expandedVerify and hands it to onExpandVerify. No other state
 * changes.
 */
public final class EnterCodeLauncher implements Function0 {
    // Passed on to DeleteAccountEnterCodeActionLambda: 0 maps to 1, otherwise 2
    public final int kind;
    public final Function0<Unit> $expandedVerify;
    /**
     * This is a raw Function1, so nothing checks at compile time that it accepts a
     * DeleteAccountEnterCodeActionLambda.
     */
    public final Function1 $onExpandVerify;

    /**
     * Kind is the first parameter here, while several sibling actions in this package take it
     * last.
     */
    public EnterCodeLauncher(int kind, Function0<Unit> expandedVerify, Function1 onExpandVerify) {
        this.kind = kind;
        this.$onExpandVerify = onExpandVerify;
        this.$expandedVerify = expandedVerify;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in the int given to the wrapper.
        switch (this.kind) {
            case 0: {
                DeleteAccountEnterCodeActionLambda action = new DeleteAccountEnterCodeActionLambda(1, this.$expandedVerify);
                this.$onExpandVerify.invoke(action);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negative values, takes this branch.
            default: {
                DeleteAccountEnterCodeActionLambda action = new DeleteAccountEnterCodeActionLambda(2, this.$expandedVerify);
                this.$onExpandVerify.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
