/*
 * Callback contract with two no-argument notifications: a photo was selected, or a dismissal
 * happened.
 */
package com.obvavan.mobile.modules

interface PhotoModuleDelegate {
    fun onPhotoSelected()
    fun onDismiss()
}
