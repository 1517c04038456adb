/*
 * Growable byte buffer that holds one outgoing command frame and the codes used to match its
 * reply. Each constructor sets the command, response, expected-response and message-type codes.
 * The opcode and protobuf constructors write the command code as the first byte. Callers append
 * the payload with writeByte or writeBytes, then toByteArray copies out only the used length.
 */
package com.brivono.fs.trframework;

class CommandBuffer {

    /**
     * Starts at 1024 bytes; length counts the bytes written so far, not the array size.
     */
    public byte[] buffer = new byte[1024];
    public int length = 0;
    public int commandCode;
    public int responseCode;
    public int expectedResponse;
    public int messageType;

    public CommandBuffer(BrokerOpcode opcode) {
        this.commandCode = opcode.code;
        this.responseCode = this.commandCode;
        this.expectedResponse = this.commandCode;
        this.messageType = this.commandCode;

        writeByte(this.messageType);

        opcode.toString();
        opcode.toString();
    }

    public CommandBuffer(byte[] buffer) {
        HexUtils3.bytesToHexOrEmpty(buffer);

        if (buffer != null) {
            this.buffer = ByteArrayUtils.copyRange(buffer, 0, buffer.length);
        }
        else {
            this.buffer = null;
        }

        if (this.buffer != null && this.buffer.length > 0) {
            // The first byte is read unsigned as the command code, e.g. 0xF0 gives 240 rather than
            // -16. A null or empty array leaves every code at 0 and length at 0.
            this.commandCode = (int) this.buffer[0] & 0xFF;
            this.messageType = this.commandCode;
            this.expectedResponse = this.messageType;
            this.length = this.buffer.length;
        }

        // A ReadMemory command expects a ReadMemoryError reply code instead of its own code.
        if (this.commandCode == BrokerOpcode.ReadMemory.code) {
            this.expectedResponse = BrokerOpcode.ReadMemoryError.code;
        }

        this.responseCode = this.commandCode;
    }

    public CommandBuffer(NextGenProtocol$TypeMsg commandType,
                         NextGenProtocol$TypeMsg responseType,
                         int messageType) {

        this.commandCode = commandType.getNumber();
        this.responseCode = responseType.getNumber();
        this.expectedResponse = responseType.getNumber();
        this.messageType = messageType;

        writeByte(this.commandCode);
    }

    public final void writeByte(int value) {
        ensureCapacity(1);
        ByteUtils2.writeUInt8(this.buffer, this.length, value);
        this.length++;
    }

    public final void writeBytes(byte[] value) {
        ensureCapacity(value.length);
        System.arraycopy(value, 0, this.buffer, this.length, value.length);
        this.length += value.length;
    }

    public final byte[] toByteArray() {
        byte[] result = null;
        try {
            result = ByteArrayUtils.copyRange(this.buffer, 0, this.length);
        }
        catch (Exception error) {
            SafeLog.lockForWarnLog();
        }
        // Returns an empty array instead of null if the copy fails.
        return result == null ? new byte[0] : result;
    }

    public final void ensureCapacity(int itemLength) {
        if (this.length + itemLength > this.buffer.length) {
            byte[] oldBuffer = this.buffer;
            // Grows to the larger of double the size or the exact need. With a 1024-byte array
            // holding 100 bytes, adding 3000 more gives 3100, while adding 1000 more gives 2048.
            this.buffer = new byte[Math.max(oldBuffer.length * 2, this.length + itemLength)];
            System.arraycopy(oldBuffer, 0, this.buffer, 0, this.length);
        }
    }
}
