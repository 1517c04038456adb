/*
 * Adapts one untyped callback to several call sites, choosing the cast by kind before forwarding
 * the value unchanged.
 */
package com.obvavan.mobile.redesign.dining.slr

/**
 * Forwards the received value to [callback], cast according to [kind].
 */
class CallbackAdapter(
	private val kind: Int,
	private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any?) {
        // Kinds 0 to 4 expect a String and any other kind a BottomSheetState; a value of another
        // type throws ClassCastException.
        when (kind) {
            0 -> callback(p1 as String)
            1 -> callback(p1 as String)
            2 -> callback(p1 as String)
            3 -> callback(p1 as String)
            4 -> callback(p1 as String)
            else -> callback(p1 as BottomSheetState)
        }
    }
}
