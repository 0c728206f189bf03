/*
 * Response model holding a list of groups, empty until filled.
 */
package com.evtaria.core.group;

import java.util.ArrayList;

public class GroupListResponse extends com.brinofen.phone.core.voice.model.BaseResponse
{
  public ArrayList groups = new ArrayList();
}
