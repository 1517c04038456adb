// Stand-in for the reCAPTCHA SDK client: execute answers each action with a token naming the site
// key, the action and the time; no score is computed.
package com.google.android.recaptcha

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.success("$siteKey:${action.action}:${System.currentTimeMillis()}")
}
