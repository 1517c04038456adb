/*
 * Binds the activity_force_upgrade layout: a ConstraintLayout root and its upgradeButton, found by
 * id when the layout is inflated.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityForceUpgradeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button upgradeButton;

    public ActivityForceUpgradeBinding(ConstraintLayout rootView, Button upgradeButton) {
        this.rootView = rootView;
        this.upgradeButton = upgradeButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityForceUpgradeBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.activity_force_upgrade, null, false);
        // findViewById searches the root and its descendants. If no view has that id,
        // upgradeButton is set to null rather than raising an error.
        return new ActivityForceUpgradeBinding((ConstraintLayout) root, root.findViewById(com.obvavan.mobileapp.R.id.upgradeButton));
    }
}
