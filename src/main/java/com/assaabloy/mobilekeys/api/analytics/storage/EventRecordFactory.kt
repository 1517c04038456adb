/*
 * Provides one shared function object that wraps a string in single quotes.
 */
package com.assaabloy.mobilekeys.api.analytics.storage

public class EventRecordFactory {

    /**
     * string literal within single quotes
     */
    internal class Quoter : (String) -> String {
        /**
         * Inner quotes are not escaped; ab becomes 'ab'.
         */
        override fun invoke(value: String): String = "'$value'"

        companion object {
            val INSTANCE: Quoter = Quoter()
        }
    }
}
