package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds banner_top_view: the banner title and its stay and exit buttons (widget/TopBannerView).
 */
public final class BannerTopViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final LegalTextView bannerTitle;
    public final Button stayButton;
    public final Button exitButton;

    public BannerTopViewBinding(LinearLayout rootView, LegalTextView bannerTitle, Button stayButton, Button exitButton) {
        this.rootView = rootView;
        this.container = rootView;
        this.bannerTitle = bannerTitle;
        this.stayButton = stayButton;
        this.exitButton = exitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BannerTopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.banner_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerTopViewBinding((LinearLayout) root,
                root.findViewById(com.obvavan.mobileapp.R.id.bannerTitle),
                root.findViewById(com.obvavan.mobileapp.R.id.stayButton),
                root.findViewById(com.obvavan.mobileapp.R.id.exitButton));
    }
}
