/*
 * Supplies empty start and repeat callbacks, so implementers need only override onAnimationEnd.
 */
package com.obvavan.style.utilities.listeners

import android.view.animation.Animation

interface SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
