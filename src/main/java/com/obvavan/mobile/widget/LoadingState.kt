/*
 * A request state that carries the title to show while loading.
 */
package com.obvavan.mobile.widget

data class LoadingState(
    val title: String
) : RequestState()
