package com.obvavan.mobile.modules.propertyContent

import android.content.Context

/**
 * Parses the configuration of a property's content.
 */
interface PropertyContentConfigParser

class PropertyContentConfigParserImpl(private val context: Context) : PropertyContentConfigParser
