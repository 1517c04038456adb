/*
 * Implements AkamaiBotInterceptorHeaderRepo with an empty body and adds no members.
 */
package com.obvavan.mobile.core.data.mcm.mobileApi

import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptorHeaderRepo

class AkamaiBotInterceptorHeaderRepoImpl : AkamaiBotInterceptorHeaderRepo {

}
