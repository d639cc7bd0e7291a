/*
 * Forwards Aria download events to one CourseAttachsFragment, whose handlers update the attachment
 * rows. setListener binds the fragment. Each callback passes the task on unchanged, and the
 * failure callback drops the exception.
 */
package com.welvitec.student.ui.course;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CourseAttachsFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private CourseAttachsFragment obj;

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskPre(DownloadTask task) {
    obj.onTaskPre(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task);
  }

  @Override
  public void setListener(Object obj) {
    // Casts the registered object, so anything other than a CourseAttachsFragment fails here with
    // ClassCastException.
    this.obj = (CourseAttachsFragment) obj;
  }
}
