/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.util.modifier;

/**
 * Something that changes an item over engine time. onUpdate advances it by up to the given
 * seconds and returns the seconds it used; a finished modifier uses none.
 */
public interface IModifier<T> {

	/**
	 * AndEngine's interface also has getDuration and getSecondsElapsed; this stub lacks them.
	 */
	float onUpdate(float pSecondsElapsed, T pItem);

	void reset();

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished);

	IModifier<T> deepCopy();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
