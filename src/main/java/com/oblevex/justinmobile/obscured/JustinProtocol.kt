/*
 * Turns one-byte-coded host commands (OPEN, CLOSE, READ TAG, WRITE TAG) into one-byte status
 * replies, with tag contents appended after a successful read, working against the tag table of a
 * DigitalKey obtained when the object is built. processCommand decodes the first byte and checks
 * the current NfcState held by stateListener. It dispatches to readTagData, writeTagData,
 * updateOpResult or handleOpen, and then fires OnOpen or OnClose on the state machine where
 * needed. Writes to the OP_RESULT and audit tags are rewritten into an OpResultReport through
 * updateAudit or the legacy audit branch. The digitalKey and readWriteEnabled fields are shared
 * state: a null key makes every tag operation throw SspException.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * JustIN Mobile Protocol Layer
 *
 * Processes commands from the host application against the tag table
 * of the digital key
 */
class JustinProtocol(
    mStateCoordinator: StackCoordinator,
    outputInstance: StackCoordinator,
) {

    companion object {
        /**
         * The reply always starts with the status code; any payload is appended only for SUCCESS.
         * For example, (SUCCESS, [0xAB, 0xCD]) gives [0x00, 0xAB, 0xCD], while (NOT_FOUND,
         * anything) gives just [0x02].
         */
        fun buildResponse(result: Pair<FileAccessFlagResult, ByteArray>): ByteArray {

            var resp = byteArrayOf(result.first.code)

            // On failure the second element is ignored, so callers can pass any placeholder
            // payload.
            if (result.first != FileAccessFlagResult.SUCCESS)
                return resp

            // The buffer is one byte longer than the payload, to hold the status byte at index 0.
            val temp = ByteArray(result.second.size + 1)

            System.arraycopy(resp,0,temp,0,resp.size)
            System.arraycopy(result.second,0, temp, resp.size, result.second.size)

            resp = temp

            return resp
        }
    }

    /**
     * The different commands supported by the protocol
     */
    enum class CommandType {
        /**
         * Each constant matches the first command byte in processCommand: Open 0x00, Close 0x01,
         * ReadTag 0x02, WriteTag 0x03.
         */
        Open,
        Close,
        ReadTag,
        WriteTag
    }

    /**
     * The different statuses available during Command processing
     */
    enum class FileAccessFlagResult(val code: Byte) {
        /**
         * The code is the byte sent back to the host as the first byte of every reply, built in
         * buildResponse or processCommand.
         */
        SUCCESS(0x00.toByte()),
        GENERIC_ERROR(0x01.toByte()),
        NOT_FOUND(0x02.toByte())
    }

    /**
     * The different events for NFC status name control
     */
    private enum class ConnectionEvent : Event2 {
        /**
         * These events drive the state machine: OnOpen leads to CONNECTED, and OnClose leads back
         * to READY.
         */
        OnOpen,
        OnClose
    }

    /**
     * The different states for NFC status name control
     */
    enum class NfcState : State2 {
        READY, // Ready for key selection
        CONNECTED; // Key selected / in use

        /**
         * Both states return the same key, so the key names the state slot, not the individual
         * state.
         */
        override fun stateKey(): String {
            return "nfs_state"
        }
    }

    /**
     * Shared by every method for debug, info and warning traces, including hex dumps of commands
     * and tag data.
     */
    private val logger: ProtocolLogger = LoggerFactory.createLogger(JustinProtocol::class.java)

    /**
     * Built in init with READY as the start state. It is moved by transition calls in init and
     * processCommand, always with stateListener passed as the listener.
     */
    private val stateMachine: StateMachine
    /**
     * processCommand reads its state property to choose between the READY and CONNECTED handling.
     */
    private val stateListener: StateListener

    /**
     * Set once in init and cleared by handleOpen. While it is null, readTagData, writeTagData,
     * updateOpResult and updateAudit all throw SspException.
     */
    private var digitalKey: DigitalKey? = null
    /**
     * Becomes true only when the key is fetched without an exception. While it is false,
     * writeTagData refuses every tag except the audit tag.
     */
    private var readWriteEnabled: Boolean = false

    init {
        logger.logDebug("Initializing JustIN Mobile Protocol layer")
        // The machine starts in READY, and its two transitions form an open-then-close chain.
        val builder = StateMachineBuilder.create(NfcState.READY)
        val openTransition = StateMachineBuilder.onEvent(ConnectionEvent.OnOpen).to(NfcState.CONNECTED)
        val closeTransition = StateMachineBuilder.onEvent(ConnectionEvent.OnClose).to(NfcState.READY)
        // OnClose is terminal and leads back to READY
        closeTransition.terminal()
        // Chaining close after open makes OnClose the step that follows OnOpen.
        openTransition.linkTo(closeTransition)
        stateMachine = builder.build(openTransition)

        // Sets the executor before any listener is added or any transition is fired.
        stateMachine.executor = SerialExecutor()

        stateListener = StateListener()

        // The listener is registered before the first transition so that it sees the OnOpen state
        // change fired just below.
        stateMachine.addListener(false, stateListener)

        // Initial OnOpen transition
        try {
            // OnOpen is fired once during construction. An InvalidEventException here is swallowed
            // so that the constructor can still go on to fetch the key.
            stateMachine.transition(ConnectionEvent.OnOpen, true, stateListener)
        } catch (e: InvalidEventException) {
            // Ignored
        }

        // If reading outputInstance.key throws, the key stays null and readWriteEnabled stays
        // false.
        try {
            // Get key
            digitalKey = outputInstance.key
            readWriteEnabled = true
        } catch (e: Exception) {
            logger.logInfo("Failed retrieving Key: " + e.localizedMessage!!)
            digitalKey = null
        }

        logger.logDebug("JustIN Mobile Protocol layer initialized")
    }

    /**
     * Tag write operation
     * @param bWriteWithoutSession true when a session is active
     * @param data the byte array containing a command
     */
    @Throws(SspException::class)
    fun writeTagData(bWriteWithoutSession: Boolean, data: ByteArray): FileAccessFlagResult {

        // Command layout is [0x03, tag byte, payload...]. processCommand only calls this when the
        // array has at least 2 bytes, so data[1] exists and the payload may be empty.
        if (digitalKey == null)
            throw SspException("No key is present or requested tag is not valid")

        // The tag id is the single byte at index 1. Everything from index 2 onward is the value to
        // store.
        val bTag = byteArrayOf(data[1]) // always length 1
        val oTag = TagId(bTag)
        // For a 31-byte command this gives a 29-byte payload, which is the size the legacy audit
        // branch requires.
        val newData = ByteArray(data.size - 2)

        System.arraycopy(data, 2, newData, 0, data.size - 2)

        if (digitalKey == null)
            throw SspException("Key wasn't retrieved on initialization")
        logger.logDebug("JustIN Mobile Protocol layer (writeTagData)")
        // The checks below run in a fixed order: tag exists, not read-only, WRITABLE,
        // session/security flag, then the special OP_RESULT and audit handling.
        val tagTableRecord = digitalKey!!.findTag(oTag)
        if (tagTableRecord == null) {
            logger.logDebug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code")
            return FileAccessFlagResult.NOT_FOUND
        }

        val flags = tagTableRecord.flags
        val tag = tagTableRecord.tag
        // A read-only record gives GENERIC_ERROR, whereas a record without WRITABLE gives
        // NOT_FOUND.
        if (tagTableRecord.readOnly) {
            logger.logInfo("JustIN Mobile Protocol layer (writeTagData - " + ByteFormat.toHexString(tag.bytes) + "): Forbidden")
            return FileAccessFlagResult.GENERIC_ERROR
        }

        // Dereferencing flags with !! assumes every record returned by findTag has a non-null flag
        // set.
        if (!flags!!.contains(TagTableRecord.FileAccessFlagEnum.WRITABLE)) {
            logger.logInfo("JustIN Mobile Protocol layer (writeTagData - " + ByteFormat.toHexString(tag.bytes) + "): Tag not writable")
            return FileAccessFlagResult.NOT_FOUND
        }

        // When the caller passes false, the tag must carry WRITE_WITHOUT_SECURITY; when it passes
        // true, this check is skipped.
        if (!bWriteWithoutSession && !flags.contains(TagTableRecord.FileAccessFlagEnum.WRITE_WITHOUT_SECURITY)) {
            logger.logInfo("JustIN Mobile Protocol layer (writeTagData - " + ByteFormat.toHexString(tag.bytes) + "): WRITE_WITHOUT_SECURITY flag missing while not in a session")
            return FileAccessFlagResult.GENERIC_ERROR
        }

        // The op result tag is stored through updateAudit
        if (tag == TagId(TagConstants.OP_RESULT_TAG)) {
            // The payload is not stored as is but converted to an OpResultReport. Failures inside
            // updateAudit are only logged, so SUCCESS is still returned.
            updateAudit(newData)
            return FileAccessFlagResult.SUCCESS
        }

        // The audit tag is exempt, so legacy audit writes still go through when the key was not
        // fetched with read/write enabled.
        if (!readWriteEnabled && oTag != TagId(TagConstants.AUDIT_TAG)) {
            logger.logInfo("JustIN Mobile Protocol layer (writeTagData - " + ByteFormat.toHexString(tag.bytes) + "): R/W operation not enabled")
            return FileAccessFlagResult.NOT_FOUND
        }

        logger.logInfo("JustIN Mobile Protocol layer (writeTagData - " + ByteFormat.toHexString(tag.bytes) + "): Got " + ByteFormat.toHexString(newData))

        // Legacy write to the audit tag: convert it to an opResult
        if (tag == TagId(TagConstants.AUDIT_TAG)) {
            if (digitalKey == null)
                throw SspException("Key wasn't retrieved on initialization")
            // The payload must be exactly 29 bytes: 13 for the TLV with tag 2 and 16 for the TLV
            // with tag 1.
            if (data.size-2 != 29)
                throw SspException("Invalid legacy audit size")

            // Any failure in this block, including a missing OP_RESULT tag, is logged, and the
            // method still returns SUCCESS.
            try {
                val opResult = digitalKey!!.findTag(TagId(TagConstants.OP_RESULT_TAG))
                val status = opResult!!.data
                // Payload bytes 0 to 12 go into TLV tag 2 and bytes 13 to 28 go into TLV tag 1, in
                // that order, before BER-TLV encoding.
                val originalArray: List<Tlv> = arrayListOf(
                    Tlv(
                        tag = 2L,
                        value = newData.copyOfRange(0, 13),
                    ),
                    Tlv(
                        tag = 1L,
                        value = newData.copyOfRange(13, 29),
                    ),
                )

                // Grab the first byte available as legacy status
                val finalStatus: Byte = if (status.isNotEmpty()) status[0] else 0

                // Prepend the status to the encoded audit
                val modifiedDecoded = BytePrefixUtils.prependByte(
                    finalStatus,
                    BerTlv.encodeTlvs(originalArray)
                )

                // Now convert this new response to OpResultResponse
                val finalAudit = OpResultReport(modifiedDecoded).rawData

                // The converted report replaces the OP_RESULT tag's contents; the audit tag itself
                // is not written here.
                opResult.data = finalAudit
                digitalKey!!.updateTag(opResult)
            } catch (e: Exception) {
                logger.logWarning("JustIN Mobile Protocol layer, updateAudit: " + e.localizedMessage)
            }

            // Legacy audit writes report SUCCESS even when the conversion above failed.
            return FileAccessFlagResult.SUCCESS
        }

        if (tag == TagId(TagConstants.OP_RESULT_TAG)) {
            updateAudit(newData)
            return FileAccessFlagResult.SUCCESS
        }

        // Update Data
        tagTableRecord.data = newData
        // This is the plain path for tags without special handling: the record's data is replaced
        // with the payload and the record is written back to the key.
        digitalKey!!.updateTag(tagTableRecord)

        return FileAccessFlagResult.SUCCESS
    }

    /**
     * Tag read operation
     * @param bReadWithoutSession true when a session is active
     * @param data the byte array containing a command
     */
    @Throws(SspException::class)
    fun readTagData(bReadWithoutSession: Boolean, data: ByteArray): Pair<FileAccessFlagResult, ByteArray> {
        // Command layout is [0x02, tag byte]. processCommand checks for exactly 2 bytes before
        // calling this.
        if (digitalKey == null)
            throw SspException("No key is present or requested tag is not valid")

        // Process message
        val bTag = byteArrayOf(data[1]) // always length 1
        // The single byte at index 1 names the tag to look up in the key's tag table.
        val oTag = TagId(bTag)

        if (digitalKey == null)
            throw SspException("Key wasn't initialized")

        logger.logDebug("JustIN Mobile Protocol layer (getTagData)")
        val tagTableRecord = digitalKey!!.findTag(oTag)
        if (tagTableRecord == null) {
            logger.logDebug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key")
            // Failure results carry a one-byte placeholder, which buildResponse drops because the
            // status is not SUCCESS.
            return Pair(FileAccessFlagResult.NOT_FOUND, byteArrayOf(0x00.toByte()))
        }

        val flags = tagTableRecord.flags
        val tag = tagTableRecord.tag
        // A read-only record is returned before any flag checks, so READABLE and
        // READ_WITHOUT_SECURITY are not required for it.
        if (tagTableRecord.readOnly) {
            logger.logInfo("JustIN Mobile Protocol layer (getTagData - " + ByteFormat.toHexString(tag.bytes) + "): Sending " + ByteUtils2.bytesToHexString(tagTableRecord.data))
            return Pair(FileAccessFlagResult.SUCCESS, tagTableRecord.data)
        }

        // Dereferencing flags with !! assumes non-read-only records always have a flag set.
        if (!flags!!.contains(TagTableRecord.FileAccessFlagEnum.READABLE)) {
            logger.logInfo("JustIN Mobile Protocol layer (getTagData - " + ByteFormat.toHexString(tag.bytes) + "): Tag not readable")
            return Pair(FileAccessFlagResult.NOT_FOUND, byteArrayOf(0x00.toByte()))
        }

        // When the caller passes false, the tag must carry READ_WITHOUT_SECURITY; when it passes
        // true, this check is skipped.
        if (!bReadWithoutSession && !flags.contains(TagTableRecord.FileAccessFlagEnum.READ_WITHOUT_SECURITY)) {
            logger.logInfo("JustIN Mobile Protocol layer (getTagData - " + ByteFormat.toHexString(tag.bytes) + "): READ_WITHOUT_SECURITY flag missing while not in a session")
            return Pair(FileAccessFlagResult.GENERIC_ERROR, byteArrayOf(0x00.toByte()))
        }

        logger.logInfo("JustIN Mobile Protocol layer (getTagData - " + ByteFormat.toHexString(tag.bytes) + "): Sending " + ByteUtils2.bytesToHexString(tagTableRecord.data))
        // The record's own data array is returned and becomes the reply payload after the SUCCESS
        // byte.
        return Pair(FileAccessFlagResult.SUCCESS, tagTableRecord.data)
    }

    /**
     * Updates OPRESULT and sets the specific mode as last opMode
     * @param data the byte array containing a command
     */
    fun updateOpResult(data: ByteArray) {
        // Called from CLOSE handling with a 2-byte command, where data[1] is the op mode to
        // record.
        if (digitalKey == null)
            throw SspException("No key is present")

        // A command of one byte or fewer leaves OP_RESULT untouched and logs nothing.
        if (data.size > 1) {
            val opMode = data[1]

            try {
                val opResult = digitalKey!!.findTag(TagId(TagConstants.OP_RESULT_TAG))
                val status = opResult?.data
                // An empty OP_RESULT becomes the single byte [opMode]. Otherwise only byte 0 is
                // replaced, and the remaining bytes are kept.
                if (status?.size == 0)
                    opResult!!.data = byteArrayOf(opMode)
                else {
                    // The existing array is modified in place and then assigned back to the
                    // record.
                    status!![0] = opMode
                    opResult!!.data = status
                }

                // The record is written back to the key so that the new first byte persists.
                digitalKey!!.updateTag(opResult)
                logger.logInfo("JustIN Mobile Protocol layer, updateOpResult set as " + opMode)
            } catch (e: Exception) {
                // Failures such as a missing OP_RESULT tag are only logged, so CLOSE still answers
                // SUCCESS.
                logger.logWarning("JustIN Mobile Protocol layer,updateOpResult: " + e.localizedMessage)
            }
        }
    }

    /**
     * Logic for every command processing
     * @param writeWithoutSession true when a session is active
     * @param input the command to process, as bytes
     */
    @Throws(SspException::class)
    fun processCommand(writeWithoutSession: Boolean, input: ByteArray): ByteArray {
        // This value is GENERIC_ERROR until a size check passes, so unhandled paths reply 0x01.
        var processStatus = FileAccessFlagResult.GENERIC_ERROR
        val commandType: CommandType

        // Identify Command
        logger.logInfo("JustIN Mobile Protocol layer, identifying command for packet: " + ByteFormat.toHexString(input))
        // An empty packet, or an unknown first byte (anything other than 0x00 to 0x03), throws
        // instead of producing a status reply.
        if (input.isEmpty())
            throw SspException("Invalid JustIN Mobile Protocol Command size")

        // The byte is read as unsigned, so values of 0x80 and above become 128 to 255 rather than
        // negative numbers, and none of them match.
        when (input[0].toUByte().toInt()) {
            0x00 -> {
                commandType = CommandType.Open
                logger.logInfo("JustIN Mobile Protocol layer, identified command OPEN for packet: " + ByteFormat.toHexString(input))
            }
            0x01 -> {
                commandType = CommandType.Close
                logger.logInfo("JustIN Mobile Protocol layer, identified command CLOSE for packet: " + ByteFormat.toHexString(input))
            }
            0x02 -> {
                commandType = CommandType.ReadTag
                logger.logInfo("JustIN Mobile Protocol layer, identified command READ TAG for packet: " + ByteFormat.toHexString(input))
            }
            0x03 -> {
                commandType = CommandType.WriteTag
                logger.logInfo("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: " + ByteFormat.toHexString(input))
            }
            else -> throw SspException("Invalid JustIN Mobile Protocol Command Tag")
        }

        // The cast assumes the listener only ever holds NfcState values.
        val state = stateListener.state as NfcState

        // Process Command
        try {
            when (state) {
                // In READY only OPEN is handled; READ, WRITE and CLOSE all get [0x01].
                NfcState.READY -> {

                    when (commandType) {
                        CommandType.Open -> {
                            lateinit var respMsg: ByteArray
                            logger.logInfo("JustIN Mobile Protocol layer, treating OPEN command: " + ByteFormat.toHexString(input))

                            // OPEN needs at least 9 bytes. Shorter packets get [0x01], but the
                            // transition below still fires.
                            if (input.size < 9) {
                                logger.logDebug("Invalid OPEN size")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else if (input[0].toInt() != 0x00) {
                                logger.logDebug("Invalid OPEN Command value")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else {
                                processStatus = FileAccessFlagResult.SUCCESS
                            }

                            // After a valid OPEN, handleOpen clears the key, so later READ and
                            // WRITE commands throw SspException until a new instance is built.
                            if (processStatus == FileAccessFlagResult.SUCCESS) {
                                handleOpen(input)
                                // A valid OPEN is answered with the single byte 0x02, which is the
                                // NOT_FOUND code, with nothing appended.
                                respMsg = byteArrayOf(FileAccessFlagResult.NOT_FOUND.code)
                            }
                            else {
                                // With an empty payload this always produces the single byte
                                // [0x01].
                                respMsg = buildResponse(Pair(processStatus, byteArrayOf()))
                            }

                            // The OnOpen transition after this log line runs whether the OPEN
                            // passed its checks or not.
                            logger.logInfo("JustIN Mobile Protocol layer, responding to OPEN command: " + ByteFormat.toHexString(respMsg))

                            // Transition to CONNECTED
                            stateMachine.transition(ConnectionEvent.OnOpen, false, stateListener)

                            return respMsg
                        }
                        // Only OPEN evt is valid, as first cmd
                        else -> {
                            // processStatus is still GENERIC_ERROR here, so the reply is [0x01].
                            val respMsg = byteArrayOf(processStatus.code)
                            logger.logDebug("JustIN Mobile Protocol layer, received something aside from OPEN when READY")
                            return respMsg
                        }
                    }
                }
                NfcState.CONNECTED -> {

                    when (commandType) {
                        // A second OPEN while CONNECTED is not processed, gets [0x01], and causes
                        // no transition.
                        CommandType.Open -> {
                            // Drop Command
                            return byteArrayOf(processStatus.code)
                        }
                        CommandType.Close -> {
                            logger.logInfo("JustIN Mobile Protocol layer, treating CLOSE command: " + ByteFormat.toHexString(input))

                            // CLOSE must be exactly 2 bytes: [0x01, op mode].
                            if (input.size != 2) {
                                logger.logDebug("Invalid CLOSE size")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else if (input[0].toInt() != 0x01) {
                                logger.logDebug("Invalid CLOSE Command value")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else {
                                processStatus = FileAccessFlagResult.SUCCESS
                            }

                            // Only a well-formed CLOSE records the op mode in OP_RESULT.
                            if (processStatus == FileAccessFlagResult.SUCCESS) {
                                updateOpResult(input)
                                processStatus = FileAccessFlagResult.SUCCESS
                            }

                            val respMsg = byteArrayOf(processStatus.code)

                            logger.logInfo("JustIN Mobile Protocol layer, responding to CLOSE command: " + ByteFormat.toHexString(respMsg))

                            // OnClose fires even for a malformed CLOSE, so any CLOSE packet
                            // returns the machine to READY.
                            stateMachine.transition(ConnectionEvent.OnClose, false, stateListener)

                            return respMsg
                        }
                        CommandType.ReadTag -> {
                            lateinit var respMsg: ByteArray
                            logger.logInfo("JustIN Mobile Protocol layer, treating READ TAG command: " + ByteFormat.toHexString(input))

                            // READ TAG must be exactly [0x02, tag byte]; extra bytes give [0x01].
                            if (input.size != 2) {
                                logger.logDebug("Invalid READ TAG size")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else if (input[0].toInt() != 0x02) {
                                logger.logDebug("Invalid READ TAG Command value")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else {
                                processStatus = FileAccessFlagResult.SUCCESS
                            }

                            if (processStatus == FileAccessFlagResult.SUCCESS)
                                // The session flag received by processCommand is passed on as the
                                // read flag. For example, tag data [0xAA] read successfully gives
                                // the reply [0x00, 0xAA].
                                respMsg = buildResponse(readTagData(writeWithoutSession, input))
                            else
                                respMsg = buildResponse(Pair(processStatus, byteArrayOf(0x00.toByte())))

                            logger.logInfo("JustIN Mobile Protocol layer, responding to READ TAG command: " + ByteFormat.toHexString(respMsg))

                            return respMsg
                        }
                        CommandType.WriteTag -> {
                            lateinit var respMsg: ByteArray
                            logger.logInfo("JustIN Mobile Protocol layer, treating WRITE TAG command: " + ByteFormat.toHexString(input))

                            // Any length of 2 or more is accepted, and a 2-byte WRITE TAG stores
                            // an empty value.
                            if (input.size < 2) {
                                logger.logDebug("Invalid WRITE TAG size")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else if (input[0].toInt() != 0x03) {
                                logger.logDebug("Invalid WRITE TAG Command value")
                                processStatus = FileAccessFlagResult.GENERIC_ERROR
                            } else {
                                processStatus = FileAccessFlagResult.SUCCESS
                            }

                            if (processStatus == FileAccessFlagResult.SUCCESS)
                                // Only the status code is sent back; write replies never carry a
                                // payload.
                                respMsg = byteArrayOf(writeTagData(writeWithoutSession, input).code)
                            else
                                respMsg = byteArrayOf(processStatus.code)

                            logger.logInfo("JustIN Mobile Protocol layer, responding to WRITE TAG command: " + ByteFormat.toHexString(respMsg))

                            return respMsg
                        }
                    }
                }
            }
        } catch (e: InvalidEventException) {
            // A state-machine rejection is logged and rethrown as SspException carrying the same
            // message.
            logger.logWarning("Invalid event, logic violation: " + e.localizedMessage)
            throw SspException(e.localizedMessage.toString())
        }
    }

    /**
     * Handles the OPEN command payload. Read/write keys aren't supported, so the key is dropped
     * @param data the command to process, as bytes
     */
    fun handleOpen(data: ByteArray) {
        // The exception is thrown and caught locally, so every call logs the failure and sets
        // digitalKey to null. The data argument is not used.
        try {
            throw UnsupportedOperationException("This version only supports non RW keys")
        } catch (e: Exception) {
            logger.logInfo("Failed processing OPEN Command: " + e.localizedMessage!!)
            digitalKey = null
        }
    }

    /**
     * Stores the audit in the OP_RESULT tag
     * @param data the command to process, as bytes
     */
    @Throws(SspException::class)
    fun updateAudit(data: ByteArray) {
        // The OP_RESULT tag is overwritten with OpResultReport(data).rawData. This method is used
        // for writes to the OP_RESULT tag itself.
        if (digitalKey == null)
            throw SspException("Key wasn't retrieved on initialization")

        // Empty input throws before anything is touched, unlike failures inside the try block,
        // which are only logged.
        if (data.isEmpty())
            throw SspException("Invalid audit and opResult size")
        try {
            // Recover OPRESULT
            val opResult = digitalKey!!.findTag(TagId(TagConstants.OP_RESULT_TAG))

            // Convert the data to an opResult report
            val finalAudit = OpResultReport(data).rawData
            // A missing OP_RESULT tag makes this !! throw, and that exception is caught and logged
            // below.
            opResult!!.data = finalAudit

            digitalKey!!.updateTag(opResult)
        } catch (e: Exception) {
            // Because the exception is swallowed, the caller in writeTagData still reports
            // SUCCESS.
            logger.logWarning("JustIN Mobile Protocol layer, updateAudit: " + e.localizedMessage)
        }
    }

    /**
     * StateListener implementation
     */
    private inner class StateListener : Message2()
}
