/*
 * An empty listener type that DateFieldModule stores and casts to DateFieldBindListener.
 */
package com.obvavan.mobile.modules.propertyContent.dateField

interface DateSelectedListener
