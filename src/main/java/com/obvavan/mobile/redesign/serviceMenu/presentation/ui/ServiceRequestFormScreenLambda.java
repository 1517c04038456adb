/*
 * Lets Compose run ServiceRequestFormContent again. invoke takes the Composer from its first
 * argument and passes on the captured form model, modifier, submit and cancel callbacks, date
 * labels and four colours. The second argument is not read.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import androidx.compose.runtime.Composer;

import com.obvavan.mobile.redesign.serviceMenu.model.DateFieldLabels;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the service request form content with the captured arguments.
public final class ServiceRequestFormScreenLambda implements Function2 {

    public final ServiceRequestFormUiModel uiModel;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 onSubmit;
    public final Function0 onCancel;
    public final DateFieldLabels dateLabels;
    /**
     * The four colours are held as raw long values, the packed form that Compose's Color wraps,
     * and are passed through unchanged.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long accentColor;
    public final long dividerColor;

    public ServiceRequestFormScreenLambda(ServiceRequestFormUiModel uiModel, androidx.compose.ui.Modifier modifier, Function2 onSubmit, Function0 onCancel, DateFieldLabels dateLabels, long backgroundColor, long textColor, long accentColor, long dividerColor, int i) {
        this.uiModel = uiModel;
        this.modifier = modifier;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.dateLabels = dateLabels;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.dividerColor = dividerColor;
    }

    @Override public Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        // The flags are rebuilt from 1 alone. Each run sets the force bit and keeps no
        // per-argument stability bits, so the form recomposes fully.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments must follow ServiceRequestFormContent's parameter order exactly. The
        // colour longs come after the date labels, in the order background, text, accent, divider.
        ServiceRequestFormScreenKt.ServiceRequestFormContent(uiModel, modifier, onSubmit, onCancel, dateLabels, backgroundColor, textColor, accentColor, dividerColor, composer, changed);
        return Unit.INSTANCE;
    }
}
