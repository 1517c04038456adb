/*
 * Answers the positive button of the sign-in-required dialog by pushing the dismissed-dialog input
 * into the pre-conversation view model's input subject. The view model's input stream then decides
 * what follows. Every action id takes this same path.
 */
package com.obvavan.mobile.features.propertychat.presentation;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.propertychat.presentation.model.OnSignInRequiredDialogDismissedInput;

public final class SignInRequiredDialogClickListener implements OnPositiveButtonClickListener {
    public final int actionId;
    public final PreConversationActivity activity;

    public SignInRequiredDialogClickListener(PreConversationActivity preConversationActivity, int actionId) {
        this.actionId = actionId;
        this.activity = preConversationActivity;
    }

    @Override // com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
    public final void onPositiveButtonClick() {
        // The input carries no data, so the single INSTANCE is reused for each click.
        OnSignInRequiredDialogDismissedInput input = OnSignInRequiredDialogDismissedInput.INSTANCE;
        switch (this.actionId) {
            case 0:
                PreConversationActivity.Companion companion = PreConversationActivity.Companion;
                // onNext hands the event to whatever is subscribed to the subject; nothing comes
                // back to this method.
                this.activity.getViewModel().getInputSubject().onNext(input);
                return;
            default:
                PreConversationActivity.Companion companion2 = PreConversationActivity.Companion;
                this.activity.getViewModel().getInputSubject().onNext(input);
                return;
        }
    }
}
