/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.obvavan.mobile.datamodule.utilities.akamaiBot

interface AkamaiBotInterceptorHeaderRepo {
}
