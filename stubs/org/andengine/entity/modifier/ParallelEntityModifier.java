/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Runs its modifiers side by side; it finishes when the longest one does. */
public class ParallelEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {

	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public ParallelEntityModifier(IModifierListener<IEntity> pListener, IEntityModifier... pModifiers) {
		super(pListener);
		// An empty array is accepted here and counts as done at once, unlike AndEngine, whose
		// ParallelModifier throws IllegalArgumentException when given no modifiers.
		mModifiers = pModifiers;
	}

	@Override
	protected float onAdvance(float pSecondsElapsed, IEntity pEntity) {
		float used = 0;
		for (IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (IEntityModifier modifier : mModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}

	@Override
	public ParallelEntityModifier deepCopy() {
		return new ParallelEntityModifier(mListener, deepCopy(mModifiers));
	}

	static IEntityModifier[] deepCopy(IEntityModifier[] pModifiers) {
		IEntityModifier[] copies = new IEntityModifier[pModifiers.length];
		for (int i = 0; i < copies.length; i++) {
			copies[i] = pModifiers[i].deepCopy();
		}
		return copies;
	}
}
