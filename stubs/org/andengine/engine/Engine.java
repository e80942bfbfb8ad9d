/* Stand-in for AndEngine, written for this project from its own calls; not the engine itself. */
package org.andengine.engine;

import java.util.concurrent.locks.ReentrantLock;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Holds the scene and advances it by the elapsed seconds while holding the engine lock. */
public class Engine {

	private final EngineLock mEngineLock = new EngineLock();
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;

	/**
	 * The options are dropped here; AndEngine's Engine keeps them and takes its camera from them.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public EngineLock getEngineLock() {
		return mEngineLock;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	/**
	 * Seconds as a float here; AndEngine's Engine.onUpdate takes nanoseconds as a long.
	 */
	public void onUpdate(float pSecondsElapsed) {
		mEngineLock.lock();
		try {
			if (mScene != null) {
				mScene.onUpdate(pSecondsElapsed);
			}
		} finally {
			mEngineLock.unlock();
		}
	}

	/** Held by the update; the holder may lock it again. */
	public static class EngineLock extends ReentrantLock {
	}
}
