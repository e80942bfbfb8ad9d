/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A rectangle of an atlas that holds one image; nothing is drawn here, so it keeps nothing. */
public class TextureRegion {

	public TextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
	}
}
