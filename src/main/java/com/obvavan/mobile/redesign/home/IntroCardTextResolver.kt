/*
 * Serves a three-argument text lookup from the mapper's text repository, passing a null text id or
 * language as an empty string.
 */
package com.obvavan.mobile.redesign.home

/**
 * TextResolver implementation that delegates to TextRepository.
 */
class IntroCardTextResolver(
    private val mapper: IntroCardConfigMapper,
) : (String, String?, String?) -> String {
    override fun invoke(nodeAndTextId: String, textId: String?, language: String?): String {
        return mapper.textRepository.getPlain(nodeAndTextId, textId ?: "", language ?: "")
    }
}
