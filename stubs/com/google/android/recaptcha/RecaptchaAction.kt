// Stand-in for the reCAPTCHA SDK's action names.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
