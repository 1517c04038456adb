/*
 * Runs an exchange over a secure channel and hands its response back in chunks of bounded size.
 * transmit runs the exchange, stores the resulting status and data in a ResponseBuffer, then reads
 * up to maxLength bytes back. Later reads continue from the same buffered stream, and a status
 * announcing remaining bytes comes back while data is left. Storing and reading both go through
 * ResponseBuffer.dispatch, which picks the operation from its numeric arguments and takes its
 * operands from an Object array.
 */
package com.assaabloy.seos.apdu.session;

import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.domain.AccessListObject$1;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.ApduConstants;

import java.io.ByteArrayInputStream;

public final class ApduTransmitter {
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * One buffer per transmitter; each stored response replaces its content.
     */
    private final ResponseBuffer buffer;
    private final SecureChannel reader;

    /**
     * Keeps the last response status and a stream over its data; chunkLimit caps both each read
     * and the remaining count it reports.
     */
    public static final class ResponseBuffer {
        private static int flowState;
        private static int flowCounter = 1;
        private final int chunkLimit;
        private StatusWord status;
        private ByteArrayInputStream stream;

        // Stores a response for one opcode pair and reads the next chunk for the other.
        public static Object dispatch(Object[] args, int opcode, int seed, int bias, int check, int scale, int salt) {
            int notOpcode = ~opcode;
            int notCheck = ~check;
            int neither = ~(opcode | check);
            int bothOrSalt = ~(notOpcode | notCheck) | salt | neither;
            int notSalt = ~salt;
            int saltTerm = ~(notSalt | check) | ~(notSalt | opcode) | neither;
            int differing = ~(notOpcode | check) | ~(notCheck | opcode);
            int mixed = androidx.media3.common.a_2.c(seed, -1861505373, 1040777104 * scale + (opcode + check + bias));
            if (androidx.media3.common.a_2.A(mixed, -720175104,
                    seed * 1880022383 + (scale * -2114876976 + (bias * 1703034565
                    + (differing * 754 + (saltTerm * -1508 + (bothOrSalt * 1508 + (check * 1703033811 + (opcode * 1703033811 + 1712528133))))))),
                    -739180544,
                    -2114519040 * mixed + (-1123418112 * seed + (1608515584 * scale + (-1318191104 * bias + (-281262518 * differing
                    + (562525036 * saltTerm + (-562525036 * bothOrSalt + (-1036928585 * check + (opcode * -1036928585 + 527892480)))))))))
                    != 1) {
                // Store branch: args must be {ResponseBuffer, StatusWord, byte[]}, and any earlier
                // stream is discarded, so unread bytes of a previous response are lost.
                ResponseBuffer responseBuffer = (ResponseBuffer) args[0];
                StatusWord statusWord = (StatusWord) args[1];
                byte[] data = (byte[]) args[2];
                responseBuffer.status = statusWord;
                // The new stream starts at position 0 with its mark there, which a zero-length
                // read later rewinds to.
                responseBuffer.stream = new ByteArrayInputStream(data);
                int counter = flowCounter;
                int low = counter & 0x41;
                flowState = (((counter | 0x41) & ~low) + (low << 1)) % 128;
                return null;
            }
            // Read branch: args must be {ResponseBuffer, Number}, and the ApduResult from
            // readChunk is returned.
            return readChunk(args);
        }

        /**
         * store must have run first, because stream stays null until then.
         */
        public final ApduResult read(int maxLength) {
            Object[] args = {this, maxLength};
            int firstSeed = AccessListObject$1.nextSeed();
            int secondSeed = AccessListObject$1.nextSeed();
            int thirdSeed = AccessListObject$1.nextSeed();
            return (ApduResult) dispatch(args, 911124760, AccessListObject$1.nextSeed(), secondSeed, -911124759, thirdSeed, firstSeed);
        }

        public ResponseBuffer(int chunkLimit) {
            this.chunkLimit = chunkLimit;
        }

