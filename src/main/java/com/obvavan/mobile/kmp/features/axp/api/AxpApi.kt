/*
 * Declares AxpApi as an interface with no members.
 */
package com.obvavan.mobile.kmp.features.axp.api

interface AxpApi
