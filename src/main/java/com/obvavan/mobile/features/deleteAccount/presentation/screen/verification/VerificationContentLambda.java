/*
 * Wraps a Modifier, a label, a checked state and a click action in one Function2 so a preference
 * or verification row can be recomposed on its own. The variant set by each constructor decides
 * which row composable invoke calls. The four constructors differ only in argument order, so the
 * same values reach the chosen branch whichever one is used.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.ird.preference.IrdPreferencePageKt;
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.NotificationPreferencesBottomSheetKt;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * Holds the caller's changed bits. Variants 0, 2 and 3 OR in 1 before passing them through
     * updateChangedFlags, so flags 6 becomes 7, while variant 1 forwards flags unchanged as the
     * last argument.
     */
    public final int flags;

    /**
     * Builds variant 1. Its flags value is forwarded as the final argument of IrdPreferenceRow
     * rather than as the row's changed value.
     */
    public VerificationContentLambda(int changed, int flags, Modifier modifier, String text, Function0 onClick, boolean checked) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    public VerificationContentLambda(Modifier modifier, boolean checked, String text, Function0 onClick, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.checked = checked;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    public VerificationContentLambda(String text, Modifier modifier, boolean checked, Function0 onClick, int flags) {
        this.variant = 3;
        this.text = text;
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    public VerificationContentLambda(boolean checked, String text, Function0 onClick, Modifier modifier, int flags) {
        this.variant = 0;
        this.checked = checked;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // VerificationButton takes the changed flags and the Composer first, then
                // modifier, text, onClick and checked.
                DeleteAccountVerificationScreenKt.VerificationButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.onClick, this.checked);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The changed value for this row is the constant 3073 passed through
                // updateChangedFlags, independent of the stored flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                IrdPreferencePageKt.IrdPreferenceRow(this.modifier, this.text, this.checked, this.onClick, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                NotificationPreferencesBottomSheetKt.NotificationPreferenceOption(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.onClick, this.checked);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Only variant 3, set by the String-first constructor, reaches this branch, which
                // draws the residence notification setting row.
                ResidenceNotificationSettingsScreenKt.NotificationSettingRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.onClick, this.checked);
                return Unit.INSTANCE;
            }
        }
    }
}
