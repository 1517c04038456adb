package com.obvavan.mobile.datamodule

/**
 * The brand entry that the content requests are made for.
 */
object CorePrefsHelper {
    var entryId: String = "FS"
}
