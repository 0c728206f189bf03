/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.d.h: interphone data (the
 * switchboard has no interphone, so none is ever sent).
 */
package com.brinofen.phone.core.voice.c.d;

import java.io.Serializable;

public class h implements Serializable {
}
