/*
 * Wraps ten composable calls that share one shape: a modifier, a title string and a click
 * callback. One class can therefore serve as the stored content function for each of them. The
 * kind value chooses which composable invoke calls. The constructors differ in parameter order;
 * two take kind from the caller and the third fixes it at 6. On each invocation the Composer
 * arrives as the first argument. A flag value passed through updateChangedFlags is handed on
 * together with the stored fields.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonKt;
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyBroadcastHomePageScreenKt;
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ErrorBottomSheetKt;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AutoDismissToastKt;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;
import com.obvavan.mobile.redesign.onboarding.OnBoardingCardKt;
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsScreenKt;
import com.obvavan.mobile.redesign.residenceLanding.ResidenceOwnedPropertyCardKt;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RequestStatusActionContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;

    /**
     * The caller supplies kind. Values 0 to 8 select the matching branch; any other value,
     * negatives included, reaches FilterButton.
     */
    public RequestStatusActionContent(Modifier modifier, String title, Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
    }

    /**
     * Kind is fixed at 6, so an instance built through this title-first overload always renders
     * OnBoardingCard.
     */
    public RequestStatusActionContent(String title, Modifier modifier, Function0 onClick, int i) {
        this.kind = 6;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * As with the first constructor, kind comes from the caller; only the argument order differs,
     * and the stored fields end up the same.
     */
    public RequestStatusActionContent(String title, Function0 onClick, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Composer cast happens before the switch. A first argument that is not a Composer
        // therefore fails with ClassCastException whatever the kind.
        Composer it = (Composer) obj;
        switch (i) {
            case 0:
                DeleteAccountRequestStatusScreenKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 1:
                UiLogoutButtonKt.LogoutButton(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 4 each call an AutoDismissToast from a different holder class. Both
                // pass 7 where most branches pass 1.
                EmergencyBroadcastHomePageScreenKt.AutoDismissToast(RecomposeScopeImplKt.updateChangedFlags(7), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 3:
                ErrorBottomSheetKt.ClickableLabel(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 4:
                AutoDismissToastKt.AutoDismissToast(RecomposeScopeImplKt.updateChangedFlags(7), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 5:
                ResidenceNotificationSettingsScreenKt.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 6:
                OnBoardingCardKt.OnBoardingCard(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 7:
                PreArrivalGuestsScreenKt.PreArrivalGuestsAction(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
            case 8:
                // Case 8 is the only branch that passes 385 through updateChangedFlags.
                ResidenceOwnedPropertyCardKt.ClickableLinkRow(RecomposeScopeImplKt.updateChangedFlags(385), it, modifier, title, onClick);
                return Unit.INSTANCE;
            default:
                // Reached for kind 9 and for any value outside 0 to 8.
                ThingsToDoFilterBottomSheetComposableKt.FilterButton(RecomposeScopeImplKt.updateChangedFlags(1), it, modifier, title, onClick);
                return Unit.INSTANCE;
        }
    }
}
