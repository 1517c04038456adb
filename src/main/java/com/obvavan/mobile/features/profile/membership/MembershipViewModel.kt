/*
 * Subscribes once, when constructed, to foreground events and publishes each one's milliseconds
 * since the last stop as state. The subscription goes into disposables.
 */
package com.obvavan.mobile.features.profile.membership

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobileapp.BuildConfig

class MembershipViewModel(
    val accessibilityUseCase: MembershipAccessibilityUseCase
) : BaseBindingViewModel() {
    init {
        disposables.add(
            accessibilityUseCase.appEnterForegroundEvent().subscribe(
            { elapsedSinceStop ->
                state.value = elapsedSinceStop
            },
            { throwable: Throwable ->
                if (BuildConfig.DEBUG) {
                    // Errors are logged only in debug builds; an error ends the stream, so no
                    // further foreground events reach state.
                    Log.e("Membership_View_Model", "App foreground event error", throwable)
                }
            },
        ))
        }

    val state : MutableLiveData<Any> = MutableLiveData()
    }
