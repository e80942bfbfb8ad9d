/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Turns the entity from one angle to another, in degrees. */
public class RotationModifier extends DurationEntityModifier {

	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		this(pDuration, pFromRotation, pToRotation, IEaseFunction.LINEAR);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
		pEntity.setRotation(between(mFromRotation, mToRotation, pPercentage));
	}

	@Override
	public RotationModifier deepCopy() {
		return new RotationModifier(mDuration, mFromRotation, mToRotation, mEaseFunction);
	}
}
