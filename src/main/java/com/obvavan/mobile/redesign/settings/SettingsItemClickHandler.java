/*
 * Turns a settings click into one activity action sent to the given callback, with kind choosing
 * which: 0 shows the bottom sheet, 1 changes the app theme, and any other value changes the app
 * language.
 */
package com.obvavan.mobile.redesign.settings;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChangeAppLanguageActivityAction;
import com.obvavan.mobile.redesign.home.model.ChangeAppThemeActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsItemClickHandler implements Function0 {
    public SettingsItemClickHandler(ActivityActionCallback handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                handler.onAction(ShowBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                handler.onAction(ChangeAppThemeActivityAction.INSTANCE);
                return Unit.INSTANCE;
            }

            // Every kind other than 0 and 1, negative values included, falls here, so an
            // unexpected kind requests a language change instead of failing.
            default: {
                handler.onAction(ChangeAppLanguageActivityAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final ActivityActionCallback handler;
}
