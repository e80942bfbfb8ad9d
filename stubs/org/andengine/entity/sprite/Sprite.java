/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A textured rectangle; nothing is drawn here, so the region is not kept. */
public class Sprite extends Entity {

	/**
	 * The vertex buffer manager is dropped as well; AndEngine's sprite builds its vertex buffer
	 * from it.
	 */
	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
