package com.obvavan.mobile.datamodule.domain.textRepository

/**
 * getText returns the formatted text and getPlain returns the same text stripped of formatting.
 * Each has a plain overload, a single-replacement overload and a map-replacement overload.
 */
interface TextRepository {

    /**
     * Get text for the given node and text id
     *
     * @param node the requested place
     * @param textId the requested text
     *
     * @return the text from the text value
     */
    fun getText(node: String, textId: String): String

    /**
     * Get plain text for the given node and text id
     *
     * @param node the requested place
     * @param textId the requested text
     *
     * @return the plain text from the text value, without the text format
     */
    fun getPlain(node: String, textId: String): String

    /**
     * Get text replacing part of the text with the provided value
     *
     * @param node the requested place
     * @param textId the requested text
     * @param keyToReplace the key to replace in the text
     * @param value the value to put in place of the key
     *
     * @return the text from the text value
     */
    fun getText(node: String, textId: String, keyToReplace: String, value: String): String

    /**
     * Map form of the keyToReplace/value overload: each map key found in the text is replaced by
     * its value.
     */
    fun getText(node: String, textId: String, replaceTexts: Map<String, String>): String

    /**
     * Get plain text replacing part of the text with the provided value
     *
     * @param node the requested place
     * @param textId the requested text
     * @param keyToReplace the key to replace in the text
     * @param value the value to put in place of the key
     *
     * @return the plain text from the text value, without the text format
     */
    fun getPlain(node: String, textId: String, keyToReplace: String, value: String): String

    /**
     * Plain-text counterpart of the map overload above, returning the text without its format.
     */
    fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>): String

    /**
     * Get plain text replacing part of the text with the provided value
     *
     * @param nodeAndTextId the requested place and text
     * @param keyToReplace the key to replace in the text
     * @param value the value to put in place of the key
     *
     * @return the plain text from the text value
     */
    fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String): String
}
