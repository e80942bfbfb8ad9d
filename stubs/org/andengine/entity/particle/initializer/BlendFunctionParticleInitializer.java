/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class BlendFunctionParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

	/**
	 * Both blend factors are dropped here; AndEngine's initializer applies them to each particle.
	 */
	public BlendFunctionParticleInitializer(int pBlendFunctionSource, int pBlendFunctionDestination) {
	}
}
