/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** The colour arguments are from/to pairs per channel: red, green, blue. */
public class ColorModifier extends DurationEntityModifier {

	private final float mFromRed, mToRed, mFromGreen, mToGreen, mFromBlue, mToBlue;

	public ColorModifier(float pDuration, float pFromRed, float pToRed, float pFromGreen, float pToGreen,
			float pFromBlue, float pToBlue) {
		super(pDuration, IEaseFunction.LINEAR);
		mFromRed = pFromRed;
		mToRed = pToRed;
		mFromGreen = pFromGreen;
		mToGreen = pToGreen;
		mFromBlue = pFromBlue;
		mToBlue = pToBlue;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
		pEntity.setColor(between(mFromRed, mToRed, pPercentage), between(mFromGreen, mToGreen, pPercentage),
				between(mFromBlue, mToBlue, pPercentage));
	}

	@Override
	public ColorModifier deepCopy() {
		return new ColorModifier(mDuration, mFromRed, mToRed, mFromGreen, mToGreen, mFromBlue, mToBlue);
	}
}
