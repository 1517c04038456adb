/*
 * Offers no navigation actions, since its private constructor and empty companion expose nothing
 * to call.
 */
package com.obvavan.mobile.features.eliteCard.letter

abstract class EliteLetterFragmentDirections private constructor() {
    companion object {
    }
}
