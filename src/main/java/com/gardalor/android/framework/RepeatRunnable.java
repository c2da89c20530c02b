/*
 * Runs the owner's action, then reposts itself on the owner's handler.
 */
package com.gardalor.android.framework;

class RepeatRunnable implements Runnable {

	final RepeatingTask owner;

	RepeatRunnable(RepeatingTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.action.run();
		// Rescheduling after the action means each interval counts from the end of the previous
		// run.
		owner.handler.postDelayed(this, owner.intervalMillis);
	}

}
