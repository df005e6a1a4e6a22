/*
 * Drives a ProgressBarChangeListener from a background AsyncTask that steps a percentage from
 * startPercent toward totalPercent. Between steps the task sleeps, so the whole run lasts roughly
 * totalTime milliseconds. onProgressUpdate delivers each published value to the listener on the UI
 * thread.
 */
package com.gardeto.android.ui;

import android.os.AsyncTask;
import android.os.SystemClock;

public class AsyncProgressBarManager {
	private ProgressBarChangeListener progressBarChangeListener;
	private BackgroundAsyncTask task;
	private double totalTime;
	private int startPercent, totalPercent, increasement;

	public AsyncProgressBarManager(ProgressBarChangeListener progressBarChangeListener, double totalTime, int startPercent, int totalPercent, int increasement) {
		this.progressBarChangeListener = progressBarChangeListener;
		this.totalTime = totalTime;
		this.startPercent = startPercent;
		this.totalPercent = totalPercent;
		this.increasement = increasement;
		this.task = new BackgroundAsyncTask();
	}

	/**
	 * While a run is in progress, further calls do nothing. Otherwise a fresh task is built,
	 * because an AsyncTask instance can be executed only once.
	 */
	public synchronized void start() {
		if (!task.getStatus().equals(AsyncTask.Status.RUNNING)) {
			task = new BackgroundAsyncTask();
			task.execute();
		}
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Void> {
		int currentPercent;
		int period;

		@Override
		protected Void doInBackground(Void... params) {
			while (currentPercent < totalPercent) {
				// Each step adds at most 100, and the last step can overshoot totalPercent. With
				// start 0, total 50 and step 20, the values published are 20, 40 and 60.
				currentPercent += Math.min(increasement, 100);
				publishProgress(currentPercent);
				SystemClock.sleep(period);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			// With totalTime 1000, step 10 and the range 0 to 100, the period is 1000*10/100 = 100
			// ms, giving ten steps.
			currentPercent = startPercent;
			// sleep time for each increment step
			period = (int) ((totalTime * increasement) / (totalPercent - startPercent));
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			progressBarChangeListener.progressBarChanged(values[0]);
		}

		@Override
		protected void onPostExecute(Void result) {
		}

	}

}
