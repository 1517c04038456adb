package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.obscured.TagTable
import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class DigitalKey : TagTable {

	/**
	 * Takes a non-null hex string; both constructors may throw JustinException from the superclass
	 * constructor.
	 */
	@Throws(JustinException::class)
	constructor(hexData: String) : super(hexData)

	/**
	 * For inner usage only. The second parameter is not used.
	 *
	 * @param data - key data, passed on unchanged
	 */
	@Throws(JustinException::class)
	constructor(data: String?, dummy: Int) : super(data)
}
