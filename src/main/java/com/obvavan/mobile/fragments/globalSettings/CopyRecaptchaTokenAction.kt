package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

/**
 * Requests a fresh reCAPTCHA login token and copies it to the clipboard.
 */
internal object CopyRecaptchaTokenAction : ActivityAction
