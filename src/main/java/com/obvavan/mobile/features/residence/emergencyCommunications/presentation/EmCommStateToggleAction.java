package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that writes one MutableState. The write is chosen by $r8$classId, so the
 * creator must pass the id for the intended effect.
 */
public final class EmCommStateToggleAction implements Function0 {
    public final int $r8$classId;
    public final MutableState state;

    public EmCommStateToggleAction(int i, MutableState mutableState) {
        this.$r8$classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 2, 3, 7, 10, 11, 14, 16, 18 and 20–24 store FALSE; 15, 17, 19 and 25 store TRUE.
        // Ids 1 and 4–6 go through ResiEmailScreenKt.setBooleanState, and 8, 9, 12 and 13 through
        // ResiPhoneNumberScreenKt.setBooleanValue.
        switch (this.$r8$classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ResiEmailScreenKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ResiEmailScreenKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 5:
                ResiEmailScreenKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 6:
                ResiEmailScreenKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ResiPhoneNumberScreenKt.setBooleanValue(this.state, true);
                return Unit.INSTANCE;
            case 9:
                ResiPhoneNumberScreenKt.setBooleanValue(this.state, false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ResiPhoneNumberScreenKt.setBooleanValue(this.state, false);
                return Unit.INSTANCE;
            case 13:
                ResiPhoneNumberScreenKt.setBooleanValue(this.state, false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                MutableState mutableState = this.state;
                // This flips the stored value. The state must already hold a Boolean, because a
                // null value fails on unboxing and any other type fails the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any id above 26, or a negative id, toggles exactly like case 26.
            default:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
