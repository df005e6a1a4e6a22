/*
 * Runs queued HttpTasks one at a time through a single shared HttpProcessor. runTask takes the
 * next task and installs a wrapper callback that copies the result into the task's own callback
 * and posts it. It then chains to the next task or to onTaskFinished. Failed tasks are collected
 * in a second queue until runFailedTask moves them back. Callbacks run on the thread that built
 * the manager, whose Handler and processor need a Looper.
 */
package com.gardeto.android.network.http;

import android.os.Handler;
import android.util.Log;

import java.util.LinkedList;
import java.util.Queue;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpTaskManager {
	public static final int STATE_STAND    = 0;
	public static final int STATE_WORK     = 1;
	public static final int STATE_TIMEOUT  = 2;
	public static final int STATE_ERROR    = 3;
	public static final int STATE_WAIT     = 4;
	
	private HttpProcessor   _processor;
	private HttpClient      _httpClient;
	private Handler			_handler;
	
	private Queue<HttpTask> _taskQueue;
	private Queue<HttpTask> _failedTaskQueue;
	
	private int				_state;
	/**
	 * The task currently in flight, or null between runs.
	 */
	private HttpTask		_currentTask;
	
	private Runnable		_taskFinishCallback;
	
	
	// -------------------------------------------------------------
	public HttpTaskManager() {
		this(new DefaultHttpClient());
	}
	
	public HttpTaskManager(HttpClient client) {
		_taskQueue 		 = new LinkedList<HttpTask>();
		_failedTaskQueue = new LinkedList<HttpTask>();
		
		_httpClient 	= client;
		_processor 		= new HttpProcessor(_httpClient);
		_handler   		= new Handler();
		
		_state 			= STATE_STAND;
		_currentTask 	= null;
	}
	
	// Task 완료 처리.
	public void onTaskFinished() {
		// The state is reset before the finish callback runs, so the callback sees STAND and may
		// start a new run.
		_state = STATE_STAND;
		_currentTask = null;
		if (_taskFinishCallback != null)
			_taskFinishCallback.run();
		Log.d("***", "Task Finished.");
	}
	
	public void addTask(HttpTask task) {
		_taskQueue.add(task);
	}
	
	public void addFailedTask(HttpTask task) {
		_failedTaskQueue.add(task);
	}
	
	public HttpTask nextTask() {
		// Peeks only; runTask is what removes tasks.
		return _taskQueue.peek();
	}
	
	public int getState() {
		return _state;
	}
	
	public void setTaskFinishCallback(Runnable callback) {
		_taskFinishCallback = callback;
	}
	
	public void runFailedTask() {
		// Each failed task is moved once, appended after tasks already queued, and then a run
		// starts.
		int N = _failedTaskQueue.size();
		for (int i = 0; i < N; i++) {
			HttpTask task = _failedTaskQueue.poll();
			_taskQueue.add(task);
		}
		
		runTask();
	}
	
	public void runTask() {
		_state = STATE_WORK;
		
		_currentTask = _taskQueue.poll();
		// A null can come from an empty queue or from a null entry that was added; a non-empty
		// queue means a null entry, which is skipped.
		if (_currentTask == null) {
			Log.d("***", "CurrentTask is NULL !!!");
			if (_taskQueue.size() > 0) {
				runTask();
			} else {
				onTaskFinished();
			}
			return;
		}
		
		int method = HttpProcessor.METHOD_GET;
		if (_currentTask.isPostMethod())
			method = HttpProcessor.METHOD_POST;
		
		// Runs on the handler thread after the processor posts it, and reads _currentTask at that
		// time.
		ResultCallback resultCallback = new ResultCallback() {
			@Override
			public void run() {
				super.run();
				
				if (_currentTask != null) {
					ResultCallback callback = _currentTask.getResultCallback();
					callback.setResultCode(getResultCode());
					
					if (getResultCode() == HttpProcessor.RESULT_SUCCESS) {
						Log.d("***", "Task Success.");
						callback.setResultData(getResultData());
					} else {
						// A failed task goes to the failed queue, yet its callback is still posted
						// with the failure code and whatever data it held before.
						addFailedTask(_currentTask);
						Log.d("***", "Failed Task Re-Added.");
					}
					_handler.post(callback);
				}
				
				// The next task starts from inside this callback, so requests never overlap.
				if (_taskQueue.size() > 0) {
					Log.d("***", "Next Task Start");
					runTask();
				} else {
					onTaskFinished();
				}
			}
		};
		
		_processor.setResultCallback(resultCallback);
		_processor.request(_currentTask.getRequestUrl(), _currentTask.getRequestValues(), method);
		_currentTask.setTaskState(HttpTask.STATE_WORK);
	}
	
	public void clearTaskQueue() {
		// Empties both queues but leaves any request already in flight running; its callback then
		// finds the queue empty and finishes.
		_taskQueue.clear();
		_failedTaskQueue.clear();
	}
}
