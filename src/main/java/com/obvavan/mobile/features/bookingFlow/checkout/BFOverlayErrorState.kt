/*
 * These are the three states BFOverlayErrorMessageView.setState handles; only Failure carries a
 * message.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

sealed class BFOverlayErrorState {
	object Loading : BFOverlayErrorState()
	class Failure(val message: String) : BFOverlayErrorState()
	object Success : BFOverlayErrorState()
}
