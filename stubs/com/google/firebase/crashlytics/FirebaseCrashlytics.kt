// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics SDK, not served).
// Only the members the app calls; the user id is kept here and no report is sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var userId: String = ""
        private set

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
