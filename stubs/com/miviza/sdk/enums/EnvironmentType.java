// Stand-in for the lock vendor's mobile-key SDK environment choice (com.miviza.sdk), which no served
// package provides. Only the value the app passes is declared.
package com.miviza.sdk.enums;

public enum EnvironmentType {
    LIVE
}
