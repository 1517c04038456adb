/*
 * Holds no navigation directions; both the class and its companion are empty.
 */
package com.obvavan.mobile.redesign.home.v2

@Suppress("unused")
abstract class HomeScreenV2FragmentDirections {

    companion object
}
