package com.obvavan.mobile.redesign.registration.createProfile

/** Wraps [delegate] in a lambda that passes each value on unchanged. */
internal fun <T> ValueForwardingFunction(delegate: (T) -> Unit): (T) -> Unit = { delegate(it) }
