/*
 * Closed set of states that RequestView.setState renders: error, loading and success.
 */
package com.obvavan.mobile.features.residence

sealed class RequestState
