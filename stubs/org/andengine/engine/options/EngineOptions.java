/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** The game's wishes for the engine; the wallpaper host fills the whole surface whatever they are. */
public class EngineOptions {

	/**
	 * Every argument is dropped; AndEngine's EngineOptions keeps them.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}
}
