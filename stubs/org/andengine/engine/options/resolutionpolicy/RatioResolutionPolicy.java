/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the width to height ratio when the surface is sized. */
public class RatioResolutionPolicy {

	/**
	 * Ratios ignored; AndEngine's policy uses them when measuring.
	 */
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
