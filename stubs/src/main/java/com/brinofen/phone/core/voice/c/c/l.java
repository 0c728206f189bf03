/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.l (obfuscated name of the
 * vendor SDK): the base of every instant message and notice the IM listener receives.
 */
package com.brinofen.phone.core.voice.c.c;

import java.io.Serializable;

public class l implements Serializable {
}
