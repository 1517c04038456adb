/*
 * Closes a visible overlay and opens the pre-conversation chat screen for a property. invoke first
 * writes FALSE to visibleState, then builds an intent from the stored Context and
 * conversationTitle with the flag true and starts it. Both branches of the switch do the same
 * thing, so the id does not change the behaviour.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmCommStartChatAction implements Function0 {
    public final int $r8$classId;
    public final Context context;
    public final String conversationTitle;
    public final MutableState visibleState;

    public EmCommStartChatAction(Context context, String conversationTitle, MutableState visibleState, int classId) {
        this.$r8$classId = classId;
        this.context = context;
        this.conversationTitle = conversationTitle;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                Context context = this.context;
                // The state is cleared before startActivity, so it stays FALSE even if building or
                // starting the intent throws.
                context.startActivity(PreConversationActivity.Companion.buildIntentForProperty(context, this.conversationTitle, true));
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                Context context2 = this.context;
                context2.startActivity(PreConversationActivity.Companion.buildIntentForProperty(context2, this.conversationTitle, true));
                return Unit.INSTANCE;
        }
    }
}
