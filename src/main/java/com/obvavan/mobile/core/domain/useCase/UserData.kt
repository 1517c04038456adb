/*
 * Two flags, whose data-class equality lets distinctUntilChanged drop repeated values.
 */
package com.obvavan.mobile.core.domain.useCase

data class UserData(val isUserSignedIn: Boolean, val isEliteChatAvailable: Boolean)
