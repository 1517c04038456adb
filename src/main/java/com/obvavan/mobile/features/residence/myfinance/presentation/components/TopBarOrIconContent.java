/*
 * Draws either a top app bar (variant 0) or a single sized icon (any other variant) from two
 * untyped slots, payload and argument, plus a packed color. Each branch first checks the low two
 * bits of the incoming Integer flags. Only when they equal 2 and the composer reports skipping
 * does it call skipToGroupEnd and draw nothing. The field types differ by variant, so the
 * constructor caller must supply values matching the casts in invoke.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarOrIconContent implements Function2 {
    public final int variant;
    public final Object payload;
    public final Object argument;
    /**
     * A packed color value, wrapped in Color for the top bar background and passed raw as the icon
     * tint.
     */
    public final long color;

    public TopBarOrIconContent(Object payload, Object argument, long j, int i) {
        this.variant = i;
        this.payload = payload;
        this.argument = argument;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // For example, flags 6 give 6 & 3 = 2, so content is skipped if the composer is
                // skipping; flags 5 give 1, so it always draws.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) obj)).getSkipping()) {
                    // variant 0: payload is the transaction details model, argument the close action
                    int titleRes = ((TransactionDetailsUiModel) this.payload).titleRes;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    Color color = new Color(this.color);
                    Composer composer = (Composer) obj;
                    // The content color comes from the theme's primary content palette entry, not
                    // from the stored color.
                    long contentColor = FSTheme.getCustomColorsPalette(composer).content.primary;
                    // Uses the close drawable as the navigation icon, the model's title resource
                    // as the title, and the argument callback as its click action.
                    FSTopAppBarKt.FSTopAppBar(null, null, com.obvavan.mobileapp.R.drawable.ic_close, titleRes, (Function0) this.argument, null, true, companion.create(color, new Color(contentColor), PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composer).content.primary, companion), null, composer, 40), null, null, null, composer, 1572864, 1795);
                } else {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) obj)).getSkipping()) {
                    // In this branch payload must be an ImageVector and argument a String; the
                    // icon is sized from the theme's icon dimension and tinted with the stored
                    // color.
                    IconKt.b((ImageVector) this.payload, (String) this.argument, SizeKt.m(Modifier.Companion, FSTheme.getFSDimens((Composer) obj).icon.size), this.color, (Composer) obj, 0, 0);
                } else {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
