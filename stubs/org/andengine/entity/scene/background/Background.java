/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.scene.background;

/** The clear colour behind the scene. */
public class Background {

	/**
	 * The colour is dropped here; AndEngine's background keeps it.
	 */
	public Background(float pRed, float pGreen, float pBlue, float pAlpha) {
	}
}
