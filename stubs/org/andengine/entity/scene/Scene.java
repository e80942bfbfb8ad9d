/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

/** The root entity that the engine updates. */
public class Scene extends Entity {

	/** Nothing is drawn here, so the clear colour is not kept. */
	public void setBackground(Background pBackground) {
	}
}
