/*
 * A shared background value whose light and dark URLs are both empty.
 */
@file:JvmName("HomeBackgroundImageKt")

package com.obvavan.mobile.redesign.home.domain

val EMPTY = HomeBackgroundImage("", "")
