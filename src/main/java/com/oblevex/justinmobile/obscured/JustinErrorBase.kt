/*
 * Base for serializable error holders, exposing the JustinException as a plain Java field.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

abstract class JustinErrorBase: SerializableBase() {
    @JvmField
    var justException: JustinException? = null


    companion object {
        const val serialVersionUID: Long = 1
    }
}
