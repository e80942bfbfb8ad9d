/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Moves the entity by a distance over the duration, from wherever it is. */
public class MoveByModifier extends DurationEntityModifier {

	private final float mX;
	private final float mY;
	private float mLastPercentage;

	public MoveByModifier(float pDuration, float pX, float pY) {
		super(pDuration, IEaseFunction.LINEAR);
		mX = pX;
		mY = pY;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
		float step = pPercentage - mLastPercentage;
		mLastPercentage = pPercentage;
		pEntity.setPosition(pEntity.getX() + mX * step, pEntity.getY() + mY * step);
	}

	@Override
	public void reset() {
		super.reset();
		mLastPercentage = 0;
	}

	@Override
	public MoveByModifier deepCopy() {
		return new MoveByModifier(mDuration, mX, mY);
	}
}
