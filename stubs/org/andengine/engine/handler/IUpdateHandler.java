/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine.handler;

/** Called on every engine update with the seconds since the last one. */
public interface IUpdateHandler {

	/**
	 * AndEngine's IUpdateHandler also declares reset(), absent here.
	 */
	void onUpdate(float pSecondsElapsed);
}
