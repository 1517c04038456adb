package com.obvavan.mobile.fragments.alert;

import com.obvavan.mobile.R;

/**
 * A simple {@link AlertDialogFragment} subclass to redirect layout id.
 */
public class AlertDialog2Fragment extends AlertDialogFragment {
    public static final String TAG = "AlertDialog2Fragment";

    /**
     * Only the layout differs; all dialog behaviour comes from AlertDialogFragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_alert2_dialog;
    }
}
