package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

/**
 * Stand-in for the listener base class of an earlier Aria release, which the app's checked-in
 * {@code *$$DownloadListenerProxy} classes extend. The served Aria 3.8.16 has the same class as
 * {@link AptNormalTaskListener}; this name hands on to it.
 */
public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
