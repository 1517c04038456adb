/*
 * Declares the Koin module for activity details; its block registers no definitions.
 */
package com.obvavan.mobile.redesign.activityDetails.di

import org.koin.dsl.module

val activityDetailsModule = module {
}
