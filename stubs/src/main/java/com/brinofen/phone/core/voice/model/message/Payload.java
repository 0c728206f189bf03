/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.model.message.Payload (the body of
 * a RequestInfo; no member is used).
 */
package com.brinofen.phone.core.voice.model.message;

import java.io.Serializable;

public class Payload implements Serializable {
}
