package com.evtaria.core.thread;

import com.evtaria.core.group.Request;

/**
 * Receives a finished Request from whoever holds the callback.
 */
public abstract interface TaskCallback
{
  public abstract void onRequestFinished(Request request);
}
