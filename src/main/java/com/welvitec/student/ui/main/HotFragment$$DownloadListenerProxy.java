/*
 * Forwards Aria download-task callbacks to the matching handler methods of a HotFragment. Each
 * callback passes the task straight through to one fragment method. The fragment instance is
 * supplied through setListener, which must run before any callback arrives.
 */
package com.welvitec.student.ui.main;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class HotFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
     private HotFragment obj;


     public void onTaskStop(com.arialyy.aria.core.task.DownloadTask task){
         obj.onTaskStop(task);
     }


     public void onTaskRunning(com.arialyy.aria.core.task.DownloadTask task){
         obj.taskRunning(task);
     }


     public void onTaskComplete(com.arialyy.aria.core.task.DownloadTask task){
         obj.taskComplete(task);
     }


     public void onTaskCancel(com.arialyy.aria.core.task.DownloadTask task){
         obj.taskCancel(task);
     }


     public void onTaskPre(com.arialyy.aria.core.task.DownloadTask task){
         obj.onTaskPre(task);
     }


     public void onTaskStart(com.arialyy.aria.core.task.DownloadTask task){
         obj.taskStart(task);
     }



     /**
      * Only the task is forwarded. The exception argument is dropped, so the fragment's failure
      * handler never sees the cause.
      */
     public void onTaskFail(com.arialyy.aria.core.task.DownloadTask task,Exception e){
         obj.onTaskFail(task);
     }



     /**
      * The cast throws ClassCastException for any object that is not a HotFragment.
      */
     public void setListener(Object obj){
         this.obj=(HotFragment) obj;
     }

}
