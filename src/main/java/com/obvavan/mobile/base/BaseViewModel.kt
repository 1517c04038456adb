package com.obvavan.mobile.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

/**
 * View model of the pre-redesign screens: a screen asks it to load its data and is told when the
 * data is there. Loads nothing unless a subclass does.
 */
open class BaseViewModel : ViewModel() {

    open fun loadData(context: Context, l: OnDataLoadedListener) {
    }
}
