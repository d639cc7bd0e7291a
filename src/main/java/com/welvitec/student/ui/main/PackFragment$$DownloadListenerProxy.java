/*
 * Forwards each Aria download-task callback to the matching method of one PackFragment, which does
 * all the work. setListener must supply that fragment before any event arrives, since every
 * callback calls it.
 */
package com.welvitec.student.ui.main;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class PackFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private PackFragment obj;

  public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  public void onTaskPre(DownloadTask task) {
    obj.onTaskPre(task);
  }

  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  /**
   * The exception is dropped; the fragment receives only the task.
   */
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task);
  }

  public void setListener(Object obj) {
    this.obj = (PackFragment) obj;
  }
}
