/*
 * An uninstantiable holder that declares no navigation actions.
 */
package com.obvavan.mobile.redesign.myStays

abstract class MyStaysFragmentDirections private constructor()  {

    companion object
}
