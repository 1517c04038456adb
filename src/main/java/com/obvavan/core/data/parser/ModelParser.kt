package com.obvavan.core.data.parser

/**
 * Declares no members; ModelParserImpl's parse is not an override of it.
 */
interface ModelParser
