/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.model.call.Packet (named by
 * listener.CallEventListener; no member is used).
 */
package com.brinofen.phone.core.voice.model.call;

import java.io.Serializable;

public class Packet implements Serializable {
}
