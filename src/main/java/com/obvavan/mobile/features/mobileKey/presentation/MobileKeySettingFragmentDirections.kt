/*
 * Declares no navigation actions, since its companion object is empty.
 */
package com.obvavan.mobile.features.mobileKey.presentation

abstract class MobileKeySettingFragmentDirections{
    companion object{

    }
}
