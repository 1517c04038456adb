/*
 * Wraps an Android Context and keeps it visible within this module.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.content.Context

internal class DefaultCountryWrapper(internal val context: Context)
