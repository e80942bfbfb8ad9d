/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.particle.emitter;

/** Spawn area: a rectangle given by its centre and size. */
public class RectangleParticleEmitter {

	/**
	 * All four arguments are dropped here; AndEngine's emitter keeps them to place spawned
	 * particles.
	 */
	public RectangleParticleEmitter(float pCenterX, float pCenterY, float pWidth, float pHeight) {
	}
}
