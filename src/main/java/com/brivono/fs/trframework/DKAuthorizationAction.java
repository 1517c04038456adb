/*
 * Names which openings an authorization allows: primary, secondary or both.
 */
package com.brivono.fs.trframework;

public enum DKAuthorizationAction {
    PrimaryOpen,
    SecondaryOpen,
    PrimaryAndSecondaryOpen
}
