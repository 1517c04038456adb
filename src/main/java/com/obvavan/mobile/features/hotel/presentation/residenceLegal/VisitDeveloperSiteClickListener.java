/*
 * Handles two buttons of the reminder dialog about visiting the developer's site, chosen by the
 * type code. Both buttons dismiss the dialog. Any code other than 0 then also opens the URL stored
 * under the "url" argument key.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

public final class VisitDeveloperSiteClickListener implements View.OnClickListener {
    public final VisitDeveloperSiteReminderFragment fragment;
    public final int type;

    public VisitDeveloperSiteClickListener(VisitDeveloperSiteReminderFragment visitDeveloperSiteReminderFragment, int type) {
        this.type = type;
        this.fragment = visitDeveloperSiteReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        VisitDeveloperSiteReminderFragment visitDeveloperSiteReminderFragment = this.fragment;
        switch (this.type) {
            case 0:
                visitDeveloperSiteReminderFragment.dismiss();
                return;
            default:
                // Dismissing first means the dialog closes even when no URL is present.
                visitDeveloperSiteReminderFragment.dismiss();
                BaseBundle arguments = visitDeveloperSiteReminderFragment.getArguments();
                // Missing arguments and a missing "url" entry both give null, and then no intent
                // is started.
                String string = arguments != null ? arguments.getString("url") : null;
                if (string != null) {
                    // ACTION_VIEW with the parsed URI hands the link to whichever app on the
                    // device handles it.
                    visitDeveloperSiteReminderFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    return;
                }
                return;
        }
    }
}
