/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.camera;

/** The visible part of the scene, kept as its bounds; nothing is drawn here. */
public class Camera {

	private float mXMin, mYMin, mXMax, mYMax;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(float pXMin, float pYMin, float pXMax, float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	public float getWidth() {
		return mXMax - mXMin;
	}

	public float getHeight() {
		return mYMax - mYMin;
	}

	/**
	 * Empty here; AndEngine's Camera records the surface position and size.
	 */
	public void setSurfaceSize(int pSurfaceX, int pSurfaceY, int pSurfaceWidth, int pSurfaceHeight) {
	}
}
