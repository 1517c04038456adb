/*
 * Draws one of three icons from a resource id stored at construction, chosen by kind, each tinted
 * with the theme palette's iconTint. Every branch skips to the group end when the low two flag
 * bits equal 2 and the composer is skipping. Otherwise the branches differ in content description
 * and in whether a modifier built from the theme's iconSize is passed.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    // 0: action icon, 1: start icon, otherwise: top bar icon
    public final int kind;
    /**
     * Resource id passed to VectorResources_androidKt.b in every branch; its result is what Icon
     * draws.
     */
    public final int iconRes;

    /**
     * The argument order is iconRes first, then kind. Any kind other than 0 or 1 selects the top
     * bar branch; for example, kind 5 draws with the description "Top Bar Icon".
     */
    public IconLambda(int iconRes, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Example: flags 2 with a skipping composer skip; flags 6 still give low bits 2
                // and also skip, while flags 1 draw.
                if ((((Integer) changedObj).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ImageVector vector = VectorResources_androidKt.b(this.iconRes, composer, 6);
                    long tint = FSTheme.getCustomColorsPalette(composer).colors.iconTint;
                    // Draws with the description "Action" and a modifier built from the theme's
                    // iconSize.
                    IconKt.Icon(vector, "Action", SizeKt.m(Modifier.Companion, FSTheme.getFSDimens(composer).sizes.iconSize), tint, composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Unlike the other branches, this passes a null modifier and 4 as the last
                    // argument instead of 0, so no iconSize-based modifier is built for the start
                    // icon.
                    IconKt.Icon(VectorResources_androidKt.b(this.iconRes, composer2, 6), "Start icon", (Modifier) null, FSTheme.getCustomColorsPalette(composer2).colors.iconTint, composer2, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObj;
                // The same skip rule with the test inverted: it draws when either the low bits
                // differ from 2 or the composer is not skipping.
                if ((((Integer) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ImageVector vector3 = VectorResources_androidKt.b(this.iconRes, composer3, 6);
                    long tint3 = FSTheme.getCustomColorsPalette(composer3).colors.iconTint;
                    IconKt.Icon(vector3, "Top Bar Icon", SizeKt.m(Modifier.Companion, FSTheme.getFSDimens(composer3).sizes.iconSize), tint3, composer3, 48, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
