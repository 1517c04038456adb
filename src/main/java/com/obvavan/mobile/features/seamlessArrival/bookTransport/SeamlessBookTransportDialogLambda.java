/*
 * Renders one of two composables from the same title, subtitle, button text and click action,
 * chosen by lambdaId: 0 draws TransportOption and any other value draws FSAlertDialog. Both pass
 * RecomposeScopeImplKt.a(1) as the last argument instead of the incoming changed flags.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.widget.compose.FSAlertDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeamlessBookTransportDialogLambda implements Function2 {
    public final int lambdaId;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final String buttonText;

    public SeamlessBookTransportDialogLambda(String title, String subtitle, String buttonText, Function0 onClick, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = 1;
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                SeamlessBookTransportScreenComposableKt.TransportOption(this.title, this.subtitle, this.buttonText, this.onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FSAlertDialogKt.FSAlertDialog(this.title, this.subtitle, this.buttonText, this.onClick, composer2, RecomposeScopeImplKt.a(i));
                return Unit.INSTANCE;
        }
    }
}
