/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.model.call.Message2 (named by
 * listener.CallEventListener; no member is used).
 */
package com.brinofen.phone.core.voice.model.call;

import java.io.Serializable;

public class Message2 implements Serializable {
}
