/*
 * Runs tasks on one shared ThreadPoolExecutor created by getInstance. submitTask records each
 * CancellableTask in runningTasks unless isServiceTask says otherwise. onTaskCompleted removes the
 * task and calls cancel and release on it. submitRequest and submitRunnable only execute.
 */
package com.evtaria.core.thread;

import com.evtaria.core.CancellableTask;
import com.evtaria.core.group.CallbackThread;
import com.evtaria.utils.CasLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
  private static ThreadPoolManager instance = null;
  public TaskCallback callback;
  private BlockingQueue taskQueue;
  private final Set runningTasks;
  private ThreadPoolExecutor executor;

  // Tasks whose name starts with "@Service" are executed without being tracked.
  private boolean isServiceTask(CancellableTask task) {
    if ((task != null) && (task.getTaskName() != null) && (task.getTaskName().startsWith("@Service"))) {
      CasLog.debug("[ThreadPoolManager] put into pool is not keeping pointer: " + task.getTaskName());
      return true;
    }

    return false;
  }

  public static ThreadPoolManager getInstance() {
    if (instance == null) {
      instance = new ThreadPoolManager();
    }
    return instance;
  }

  private ThreadPoolManager() {
    this.taskQueue = new ArrayBlockingQueue(100);
    this.runningTasks = Collections.synchronizedSet(new HashSet());
    // Eight core threads take work first, then up to 100 tasks queue, and only a full queue starts
    // extra threads, up to 32; idle extra threads exit after 10 seconds. When 32 threads are
    // running and the queue is full, DiscardPolicy drops the new task without an exception.
    this.executor = new ThreadPoolExecutor(8, 32, 10L, TimeUnit.SECONDS, this.taskQueue, new ThreadPoolExecutor.DiscardPolicy());
  }

  public void setCallback(TaskCallback callback) {
    this.callback = callback;
  }

  public void submitRequest(CallbackThread request) {
    this.executor.execute(request);
  }

  public void submitTask(CancellableTask task) {
    if (!isServiceTask(task)) {
      // Recorded before execute, so the set holds the task while it runs.
      this.runningTasks.add(task);
    }
    this.executor.execute(task);
  }

  public void submitRunnable(Runnable runnable) {
    this.executor.execute(runnable);
  }

  public void onTaskCompleted(CancellableTask task) {
    // Removal comes first and does no harm for null; cancel and release then run only for a real
    // task.
    this.runningTasks.remove(task);
    if (task != null) {
      CasLog.debug("[ThreadPoolManager] task name is: [" + task.getTaskName() + "] had completed.");
      task.cancel();
      task.release();
    }
  }
}
