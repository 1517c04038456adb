/*
 * Defines three cookie category values: TRetail, Residence and Unknown.
 */
package com.obvavan.mobile.datamodule.utilities

enum class CookiesType {
    TRetail, Residence, Unknown
}
