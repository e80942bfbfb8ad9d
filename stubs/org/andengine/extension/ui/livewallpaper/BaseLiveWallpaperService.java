/* Stand-in for AndEngine's live-wallpaper extension, written for this project from its own calls;
 * not the engine itself. It drives the game as a GL wallpaper host does, with no GL. */
package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * A wallpaper service whose engine runs the game. The first surface creates the game: engine
 * options, engine, onCreateGame, resources, scene, populated scene, onGameCreated. While the
 * wallpaper is visible the engine updates on the main looper about 30 times a second; each time it
 * is shown again the game resumes and the surface size comes back through onSurfaceChanged.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {

	/**
	 * AndEngine updates from its own update thread and draws on the GL thread; here the engine
	 * only ticks on the main looper every 1000 / 30 = 33 ms (integer division), about 30.3 times a
	 * second, with no drawing. Each tick passes the real time since the last one, and resuming
	 * resets that mark, so the first tick after being shown gets about 0.033 s, not the time spent
	 * hidden.
	 */
	private static final long FRAME_MILLIS = 1000 / 30;

	protected org.andengine.engine.Engine mEngine;
	private final GLState mGLState = new GLState();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastFrameMillis;
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastFrameMillis) / 1000f);
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new BaseWallpaperGLEngine();
	}

	public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new org.andengine.engine.Engine(pEngineOptions);
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	protected void onCreateGame() {
	}

	public void onGameCreated() {
	}

	public void onResumeGame() {
	}

	public void onPauseGame() {
	}

	public void onGameDestroyed() {
	}

	public void onReloadResources() {
	}

	/** Unloads the textures. */
	public void onDestroyResources() throws Exception {
		mEngine.getTextureManager().unloadTextures();
	}

	public void onSurfaceCreated(GLState pGLState) {
	}

	public void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight) {
	}

	protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep,
			int pXPixelOffset, int pYPixelOffset) {
	}

	protected void onTap(int pX, int pY) {
	}

	private void createGame() throws Exception {
		mEngine = onCreateEngine(onCreateEngineOptions());
		onCreateGame();
		onCreateResources(new GameCreation());
	}

	/** Each step of the game's creation starts the next one from its callback. */
	private class GameCreation implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {

		@Override
		public void onCreateResourcesFinished() {
			try {
				onCreateScene(this);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onCreateSceneFinished(Scene pScene) {
			mEngine.setScene(pScene);
			try {
				onPopulateScene(pScene, this);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onPopulateSceneFinished() {
			onGameCreated();
		}
	}

	protected class BaseWallpaperGLEngine extends WallpaperService.Engine {

		private boolean mVisible;
		private int mWidth;
		private int mHeight;

		@Override
		public void onSurfaceCreated(SurfaceHolder pHolder) {
			super.onSurfaceCreated(pHolder);
			if (mEngine == null) {
				try {
					createGame();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
			BaseLiveWallpaperService.this.onSurfaceCreated(mGLState);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
			super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
			mWidth = pWidth;
			mHeight = pHeight;
			if (mVisible) {
				BaseLiveWallpaperService.this.onSurfaceChanged(mGLState, pWidth, pHeight);
			}
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			super.onVisibilityChanged(pVisible);
			if (pVisible == mVisible) {
				return;
			}
			mVisible = pVisible;
			if (pVisible) {
				onResumeGame();
				if (mWidth > 0 && mHeight > 0) {
					BaseLiveWallpaperService.this.onSurfaceChanged(mGLState, mWidth, mHeight);
				}
				mLastFrameMillis = SystemClock.uptimeMillis();
				mHandler.postDelayed(mFrame, FRAME_MILLIS);
			} else {
				mHandler.removeCallbacks(mFrame);
				onPauseGame();
			}
		}

		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep,
				int pXPixelOffset, int pYPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep,
					pXPixelOffset, pYPixelOffset);
		}

		@Override
		public Bundle onCommand(String pAction, int pX, int pY, int pZ, Bundle pExtras, boolean pResultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(pAction)) {
				onTap(pX, pY);
			}
			return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
		}

		@Override
		public void onDestroy() {
			mHandler.removeCallbacks(mFrame);
			onGameDestroyed();
			try {
				onDestroyResources();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			super.onDestroy();
		}
	}
}
