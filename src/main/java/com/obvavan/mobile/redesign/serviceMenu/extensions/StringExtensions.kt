/*
 * Uppercases text with Locale.ROOT and adds a star when addStar is true; null or blank input gives
 * null.
 */
package com.obvavan.mobile.redesign.serviceMenu.extensions

import java.util.Locale

fun String?.formatUpperCase(addStar: Boolean?) : String? {
    if (this.isNullOrBlank()){
        return null
    }

    return uppercase(Locale.ROOT).let {
        if (addStar == true){
            "$it*"
        } else {
            it
        }
    }
}
