/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.LoopModifier;

public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {

	/** Loops for ever. */
	public LoopEntityModifier(IEntityModifier pModifier) {
		this(null, 0, null, pModifier);
	}

	public LoopEntityModifier(IModifierListener<IEntity> pListener, int pLoopCount,
			ILoopModifierListener<IEntity> pLoopListener, IEntityModifier pModifier) {
		super(pListener, pLoopCount, pLoopListener, pModifier);
	}

	@Override
	public LoopEntityModifier deepCopy() {
		return new LoopEntityModifier(mListener, mLoopCount, mLoopModifierListener,
				((IEntityModifier) mModifier).deepCopy());
	}

	public interface ILoopEntityModifierListener extends ILoopModifierListener<IEntity> {
	}
}
