// Stand-in for Google's reCAPTCHA Android SDK (a sign-in check the project cannot reach here):
// fetchClient hands out a client for the site key.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient = RecaptchaClient(siteKey)
}
