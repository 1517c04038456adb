/*
 * Sealed base of the states that RequestViewDark.setState switches on.
 */
package com.obvavan.mobile.widget

sealed class RequestState
