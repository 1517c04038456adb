/*
 * Unchecked exception with a message and an optional cause, thrown when decoding a token fails.
 */
package com.obvavan.mobile.datamodule.utilities.jwt

class DecodeException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
