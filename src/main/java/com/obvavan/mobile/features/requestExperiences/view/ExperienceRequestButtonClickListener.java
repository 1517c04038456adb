/*
 * Forwards clicks from the two buttons of the experience request view to the view's buttonListener
 * callback, turning the type code into an action: 0 sends ChatAction and any other value sends
 * CloseAction.
 */
package com.obvavan.mobile.features.requestExperiences.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExperienceRequestButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ExperienceRequestView requestView;

    public ExperienceRequestButtonClickListener(ExperienceRequestView experienceRequestView, int type) {
        this.type = type;
        this.requestView = experienceRequestView;
    }

    @Override
    public final void onClick(View v) {
        ExperienceRequestView experienceRequestView = this.requestView;
        switch (this.type) {
            case 0:
                // The callback is read at click time, not at construction, so a listener set or
                // replaced on the view later is still used. While it is null the click is ignored.
                Function1<? super ExperienceRequestButtonAction, Unit> function1 = experienceRequestView.buttonListener;
                if (function1 != null) {
                    function1.invoke(ExperienceRequestButtonAction.ChatAction);
                    return;
                }
                return;
            default:
                Function1<? super ExperienceRequestButtonAction, Unit> function12 = experienceRequestView.buttonListener;
                if (function12 != null) {
                    function12.invoke(ExperienceRequestButtonAction.CloseAction);
                    return;
                }
                return;
        }
    }
}
