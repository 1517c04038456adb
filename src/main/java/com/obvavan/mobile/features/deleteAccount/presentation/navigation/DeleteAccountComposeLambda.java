/*
 * Re-invokes one of two composables with a captured argument whenever Compose calls it with a
 * Composer. Variant 0 draws the delete-account navigation host from a stored callback; any other
 * variant draws the phone/SMS tag list from a stored list.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.PhoneOrSmsTagsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountComposeLambda implements Function2 {
    public final int variant;
    public final Object argument;
    public final int changed;

    /**
     * The first int is the caller's changed flags. The second argument to invoke is never read;
     * these stored flags are used instead.
     */
    public DeleteAccountComposeLambda(int i, int variant, Object obj) {
        this.variant = variant;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Function0 callback = (Function0) this.argument;
                // OR-ing 1 sets the lowest flag bit before the value goes through
                // updateChangedFlags. With stored flags 0, the composable receives
                // updateChangedFlags(1).
                DeleteAccountNavigatorKt.DeleteAccountNavHost(callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                List items = (List) this.argument;
                PhoneOrSmsTagsKt.PhoneOrSmsTags(items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
