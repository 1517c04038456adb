/*
 * Declares an empty marker interface with no members, which PhotoModule implements.
 */
package com.obvavan.mobile.modules.propertyContent.photo

interface PhotoListener
