package com.obvavan.mobileapp

import android.app.Activity
import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device that Robolectric plays is not rooted. RootBeer's checks would read the host instead
 * (its PATH, where /usr/bin/su stands, and `which su`), so every test would see a rooted device.
 */
@Implements(RootBeer::class)
class UnrootedDevice {
    @Implementation
    fun isRooted(): Boolean = false
}

/**
 * The window manager shows the window of an activity that comes to the front, as a device does;
 * Robolectric leaves it hidden, so the views of the activity never become visible to the user (a
 * Lottie animation, for one, never plays).
 */
fun showWindow(activity: Activity) {
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl ?: return, "handleAppVisibility",
        ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}
