/*
 * Closes the survey bottom sheet when its view is tapped; the type given at construction picks a
 * branch, but both branches call dismiss, so every type value behaves the same.
 */
package com.obvavan.mobile.features.survey.presentation;

import android.view.View;

public final class SurveyDismissClickListener implements View.OnClickListener {

    public final int type;

    public final SurveyBottomSheetDialog dialog;

    public SurveyDismissClickListener(SurveyBottomSheetDialog surveyBottomSheetDialog, int type) {
        this.type = type;
        this.dialog = surveyBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
