/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.util.modifier.ease;

/** Maps elapsed time over a duration to the share of the change, 0 to 1. */
public interface IEaseFunction {

	IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
