/*
 * An ECC broker session subclass that adds nothing beyond the parent constructor.
 */
package com.brivono.fs.trframework;

class EccSession extends EccBrokerSession {
    public EccSession(ProximityPeripheral p) { super(p); }
}
