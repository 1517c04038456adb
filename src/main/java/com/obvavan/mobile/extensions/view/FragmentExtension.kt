/*
 * Reports whether a destination id has an entry on the fragment's navigation back stack, treating
 * any thrown exception as absent.
 */
package com.obvavan.mobile.extensions.view

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.isFragmentInBackStack(destinationId: Int): Boolean {
    return try {
        findNavController().getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }
}
