// Stand-in for the lock vendor's mobile-key SDK session result (com.miviza.sdk), which no served
// package provides. The app only passes it on and logs it, so it carries no members.
package com.miviza.sdk.api.response.session;

public class SessionResponse {
}
