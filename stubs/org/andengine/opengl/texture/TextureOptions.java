/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.opengl.texture;

/** How a texture is sampled. */
public class TextureOptions {

	/**
	 * This constant holds no filter or wrap settings, unlike AndEngine's.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
}
