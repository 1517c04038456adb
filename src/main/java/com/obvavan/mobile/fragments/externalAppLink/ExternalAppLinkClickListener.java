/*
 * Click handler for the external-app-link screen, with the action picked by mode. Modes 0 and 1
 * both forward a back press to the hosting activity's OnBackPressedDispatcher. Any other mode
 * opens the url argument with an ACTION_VIEW intent. If no activity handles it, the store page for
 * the package mapped to that url is tried, and if that fails too, or no package is mapped, a
 * BFErrorBottomSheetDialog shows the global requestError text.
 */
package com.obvavan.mobile.fragments.externalAppLink;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog;

import java.util.Map;

import kotlin.Lazy;

public final class ExternalAppLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final ExternalAppLinkFragment fragment;

    public ExternalAppLinkClickListener(ExternalAppLinkFragment externalAppLinkFragment, int mode) {
        this.mode = mode;
        this.fragment = externalAppLinkFragment;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        ExternalAppLinkFragment externalAppLinkFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ComponentActivity activity = externalAppLinkFragment.getActivity();
                // A detached fragment (null activity) or a null dispatcher makes the click do
                // nothing.
                if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            case 1:
                ComponentActivity activity2 = externalAppLinkFragment.getActivity();
                if (activity2 != null && (onBackPressedDispatcher = activity2.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            default:
                String url = null;
                // A missing arguments bundle and a missing url key both lead straight to the error
                // sheet, before any intent is built.
                if ((externalAppLinkFragment.getArguments() != null ? externalAppLinkFragment.getArguments().getString("url") : null) == null) {
                    String requestError = ((TextRepository) externalAppLinkFragment.getTextRepository()).getPlain("global", "requestError");
                    BFErrorBottomSheetDialog.Companion.newInstance(requestError)
                            .show(externalAppLinkFragment.getChildFragmentManager(), "BFErrorBottomSheetDialog");
                    return;
                }
                if (externalAppLinkFragment.getArguments() != null) {
                    url = externalAppLinkFragment.getArguments().getString("url");
                }
                if (url == null) {
                    url = "";
                }
                try {
                    // Uri.parse does not validate, so a bad url surfaces only as
                    // ActivityNotFoundException when no activity matches.
                    externalAppLinkFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (ActivityNotFoundException e) {
                    // showing app store to download the app if there isn't installed native app
                    Object packageName = ((Map) externalAppLinkFragment.getExternalAppPackages()).get(url);
                    if (packageName != null) {
                        try {
                            externalAppLinkFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            return;
                        } catch (ActivityNotFoundException e3) {
                            // no app store available either
                        }
                    }
                    // Reached when no package is mapped or the market intent also has no handler;
                    // the sheet goes into the child fragment manager under the tag
                    // BFErrorBottomSheetDialog.
                    String requestError = ((TextRepository) externalAppLinkFragment.getTextRepository()).getPlain("global", "requestError");
                    BFErrorBottomSheetDialog.Companion.newInstance(requestError)
                            .show(externalAppLinkFragment.getChildFragmentManager(), "BFErrorBottomSheetDialog");
                    return;
                } catch (Exception e2) {
                    // any other exception
                    externalAppLinkFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                }
        }
    }
}
