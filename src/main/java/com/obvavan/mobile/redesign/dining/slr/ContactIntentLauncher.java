/*
 * Turns text matched by a regular expression into a contact intent. Variant 0 opens an email
 * composer addressed to the match. Any other variant opens the dialer with the match reduced to a
 * dialable number. The context and match are fixed at construction, so each invoke repeats the
 * same launch.
 */
package com.obvavan.mobile.redesign.dining.slr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.obvavan.core.presentation.ContextFunctionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;

public final class ContactIntentLauncher implements Function0 {
    public final int variant;
    public final Context context;
    public final MatchResult match;

    public ContactIntentLauncher(Context context, MatchResult matchResult, int variant) {
        this.variant = variant;
        this.context = context;
        this.match = matchResult;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The whole matched text becomes the mailto address with no cleanup, and the
                // launch goes through openIntent rather than startActivity.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + this.match.getValue()));
                ContextFunctionsKt.openIntent(this.context, intent);
                return Unit.INSTANCE;
            }
            default: {
                StringBuilder builder = new StringBuilder("tel:");
                String value = this.match.getValue();
                // Keep only digits and '+' for the dialer
                StringBuilder digits = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char charAt = value.charAt(i);
                    // For example, "+1 (555) 010-9999" becomes "tel:+15550109999".
                    // Character.isDigit also keeps non-ASCII digits. A match with no digits or
                    // plus signs yields just "tel:".
                    if (Character.isDigit(charAt) || charAt == '+') {
                        digits.append(charAt);
                    }
                }
                Uri uri = Uri.parse(builder.append(digits.toString()).toString());
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
