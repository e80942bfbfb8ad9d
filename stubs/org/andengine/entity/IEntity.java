/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity;

/** What modifiers, listeners and parents use of an entity. */
public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setRotation(float pRotation);

	void setColor(float pRed, float pGreen, float pBlue);

	void setAlpha(float pAlpha);

	int getZIndex();

	int getTag();

	IEntity getParent();

	void setParent(IEntity pParent);

	boolean detachChild(IEntity pEntity);

	void reset();

	void onUpdate(float pSecondsElapsed);
}
