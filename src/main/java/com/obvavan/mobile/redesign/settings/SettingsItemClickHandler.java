package com.obvavan.mobile.redesign.settings;

import com.obvavan.mobile.redesign.home.model.ChangeAppLanguageActivityAction;
import com.obvavan.mobile.redesign.home.model.ChangeAppThemeActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that forwards one fixed action to the handler. Kind selects which action is sent.
 */
public final class SettingsItemClickHandler implements Function0 {
    public SettingsItemClickHandler(SettingsScreenFragment$onCreateView$1$1$1$1 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shows the bottom sheet and 1 changes the theme. Any other value, negative
        // included, changes the language.
        switch (kind) {
            case 0: {
                SettingsScreenFragment$onCreateView$1$1$1$1 settingsScreenFragment$onCreateView$1$1$1$1 = handler;
                settingsScreenFragment$onCreateView$1$1$1$1.onAction(ShowBottomSheetActivityAction.instance);
                return Unit.INSTANCE;
            }

            case 1: {
                SettingsScreenFragment$onCreateView$1$1$1$1 settingsScreenFragment$onCreateView$1$1$1$1 = handler;
                settingsScreenFragment$onCreateView$1$1$1$1.onAction(ChangeAppThemeActivityAction.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                SettingsScreenFragment$onCreateView$1$1$1$1 settingsScreenFragment$onCreateView$1$1$1$1 = handler;
                settingsScreenFragment$onCreateView$1$1$1$1.onAction(ChangeAppLanguageActivityAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final SettingsScreenFragment$onCreateView$1$1$1$1 handler;
}
