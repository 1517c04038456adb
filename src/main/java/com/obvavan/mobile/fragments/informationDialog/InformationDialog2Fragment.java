/*
 * Shows a dialog with a title, a message and one close button, all read from the fragment's
 * arguments under the keys title, message and close. onCreate reads the arguments and
 * onViewCreated finds the three views; setupListeners and populateViews use those views, so they
 * must run after onViewCreated. An optional dismiss listener is told after the base dismissal
 * runs.
 */
package com.obvavan.mobile.fragments.informationDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.base.BaseDialogFragment;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class InformationDialog2Fragment extends BaseDialogFragment<Void> {

    /**
     * Null until onViewCreated finds them in the layout named by initViews.
     */
    public LegalTextView titleView;
    public LegalTextView messageView;
    public Button closeButton;

    // Data
    public String title;
    /**
     * These and title stay null when there are no arguments or a key is missing.
     */
    public String message;
    public String closeText;

    public OnPositiveButtonClickListener positiveClickListener;
    /**
     * Told when the dialog is dismissed, whichever way.
     */
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Returns a layout resource id rather than setting up views; the views it holds are looked up
     * in onViewCreated.
     */
    @Override
    public final int initViews() {
        return R.layout.dialog_fragment_information_fs2;
    }

    @Override
    public final void setupListeners() {
        closeButton.setOnClickListener(new ClickDispatcher(this, 0));
        // A null or empty title removes the title view from layout; populateViews still passes it
        // the title.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void populateViews() {

        titleView.setTextProcessed(title);
        messageView.setTextProcessed(message);
        closeButton.setText(closeText);
    }

    // Lifecycle Methods
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the title, message and close text all stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            closeText = getArguments().getString("close");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.dfraginformation2_title);
        messageView = view.findViewById(R.id.dfraginformation2_message);
        closeButton = view.findViewById(R.id.dfraginformation2_close);
    }
}
