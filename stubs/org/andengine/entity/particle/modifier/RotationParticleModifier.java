/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

public class RotationParticleModifier<T extends IEntity> implements IParticleModifier<T> {

	/**
	 * Every argument is dropped here; AndEngine's modifier turns particles over that span.
	 */
	public RotationParticleModifier(float pFromTime, float pToTime, float pFromRotation, float pToRotation) {
	}
}
