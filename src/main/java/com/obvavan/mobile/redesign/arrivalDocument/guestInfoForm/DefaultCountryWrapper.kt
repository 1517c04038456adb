/*
 * Holds an Android Context supplied at construction and exposes it as a public property.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.content.Context

class DefaultCountryWrapper(val context: Context)
