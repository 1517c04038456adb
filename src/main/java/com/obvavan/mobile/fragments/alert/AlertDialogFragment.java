/*
 * Shows a two-button alert whose texts come from the fragment arguments under the keys title,
 * message, positive and negative. onCreate copies those strings into fields, and onViewCreated
 * looks up the four views. initListeners and populateViews then depend on those view fields
 * already being set: they hide an empty title, wire the buttons to AlertButtonClickListener with
 * indices 0 and 1, and push the strings into the views. Callers assign positiveListener and
 * negativeListener directly on the instance.
 */
package com.obvavan.mobile.fragments.alert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.base.BaseDialogFragment;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class AlertDialogFragment extends BaseDialogFragment {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;

    public LegalTextView titleView;
    public LegalTextView messageView;
    public Button positiveButton;
    public Button negativeButton;

    public OnPositiveButtonClickListener positiveListener;
    public OnPositiveButtonClickListener negativeListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_alert2_dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle all four strings stay null, so populateViews sets null texts
        // and initListeners hides the title.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            positiveText = getArguments().getString("positive");
            negativeText = getArguments().getString("negative");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.dfragalert_title);
        messageView = view.findViewById(R.id.dfragalert_message);
        positiveButton = view.findViewById(R.id.dfragalert_positive);
        negativeButton = view.findViewById(R.id.dfragalert_negative);
    }

    @Override
    public final void initListeners() {
        // TextUtils.isEmpty treats null and "" alike, so the title view is gone in both cases,
        // though populateViews still sets its text.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }
        // Index 0 routes to positiveListener, while 1 falls into the listener's default branch and
        // routes to negativeListener.
        positiveButton.setOnClickListener(new AlertButtonClickListener(this, 0));
        negativeButton.setOnClickListener(new AlertButtonClickListener(this, 1));
    }

    @Override
    public final void populateViews() {
        titleView.setTextProcessed(title);
        messageView.setTextProcessed(message);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
    }
}
