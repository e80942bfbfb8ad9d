/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