        private static Object readChunk(Object[] args) {
            try {
                ResponseBuffer responseBuffer = (ResponseBuffer) args[0];
                // Any Number is accepted; a negative value reaches new byte[] as a negative size
                // and throws NegativeArraySizeException.
                int requested = ((Number) args[1]).intValue();
                int step = flowCounter + 116;
                int mixed = ~step + (step << 1);
                int state = mixed % 128;
                ResponseBuffer.flowState = state;
                if (mixed % 2 != 0) {
                    throw null;
                }
                // A zero-length request replays the whole stored response.
                if (requested == 0) {
                    int low = state & 0x51;
                    int high = (state | 0x51) & ~low;
                    int carry = -(-(low << 1));
                    int sum = (high ^ carry) + ((high & carry) << 1);
                    flowCounter = sum % 128;
                    if (sum % 2 == 0) {
                        responseBuffer.stream.available();
                        throw null;
                    }
                    // The stream is rewound only when data is left. The result carries the stored
                    // status and no bytes, and the next read starts again from the first byte.
                    if (responseBuffer.stream.available() > 0) {
                        responseBuffer.stream.reset();
                        ApduResult result = new ApduResult(responseBuffer.status, ApduConstants.EMPTY);
                        int current = ResponseBuffer.flowState;
                        int common = current & 0x1b;
                        int next = ((current ^ 0x1b | common) << 1) - ~-((current | 0x1b) & ~common) - 1;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                }
                // Example: with 300 bytes available, chunkLimit 255 and requested 256, min(300,
                // 255) = 255 bytes are read and 45 remain. If requested is 0 and nothing is left,
                // min is 0 and an empty chunk comes back with the stored status.
                int min = Math.min(responseBuffer.stream.available(), Math.min(responseBuffer.chunkLimit, requested));
                byte[] chunk = new byte[min];
                // min never exceeds available, so ByteArrayInputStream.read fills chunk
                // completely.
                responseBuffer.stream.read(chunk, 0, min);
                StatusWord statusWord;
                if (responseBuffer.stream.available() > 0) {
                    int counter = flowCounter;
                    ResponseBuffer.flowState = ((counter & ~0x7b | ~counter & 0x7b) + ((counter & 0x7b) << 1)) % 128;
                    // With 45 left the status is bytesRemaining(45); with more than chunkLimit
                    // left it reports chunkLimit. The (byte) cast keeps the low 8 bits, so 255 is
                    // passed as 0xFF.
                    statusWord = StatusWord.bytesRemaining((byte) Math.min(responseBuffer.stream.available(), responseBuffer.chunkLimit));
                    int nextCounter = flowCounter;
                    ResponseBuffer.flowState = androidx.media3.common.a_2.B(nextCounter ^ 0x22, (nextCounter & 0x22) << 1, 1, 128);
                } else {
                    // The stored status word is returned only with the final chunk.
                    statusWord = responseBuffer.status;
                    int current = ResponseBuffer.flowState;
                    int combined = current | 3;
                    flowCounter = androidx.media3.common.a_2.D(combined << 1, ~-(~(current & 3) & combined), 1, 128);
                }
                ApduResult result = new ApduResult(statusWord, chunk);
                int current = ResponseBuffer.flowState;
                int next = (current ^ 0x29) - ~((current & 0x29) << 1) - 1;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            } catch (Throwable thrown) {
                // Checked exceptions from the stream calls leave unchanged, without a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The data array backs the stream directly, so changes made to it before it is read show
         * up in later chunks.
         */
        public final void store(StatusWord statusWord, byte[] data) {
            Object[] args = {this, statusWord, data};
            int firstSeed = AccessListObject$1.nextSeed();
            int secondSeed = AccessListObject$1.nextSeed();
            int thirdSeed = AccessListObject$1.nextSeed();
            dispatch(args, -1697956062, AccessListObject$1.nextSeed(), secondSeed, 1697956062, thirdSeed, firstSeed);
        }

        /**
         * The cast to T is erased, so any Throwable is thrown as is; the RuntimeException return
         * type lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * maxChunkSize becomes the chunk limit of the single buffer this transmitter owns.
     */
    public ApduTransmitter(SecureChannel secureChannel, int maxChunkSize) {
        this.reader = secureChannel;
        this.buffer = new ResponseBuffer(maxChunkSize);
    }

    /**
     * maxLength goes straight to the read, so 0 rewinds a pending response as readChunk describes.
     */
    public final ApduResult transmit(ApduExchange apduExchange, boolean inFastTransaction, int maxLength) {
        int counter = flowCounter;
        int step = counter + 71;
        flowState = step % 128;
        // Unsupported exchanges skip storing a new response.
        storeResponse: {
            if (step % 2 != 0) {
                boolean unsupported = apduExchange instanceof StringDecryptor;
                int trap = 22 / 0;
                if (unsupported) {
                    break storeResponse;
                }
            } else if (apduExchange instanceof StringDecryptor) {
                break storeResponse;
            }
            flowState = (((counter | 0x59) << 1) - (counter ^ 0x59)) % 128;
            Object[] storeArgs = new Object[3];
            // The exchange runs before the buffer is touched, so if it throws, the previous
            // response stays buffered.
            SeosResponse exchange = apduExchange.exchange(this.reader, inFastTransaction);
            storeArgs[0] = this.buffer;
            // Only the status word and data of the SeosResponse are kept.
            storeArgs[1] = exchange.getStatusWord();
            storeArgs[2] = exchange.getData();
            int firstSeed = AccessListObject$1.nextSeed();
            int secondSeed = AccessListObject$1.nextSeed();
            int thirdSeed = AccessListObject$1.nextSeed();
            // Same operation as ResponseBuffer.store, called through dispatch directly.
            ResponseBuffer.dispatch(storeArgs, -1697956062, AccessListObject$1.nextSeed(), secondSeed, 1697956062, thirdSeed, firstSeed);
            int current = flowCounter;
            int low = current & 0xf;
            int merged = -(-(current ^ 0xf | low));
            flowState = (((low | merged) << 1) - (merged ^ low)) % 128;
        }
        Object[] readArgs = {this.buffer, maxLength};
        int firstSeed = AccessListObject$1.nextSeed();
        int secondSeed = AccessListObject$1.nextSeed();
        int thirdSeed = AccessListObject$1.nextSeed();
        // Same as buffer.read(maxLength): the next chunk with either the remaining-bytes status or
        // the stored one.
        ApduResult apduResult = (ApduResult) ResponseBuffer.dispatch(readArgs, 911124760, AccessListObject$1.nextSeed(), secondSeed, -911124759, thirdSeed, firstSeed);
        int next = flowState + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return apduResult;
    }
}
