/*
 * Draws the back icon in a stored tint, with a modifier built from the theme's iconSize, as a
 * composable lambda body that can skip itself.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobileapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * Color value kept as a raw long and forwarded unchanged as the Icon tint.
     */
    public final long tint;

    public BackIconLambda(long tint) {
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips only when the low two flag bits equal 2 and the composer is skipping. For example,
        // flags 2 while skipping jump to the group end, while flags 3, or a composer that is not
        // skipping, draw the icon.
        if ((((Integer) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            IconKt.Icon(VectorResources_androidKt.b(R.drawable.ic_back, composer, 6), "Back", SizeKt.m(Modifier.Companion, FSTheme.getFSDimens(composer).sizes.iconSize), this.tint, composer, 48, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
