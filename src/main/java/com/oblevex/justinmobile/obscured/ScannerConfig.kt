/*
 * Open holder for an optional ScannerSettings, which stays null until assigned.
 */
package com.oblevex.justinmobile.obscured

open class ScannerConfig {
    var settings: ScannerSettings? = null
}
