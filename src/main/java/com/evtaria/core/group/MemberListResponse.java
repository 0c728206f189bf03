/*
 * Response model holding a group's member list, empty until filled.
 */
package com.evtaria.core.group;

import java.util.ArrayList;

public class MemberListResponse extends com.brinofen.phone.core.voice.model.BaseResponse
{
  public ArrayList members = new ArrayList();
}
