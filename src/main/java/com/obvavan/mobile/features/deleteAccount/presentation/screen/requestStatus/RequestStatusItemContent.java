/*
 * Packs a composable call that takes a modifier, one text and an integer, so it can be invoked
 * later with a Composer. Kind 0 renders the delete-account status Header and passes value to it as
 * an argument. Kinds 1 to 5 and the default render text-only composables. In those branches value
 * is not passed as data; it is folded into the flag argument instead.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetItemsKt;
import com.obvavan.mobile.redesign.arrivalDocument.DescriptionBoxKt;
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.ArrivalDocumentConfirmationPageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;
import com.obvavan.mobile.redesign.myStays.presentation.ui.YachtItineraryTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestStatusItemContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int value;

    /**
     * Kind comes from the caller; the order of modifier, text and value here is the only
     * difference from the third constructor.
     */
    public RequestStatusItemContent(Modifier modifier, String text, int value, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
    }

    /**
     * This overload fixes kind at 0, so it always builds the Header variant.
     */
    public RequestStatusItemContent(String text, int value, Modifier modifier, int i) {
        this.kind = 0;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
    }

    public RequestStatusItemContent(String text, Modifier modifier, int value, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer it = (Composer) obj;
        switch (i) {
            case 0: {
                // Header takes its arguments in a different order from the other targets: text and
                // value first, then modifier, with Composer and the flag last.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountRequestStatusScreenKt.Header(text, value, modifier, it, changed);
                return Unit.INSTANCE;
            }
            case 1:
                // value is ORed with 1 before updateChangedFlags, so its lowest bit is always set.
                // For example, value 6 becomes 7 and value 7 stays 7.
                BottomSheetItemsKt.Title(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
            case 2:
                BottomSheetItemsKt.Subtitle(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
            case 3:
                DescriptionBoxKt.DescriptionBox(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
            case 4:
                ArrivalDocumentConfirmationPageKt.ConfirmationMessage(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
            case 5:
                ReserveTablePageKt.ExclusiveAmenitiesBadge(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
            // Any kind above 5 or below 0 lands here and renders EmptyState.
            default:
                YachtItineraryTabKt.EmptyState(RecomposeScopeImplKt.updateChangedFlags(value | 1), it, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
