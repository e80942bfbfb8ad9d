/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

/** Sets up each particle as it spawns. */
public interface IParticleInitializer<T extends IEntity> {
}
