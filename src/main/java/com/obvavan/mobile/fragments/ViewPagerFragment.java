/*
 * For an exit inside a parent fragment, returns a one-second animator that holds alpha at 1,
 * keeping the fragment fully visible that long; otherwise the superclass picks the animator.
 */
package com.obvavan.mobile.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.fragment.app.Fragment;

public class ViewPagerFragment extends Fragment {
    @Override
    public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (!enter && getParentFragment() != null) {
            return ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f).setDuration(1000L);
        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }
}
