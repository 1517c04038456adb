/*
 * Pairs a user token with a profile token, both non-null strings.
 */
package com.obvavan.mobile.kmp.client.interceptor

class ProfileAuthTokens(
  val userToken: String,
  val profileToken: String,
)
