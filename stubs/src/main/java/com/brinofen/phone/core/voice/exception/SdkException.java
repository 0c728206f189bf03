/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.exception.SdkException.
 */
package com.brinofen.phone.core.voice.exception;

public class SdkException extends Exception {

    public SdkException() {
        super();
    }

    public SdkException(String msg) {
        super(msg);
    }
}
