/*
 * Two-value enum naming a left or a right side.
 */
package com.oblevex.justinmobile.obscured

internal enum class Side {
    LEFT,
    RIGHT
}
