package com.obvavan.mobile.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.obvavan.mobile.R
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

/**
 * View model of the pre-redesign screens: a screen asks it to load its data and is told when the
 * data is there. Loads nothing unless a subclass does.
 */
open class BaseViewModel : ViewModel() {

    open fun loadData(context: Context, l: OnDataLoadedListener) {
    }

    /**
     * Shows the fragment, with the bundle as its arguments, in place of the activity's content.
     * It slides in and goes on the back stack unless the flags say otherwise (a screen's first
     * fragment does neither).
     */
    @JvmOverloads
    fun navigateToFragment(activity: Activity?, fragment: Fragment, tag: String, bundle: Bundle?, addToBackStack: Boolean = true, animate: Boolean = true) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        fragment.arguments = bundle
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out, R.anim.left_to_right_in, R.anim.left_to_right_out)
        }
        transaction.replace(android.R.id.content, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** Goes back to the previous fragment of the activity's back stack. */
    fun navigateBack(activity: Activity?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.popBackStack()
    }
}
