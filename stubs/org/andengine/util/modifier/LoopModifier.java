/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.util.modifier;

/**
 * Runs its modifier again and again, pLoopCount times, or for ever when the count is 0 or less.
 */
public class LoopModifier<T> extends BaseModifier<T> {

	protected final IModifier<T> mModifier;
	protected final int mLoopCount;
	protected final ILoopModifierListener<T> mLoopModifierListener;
	private int mLoop;
	private boolean mLoopStarted;

	public LoopModifier(IModifierListener<T> pListener, int pLoopCount,
			ILoopModifierListener<T> pLoopModifierListener, IModifier<T> pModifier) {
		super(pListener);
		mLoopCount = pLoopCount;
		mLoopModifierListener = pLoopModifierListener;
		mModifier = pModifier;
	}

	@Override
	protected float onAdvance(float pSecondsElapsed, T pItem) {
		float left = pSecondsElapsed;
		while (left > 0 && !isDone()) {
			if (!mLoopStarted) {
				mLoopStarted = true;
				if (mLoopModifierListener != null) {
					mLoopModifierListener.onLoopStarted(this, mLoop, mLoopCount);
				}
			}
			left -= mModifier.onUpdate(left, pItem);
			if (mModifier.isFinished()) {
				if (mLoopModifierListener != null) {
					mLoopModifierListener.onLoopFinished(this, mLoop, mLoopCount);
				}
				mLoop++;
				mLoopStarted = false;
				mModifier.reset();
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean isDone() {
		return mLoopCount > 0 && mLoop >= mLoopCount;
	}

	@Override
	public void reset() {
		super.reset();
		mLoop = 0;
		mLoopStarted = false;
		mModifier.reset();
	}

	@Override
	public LoopModifier<T> deepCopy() {
		return new LoopModifier<T>(mListener, mLoopCount, mLoopModifierListener, mModifier.deepCopy());
	}

	public interface ILoopModifierListener<T> {
		void onLoopStarted(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);

		void onLoopFinished(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);
	}
}
