/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

/** Gives each particle this colour. */
public class ColorParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

	private final float mRed, mGreen, mBlue;

	/**
	 * Only stored for the getters; AndEngine's initializer sets this colour on each particle as it
	 * spawns.
	 */
	public ColorParticleInitializer(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}
}
