/*
 * Bundles several click and dismiss handlers of the home bottom sheet into one Function0 chosen by
 * variant. Variant 0 calls the dismiss callback once the sheet model reports it is not visible.
 * Variant 1 turns residence navigation arguments into the matching screen action, and variant 2
 * opens the guest calendar, optionally on the yacht tab. Any other value opens a menu item's shop
 * URL. Each variant casts first and second in its own way, so the pair must be built for the same
 * variant.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import com.obvavan.core.presentation.ActivityAction;
import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.burger.domain.UiMenu;
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel;
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs;
import com.obvavan.mobile.redesign.home.model.GuestCalendarScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.PropertyScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.ShopActivityAction;
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction;
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetActionLambda implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BottomSheetActionLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 2 and puts the model in first and the callback in second, the reverse of
     * variants 1 and 3, which read their callback from first.
     */
    public BottomSheetActionLambda(ActivityActionCallback activityActionCallback, BottomSheetUiModel bottomSheetUiModel) {
        this.variant = 2;
        this.second = activityActionCallback;
        this.first = bottomSheetUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BottomSheetUiModel bottomSheetUiModel = (BottomSheetUiModel) this.first;
                Function0 onDismiss = (Function0) this.second;
                // Nothing happens while the sheet is still visible.
                if (!bottomSheetUiModel.isVisible()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ActivityActionCallback activityActionCallback = (ActivityActionCallback) this.first;
                ResidenceNavArgs residenceNavArgs = (ResidenceNavArgs) this.second;
                ActivityAction action;
                // Residence arguments are matched as a closed set of three kinds, and any other
                // subtype throws NoWhenBranchMatchedException instead of being ignored.
                if (residenceNavArgs instanceof ResidenceNavArgs.SingleResidenceNavArgsWithDigitalAccess) {
                    action = SingleResidenceScreenActivityAction.INSTANCE;
                } else if (residenceNavArgs instanceof ResidenceNavArgs.MultipleResidenceNavArgs) {
                    action = MultipleResidenceScreenActivityAction.INSTANCE;
                } else {
                    if (!(residenceNavArgs instanceof ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A single residence without digital access goes to its property screen by
                    // property code, with "home" as the second argument.
                    action = new PropertyScreenActivityAction(((ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess) residenceNavArgs).getPropertyCode(), "home");
                }
                activityActionCallback.onAction(action);
                return Unit.INSTANCE;
            case 2:
                ActivityActionCallback activityActionCallback2 = (ActivityActionCallback) this.second;
                BottomSheetUiModel bottomSheetUiModel2 = (BottomSheetUiModel) this.first;
                MyStaysInitialTab myStaysInitialTab = MyStaysInitialTab.YACHT;
                // For example, when getShowMyStays() is true the calendar action carries YACHT,
                // and when it is false it carries null.
                MyStaysInitialTab initialTab = !bottomSheetUiModel2.getShowMyStays() ? null : myStaysInitialTab;
                activityActionCallback2.onAction(new GuestCalendarScreenActivityAction(initialTab));
                return Unit.INSTANCE;
            default:
                ActivityActionCallback activityActionCallback3 = (ActivityActionCallback) this.first;
                UiMenu uiMenu = (UiMenu) this.second;
                // Only the shop URL is passed on; nothing else from the menu item is used.
                activityActionCallback3.onAction(new ShopActivityAction(uiMenu.getShopUrl()));
                return Unit.INSTANCE;
        }
    }
}
