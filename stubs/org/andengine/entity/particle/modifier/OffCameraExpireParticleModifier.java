/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.modifier;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;

/** Ends particles that leave the camera. */
public class OffCameraExpireParticleModifier<T extends IEntity> implements IParticleModifier<T> {

	/**
	 * The camera is dropped here; AndEngine's modifier checks each particle against it.
	 */
	public OffCameraExpireParticleModifier(Camera pCamera) {
	}
}
