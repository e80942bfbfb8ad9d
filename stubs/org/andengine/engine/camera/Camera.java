/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.camera;

/** The visible part of the scene; nothing is drawn here, so only the calls are kept. */
public class Camera {

	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}

	public void setSurfaceSize(int pSurfaceX, int pSurfaceY, int pSurfaceWidth, int pSurfaceHeight) {
	}
}
