/*
 * Forwards each Aria download-task callback to the matching NewestFragment method, once
 * setListener has supplied the fragment instance. The fragment's annotated handlers then update
 * download state and list rows.
 */
package com.welvitec.student.ui.main;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class NewestFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private NewestFragment target;

  @Override
  public void onTaskStop(DownloadTask task) {
    target.onTaskStop(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    target.taskRunning(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.taskComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    target.taskCancel(task);
  }

  @Override
  public void onTaskPre(DownloadTask task) {
    target.onTaskPre(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    target.taskStart(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is dropped; the fragment's failure handler only receives the task.
    target.onTaskFail(task);
  }

  @Override
  public void setListener(Object target) {
    this.target = (NewestFragment) target;
  }
}
