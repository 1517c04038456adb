// Stand-in for com.google.firebase.perf.util.FirstDrawDoneListener (Firebase Performance SDK, not
// served). Only the static hook KeyboardStateListener calls; it does nothing here.
package com.google.firebase.perf.util;

import android.view.View;

public class FirstDrawDoneListener {
    public static void a(FirstDrawDoneListener listener, View view) {
    }
}
