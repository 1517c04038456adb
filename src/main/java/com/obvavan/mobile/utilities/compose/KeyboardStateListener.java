/*
 * Listens for global layout passes of a view tree in one of two modes, fixed by which constructor
 * ran. Mode 0 measures how much of the root view lies below the window's visible frame and writes
 * Opened or Closed into a Compose MutableState. Any other mode hands the stored
 * FirstDrawDoneListener and the view to that class's static a method. The single Object field
 * holds whichever callback the constructor received, and the mode decides how it is cast.
 */
package com.obvavan.mobile.utilities.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class KeyboardStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0 tracks the keyboard state, any other value forwards to the FirstDrawDoneListener
    public final int mode;
    public final View view;
    public final Object onKeyboardChanged;

    public KeyboardStateListener(View view, MutableState<Keyboard> onKeyboardChanged) {
        this.mode = 0;
        this.view = view;
        this.onKeyboardChanged = onKeyboardChanged;
    }

    public KeyboardStateListener(FirstDrawDoneListener listener, View view) {
        this.mode = 1;
        this.onKeyboardChanged = listener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        switch (mode) {
            case 0: {
                Rect rect = new Rect();
                this.view.getWindowVisibleDisplayFrame(rect);
                // Example: a root height of 2000 with a visible bottom of 1200 leaves 800 pixels,
                // more than 300, so Opened; a bottom of 1900 leaves 100, so Closed.
                int height = this.view.getRootView().getHeight();
                // The keyboard counts as open when it covers more than 15% of the root view
                ((MutableState) this.onKeyboardChanged).setValue(height - rect.bottom > height * 0.15d ? Keyboard.Opened : Keyboard.Closed);
                return;
            }
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.onKeyboardChanged, this.view);
                return;
        }
    }
}
