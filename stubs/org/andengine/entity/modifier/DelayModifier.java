/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Changes nothing; it only takes its time. */
public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, IEaseFunction.LINEAR);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
	}

	@Override
	public DelayModifier deepCopy() {
		return new DelayModifier(mDuration);
	}
}
