/*
 * Last known key result, paired with when it was obtained.
 */
package com.obvavan.mobile.features.mobileKey.domain

import org.joda.time.DateTime

data class KeyState(val refreshAt: DateTime, val haveKey: Boolean)
