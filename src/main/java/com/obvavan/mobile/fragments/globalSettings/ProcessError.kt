/*
 * A plain data holder for one name; unlike its neighbours, it is not an ActivityAction.
 */
package com.obvavan.mobile.fragments.globalSettings

data class ProcessError(val name: String)
