/*
 * Holds two submit handlers for the emergency contact forms, sharing one view model and two
 * MutableStates. Id 0 pushes the current text and the selected list position into the view model,
 * validates, then clears focus. Any other id requests an opt-out and hides the visible state.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmCommSubmitAction implements Function0 {
    public final int $r8$classId;
    public final EmergencyCommunicationsViewModel viewModel;
    public final Object input;
    public final Object onDone;
    public final MutableState textState;
    public final MutableState visibleState;

    public EmCommSubmitAction(EmergencyCommunicationsViewModel viewModel, Object input, Object onDone, MutableState textState, MutableState visibleState, int classId) {
        this.$r8$classId = classId;
        this.viewModel = viewModel;
        this.input = input;
        this.onDone = onDone;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                List phoneTypeList = (List) this.input;
                FocusManager focusManager = (FocusManager) this.onDone;
                String prefillPhoneNumber = (String) this.textState.getValue();
                EmergencyCommunicationsViewModel emergencyCommunicationsViewModel = this.viewModel;
                emergencyCommunicationsViewModel.onEmailChanged(prefillPhoneNumber);
                // indexOf returns -1 when the selected string is not in the list, and that -1 is
                // passed on as is. validateForm is called only after both setters.
                emergencyCommunicationsViewModel.onSelectedIndexChanged(phoneTypeList.indexOf((String) this.visibleState.getValue()));
                emergencyCommunicationsViewModel.validateForm();
                // Focus is cleared last, after validation, with false as the force argument.
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                String propertyOwnedId = (String) this.input;
                Function0 onClose = (Function0) this.onDone;
                EmergencyCommunicationsViewModel emergencyCommunicationsViewModel2 = this.viewModel;
                // The handler receives the view model, onClose and this screen state with id 0.
                // visibleState is set to FALSE once optOut returns, independent of the handler.
                MutableState screenState = this.textState;
                emergencyCommunicationsViewModel2.optOut(propertyOwnedId, new VerificationResultHandler(emergencyCommunicationsViewModel2, onClose, screenState, 0));
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
