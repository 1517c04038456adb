/*
 * Composable content that draws an icon button. It wraps iconResId in an IconLambda and passes
 * that to ComposableLambdaKt.b. The result, together with onClick and a modifier padded at the
 * start, goes to IconButtonKt.a. The padding comes from the theme's spacing.iconStartPadding. Each
 * invoke returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final Function0 onClick;
    public final int iconResId;

    public IconButtonContent(int iconResId, Function0 onClick) {
        this.onClick = onClick;
        this.iconResId = iconResId;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ComposerImpl composerImpl;
        // Drawing is skipped when the low two bits of changedValue are 2 and B() on the composer
        // returns true; P() runs instead. A value such as 2 or 6 may skip, while 1 or 3 always
        // draws.
        if ((((Integer) changedValue).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.P();
        } else {
            // Only the start padding is given; the mask marks the other sides as defaults
            Modifier modifier = PaddingKt.k(Modifier.Companion, FSTheme.dimensions(composer).spacing.iconStartPadding, 0.0F, 0.0F, 0.0F, 14);
            ComposableLambdaImpl content = ComposableLambdaKt.b(-727431102,
                    new com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage.IconLambda(iconResId,
                    1), composer);
            IconButtonKt.a(onClick, modifier, false, null, null, content, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
