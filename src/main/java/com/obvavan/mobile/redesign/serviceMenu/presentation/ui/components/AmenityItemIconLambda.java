/*
 * Composable icon content for a quantity stepper. _id 0 draws the minus icon described as
 * "Decrease", and any other value draws the plus icon described as "Increase". Each branch first
 * checks whether it may skip, then picks a tint from the theme palette: primary while another step
 * is allowed, disabled otherwise. Quantity and its bounds are read from the model on each
 * composition.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components;

import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws the decrease or increase icon, tinted as disabled once the quantity reaches its limit.
public final class AmenityItemIconLambda implements Function2 {
    public final AmenityItemSelectorUiModel model;

    /**
     * 0 selects the decrease icon, and every other value selects the increase icon.
     */
    public final int _id;

    public AmenityItemIconLambda(AmenityItemSelectorUiModel model, int i) {
        this._id = i;
        this.model = model;
    }

    @Override public Object invoke(Object a0, Object a1) {
        switch (_id) {
            case 0: {
                Composer composer = (Composer) a0;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the group is skipped and the earlier output stays.
                if (((((Number) a1).intValue() & 3) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector it = RemoveKt.a();
                long iconTint;
                // Decrease is tinted primary only while quantity is strictly above minQuantity.
                // For example, with min 1, quantity 1 is disabled and quantity 2 is primary.
                if (model.quantity > model.minQuantity) {
                    ((ComposerImpl) composer).W(1602708148);
                    iconTint = FSTheme.getCustomColorsPalette((androidx.compose.runtime.Composer)composer).content.primary;
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).W(1602712085);
                    // The disabled colour also applies when quantity is below minQuantity.
                    iconTint = FSTheme.getCustomColorsPalette((androidx.compose.runtime.Composer)composer).content.disabled;
                    ((ComposerImpl) composer).q(false);
                }
                IconKt.b(it, "Decrease", null, iconTint, composer, 0, 4);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a0;
                if (((((Number) a1).intValue() & 3) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector it = AddKt.a();
                long iconTint;
                // The plus tint is primary only when maxQuantity is set and quantity is below it.
                // For example, with max 5, quantity 4 is primary and quantity 5 is disabled.
                if (model.maxQuantity != null && model.quantity < model.maxQuantity.intValue()) {
                    ((ComposerImpl) composer).W(1300161419);
                    iconTint = FSTheme.getCustomColorsPalette((androidx.compose.runtime.Composer)composer).content.primary;
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).W(1300165356);
                    iconTint = FSTheme.getCustomColorsPalette((androidx.compose.runtime.Composer)composer).content.disabled;
                    ((ComposerImpl) composer).q(false);
                }
                IconKt.b(it, "Increase", null, iconTint, composer, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
