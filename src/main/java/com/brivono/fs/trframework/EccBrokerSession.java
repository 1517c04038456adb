/*
 * Runs a broker session in ECC mode. It builds protobuf commands from stored credentials, wraps
 * them in CommandBuffer objects, and either sends them through sendCommand or hands them back
 * through notifyCommandPrepared. All steps share sessionData: connectEcc records the connection
 * mode, PIN token and a random nonce there, and prepareAuthorize reads the PIN token and partner
 * code back from it. wrapPayload and deliverRemoteResponse pass sessionData to CryptoUtils, and
 * parseResponse uses its pending command to choose a parser. Credentials come from the current
 * device where it has them, with SessionCache as the fallback.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.GeneratedMessageLite;

import java.io.UnsupportedEncodingException;

class EccBrokerSession extends TRBrokerSession {

	// Members

	// Constants

	public static final int DEFAULT_FLAGS = 0;

	// Methods

	@Override
	public final byte[] wrapPayload(byte[] payload) {
		// The encoding depends on sessionData as it stands at call time, not only on the payload.
		byte[] result = CryptoUtils.encodePacket(sessionData, payload);
		return result;
	}

	@Override
	public final void deliverRemoteResponse(byte[] response, BrokerSessionCallback delegate) {
		// Decoding uses the same sessionData as wrapPayload, and the decoded code and data reach
		// the delegate unchanged through notifyResult.
		CryptoUtils.DecodeResult result = CryptoUtils.decodePacket(sessionData, response);
		notifyResult(delegate, result.code, result.data);
	}

	@Override
	public final void parseResponse(byte[] response, TRBrokerSession.BrokerMessageResponseDelegate delegate) {
		com.google.protobuf.GeneratedMessageLite parsedObject = null;

		// A null response skips parsing and reports whatever mapError returns for 0x9a11, with no
		// object.
		if (response == null) {
			delegate.onResponse(mapError(0x9a11), null);
		} 
		else {
			// Skip the 2-byte header
			byte[] messageData = new byte[response.length - 2];
			// The body is everything after the first two bytes, so a 10-byte response yields 8
			// bytes. A response shorter than 2 bytes makes the length above negative and throws
			// NegativeArraySizeException.
			System.arraycopy(response, 2, messageData, 0, messageData.length);
			// The parser is chosen from the response type recorded on sessionData.pendingCommand,
			// not from the bytes received, so that pending command must match this response.
			switch (sessionData.pendingCommand.responseType) {
			case 149: // ProvisionDeviceWithNewPayloadResponse
				// In every case a parse failure is swallowed and leaves parsedObject null, yet the
				// delegate is still called with code 0, so receivers must null-check the object.
				try {
					parsedObject = NextGenProtocol.ProvisionDeviceWithNewPayloadResponse.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 139: // ProcessRemoteProgrammingResponse
				try {
					parsedObject = NextGenProtocol.ProcessRemoteProgrammingResponse.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 131: // AuthorizeKeyResponseInEccMode
				try {
					parsedObject = NextGenProtocol.AuthorizeKeyResponseInEccMode.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 135: // UpdateEnvironmentPublicKeyResponseInEccMode
				try {
					parsedObject = NextGenProtocol.UpdateEnvironmentPublicKeyResponseInEccMode.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 137: // ProcessLegacyDeviceResponseInEccMode
				try {
					parsedObject = NextGenProtocol.ProcessLegacyDeviceResponseInEccMode.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 129: // ConnectResponseInEccMode
				try {
					parsedObject = NextGenProtocol.ConnectResponseInEccMode.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			case 147: // RequestDevicePublicInfoResponse
				try {
					parsedObject = NextGenProtocol.RequestDevicePublicInfoResponse.parseFrom(messageData);
				} 
				catch (Exception e) {
				}
				delegate.onResponse(0, parsedObject);
				break;
			// Response types with no case here also report code 0 with a null object.
			default:
				delegate.onResponse(0, null);
				break;
			}
		}
	}

	@Override
	public final void startSession(SessionStepCallback delegate) {
		// Start and stop run the same SessionStepTask and differ only in its third argument: 0
		// here and 1 in stopSession.
		runTask(new SessionStepTask(this, delegate, 0));
	}

	@Override
	public void stopSession(SessionStepCallback delegate) {
		runTask(new SessionStepTask(this, delegate, 1));
	}

	@Override
	public final void sendRemoteProgramming(byte[] message, BrokerCallbackWithError delegate) {
		// This adapter wraps delegate and receives the notifyCommandPrepared call at the end of
		// the method, carrying either the built buffer or an error code.
		BrokerCallbackAdapter callback = new BrokerCallbackAdapter(15, this, delegate);
		
		NextGenCredential.KeyAuthorizationCredentialWithSignature authSignature;
		NextGenCredential.KeyIdentityCredential identityCred = null;
        NextGenCredential.KeyConfigurationCredential configCred;
        CommandBuffer cmdBuffer = null;
        int errorCode = 0;
        NextGenProtocol.ProcessRemoteProgrammingCommand.Builder cmdBuilder;

        // Identity credential
        TRDevice device = getDevice();
        // The device's own identity credential is used first, and SessionCache is consulted only
        // when the device exists but holds none. With no device, identityCred stays null.
        if (device != null) {
            identityCred = device.idCredential;
            if (identityCred == null) {
                identityCred = SessionCache.getInstance().getKeyIdentityCredential();
            }
        }
        // Each later check runs only if the earlier ones passed, so errorCode holds the first
        // failure: 0x9a0b for a missing credential or 0x9a13 for a missing signature.
        if (identityCred == null) {
        	errorCode = 0x9a0b;
        }

        // Configuration credential
        if (errorCode == 0) {
            // Unlike prepareAuthorize, this method always takes the configuration credential from
            // SessionCache and never from device.configCredential.
            configCred = SessionCache.getInstance().getKeyConfigurationCredential();
	        if (configCred == null) {
	        	errorCode = 0x9a0b;
	        }
	        else {
	        	// Authorization signature
		        authSignature = getAuthorizationSignature();
		        if (authSignature == null) {
		        	errorCode = 0x9a13;
		        }
		        else {
		        	// With the valid credentials, we can build the command
			        cmdBuilder = NextGenProtocol.ProcessRemoteProgrammingCommand.newBuilder();
			        cmdBuilder.setIdentityCredential(identityCred);
			        cmdBuilder.setConfigurationCredential(configCred);
			        cmdBuilder.setAuthorizationCredential(authSignature);
			        cmdBuilder.setPayload(CredentialParser.toByteString(message));
			        NextGenProtocol.ProcessRemoteProgrammingCommand command = cmdBuilder.build();
			        // The buffer takes the command type, the expected response type and the
			        // command's numeric code, and the serialized protobuf is then written as its
			        // body.
			        cmdBuffer = new CommandBuffer(NextGenProtocol.TypeMsg.ProcessRemoteProgrammingCommandTypeMsg,
		                                        NextGenProtocol.TypeMsg.ProcessRemoteProgrammingResponseTypeMsg,
		                                        NextGenProtocol.TypeMsg.ProcessRemoteProgrammingCommandTypeMsg.getNumber());
		        	cmdBuffer.writeBytes(command.toByteArray());
		        }
	        }
        }

        // Every path reaches this call: on failure cmdBuffer is still null and errorCode is
        // nonzero, and on success errorCode is 0.
        TRBrokerSession.notifyCommandPrepared(callback, errorCode, cmdBuffer);
	}
	
	// Utilities

    /**
     * Returns the KeyAuthorizationCredentialWithSignature protobuf from the
     * KeyAuthorizationCredentialWithSignature in the current device, if present.
     * Returns null if it cannot be found.
     */
    public final NextGenCredential.KeyAuthorizationCredentialWithSignature getAuthorizationSignature() {
    	NextGenCredential.KeyAuthorizationCredentialWithSignature authSignature = null;
        TRDevice device = getDevice();
        if (device != null) {
            CookieRecord obj = device.authCookie;
            // Only a cookie tagged with protobufType 5 is parsed, and it is parsed as type 5. Any
            // other tag yields null without parsing.
            if (obj != null &&
            	obj.protobufType == 5) {
                GeneratedMessageLite protobuf = CredentialParser.parseCredential(
                	5, obj.data);
                // The instanceof check keeps a parser result of another message type from being
                // cast, and null is returned instead.
                if (protobuf != null &&
                	protobuf instanceof NextGenCredential.KeyAuthorizationCredentialWithSignature) {
                	authSignature = (NextGenCredential.KeyAuthorizationCredentialWithSignature) protobuf;
                }
            }
        }
        return authSignature;
    }

	@Override
	public final void connectEcc(TRBrokerSession.SessionStep delegate) {
		int error = 0;
		CommandBuffer command = null;
		NextGenProtocol.ConnectCommandInEccMode commandProtobuf = null;
		ConnectionMode cntxt = getConnectionMode();

		// prepareAuthorize later reads pinToken from sessionData, so with an Android PIN token it
		// relies on connectEcc having stored the token here first.
		sessionData.connectionMode = cntxt;
		// PIN token
		sessionData.pinToken = getPinToken();
		// Without a PIN token the step fails with 0x9a07 and nothing is sent, and eccEnabled and
		// connectNonce are left as they were.
		if (sessionData.pinToken == null) {
			error = 0x9a07;
		} 
		else {
			sessionData.eccEnabled = true;
			// A fresh 32-byte random nonce is made on each connect, stored in sessionData and also
			// placed in the command.
			sessionData.connectNonce = CryptoUtils.randomBytes(32);
		}
		if (error != 0) {
			failStep(delegate, error);
		} 
		else {
			// Connect with ECC
			NextGenProtocol.ConnectCommandInEccMode.Builder builder = NextGenProtocol.ConnectCommandInEccMode.newBuilder();
			// This class's getConnectionMode returns Ecc, so Key is sent unless an override
			// returns EccBase.
			builder.setConnectMode((sessionData.connectionMode == ConnectionMode.EccBase) ? NextGenProtocol.EccConnectMode.Base
					: NextGenProtocol.EccConnectMode.Key);
			builder.setPhonePublicKey(CredentialParser.toByteString(TRDatabase.sharedInstance().getPhonePublicKey()));
			builder.setNonce(CredentialParser.toByteString(sessionData.connectNonce));
			commandProtobuf = builder.build();
			command = new CommandBuffer(NextGenProtocol.TypeMsg.ConnectCommandInEccModeTypeMsg,
						                NextGenProtocol.TypeMsg.ConnectResponseInEccModeTypeMsg, NextGenProtocol.TypeMsg.ConnectCommandInEccModeTypeMsg.getNumber());
			command.writeBytes(commandProtobuf.toByteArray());
			sendCommand(command, new BrokerCallbackAdapter(16, this, delegate));
		}
	}

    /**
     * Not final, so a subclass can supply the PIN token that connectEcc stores.
     */
    public byte[] getPinToken() {
        return TRDatabase.sharedInstance().getKPinToken();
    }

    public ConnectionMode getConnectionMode() {
        return ConnectionMode.Ecc;
    }

	/**
	 * Builds the authorize command without sending it and delivers the command or the error
	 * through notifyCommandPrepared. Both the identity and configuration credentials prefer the
	 * device's copy and fall back to SessionCache.
	 */
	public final void prepareAuthorize(boolean androidPinToken, TRBrokerSession.PrepareCommandDelegate delegate) {
		int errorCode = 0;
		CommandBuffer command = null;
		NextGenCredential.KeyAuthorizationCredentialWithSignature authSignature;
		NextGenCredential.KeyIdentityCredential idCred = null;
		NextGenCredential.KeyConfigurationCredential configCred;
		NextGenProtocol.AuthorizeKeyCommandInEccMode.Builder cmdBuilder;

		// Identity credential
		TRDevice device = getDevice();
		if (device != null) {
			idCred = device.idCredential;
			if (idCred == null) {
				idCred = SessionCache.getInstance().getKeyIdentityCredential();
			}
		}
		if (idCred == null) {
			errorCode = 0x9a0b;
		}

		// Configuration credential
		if (errorCode == 0) {
			device = getDevice();
			configCred = null;
			if (device != null) {
				configCred = device.configCredential;
				if (configCred == null) {
					configCred = SessionCache.getInstance().getKeyConfigurationCredential();
				}
			}
			if (configCred == null) {
				errorCode = 0x9a0b;
			}
			else {
				// Authorization signature
				authSignature = getAuthorizationSignature();
				if (authSignature == null) {
					errorCode = 0x9a13;
				}
				else {
					// Serial number
					SessionData sd = sessionData;
					// With an Android PIN token, a 16-byte block holding the key serial number and
					// up to 12 bytes of partner code is passed with sd.pinToken to aesEcbDecrypt,
					// and the result becomes the authorization data.
					if (androidPinToken) {
						long serial = TRDatabase.sharedInstance().getKeySerialNumber();
						byte[] sernum = new byte[16];
						ByteUtils2.fillBytes(sernum, (byte) 0, 0, 16);
						ByteUtils2.writeUInt32(serial, sernum);
						ByteUtils2.fillBytes(sernum, (byte) 0, 4, 12);
						byte[] partner = null;
						if (sd.partnerCode != null) {
							// ISO-8859-1 maps each char to one byte. If the encoding is
							// unavailable, partner stays null and nothing is copied.
							try { partner = sd.partnerCode.getBytes("ISO-8859-1"); } catch (UnsupportedEncodingException e) { }
						}
						if (partner != null) {
							// Partner bytes go to offsets 4 through 15 and are capped at 12:
							// "ABCD" fills offsets 4 to 7 and leaves 8 to 15 as they were, while a
							// 20-character code keeps only its first 12 bytes.
							System.arraycopy(partner, 0, sernum, 4, partner.length <= 12 ? partner.length : 12);
						}
						sd.authorizationData = CryptoUtils.aesEcbDecrypt(sd.pinToken, sernum);
					}
					else {
						// Without an Android PIN token, a 4-byte value from
						// ByteUtils2.newFilledBytes is sent instead.
						sd.authorizationData = ByteUtils2.newFilledBytes(4);
					}

					// With the valid credentials, we can build the command
					cmdBuilder = NextGenProtocol.AuthorizeKeyCommandInEccMode.newBuilder();
					cmdBuilder.setIdentityCredential(idCred);
					cmdBuilder.setConfigurationCredential(configCred);
					cmdBuilder.setAuthorizationCredential(authSignature);
					cmdBuilder.setAuthorizationData(CredentialParser.toByteString(sd.authorizationData));
					cmdBuilder.setAuthorizeMode(sd.authorizeMode);
					NextGenProtocol.AuthorizeKeyCommandInEccMode cmdProtobuf = cmdBuilder.build();
					command = new CommandBuffer(NextGenProtocol.TypeMsg.AuthorizeKeyCommandInEccModeTypeMsg,
							                    NextGenProtocol.TypeMsg.AuthorizeKeyResponseInEccModeTypeMsg,
							                    NextGenProtocol.TypeMsg.AuthorizeKeyCommandInEccModeTypeMsg.getNumber());
					command.writeBytes(cmdProtobuf.toByteArray());
				}
			}
		}
		// As in sendRemoteProgramming, every path reaches this call, with a null command whenever
		// errorCode is nonzero.
		TRBrokerSession.notifyCommandPrepared(delegate, errorCode, command);
	}
	
	@Override
	public final void onCommandComplete(SessionStepHandler delegate) {
		TRBrokerSession.SessionStep.finish(delegate, 0);
	}

	@Override
	public final void sendLegacyCommand(CommandBuffer command, TRBrokerSession.PendingRequest delegate) {
		if (command == null) {
            // A null command is reported at once with 0x9aff and nothing is sent.
            TRBrokerSession.notifyResult(delegate, 0x9aff, null);
        } 
        else {
            NextGenProtocol.ProcessLegacyDeviceCommandInEccMode.Builder builder = NextGenProtocol.ProcessLegacyDeviceCommandInEccMode.newBuilder();
            builder.setPayload(CredentialParser.toByteString(command.toByteArray()));
            NextGenProtocol.ProcessLegacyDeviceCommandInEccMode commandProtobuf = (NextGenProtocol.ProcessLegacyDeviceCommandInEccMode) builder.build();
            // command.commandCode is read from the original buffer before the variable is
            // reassigned, so the wrapper keeps the legacy command's code.
            command = new CommandBuffer(NextGenProtocol.TypeMsg.ProcessLegacyDeviceCommandTypeMsg,
                                        NextGenProtocol.TypeMsg.ProcessLegacyDeviceResponseTypeMsg, command.commandCode);
            command.writeBytes(commandProtobuf.toByteArray());
            sendCommand(command, new BrokerResponseForwarder(delegate, 1));
        }
	}

	public EccBrokerSession(BrokerSessionContext context) {
		super(context);
	}
}
