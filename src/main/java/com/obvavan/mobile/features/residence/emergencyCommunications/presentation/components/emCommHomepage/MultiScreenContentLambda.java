/*
 * One restart lambda serves seven unrelated composables, from the emergency-communication contact
 * section to dining, home menu, pre-arrival and amenity sheets. Each constructor stores its values
 * in six generic slots plus one boolean, and either fixes kind or takes it from the caller. invoke
 * switches on kind, casts the slots back to the types that composable needs and calls it with the
 * Composer from the first argument. Slot names do not match their use in every branch, so the cast
 * in each case decides what a slot holds. The kind a constructor sets and the casts in invoke must
 * agree, or the restart throws ClassCastException.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData;
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuComposableKt;
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuViewModel;
import com.obvavan.mobile.redesign.dining.slr.DiningExperienceItem;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableBottomSheetKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionPageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableViewModel;
import com.obvavan.mobile.redesign.home.HomeViewModel;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayScreenKt;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayUIModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorUiModel;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.QuantityCoercingCallback;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MultiScreenContentLambda implements Function2 {

    // Selects which composable this lambda restarts
    public final int kind;

    /**
     * Its runtime type depends on kind: the emergency content for 0, a String for 1, 3 and 4, a
     * ReserveTableViewModel for 2, and UI models for 5 and the default.
     */
    public final Object content;
    /**
     * This is the only primitive slot, and each branch passes it in a different position, e.g.
     * second to ContactSection but fifth to HomeBottomSheetMenu.
     */
    public final boolean enabled;
    public final Object detail;
    /**
     * Holds a HomeViewModel for kind 1 and a ReserveTableViewModel for kind 3. Kinds 0, 2, 4, 5
     * and the default read it as a Function0.
     */
    public final Object onDismiss;
    /**
     * Read as a Function0 by kind 0 and the default, as a Function1 by kinds 1 to 3, as a
     * Function3 by kind 5 and as a label String by kind 4.
     */
    public final Object onPrimary;
    /**
     * Read as a Function6 by kind 0, a TextRepository by kind 1 and a label String by kind 4.
     * Kinds 2, 3, 5 and the default read it as a Function1.
     */
    public final Object onSecondary;


    /**
     * Fixes kind 2 for ReserveTableBottomSheet; the view model goes into content and the dismiss
     * callback into onDismiss.
     */
    public MultiScreenContentLambda(ReserveTableViewModel content, boolean enabled, String detail, Function1 onPrimary, Function1 onSecondary, Function0 onDismiss, int changed) {
        this.kind = 2;
        this.content = content;
        this.enabled = enabled;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes kind 1 for HomeBottomSheetMenu, storing the two view models in detail and onDismiss
     * and the TextRepository in onSecondary.
     */
    public MultiScreenContentLambda(String content, HomeBottomSheetMenuViewModel detail, HomeViewModel onDismiss, Function1 onPrimary, boolean enabled, TextRepository onSecondary, int changed) {
        this.kind = 1;
        this.content = content;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.onPrimary = onPrimary;
        this.enabled = enabled;
        this.onSecondary = onSecondary;
    }

    /**
     * This is the only constructor that takes kind from the caller and the only way to reach kinds
     * 0 and 5. The caller must supply detail and the two Function slots in the types those
     * branches cast to.
     */
    public MultiScreenContentLambda(Object content, boolean enabled, Object detail, Function0 onDismiss, Function function, Function function1, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.onPrimary = function;
        this.onSecondary = function1;
    }

    /**
     * Fixes kind 4 for the dining option page; onPrimary and onSecondary carry two label Strings
     * rather than callbacks.
     */
    public MultiScreenContentLambda(String content, DiningExperienceItem detail, String onPrimary, String onSecondary, boolean enabled, Function0 onDismiss, int changed) {
        this.kind = 4;
        this.content = content;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes kind 6, which no case names, so invoke routes it to the default branch and the amenity
     * selector sheet.
     */
    public MultiScreenContentLambda(AmenityItemSelectorUiModel content, Function0 onDismiss, QuantityCoercingCallback detail, Function1 onSecondary, Function0 onPrimary, boolean enabled, int changed) {
        this.kind = 6;
        this.content = content;
        this.onDismiss = onDismiss;
        this.detail = detail;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 3 for ReserveTableBottomSheetContent and keeps that call's view model in
     * onDismiss.
     */
    public MultiScreenContentLambda(boolean enabled, String content, String detail, ReserveTableViewModel onDismiss, Function1 onPrimary, Function1 onSecondary, int changed) {
        this.kind = 3;
        this.enabled = enabled;
        this.content = content;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiEmCommResidenceInformationContent uiEmCommResidenceInformationContent;

        // Any kind outside 0 to 5 falls to the default branch. There a non-amenity content fails
        // with ClassCastException rather than being ignored.
        switch (kind){
            case 0: {
                uiEmCommResidenceInformationContent = (UiEmCommResidenceInformationContent) content;

                OptInStatusData optInStatus;
                Function0 dismissAction;
                Function6 contactAction;
                Composer composer;
                optInStatus = (OptInStatusData) this.detail;
                dismissAction = (Function0) this.onDismiss;
                contactAction = (Function6) this.onSecondary;
                composer = (Composer) o;
                ((Integer) o2).intValue();

                int updatedFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // ContactSection receives onPrimary as a Function0, placed between the dismiss
                // action and the Function6 contact action.
                ContactSectionKt.ContactSection(uiEmCommResidenceInformationContent, enabled, optInStatus, dismissAction, (Function0) this.onPrimary, contactAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) content;
                HomeBottomSheetMenuViewModel menuViewModel = (HomeBottomSheetMenuViewModel) this.detail;
                HomeViewModel viewModel = (HomeViewModel) this.onDismiss;
                Function1 onItemSelected = (Function1) this.onPrimary;
                boolean showDialog = enabled;
                TextRepository uiState = (TextRepository) this.onSecondary;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();

                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                HomeBottomSheetMenuComposableKt.HomeBottomSheetMenu(title, menuViewModel, viewModel, onItemSelected, showDialog, uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ReserveTableViewModel modelVM = (ReserveTableViewModel) this.content;
                // Unlike the other branches, this one neither unboxes the second argument nor
                // starts from 1. It passes a fixed constant through updateChangedFlags.
                ReserveTableBottomSheetKt.ReserveTableBottomSheet(modelVM, enabled, (String) this.detail, (Function1) this.onPrimary, (Function1) this.onSecondary, (Function0) this.onDismiss, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 3: {
                String title = (String) this.content;
                Function1 primaryAction = (Function1) this.onPrimary;
                ReserveTableViewModel reserveTableViewModel = (ReserveTableViewModel) this.onDismiss;
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // This fixed constant differs from the 1 used by most branches and is passed as
                // given, whatever flags the original call held.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                ReserveTableBottomSheetKt.ReserveTableBottomSheetContent(enabled, title, (String) this.detail, reserveTableViewModel, primaryAction, (Function1) this.onSecondary, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) this.content;
                DiningExperienceItem diningExperienceItem = (DiningExperienceItem) this.detail;
                String primaryLabel = (String) this.onPrimary;
                String secondaryLabel = (String) this.onSecondary;
                Function0 dismissAction = (Function0) this.onDismiss;
                Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReserveTableDiningOptionPageKt.ReserveTableDiningOptionPage(title, diningExperienceItem, primaryLabel, secondaryLabel, enabled, dismissAction, composer3, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                PreArrivalFormReasonForStayUIModel uiModel = (PreArrivalFormReasonForStayUIModel) this.content;
                // detail must hold an instance of this exact fragment lambda class, not just any
                // function, or the cast fails.
                PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1 gridAction = (PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1) this.detail;
                Function0 navigateToDateSelector = (Function0) this.onDismiss;
                Function3 onGridActionTriggered = (Function3) this.onPrimary;
                Function1 updateFilterValues = (Function1) this.onSecondary;
                Composer composer4 = (Composer) o;
                ((Integer) o2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PreArrivalFormReasonForStayScreenKt.PreArrivalFormReasonForStayScreen(uiModel, enabled, gridAction, navigateToDateSelector, onGridActionTriggered, updateFilterValues, composer4, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                AmenityItemSelectorUiModel uiModel2 = (AmenityItemSelectorUiModel) this.content;
                Function0 onDismiss = (Function0) this.onDismiss;
                QuantityCoercingCallback quantityFillingCallback = (QuantityCoercingCallback) this.detail;
                Function1 onItemSelectionChanged = (Function1) this.onSecondary;
                Function0 onContinuePressed = (Function0) this.onPrimary;
                Composer composer5 = (Composer) o;
                ((Integer) o2).intValue();
                // Another fixed constant, independent of the original call's flags, like kinds 2
                // and 3.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                AmenityItemSelectorBottomSheetKt.AmenityItemSelectorBottomSheet(uiModel2, onDismiss, quantityFillingCallback, onItemSelectionChanged, onContinuePressed, enabled, composer5, updatedFlags);
                return Unit.INSTANCE;
            }
        }

    }
}
