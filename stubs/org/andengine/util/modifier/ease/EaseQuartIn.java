/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.util.modifier.ease;

/** Starts slowly and speeds up: the share of the change is the elapsed share to the fourth power. */
public class EaseQuartIn implements IEaseFunction {

	private static final EaseQuartIn INSTANCE = new EaseQuartIn();

	public static EaseQuartIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		return t * t * t * t;
	}
}
