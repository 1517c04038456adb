/*
 * Contract through which an implementer hands over a Fragment on request via getFragment.
 */
package com.obvavan.mobile.modules

import androidx.fragment.app.Fragment

interface SlideshowModuleDelegate {
    fun getFragment(): Fragment
}
