package com.evtaria.core.group;

/**
 * Response holding one account's voip account and display name.
 */
public class AccountInfo extends com.brinofen.phone.core.voice.c.i
{
  public String voipAccount;
  public String displayName;
}
