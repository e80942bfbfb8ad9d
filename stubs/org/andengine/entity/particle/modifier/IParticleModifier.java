/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

/** Changes each particle over its life. */
public interface IParticleModifier<T extends IEntity> {
}
