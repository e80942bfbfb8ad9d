/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine defines further orientations.
	 */
	PORTRAIT_FIXED
}
