/*
 * Repeats an action on the main thread at a fixed interval until stopped.
 */
package com.gardalor.android.framework;

import android.os.Handler;
import android.os.Looper;

public class RepeatingTask {

	/**
	 * The main looper means the action always runs on the UI thread, whichever thread calls start.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	final Runnable action;
	final long intervalMillis;
	private final Runnable tickRunnable = new RepeatRunnable(this);
	
	public RepeatingTask(long interval, Runnable action) {
		this.intervalMillis = interval;
		this.action = action;
	}
	
	public void start() {
		// The first run is posted with no delay.
		handler.post(tickRunnable);
	}
	
	public void stop() {
		// Removes the pending tick, which ends the chain because only a running tick reposts it.
		handler.removeCallbacks(tickRunnable);
	}
}
