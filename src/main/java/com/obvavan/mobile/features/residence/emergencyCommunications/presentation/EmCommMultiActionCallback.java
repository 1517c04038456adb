/*
 * Bundles several unrelated zero-argument click callbacks into one class, with $r8$classId
 * choosing which body invoke runs. Each body casts target, input and extra to the types it needs,
 * so the id and the stored objects must match or invoke throws ClassCastException. Branches 0 and
 * 1 hand a String to a callback and then store FALSE, and branch 2 forwards a Contact's fields.
 * Branches 3 and 4 ask a MyFinanceViewModel to load data, and the rest track an analytics event
 * before running two callbacks.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.features.residence.ResidenceDefinitionDispatcher2;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceViewModel;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact;
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class EmCommMultiActionCallback implements Function0 {
    public final int $r8$classId;
    public final Object target;
    public final Object input;
    public final Object extra;

    public EmCommMultiActionCallback(Object target, int classId, Object input, Object extra) {
        this.$r8$classId = classId;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the first constructor, but takes input first and types target as
     * MyFinanceViewModel, which is what branches 3 and 4 cast it to.
     */
    public EmCommMultiActionCallback(String input, MyFinanceViewModel viewModel, Object extra, int classId) {
        this.$r8$classId = classId;
        this.input = input;
        this.target = viewModel;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Branches 0 and 1 store FALSE only after the callback returns, so an exception thrown
            // inside the callback leaves the state unchanged.
            case 0:
                ((Function2) this.target).invoke((String) this.input, new ResidenceDefinitionDispatcher2((byte) 0, 13));
                ((MutableState) this.extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((String) this.input);
                ((MutableState) this.extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                Contact contact = (Contact) this.extra;
                String contactValue = contact.getValue();
                String contactId = contact.getContactId();
                ((Function6) this.target).invoke("email", (String) this.input, "", contactValue == null ? "" : contactValue, "", contactId == null ? "" : contactId);
                return Unit.INSTANCE;
            case 3:
                String contentDistributionId = (String) this.input;
                // An empty id skips loading, but extra is still invoked. A null id throws
                // NullPointerException here, before extra runs.
                if (contentDistributionId.length() > 0) {
                    ((MyFinanceViewModel) this.target).loadDocuments(contentDistributionId);
                }
                ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
            case 4:
                String houseAccountId = (String) this.input;
                // A null input skips loading entirely. The year is read from the
                // MutableState, which must hold a Number.
                if (houseAccountId != null) {
                    ((MyFinanceViewModel) this.target).loadActivities(houseAccountId, ((Number) ((MutableState) this.extra).getValue()).intValue(), true);
                }
                return Unit.INSTANCE;
            // Taken for 5 and for any other unlisted id, including negatives. The event is tracked
            // before input runs, and input runs before extra.
            default:
                HashMap analyticsProperties = CompleteProfilePreferencesViewModel.buildAnalyticsProperties();
                analyticsProperties.put("interaction_detail", "get started");
                ((CompleteProfilePreferencesViewModel) this.target).getAnalyticsManager().trackEvent("interaction", analyticsProperties);
                ((Function0) this.input).invoke();
                ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
        }
    }
}
