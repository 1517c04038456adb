/*
 * App visibility states; DiscoveryController reacts only to Foreground and Background.
 */
package com.brivono.fs.trframework;

enum AppState {
    Unknown,
    Foreground,
    Background;

    AppState() {
    }
}
