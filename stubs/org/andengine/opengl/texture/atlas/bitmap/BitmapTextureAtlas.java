/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** One texture that holds several images at their own places. */
public class BitmapTextureAtlas {

	private final TextureManager mTextureManager;

	/**
	 * Width, height and options are dropped here; AndEngine's atlas keeps them.
	 */
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}
}
