/*
 * Thread whose run hands the thread itself to an optional TaskCallback, so the receiver can read
 * the type code and any extras stored under string keys; with no callback, as the no-argument
 * constructor leaves it, the run does nothing.
 */
package com.evtaria.core.group;

import com.evtaria.core.thread.TaskCallback;

import java.util.HashMap;

public class CallbackThread extends Thread
{
  private HashMap extras = new HashMap();
  private int type = 0;
  private TaskCallback callback;

  public CallbackThread()
  {
  }

  public CallbackThread(int type, TaskCallback callback) {
    this.type = type;
    this.callback = callback;
  }

  public int getType() {
    return this.type;
  }

  /**
   * Returns the removed value, or null when no extra was stored under the key.
   */
  public Object removeExtra(String key) {
    return this.extras.remove(key);
  }

  public void putExtra(String key, Object obj) {
    this.extras.put(key, obj);
  }

  @Override
  public void run()
  {
    if (this.callback != null) {
      this.callback.onRequestFinished(this);
    }
    super.run();
  }
}
