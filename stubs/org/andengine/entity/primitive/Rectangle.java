/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A plain rectangle in its colour. */
public class Rectangle extends Entity {

	/**
	 * The vertex buffer manager is dropped; only position and size reach Entity, whereas
	 * AndEngine's rectangle builds its vertex buffer from it.
	 */
	public Rectangle(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
