/*
 * Click handler for a TopBannerView that works in one of two modes. Both modes start the
 * slide_down animation on the banner and then call the hide extension on it; any mode other than 0
 * also posts a DispatchRunnable, built from the banner and 11, on the banner's binding container
 * with a 200 millisecond delay.
 */
package com.obvavan.mobile.widget;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.compose.material.ripple.DispatchRunnable;

import com.obvavan.mobileapp.R;
import com.obvavan.style.extensions.ViewExtensionKtKt;

public final class TopBannerClickListener implements View.OnClickListener {

    public final TopBannerView bannerView;
    /**
     * 0 only animates and hides; any other value also schedules the delayed runnable.
     */
    public final int mode;

    public TopBannerClickListener(TopBannerView topBannerView, int mode) {
        this.mode = mode;
        this.bannerView = topBannerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TopBannerView topBannerView = this.bannerView;
        switch (this.mode) {
            case 0:
                // The animation starts before hide is called.
                topBannerView.startAnimation(AnimationUtils.loadAnimation(topBannerView.getContext(), R.anim.slide_down));
                ViewExtensionKtKt.hide(topBannerView);
                return;
            default:
                topBannerView.startAnimation(AnimationUtils.loadAnimation(topBannerView.getContext(), R.anim.slide_down));
                ViewExtensionKtKt.hide(topBannerView);
                // Run the follow-up once the slide-down has had time to play
                topBannerView.getBinding().container.postDelayed(new DispatchRunnable(topBannerView, 11), 200L);
                return;
        }
    }
}
