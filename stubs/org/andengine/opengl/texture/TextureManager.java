/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Keeps the textures that are loaded until they are unloaded. */
public class TextureManager {

	private final List<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

	/**
	 * Only records the atlas in a list, skipping duplicates; AndEngine's manager also queues it
	 * for upload to the GPU.
	 */
	public void loadTexture(BitmapTextureAtlas pTexture) {
		if (!mTexturesLoaded.contains(pTexture)) {
			mTexturesLoaded.add(pTexture);
		}
	}

	public void unloadTextures() {
		mTexturesLoaded.clear();
	}

	public int getLoadedTextureCount() {
		return mTexturesLoaded.size();
	}
}
