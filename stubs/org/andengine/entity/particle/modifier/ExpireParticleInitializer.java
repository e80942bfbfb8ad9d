/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/** Gives each particle its lifetime in seconds. */
public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

	/**
	 * The lifetime is dropped here; AndEngine's initializer ends each particle after that many
	 * seconds.
	 */
	public ExpireParticleInitializer(float pLifeTime) {
	}
}
