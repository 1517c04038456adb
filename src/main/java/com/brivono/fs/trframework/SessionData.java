/*
 * Mutable per-session state shared by a broker session's steps: buffers, challenge and key
 * material, counters, flags and status. The empty constructor leaves every field at its Java
 * default, so references start null, numbers zero and flags false; SessionFactory sets
 * connectionKind right after creating the session.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

class SessionData {
    public String label;
    public byte[] buffer;
    public boolean waiting;
    public byte[] hash;
    public int sequence;
    public boolean active;
    public byte[] challenge;
    public boolean secure;
    public CommandBuffer command;
    public byte[] rawData;
    public byte[] response;
    public byte statusByte;
    public ArrayList packets;
    public byte[] extra;
    public byte[] nonce;
    public byte[] key;
    public byte[] iv;
    public byte[] macKey;
    public long counter;
    public int connectionKind;
    public long timestamp;
    public boolean ready;
    public boolean retryEnabled;
    public int attempts;
    public EncryptionLevel encryptionLevel;
    public boolean paired;
    public String sessionName;
    public byte[] digest;
    public Integer lastStatus;
    public boolean closed;

    public SessionData() {}
}
