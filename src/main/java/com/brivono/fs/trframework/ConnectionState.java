/*
 * Connection lifecycle states, each paired with a value equal to its declaration order, from
 * Disconnected at 0 to Tethered at 11.
 */
package com.brivono.fs.trframework;

enum ConnectionState {
    Disconnected(0),
    Connecting(1),
    ServiceDiscovery(2),
    CharNotificationSetup(3),
    Connected(4),
    Authenticating(5),
    Authenticated(6),
    ClosingConnection(7),
    CharNotificationTeardown(8),
    Disconnecting(9),
    WaitForRestart(10),
    Tethered(11);

    int value;
    ConnectionState(int value) {
        this.value = value;
    }
}
