/*
 * Response model pairing a voice account identifier with the name shown for it.
 */
package com.evtaria.core.group;

public class AccountInfo extends com.brinofen.phone.core.voice.model.BaseResponse
{
  public String voipAccount;
  public String displayName;
}
