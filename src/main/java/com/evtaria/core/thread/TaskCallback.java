package com.evtaria.core.thread;

import com.evtaria.core.group.CallbackThread;

/**
 * Receives a finished CallbackThread from whoever holds the callback.
 */
public abstract interface TaskCallback
{
  public abstract void onRequestFinished(CallbackThread request);
}
