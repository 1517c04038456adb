/*
 * One restart lambda serves eight small composables, each taking a label String, a Function0 and
 * an int. invoke switches on kind. Cases 0 to 4 pass the label and callback and use the stored int
 * ORed with 1 as changed flags. Case 5, case 6 and the default pass the stored int as the
 * composable's first argument and build flags from 1 alone. The same field therefore means changed
 * flags for some kinds and a plain value for others.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsScreenKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesScreenKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.QuantityWithTrashButtonKt;
import com.obvavan.mobile.redesign.settings.SettingsScreenComposableKt;
import com.obvavan.mobile.redesign.stay.PerfectYourStayComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // Selects which composable this lambda restarts
    public final int kind;

    /**
     * Holds changed flags for kinds 0 to 4. For kind 5 and above it is the first value argument of
     * the target composable.
     */
    public final int flags;
    public final String label;
    public final Function0 onClick;


    /**
     * Fixes kind 5, so invoke calls QuantityWithTrashButton and passes flags as its first
     * argument.
     */
    public ScreenContentLambda(int flags, String label, Function0 onClick, int changed) {
        this.kind = 5;
        this.flags = flags;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Takes kind from the caller; the chosen kind decides whether flags is read as changed flags
     * or as a value.
     */
    public ScreenContentLambda(String label, int flags, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.flags = flags;
        this.onClick = onClick;
    }

    /**
     * Stores the same three values as the constructor above, with the int after the callback; only
     * the parameter order differs.
     */
    public ScreenContentLambda(String label, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        // Kinds 7 and above, and negative kinds, reach the default branch.
        switch (kind){
            case 0:
                ((Integer) o2).intValue();
                Composer composer;
                Function0 clickAction;
                String text;
                int updatedFlags;
                // e.g. stored flags 6 become 7, adding the force bit before updateChangedFlags
                // adjusts the mask.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                composer = (Composer) o;
                clickAction = onClick;
                text = label;
                ContactSectionKt.ContactItem(text, clickAction, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) o2).getClass();
                Composer composer2;
                Function0 clickAction2;
                String text2;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                composer2 = (Composer) o;
                clickAction2 = (Function0) onClick;
                text2 = label;
                GlobalSettingsScreenKt.GlobalSettingsItem(text2, clickAction2, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) o2).intValue();
                Function0 clickAction3 = onClick;
                Composer composer3 = (Composer) o;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReserveTablePageKt.ReserveTablePageHeader(label, clickAction3, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) o2).intValue();
                Function0 clickAction4 = onClick;
                Composer composer4 = (Composer) o;
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReserveTableSuccessPageKt.ReserveTableSuccessButton(label, clickAction4, composer4, updatedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) o2).intValue();
                Function0 clickAction5 = onClick;
                Composer composer5 = (Composer) o;
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AmenitiesScreenKt.AmenitiesHeader(label, clickAction5, composer5, updatedFlags5);
                return Unit.INSTANCE;
            case 5:
                ((Integer) o2).intValue();
                Function0 onTrashClick = onClick;
                Composer composer6 = (Composer) o;
                // Built from 1 alone because flags holds a value here, not changed flags.
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                String buttonLabel = label;
                // This composable takes the int and the flags before the Composer, and the label
                // and callback after it.
                QuantityWithTrashButtonKt.QuantityWithTrashButton(flags, updatedFlags6, composer6, buttonLabel, onTrashClick);
                return Unit.INSTANCE;
            case 6:
                ((Integer) o2).intValue();
                Function0 onSubscriptionsClick = onClick;
                Composer composer7 = (Composer) o;
                int updatedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                String settingsLabel = label;
                SettingsScreenComposableKt.SettingsItem(flags, updatedFlags7, composer7, settingsLabel, onSubscriptionsClick);
                return Unit.INSTANCE;
            default:
                ((Integer) o2).getClass();
                Composer composer8;
                Function0 clickAction8;
                String stayLabel;
                int updatedFlags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                composer8 = (Composer) o;
                clickAction8 = onClick;
                stayLabel = label;
                // Same argument order as kinds 5 and 6: the value int first, then flags, Composer,
                // label and callback.
                PerfectYourStayComposableKt.PerfectYourStayItem(flags, updatedFlags8, composer8, stayLabel, clickAction8);
                return Unit.INSTANCE;
        }

    }
}
