/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.util.modifier;

/**
 * Tells the listener when the modifier starts (its first update) and when it finishes. Stays
 * registered once finished unless setAutoUnregisterWhenFinished(true) was called.
 */
public abstract class BaseModifier<T> implements IModifier<T> {

	protected final IModifierListener<T> mListener;
	private boolean mStarted;
	private boolean mFinished;
	/**
	 * Starts false in this stub, unlike AndEngine, where a finished modifier unregisters itself
	 * unless told otherwise.
	 */
	private boolean mAutoUnregisterWhenFinished;

	protected BaseModifier(IModifierListener<T> pListener) {
		mListener = pListener;
	}

	@Override
	public final float onUpdate(float pSecondsElapsed, T pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = onAdvance(pSecondsElapsed, pItem);
		if (isDone()) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	/** Advances by up to pSecondsElapsed and returns the seconds used. */
	protected abstract float onAdvance(float pSecondsElapsed, T pItem);

	protected abstract boolean isDone();

	@Override
	public void reset() {
		mStarted = false;
		mFinished = false;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return mAutoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished) {
		mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}
}
