/*
 * Runs an AndEngine live wallpaper that shows a ten-layer picture appearing one layer at a time
 * over a tinted full-screen rectangle, with optional particle effects chosen from shared
 * preferences. onCreateResources packs every image into five texture atlases and files each region
 * in textureMap by string key. onCreateScene builds the sprites and a repeating half-second timer
 * that steps the layer fade-ins, and onSurfaceChanged scales everything to the surface height and
 * rebuilds the effects through setEffects. Settings flow from initializeSettings and loadData on
 * resume into the flag and color fields that setEffects and the particle and modifier factories
 * read. Text, line and yin-yang animations run as chains: a modifier's finish listener starts an
 * AsyncTask, and its onPostExecute either registers the next modifier or detaches and disposes the
 * sprites under the engine lock.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.Engine.EngineLock;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.OffCameraExpireParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;
import org.andengine.util.modifier.ease.EaseQuartIn;

/**
 * Many lifecycle overrides only forward to BaseLiveWallpaperService. The ones that do work here
 * are onCreate, onResumeGame, onPauseGame, onGameDestroyed, onSurfaceChanged,
 * onCreateEngineOptions, onCreateResources and onCreateScene.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService{


	/**
	 * Name of the private SharedPreferences file that getSharedPref opens; loadData reads every
	 * setting from it.
	 */
	public static final String SHARED_PREFS_NAME = ".artLive01freesettings";

	/**
	 * These start at 512×768 for the camera and engine options, and onSurfaceChanged then
	 * overwrites them with the real surface size. Because they are static fields, particle
	 * emitters and text layouts built after a surface change use the latest size.
	 */
	private static int CAMERA_WIDTH = 512;
	private static int CAMERA_HEIGHT = 768;

	/**
	 * Pixel size of every art layer image. It is also the row stride when the first two atlases
	 * are packed, so image k sits at y = (int)(478 × k).
	 */
	private static float PIC_WIDTH = 215f;
	private static float PIC_HEIGHT = 478f;

	/**
	 * Z-index order for scene children, from the back (0) to the front (8). A new value takes
	 * effect only when mScene.sortChildren runs, which onSurfaceChanged and showLine01Anim do.
	 */
	private static final int LAYER_BACK = 0;
	private static final int LAYER_BACK_SPRITE = 1;
	private static final int LAYER_LINE = 2;
	private static final int LAYER_LINE_COVER = 3;
	private static final int LAYER_ART_BG = 4;
	private static final int LAYER_ART_ORIGINAL = 5;
	private static final int LAYER_ART = 6;
	private static final int LAYER_FRONT_SPRITE = 7;
	private static final int LAYER_FRONT_TEXT = 8;

	// timer ticks before the art fades in again
	private static final int START_FADE_IN = 60;

	private Runnable artRun;

	/**
	 * Every texture region, keyed by its variable name and filled in onCreateResources. Looking up
	 * a key whose image failed to load returns null.
	 */
	private Map<String, TextureRegion> textureMap = null;
	/**
	 * Shared with the particle systems, whose off-camera expiry checks test against it.
	 */
	private Camera mCamera;
	private ScreenOrientation mScreenOrientation;
	/**
	 * The ten art layers in fade-in order. Each layer's list index equals its tag and the timer
	 * step that fades it in.
	 */
	private ArrayList<Sprite> picList;
	/**
	 * The finished picture, faded in when drawArt reaches picList.size().
	 */
	private Sprite originalSprite = null;
	/**
	 * Background picture at LAYER_ART_BG. It stays visible behind the layers the whole time.
	 */
	private Sprite picBGSprite = null;
	private Sprite line01Sprite = null;
	private Sprite moonSprite = null;
	/**
	 * The twelve pieces of the first text, tagged 1 to 12 by showText1. Each piece's finish
	 * listener reads its tag to decide what to start next.
	 */
	private Sprite text1Sprite01 = null;
	private Sprite text1Sprite02 = null;
	private Sprite text1Sprite03 = null;
	private Sprite text1Sprite04 = null;
	private Sprite text1Sprite05 = null;
	private Sprite text1Sprite06 = null;
	private Sprite text1Sprite07 = null;
	private Sprite text1Sprite08 = null;
	private Sprite text1Sprite09 = null;
	private Sprite text1Sprite10 = null;
	private Sprite text1Sprite11 = null;
	private Sprite text1Sprite12 = null;

	/**
	 * The eleven pieces of the second text, tagged 1 to 11. They follow the same chain as the
	 * first text, but the chain ends at tag 11.
	 */
	private Sprite text2Sprite01 = null;
	private Sprite text2Sprite02 = null;
	private Sprite text2Sprite03 = null;
	private Sprite text2Sprite04 = null;
	private Sprite text2Sprite05 = null;
	private Sprite text2Sprite06 = null;
	private Sprite text2Sprite07 = null;
	private Sprite text2Sprite08 = null;
	private Sprite text2Sprite09 = null;
	private Sprite text2Sprite10 = null;
	private Sprite text2Sprite11 = null;

	/**
	 * The two halves are tagged 1 and 2 so the listener in makeYinYangModifier1 can tell which one
	 * finished. yinYangSpriteOriginal is the whole symbol that replaces them.
	 */
	private Sprite yinYangSprite01 = null;
	private Sprite yinYangSprite02 = null;
	private Sprite yinYangSpriteOriginal = null;

	private Scene mScene = null;
	/**
	 * Timer step counter; -1 means the timer has not ticked yet. After each tick the callback
	 * leaves it between 0 and 59.
	 */
	private int timerCount = -1;

	//effect
	private float scaleVal = 1f;
	/**
	 * Each particle system field is null while that system is not in the scene. removeParticles
	 * detaches, disposes and nulls it, and the matching make method assigns a new one.
	 */
	private SpriteParticleSystem bgParticleSystem = null;
	private SpriteParticleSystem fgParticleSystem = null;
	private SpriteParticleSystem leafParticleSystem = null;
	private SpriteParticleSystem waterParticleSystem = null;

	/**
	 * Full-screen backdrop at LAYER_BACK; setDayMode and setNightMode change its color.
	 */
	private Rectangle coloredRect = null;
	private TimerHandler sceneTimerHandler;
	/**
	 * White cover drawn above line01Sprite during showLine01Anim. RemoveLineTask disposes it and
	 * sets it to null.
	 */
	private Rectangle lineHideRect = null;

	/**
	 * These values pick which text set DrawTextTask, FadeOutTextTask and RemoveTextTask act on.
	 */
	private static final int ANIM_TEXT1 = 1;
	private static final int ANIM_TEXT2 = 2;
	private static final int ANIM_YINYANG2 = 3;

	/**
	 * Copy of scaleVal taken by the show methods. The modifier factories read it at build time, so
	 * it must be set before the first DrawTextTask or DrawYinYangTask01 runs.
	 */
	private float textScale = 1f;

	/**
	 * Preferences handle opened in onCreate; loadData opens it again if it is still null.
	 */
	private SharedPreferences sharedPref = null;

	/**
	 * RGB triples filled by initializeSettings and loadData. Particle initializers and color
	 * modifiers copy these floats when they are built, so a color change reaches only effects
	 * created after it.
	 */
	float[] dayEffectColor = {0f,0f,0f};
	float[] night1EffectColor = {0f,0f,0f};
	float[] night2EffectColor = {0f,0f,0f};
	float[] text01EffectColor = {0f,0f,0f};
	float[] text02EffectColor = {0f,0f,0f};
	float[] leafEffectColor = {0f,0f,0f};
	float[] yinyangEffectColor = {0f,0f,0f};

	//Switch
	boolean isDay = false;
	/**
	 * Effect switches set by initializeSettings and loadData and read by setEffects. isDay alone
	 * picks the mode: the night branch runs whenever isDay is false, even if isNight is also
	 * false.
	 */
	boolean isDayEffect = false;
	boolean isNight = false;
	boolean isNightEffect1 = false;
	boolean isNightEffect2 = false;
	boolean isText1 = false;
	boolean isText2 = false;
	boolean isLeaf = false;
	boolean isYinyang1 = false;
	boolean isYinyang2 = false;
	boolean isMoon = false;

	/**
	 * Reset to false by setEffects, and by the text and yin-yang removal tasks once their sprites
	 * are disposed.
	 */
	boolean isAnimating = false;

	/**
	 * Argument for makeLeafParticle. NIGHT_MODE adds additive blending to the leaves; any other
	 * value keeps normal blending.
	 */
	private static final int NIGHT_MODE = 1;
	private static final int DAY_MODE = 2;//for LEAF EFFECT

	/**
	 * animCount and tapAnims are both reset in setEffects, and tapAnims is created there the first
	 * time it is needed.
	 */
	int animCount = 0;
	ArrayList<Integer> tapAnims = null;

	/**
	 * Templates built in onCreateScene. Callers register deepCopy results, so every sprite runs
	 * its own instance and the template itself is not registered.
	 */
	ParallelEntityModifier fadeInEntityModifier = null;
	ParallelEntityModifier fadeInEntityModifier2 = null;
	ParallelEntityModifier fadeOutEntityModifier = null;
	ParallelEntityModifier fadeInColorEntityModifier = null;
	ParallelEntityModifier fadeInColorEntityModifier2 = null;
	/**
	 * lineCoverEntityModifier01 and lineEntityModifier01 are rebuilt on every showLine01Anim call.
	 * text01EntityModifier02 and text02EntityModifier02 are the fade-out templates rebuilt by
	 * showText1 and showText2.
	 */
	ParallelEntityModifier lineCoverEntityModifier01 = null;
	ParallelEntityModifier text01EntityModifier01 = null;
	ParallelEntityModifier text01EntityModifier02 = null;
	ParallelEntityModifier text02EntityModifier02 = null;
	SequenceEntityModifier lineEntityModifier01 = null;

	/**
	 * Restores the default settings: day mode with the day effect and leaves on, and every other
	 * effect off. Colors are copied one element at a time so the fields never point at the VGUtils
	 * arrays; loadData writes into these fields, and with shared arrays it would overwrite the
	 * VGUtils constants.
	 */
	private void initializeSettings(){
		isDay = true;
		isDayEffect = true;
		isNight = false;
		isNightEffect1 = false;
		isNightEffect2 = false;
		isText1 = false;
		isText2 = false;
		isYinyang1 = false;
		isYinyang2 = false;
		isLeaf = true;
		isMoon = false;

		dayEffectColor[0] = VGUtils.COLOR_RED[0];
		dayEffectColor[1] = VGUtils.COLOR_RED[1];
		dayEffectColor[2] = VGUtils.COLOR_RED[2];
		night1EffectColor[0] = VGUtils.COLOR_PARTICLE1[0];
		night1EffectColor[1] = VGUtils.COLOR_PARTICLE1[1];
		night1EffectColor[2] = VGUtils.COLOR_PARTICLE1[2];
		night2EffectColor[0] = VGUtils.COLOR_PARTICLE1[0];
		night2EffectColor[1] = VGUtils.COLOR_PARTICLE1[1];
		night2EffectColor[2] = VGUtils.COLOR_PARTICLE1[2];
		text01EffectColor[0] = VGUtils.COLOR_RED[0];
		text01EffectColor[1] = VGUtils.COLOR_RED[1];
		text01EffectColor[2] = VGUtils.COLOR_RED[2];
		text02EffectColor[0] = VGUtils.COLOR_RED[0];
		text02EffectColor[1] = VGUtils.COLOR_RED[1];
		text02EffectColor[2] = VGUtils.COLOR_RED[2];
		leafEffectColor[0] = VGUtils.COLOR_RED[0];
		leafEffectColor[1] = VGUtils.COLOR_RED[1];
		leafEffectColor[2] = VGUtils.COLOR_RED[2];
		yinyangEffectColor[0] = VGUtils.COLOR_RED[0];
		yinyangEffectColor[1] = VGUtils.COLOR_RED[1];
		yinyangEffectColor[2] = VGUtils.COLOR_RED[2];
	}

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
            super.onCreate();

            // Opens the preferences once per service instance; loadData reuses this handle on
            // every resume.
            getSharedPref();
    }

    @Override
    public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
            return super.onCreateEngine(pEngineOptions);
    }

    @Override
    public synchronized void onGameCreated() {
            super.onGameCreated();


    }

    @Override
    public synchronized void onResumeGame() {
            super.onResumeGame();

			// Defaults are restored before loading, so any setting not stored in the preferences
			// falls back to its default instead of keeping the value from the last resume. The new
			// flags take effect the next time setEffects runs, which happens from
			// onSurfaceChanged.
			initializeSettings();
			loadData();
    }

    @Override
    public void onPauseGame() {
            super.onPauseGame();
			// The engine lock keeps the update thread from stepping the scene while the particle
			// systems are detached and disposed. setEffects builds them again later.
			EngineLock engineLock = mEngine.getEngineLock();
			engineLock.lock();
			removeParticles();
			engineLock.unlock();
	}

	/**
	 * Detaches, disposes and nulls each particle system that exists. Null fields are skipped, so a
	 * second call does nothing. Both callers hold the engine lock.
	 */
	private void removeParticles(){
		if(bgParticleSystem != null) {
			bgParticleSystem.detachSelf();
			bgParticleSystem.dispose();
			bgParticleSystem = null;
		}
		if(fgParticleSystem != null) {
			fgParticleSystem.detachSelf();
			fgParticleSystem.dispose();
			fgParticleSystem = null;
		}

		if(leafParticleSystem != null) {
			leafParticleSystem.detachSelf();
			leafParticleSystem.dispose();
			leafParticleSystem = null;
		}
		if(waterParticleSystem != null) {
			waterParticleSystem.detachSelf();
			waterParticleSystem.dispose();
			waterParticleSystem = null;
		}

	}

	@Override
    public void onDestroy() {
            super.onDestroy();
    }

    @Override
    public void onDestroyResources() throws Exception {
            super.onDestroyResources();
    }

    @Override
    public synchronized void onGameDestroyed() {

            super.onGameDestroyed();
		// Afterward both fields are null. In the code shown, only onCreateResources and
		// onCreateScene assign new ones.
		textureMap.clear();
		textureMap = null;
		picList.clear();
		picList = null;
    }

    @Override
    public synchronized void onSurfaceCreated(GLState pGLState) {
            super.onSurfaceCreated(pGLState);
    }

    /**
     * Fits the scene to the new surface. It stores the size, resizes the camera, scales the art to
     * fill the surface height and centers it horizontally, then rebuilds the effects and re-sorts
     * the children by z-index. If any step throws, the exception is printed and the steps after it
     * are skipped.
     */
    @Override
    public void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight) {
        super.onSurfaceChanged(pGLState, pWidth, pHeight);
		try {
			// The size is stored in the static fields so that particle emitters and text layouts
			// built later match this surface.
			CAMERA_HEIGHT = pHeight;
			CAMERA_WIDTH = pWidth;

			// The viewport and the camera bounds are given the same size, so one scene unit maps
			// to one surface pixel.
			mCamera.setSurfaceSize(0, 0, pWidth, pHeight);
			mCamera.set(0, 0, pWidth, pHeight);

			convertPixelsToDp(PIC_WIDTH, getApplicationContext());

			// Art is scaled to the full surface height. On a 1080×1920 surface, scaleVal = 1920 /
			// 478 ≈ 4.017 and a layer becomes about 863.6 wide. That gives x = (1080 − 863.6) / 2
			// ≈ 108.2 and y = 1920 − 478 × 4.017 ≈ 0, so the picture is centered and touches the
			// bottom edge.
			scaleVal = pHeight / PIC_HEIGHT;
			for (Sprite item : picList) {
				// With the scale center at the top-left corner, the scaled image grows right and
				// down from its position, so setX and setY place its top-left corner directly.
				item.setScaleCenterX(0);
				item.setScaleCenterY(0);
				item.setScale(1);
				item.setScale(scaleVal);
				item.setX((pWidth - item.getWidthScaled()) / 2);
				item.setY(pHeight - (item.getHeight() * scaleVal));
			}

			originalSprite.setScaleCenterX(0);
			originalSprite.setScaleCenterY(0);
			originalSprite.setScale(1);
			originalSprite.setScale(scaleVal);
			originalSprite.setX((pWidth - originalSprite.getWidthScaled()) / 2);
			originalSprite.setY(pHeight - (originalSprite.getHeight() * scaleVal));

			// The background picture gets the same fit, so it lines up exactly under the layers.
			picBGSprite.setScaleCenterX(0);
			picBGSprite.setScaleCenterY(0);
			picBGSprite.setScale(1);
			picBGSprite.setScale(scaleVal);
			picBGSprite.setX((pWidth - picBGSprite.getWidthScaled()) / 2);
			picBGSprite.setY(pHeight - (picBGSprite.getHeight() * scaleVal));

			// Only the vertical scale center is pinned to the top edge. The rectangle was created
			// at the initial camera size, so as it scales it grows downward from y 0.
			coloredRect.setScaleCenterY(0);
			coloredRect.setScale(scaleVal);
			coloredRect.setPosition(0, 0);

			// setEffects attaches new particle systems with their own z-indices, and sortChildren
			// afterward places them among the rest of the scene.
			setEffects();

			mScene.sortChildren();

		}catch(Exception e){
			e.printStackTrace();
		}
    }

    @Override
    protected void onCreateGame() {
            super.onCreateGame();
    }

    @Override
    public void onReloadResources() {
            super.onReloadResources();
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
            return super.onCreateEngine();
    }

    @Override
    protected void onOffsetsChanged(float pXOffset, float pYOffset,
                    float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
                    int pYPixelOffset) {
            super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep,
                            pXPixelOffset, pYPixelOffset);
    }

	/**
	 * Applies one timer step. A step below picList.size() fades that layer in over 0.5 s. A step
	 * equal to picList.size() fades every layer out over 1.5 s while the finished picture fades in
	 * over the same time. Steps above picList.size() become -1 and, like any negative step, do
	 * nothing. For example, with ten layers step 3 fades in layer 3 and step 10 swaps in the
	 * finished picture.
	 */
	private void drawArt(int workingNo){

		try {
			if(workingNo >= picList.size() + 1){
				workingNo = -1;
			}
			if (workingNo >= 0 && workingNo < picList.size()) {
				// A deep copy is registered so each sprite runs its own modifier and the shared
				// template is never started.
				picList.get(workingNo).registerEntityModifier(fadeInEntityModifier.deepCopy());
			} else if(workingNo == picList.size()) {
				for(Sprite item : picList){
					item.registerEntityModifier(fadeOutEntityModifier.deepCopy());
				}
				originalSprite.registerEntityModifier(fadeInEntityModifier2.deepCopy());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

    @Override
    public EngineOptions onCreateEngineOptions() {

            // The camera starts at the static default size, and onSurfaceChanged resizes it later.
            // RatioResolutionPolicy keeps the view at the 512:768 (2:3) aspect ratio.
            mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
            EngineOptions engineOptions = new EngineOptions(
            				true,						//mFullscreen
                            ScreenOrientation.PORTRAIT_FIXED,		//mScreenOrientation
                            new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT),
                            mCamera);

            return engineOptions;
    }

    @Override
    public void onCreateResources(
                    IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
                    throws Exception {
		// Packs every image into five atlases loaded from the gfx/ asset folder and stores each
		// region in textureMap. If anything throws, the exception is printed and packing stops, so
		// later keys are missing from the map; the finished callback below still runs.
		try {
			textureMap = new HashMap<String, TextureRegion>();
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			// The first atlas is one layer wide and eight layers tall (215 × 3824). Layer k goes
			// at y = (int)(478 × k); for example, layer03 goes at y 1434.
			BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
					(int) PIC_WIDTH, (int) (PIC_HEIGHT * 8f), TextureOptions.BILINEAR);
			TextureRegion mLayer00TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer00.png", 0, 0);
			textureMap.put("mLayer00TextureRegion", mLayer00TextureRegion);
			TextureRegion mLayer01TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer01.png", 0, (int) (PIC_HEIGHT * 1f));
			textureMap.put("mLayer01TextureRegion", mLayer01TextureRegion);
			TextureRegion mLayer02TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer02.png", 0, (int) (PIC_HEIGHT * 2f));
			textureMap.put("mLayer02TextureRegion", mLayer02TextureRegion);
			TextureRegion mLayer03TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer03.png", 0, (int) (PIC_HEIGHT * 3f));
			textureMap.put("mLayer03TextureRegion", mLayer03TextureRegion);
			TextureRegion mLayer04TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer04.png", 0, (int) (PIC_HEIGHT * 4f));
			textureMap.put("mLayer04TextureRegion", mLayer04TextureRegion);
			TextureRegion mLayer05TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer05.png", 0, (int) (PIC_HEIGHT * 5f));
			textureMap.put("mLayer05TextureRegion", mLayer05TextureRegion);
			TextureRegion mLayer06TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer06.png", 0, (int) (PIC_HEIGHT * 6f));
			textureMap.put("mLayer06TextureRegion", mLayer06TextureRegion);
			TextureRegion mLayer07TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, this, "layer07.png", 0, (int) (PIC_HEIGHT * 7f));
			textureMap.put("mLayer07TextureRegion", mLayer07TextureRegion);
			mBitmapTextureAtlas.load();

			// The second atlas (215 × 3346) holds seven rows of 478 px: the background, layer08,
			// layer09, the finished picture, the particle sphere, the line, and in the last row
			// the leaf at x 0 with the moon beside it at x 50.
			BitmapTextureAtlas mBitmapTextureAtlas2 = new BitmapTextureAtlas(getTextureManager(),
					(int) PIC_WIDTH, (int) (PIC_HEIGHT * 7f), TextureOptions.BILINEAR);
			TextureRegion mPicBGTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "img016background.png", 0, 0);
			textureMap.put("mPicBGTextureRegion", mPicBGTextureRegion);
			TextureRegion mLayer08TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "layer08.png", 0, (int) (PIC_HEIGHT * 1f));
			textureMap.put("mLayer08TextureRegion", mLayer08TextureRegion);
			TextureRegion mLayer09TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "layer09.png", 0, (int) (PIC_HEIGHT * 2f));
			textureMap.put("mLayer09TextureRegion", mLayer09TextureRegion);
			TextureRegion mOriginalTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "original2.png", 0, (int) (PIC_HEIGHT * 3f));
			textureMap.put("mOriginalTextureRegion", mOriginalTextureRegion);
			TextureRegion mParticleSphereTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "sphere50.png", 0, (int) (PIC_HEIGHT * 4f));
			textureMap.put("mParticleSphereTextureRegion", mParticleSphereTextureRegion);
			TextureRegion mLine01TextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "line1_1.png", 0, (int) (PIC_HEIGHT * 5f));
			textureMap.put("mLine01TextureRegion", mLine01TextureRegion);
			TextureRegion mLeafTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "leaf.png", 0, (int) (PIC_HEIGHT * 6f));
			textureMap.put("mLeafTextureRegion", mLeafTextureRegion);

			TextureRegion mMoonTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas2, this, "moon.png", 50, (int) (PIC_HEIGHT * 6f));
			textureMap.put("mMoonTextureRegion", mMoonTextureRegion);

			mBitmapTextureAtlas2.load();

			// Text atlas built from 200 px cells in two columns. text1_1 to text1_12 fill rows 0
			// to 1000, left cell first, and the whole text takes the last row at y 1200.
			BitmapTextureAtlas mBitmapTextureAtlas3 = new BitmapTextureAtlas(getTextureManager(),
					400, 1400, TextureOptions.BILINEAR);
			TextureRegion mText1TextureRegion01 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_1.png", 0, 0);
			textureMap.put("mText1TextureRegion01", mText1TextureRegion01);
			TextureRegion mText1TextureRegion02 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_2.png", 200, 0);
			textureMap.put("mText1TextureRegion02", mText1TextureRegion02);
			TextureRegion mText1TextureRegion03 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_3.png", 0, 200);
			textureMap.put("mText1TextureRegion03", mText1TextureRegion03);
			TextureRegion mText1TextureRegion04 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_4.png", 200, 200);
			textureMap.put("mText1TextureRegion04", mText1TextureRegion04);
			TextureRegion mText1TextureRegion05 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_5.png", 0, 400);
			textureMap.put("mText1TextureRegion05", mText1TextureRegion05);
			TextureRegion mText1TextureRegion06 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_6.png", 200, 400);
			textureMap.put("mText1TextureRegion06", mText1TextureRegion06);
			TextureRegion mText1TextureRegion07 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_7.png", 0, 600);
			textureMap.put("mText1TextureRegion07", mText1TextureRegion07);
			TextureRegion mText1TextureRegion08 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_8.png", 200, 600);
			textureMap.put("mText1TextureRegion08", mText1TextureRegion08);
			TextureRegion mText1TextureRegion09 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_9.png", 0, 800);
			textureMap.put("mText1TextureRegion09", mText1TextureRegion09);
			TextureRegion mText1TextureRegion10 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_10.png", 200, 800);
			textureMap.put("mText1TextureRegion10", mText1TextureRegion10);
			TextureRegion mText1TextureRegion11 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_11.png", 0, 1000);
			textureMap.put("mText1TextureRegion11", mText1TextureRegion11);
			TextureRegion mText1TextureRegion12 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_12.png", 200, 1000);
			textureMap.put("mText1TextureRegion12", mText1TextureRegion12);

			TextureRegion mText1TextureRegionOriginal = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas3, this, "text1_original.png", 0, 1200);
			textureMap.put("mText1TextureRegionOriginal", mText1TextureRegionOriginal);

			mBitmapTextureAtlas3.load();

			// Same two-column 200 px grid for the eleven pieces of the second text; the right cell
			// of the last row stays empty.
			BitmapTextureAtlas mBitmapTextureAtlas4 = new BitmapTextureAtlas(getTextureManager(),
					400, 1200, TextureOptions.BILINEAR);
			TextureRegion mText2TextureRegion01 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_1.png", 0, 0);
			textureMap.put("mText2TextureRegion01", mText2TextureRegion01);
			TextureRegion mText2TextureRegion02 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_2.png", 200, 0);
			textureMap.put("mText2TextureRegion02", mText2TextureRegion02);
			TextureRegion mText2TextureRegion03 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_3.png", 0, 200);
			textureMap.put("mText2TextureRegion03", mText2TextureRegion03);
			TextureRegion mText2TextureRegion04 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_4.png", 200, 200);
			textureMap.put("mText2TextureRegion04", mText2TextureRegion04);
			TextureRegion mText2TextureRegion05 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_5.png", 0, 400);
			textureMap.put("mText2TextureRegion05", mText2TextureRegion05);
			TextureRegion mText2TextureRegion06 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_6.png", 200, 400);
			textureMap.put("mText2TextureRegion06", mText2TextureRegion06);
			TextureRegion mText2TextureRegion07 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_7.png", 0, 600);
			textureMap.put("mText2TextureRegion07", mText2TextureRegion07);
			TextureRegion mText2TextureRegion08 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_8.png", 200, 600);
			textureMap.put("mText2TextureRegion08", mText2TextureRegion08);
			TextureRegion mText2TextureRegion09 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_9.png", 0, 800);
			textureMap.put("mText2TextureRegion09", mText2TextureRegion09);
			TextureRegion mText2TextureRegion10 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_10.png", 200, 800);
			textureMap.put("mText2TextureRegion10", mText2TextureRegion10);
			TextureRegion mText2TextureRegion11 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas4, this, "text2_11.png", 0, 1000);
			textureMap.put("mText2TextureRegion11", mText2TextureRegion11);

			mBitmapTextureAtlas4.load();

			// The two yin-yang halves share the top row, and the whole symbol sits below them at y
			// 200.
			BitmapTextureAtlas mBitmapTextureAtlas5 = new BitmapTextureAtlas(getTextureManager(),
					400, 400, TextureOptions.BILINEAR);
			TextureRegion mYinyangTextureRegion01 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas5, this, "yinyang01.png", 0, 0);
			textureMap.put("mYinyangTextureRegion01", mYinyangTextureRegion01);
			TextureRegion mYinyangTextureRegion02 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas5, this, "yinyang02.png", 200, 0);
			textureMap.put("mYinyangTextureRegion02", mYinyangTextureRegion02);
			TextureRegion mYinyangTextureRegionOriginal = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas5, this, "yinyang_original.png", 0, 200);
			textureMap.put("mYinyangTextureRegionOriginal", mYinyangTextureRegionOriginal);

			mBitmapTextureAtlas5.load();

		}catch(Exception e){
			e.printStackTrace();
		}

        // This callback must be called.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
                    throws Exception {
            // Builds the picture: ten hidden layers, the hidden finished picture, the visible
            // background picture and the grey backdrop, plus the modifier templates and the
            // stepping timer. The sprites are scaled by the current scaleVal here, and
            // onSurfaceChanged scales and positions them again.
            mScene = new Scene();

			try {
				// The clear color is fully transparent (alpha 0); the backdrop rectangle provides
				// the visible background.
				mScene.setBackground(new Background(1f, 1f, 1f, 0f));
				picList = new ArrayList<Sprite>();
				// Every layer uses the full 215×478 picture size, so all layers overlap exactly
				// once they are scaled.
				Sprite layer0 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer01TextureRegion"), getVertexBufferObjectManager());
				layer0.setTag(0);
				picList.add(layer0);
				Sprite layer1 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer00TextureRegion"), getVertexBufferObjectManager());
				layer1.setTag(1);
				picList.add(layer1);
				Sprite layer2 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer02TextureRegion"), getVertexBufferObjectManager());
				layer2.setTag(2);
				picList.add(layer2);
				Sprite layer3 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer03TextureRegion"), getVertexBufferObjectManager());
				layer3.setTag(3);
				picList.add(layer3);
				Sprite layer4 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer04TextureRegion"), getVertexBufferObjectManager());
				layer4.setTag(4);
				picList.add(layer4);
				Sprite layer5 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer05TextureRegion"), getVertexBufferObjectManager());
				layer5.setTag(5);
				picList.add(layer5);
				Sprite layer6 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer06TextureRegion"), getVertexBufferObjectManager());
				layer6.setTag(6);
				picList.add(layer6);
				Sprite layer7 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer07TextureRegion"), getVertexBufferObjectManager());
				layer7.setTag(7);
				picList.add(layer7);
				Sprite layer8 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer08TextureRegion"), getVertexBufferObjectManager());
				layer8.setTag(8);
				picList.add(layer8);
				Sprite layer9 = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mLayer09TextureRegion"), getVertexBufferObjectManager());
				layer9.setTag(9);
				picList.add(layer9);

				originalSprite = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mOriginalTextureRegion"), getVertexBufferObjectManager());

				picBGSprite = new Sprite(0f, 0f, PIC_WIDTH, PIC_HEIGHT,
						textureMap.get("mPicBGTextureRegion"), getVertexBufferObjectManager());

				coloredRect = new Rectangle(0f, 0f, CAMERA_WIDTH, CAMERA_HEIGHT,
						getVertexBufferObjectManager());
				coloredRect.setColor(0.9f, 0.9f, 0.9f);

				// Layers start fully transparent; only drawArt, called from the timer, makes them
				// visible.
				for (Sprite item : picList) {
					item.setScale(scaleVal);
					item.setAlpha(0f);
					item.setZIndex(LAYER_ART);
					mScene.attachChild(item);
				}

				originalSprite.setScale(scaleVal);
				originalSprite.setAlpha(0f);
				originalSprite.setZIndex(LAYER_ART_ORIGINAL);
				mScene.attachChild(originalSprite);

				picBGSprite.setScale(scaleVal);
				picBGSprite.setZIndex(LAYER_ART_BG);
				mScene.attachChild(picBGSprite);

				coloredRect.setZIndex(LAYER_BACK);
				mScene.attachChild(coloredRect);

				// The templates are: layer fade-in over 0.5 s, finished-picture fade-in over 1.5
				// s, and layer fade-out over 1.5 s.
				fadeInEntityModifier = new ParallelEntityModifier(
						new AlphaModifier(0.5f, 0f, 1f));
				fadeInEntityModifier2 = new ParallelEntityModifier(
						new AlphaModifier(1.5f, 0f, 1f));
				fadeOutEntityModifier = new ParallelEntityModifier(
						new AlphaModifier(1.5f, 1f, 0f));
				// Color version of the layer fade-in. Over 0.5 s alpha rises from 0 to 1 while red
				// goes from 0 to 1 and green and blue stay at 0, so the layer goes from black to
				// pure red. ArtColorDrawTask registers copies of it.
				fadeInColorEntityModifier = new ParallelEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
								// The entity is reset, then RemoveModifierTask unregisters this
								// modifier under the engine lock and sets full alpha on the main
								// thread.
								pEntity.reset();
								RemoveModifierTask rTask = new RemoveModifierTask();
								rTask.item = (Sprite)pEntity;
								rTask.execute((IEntityModifier)pEntityModifier);
							}
						},
						new AlphaModifier(0.5f, 0f, 1f),
						new ColorModifier(0.5f, 0f, 1f, 0f, 0f, 0f, 0f)

				);
				// Same as the layer version, but for the finished picture over 1.5 s and without
				// the immediate reset. RemoveModifierTask still resets the sprite on the main
				// thread.
				fadeInColorEntityModifier2 = new ParallelEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
								RemoveModifierTask rTask = new RemoveModifierTask();
								rTask.item = (Sprite)pEntity;
								rTask.execute((IEntityModifier)pEntityModifier);
							}
						},
						new AlphaModifier(1.5f, 0f, 1f),
						new ColorModifier(1.5f, 0f, 1f, 0f, 0f, 0f, 0f)

				);

				// Fires every 0.5 s and repeats. A full cycle is START_FADE_IN ticks, so 60 × 0.5
				// s = 30 s. timerCount starts at -1 and is incremented before it is tested, so the
				// first tick is tick 0 and fades layer 0 in. With ten layers, ticks 0 to 9 fade in
				// layers, tick 10 swaps to the original, ticks 11 to 59 hold, and tick 60 restarts.
				sceneTimerHandler = new TimerHandler(0.5f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						timerCount++;
						if (timerCount == START_FADE_IN) {
							timerCount = 0;
							// At the start of each cycle every layer and the finished picture are
							// hidden at once, because the previous cycle left the finished picture
							// showing, before layer 0 fades in again.
							for (Sprite item : picList) {
								item.setAlpha(0f);
							}
							originalSprite.setAlpha(0f);
							drawArt(timerCount);
						} else if (timerCount >= 0 && timerCount < picList.size() + 1) {
							drawArt(timerCount);
						}
					}
				});
				this.mScene.registerUpdateHandler(this.sceneTimerHandler);

			}catch(Exception e){
				e.printStackTrace();
			}

            // This call is made even if scene building threw, in which case the engine receives a
            // partly built scene.
            pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
    }

	/**
	 * Builds one piece's entrance: over 0.4 s alpha goes from 0 to 1, color goes from black to
	 * text01EffectColor, and scale goes from twice textScale down to textScale. The finish
	 * listener drives the chain. A piece tagged t from 1 to 11 posts DrawTextTask(t), which
	 * animates the piece tagged t + 1. Tag 12 posts FadeOutTextTask for the whole set.
	 */
	private ParallelEntityModifier makeText1Modifier(){
		ParallelEntityModifier modifier = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						int tag = pEntity.getTag();
						if(tag > 0 && tag < 12){
							DrawTextTask dTask = new DrawTextTask();
							dTask.execute(tag, ANIM_TEXT1);
						}else if(tag == 12){
							FadeOutTextTask dTask = new FadeOutTextTask();
							dTask.execute(ANIM_TEXT1);
						}

					}
				},
				new ParallelEntityModifier(
					new AlphaModifier(0.4f, 0f, 1f),
					new ColorModifier(0.4f, 0f, text01EffectColor[0], 0f, text01EffectColor[1], 0f, text01EffectColor[2])
				),
				new ScaleModifier(0.4f, textScale*2f, textScale, textScale*2f, textScale)
		);
		// Auto-unregister removes the finished modifier from its piece; each piece gets a newly
		// built modifier.
		modifier.setAutoUnregisterWhenFinished(true);
		return modifier;
	}

	/**
	 * Same as makeText1Modifier for the second text, using text02EffectColor and tag 11 as the
	 * last piece.
	 */
	private ParallelEntityModifier makeText2Modifier(){
		ParallelEntityModifier modifier = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						int tag = pEntity.getTag();
						Log.d("TEXT APPEAR tag = ",tag+"");
						if(tag > 0 && tag < 11){
							DrawTextTask dTask = new DrawTextTask();
							dTask.execute(tag, ANIM_TEXT2);
						}else if(tag == 11){
							FadeOutTextTask dTask = new FadeOutTextTask();
							dTask.execute(ANIM_TEXT2);
						}

					}
				},
				new ParallelEntityModifier(
					new AlphaModifier(0.4f, 0f, 1f),
					new ColorModifier(0.4f, 0f, text02EffectColor[0], 0f, text02EffectColor[1], 0f, text02EffectColor[2])
				),
				new ScaleModifier(0.4f, textScale*2f, textScale, textScale*2f, textScale)
		);
		modifier.setAutoUnregisterWhenFinished(true);
		return modifier;
	}

	/**
	 * Entrance for one yin-yang half: over 0.4 s alpha goes from 0 to 0.7, color goes from black
	 * to yinyangEffectColor, and scale goes from 2× to 1× textScale. When half 1 finishes it posts
	 * DrawYinYangTask01(1), which animates half 2. When half 2 finishes it posts
	 * DrawYinYangTask02, which swaps in the whole symbol.
	 */
	private ParallelEntityModifier makeYinYangModifier1(){
		ParallelEntityModifier modifier = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						int tag = pEntity.getTag();
						if(tag == 1){
							DrawYinYangTask01 dTask = new DrawYinYangTask01();
							dTask.execute(tag);
						}else if(tag == 2){
							DrawYinYangTask02 dTask = new DrawYinYangTask02();
							dTask.execute();
						}

					}
				},
				new ParallelEntityModifier(
					new AlphaModifier(0.4f, 0f, 0.7f),
					new ColorModifier(0.4f, 0f, yinyangEffectColor[0], 0f, yinyangEffectColor[1], 0f, yinyangEffectColor[2])
				),
				new ScaleModifier(0.4f, textScale*2f, textScale, textScale*2f, textScale)
		);
		modifier.setAutoUnregisterWhenFinished(true);
		return modifier;
	}

	/**
	 * Spins the whole symbol, then removes it. The rotation covers 7920° (11 × 720) over 15 s with
	 * quartic ease-in, so it starts slowly and speeds up. In parallel, after 13 s the symbol grows
	 * to 4 × scaleVal and fades to 0.1 alpha over 2 s, snaps back in 0.1 s, and then waits; that
	 * last step lasts 7 s because a parallel modifier runs as long as its longest child. The
	 * sequence totals 13 + 2 + 7 = 22 s, longer than the 15 s spin, so RemoveYinYangTask runs
	 * about 22 s after the start.
	 */
	private ParallelEntityModifier makeYinYangModifier2(){
		ParallelEntityModifier modifier = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						RemoveYinYangTask rTask = new RemoveYinYangTask();
						rTask.execute();


					}

				},
				new ParallelEntityModifier(
					new RotationModifier(15.0f, 0f, 720f*11, EaseQuartIn.getInstance()),
					new SequenceEntityModifier(
						new DelayModifier(13f),
						new ParallelEntityModifier(
							new ScaleModifier(2.0f,  scaleVal, scaleVal * 4f),
							new AlphaModifier(2.0f, 0.7f, 0.1f)
						),
						new ParallelEntityModifier(
							new ScaleModifier(0.1f,  scaleVal * 4f, scaleVal),
							new AlphaModifier(0.1f, 0.1f, 0.7f),
							new DelayModifier(7f)
						)
					)
				)
		);
		modifier.setAutoUnregisterWhenFinished(true);
		return modifier;
	}

	/**
	 * Endless slow spin used by showYinYang2. The inner modifier turns 1980° over 800 s, about
	 * 2.5° per second. Both listeners are empty, so this chain never removes the symbol.
	 */
	private LoopEntityModifier makeYinYangModifier3(){
		LoopEntityModifier modifier = new LoopEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					}

				},
				0,// loop for ever
				new LoopEntityModifier.ILoopEntityModifierListener(){

					@Override
					public void onLoopStarted(LoopModifier<IEntity> pLoopModifier, int pLoopCount, int pLoopCountMax) {
					}

					@Override
					public void onLoopFinished(LoopModifier<IEntity> pLoopModifier, int pLoopCount, int pLoopCountMax) {
					}

				},
				new LoopEntityModifier(
					new RotationModifier(800f, 0f, 1980f)
				)
		);
		modifier.setAutoUnregisterWhenFinished(true);
		return modifier;
	}

	/**
	 * No extra children are added here; setEffects attaches the effects later.
	 */
	@Override
    public void onPopulateScene(Scene pScene,
                    IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
            pOnPopulateSceneCallback.onPopulateSceneFinished();
    }


	/**
	 * Converts dp to pixels using the display density, rounding to the nearest whole pixel by
	 * adding 0.5 before truncating. For example, 11 dp at density 1.5 gives 16.5 + 0.5 = 17 px.
	 * The result is a whole number returned as a float.
	 */
	public static float convertDpToPixel(float dp, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float logicalDensity = metrics.density;
		int px = (int) (dp * logicalDensity + 0.5);
		return px;
	}

	/**
	 * Divides pixels by densityDpi / 160, with no rounding. At 480 dpi, 200 px gives 200 / 3 ≈
	 * 66.67 dp. The show methods pass it fixed layout numbers so their positions scale with screen
	 * density.
	 */
	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}


	/**
	 * Twinkling spheres for the night effect, drawn just above the backdrop at LAYER_BACK_SPRITE.
	 * The emitter rectangle is the size of the surface but centered on its bottom edge, so
	 * particles spawn across the lower half of the screen and an equal band below it. They spawn
	 * at 5 to 10 per second, with at most 300 alive.
	 */
	private void makeBGParticle(int colorpattern) {

		float scaleFrom = 0.0f;
		float scaleTo = 0.16f;
		try {

			final RectangleParticleEmitter bgparticleEmitter = new RectangleParticleEmitter(CAMERA_WIDTH * 0.5f,
					CAMERA_HEIGHT, CAMERA_WIDTH, CAMERA_HEIGHT);
			bgParticleSystem = new SpriteParticleSystem(bgparticleEmitter, 5f, 10f, 300,
					textureMap.get("mParticleSphereTextureRegion"), this.getVertexBufferObjectManager());

			bgParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(night1EffectColor[0], night1EffectColor[1], night1EffectColor[2]));
			bgParticleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(scaleFrom));
			// Additive blending (source alpha, one) brightens whatever lies behind a particle, so
			// a particle tinted black adds nothing.
			bgParticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
			// A vertical speed between -5 and -30 px/s moves particles toward smaller y;
			// horizontal speed is zero.
			bgParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, -5, -30));
			bgParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(10f));
			// Scale rises from 0 to 0.16 and falls back in 1 s halves during seconds 0–2, 4–6 and
			// 8–10 of the 10 s life. In the gaps the scale stays at 0, so each particle twinkles
			// three separate times.
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1, scaleFrom, scaleTo));
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(1, 2, scaleTo, scaleFrom));
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(4, 5, scaleFrom, scaleTo));
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(5, 6, scaleTo, scaleFrom));
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(8, 9, scaleFrom, scaleTo));
			bgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(9, 10, scaleTo, scaleFrom));
			// Particles that leave the camera expire early, which frees slots under the 300 cap.
			bgParticleSystem.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(mCamera));
			bgParticleSystem.setParticlesSpawnEnabled(true);
			bgParticleSystem.setZIndex(LAYER_BACK_SPRITE);
			mScene.attachChild(bgParticleSystem);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sparser twinkles in front of the art at LAYER_FRONT_SPRITE, tinted with night2EffectColor.
	 * They spawn at 1 to 5 per second, with at most 20 alive, rise more slowly at 5 to 10 px/s,
	 * and live 6 s with two pulses, at 0–2 s and 4–6 s.
	 */
	private void makeFGParticle(int colorpattern) {

		float scaleFrom = 0.0f;
		float scaleTo = 0.16f;
		try {

			final RectangleParticleEmitter bgparticleEmitter = new RectangleParticleEmitter(CAMERA_WIDTH * 0.5f,
					CAMERA_HEIGHT, CAMERA_WIDTH, CAMERA_HEIGHT);
			fgParticleSystem = new SpriteParticleSystem(bgparticleEmitter, 1f, 5f, 20,
					textureMap.get("mParticleSphereTextureRegion"), this.getVertexBufferObjectManager());

			fgParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(night2EffectColor[0], night2EffectColor[1], night2EffectColor[2]));
			fgParticleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(scaleFrom));
			fgParticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
			fgParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, -5, -10));
			fgParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
			fgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1, scaleFrom, scaleTo));
			fgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(1, 2, scaleTo, scaleFrom));
			fgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(4, 5, scaleFrom, scaleTo));
			fgParticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(5, 6, scaleTo, scaleFrom));
			fgParticleSystem.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(mCamera));
			fgParticleSystem.setParticlesSpawnEnabled(true);
			fgParticleSystem.setZIndex(LAYER_FRONT_SPRITE);
			mScene.attachChild(fgParticleSystem);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Falling leaves over the art. The emitter is centered on the top edge, so leaves appear in
	 * the top half of the screen and an equal band above it. They spawn at 1 to 3 per second, with
	 * at most 10 alive.
	 */
	private void makeLeafParticle(int type) {
		try {
			// CAMERA_WIDTH / 2 is integer division; for example, 1081 / 2 = 540.
			final RectangleParticleEmitter bgparticleEmitter = new RectangleParticleEmitter(CAMERA_WIDTH / 2,
					0, CAMERA_WIDTH, CAMERA_HEIGHT);
			leafParticleSystem = new SpriteParticleSystem(bgparticleEmitter, 1f, 3f, 10,
					textureMap.get("mLeafTextureRegion"), this.getVertexBufferObjectManager());

			// At night the leaves use additive blending, so they brighten the dark backdrop; by
			// day they keep normal blending. Both modes tint the leaves with leafEffectColor.
			if(type == NIGHT_MODE) {
				leafParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(leafEffectColor[0], leafEffectColor[1], leafEffectColor[2]));
				leafParticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
			}else{
				leafParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(leafEffectColor[0], leafEffectColor[1], leafEffectColor[2]));
			}
			// Leaves are drawn at half the art scale and fully opaque.
			leafParticleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(scaleVal*0.5f));
			leafParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>( 1f));
			// Speeds of -20 to -50 px/s in x and 100 to 150 px/s in y move each leaf toward
			// smaller x and larger y, while it turns 800° over its 10 s life.
			leafParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-20f, -50f, 100, 150));
			leafParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(10));
			leafParticleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(0f, 10f, 0f, 800f));
			leafParticleSystem.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(mCamera));
			leafParticleSystem.setParticlesSpawnEnabled(true);
			leafParticleSystem.setZIndex(LAYER_FRONT_SPRITE);
			mScene.attachChild(leafParticleSystem);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dense rising particles for the day effect, with the emitter centered on the bottom edge.
	 * They spawn at 20 to 30 per second, with at most 1000 alive. Each starts at 1.5 × scaleVal,
	 * alpha 0.1 and dayEffectColor, moves 200 to 250 px/s toward smaller y, and expires after 5 s.
	 */
	private void makeWaterParticle() {
		try {
			final RectangleParticleEmitter bgparticleEmitter = new RectangleParticleEmitter(CAMERA_WIDTH / 2,
					CAMERA_HEIGHT, CAMERA_WIDTH, CAMERA_HEIGHT);
			waterParticleSystem = new SpriteParticleSystem(bgparticleEmitter, 20f, 30f, 1000,
					textureMap.get("mParticleSphereTextureRegion"), this.getVertexBufferObjectManager());

				waterParticleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(dayEffectColor[0], dayEffectColor[1], dayEffectColor[2]));
			waterParticleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(scaleVal*1.5f));
			waterParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.1f));
			waterParticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
			waterParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, -200, -250));
			waterParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(5));
			// Under additive blending a black particle adds nothing, so fading the color to black
			// and back hides and shows each particle. It fades to black during 1–2 s, returns
			// during 2–3 s, and fades to black again during 4–5 s.
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(1.0f, 2.0f,  dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2],  0.0f));
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(2.0f, 3.0f,  0.0f, dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2]));
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(4.0f, 5.0f,  dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2],  0.0f));
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(5.0f, 6.0f,  0.0f, dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2]));
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(7.0f, 8.0f,  dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2],  0.0f));
			waterParticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(8.0f, 9.0f,  0.0f, dayEffectColor[0],  0.0f, dayEffectColor[1],  0.0f, dayEffectColor[2]));
			waterParticleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(0f, 10f, 0f, 800f));
			waterParticleSystem.addParticleModifier(new OffCameraExpireParticleModifier<Sprite>(mCamera));
			waterParticleSystem.setParticlesSpawnEnabled(true);
			waterParticleSystem.setZIndex(LAYER_FRONT_SPRITE);
			mScene.attachChild(waterParticleSystem);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Animates one text piece. params are the piece index (0-based, so index n drives the piece
	 * tagged n + 1) and ANIM_TEXT1 or ANIM_TEXT2. The modifier is built in doInBackground, which
	 * reads textScale and the text colors at that point, and registered in onPostExecute, which
	 * AsyncTask runs on the main thread. An unknown set or index leaves the modifier unregistered.
	 */
	class DrawTextTask extends AsyncTask<Integer, Object, Object> {

		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
		 * writes visible to onPostExecute.
		 */
		int no = -1;
		int text = -1;
		ParallelEntityModifier entityModifier;

		@Override
		protected Integer doInBackground(Integer... params) {
			try {
				no = params[0];
				text = params[1];
				switch(text){
					case ANIM_TEXT1:
						entityModifier = makeText1Modifier();
						break;
					case ANIM_TEXT2:
						entityModifier = makeText2Modifier();
						break;
					default:
						break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {

				switch(text){
					case ANIM_TEXT1:
						switch(no){
							case 0:
								text1Sprite01.registerEntityModifier(entityModifier);
								break;
							case 1:
								text1Sprite02.registerEntityModifier(entityModifier);
								break;
							case 2:
								text1Sprite03.registerEntityModifier(entityModifier);
								break;
							case 3:
								text1Sprite04.registerEntityModifier(entityModifier);
								break;
							case 4:
								text1Sprite05.registerEntityModifier(entityModifier);
								break;
							case 5:
								text1Sprite06.registerEntityModifier(entityModifier);
								break;
							case 6:
								text1Sprite07.registerEntityModifier(entityModifier);
								break;
							case 7:
								text1Sprite08.registerEntityModifier(entityModifier);
								break;
							case 8:
								text1Sprite09.registerEntityModifier(entityModifier);
								break;
							case 9:
								text1Sprite10.registerEntityModifier(entityModifier);
								break;
							case 10:
								text1Sprite11.registerEntityModifier(entityModifier);
								break;
							case 11:
								text1Sprite12.registerEntityModifier(entityModifier);

								break;
							default:
								break;
						}
						break;
					case ANIM_TEXT2:
						switch(no){
							case 0:
								text2Sprite01.registerEntityModifier(entityModifier);
								break;
							case 1:
								text2Sprite02.registerEntityModifier(entityModifier);
								break;
							case 2:
								text2Sprite03.registerEntityModifier(entityModifier);
								break;
							case 3:
								text2Sprite04.registerEntityModifier(entityModifier);
								break;
							case 4:
								text2Sprite05.registerEntityModifier(entityModifier);
								break;
							case 5:
								text2Sprite06.registerEntityModifier(entityModifier);
								break;
							case 6:
								text2Sprite07.registerEntityModifier(entityModifier);
								break;
							case 7:
								text2Sprite08.registerEntityModifier(entityModifier);
								break;
							case 8:
								text2Sprite09.registerEntityModifier(entityModifier);
								break;
							case 9:
								text2Sprite10.registerEntityModifier(entityModifier);
								break;
							case 10:
								text2Sprite11.registerEntityModifier(entityModifier);
								break;
							default:
								break;
						}
						break;
					default:
						break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Builds a half's entrance in the background, then registers it on yinYangSprite01 for
	 * argument 0 or on yinYangSprite02 for argument 1. showYinYang passes 0, and the listener of
	 * half 1 passes 1.
	 */
	class DrawYinYangTask01 extends AsyncTask<Integer, Object, Object> {

		int no = -1;
		ParallelEntityModifier entityModifier;

		@Override
		protected Integer doInBackground(Integer... params) {
			try {
				no = params[0];
				entityModifier = makeYinYangModifier1();
			}catch(Exception e){
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				switch(no){
					case 0:
						yinYangSprite01.registerEntityModifier(entityModifier);
						break;
					case 1:
						yinYangSprite02.registerEntityModifier(entityModifier);
						break;
					default:
						break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Swaps the halves for the whole symbol: the symbol is shown at 0.7 alpha, both halves are
	 * hidden, and the spin-and-remove modifier starts on the symbol.
	 */
	class DrawYinYangTask02 extends AsyncTask<Integer, Object, Object> {

		ParallelEntityModifier entityModifier;

		@Override
		protected Integer doInBackground(Integer... params) {
			try {
				entityModifier = makeYinYangModifier2();
			}catch(Exception e){
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				yinYangSpriteOriginal.setAlpha(0.7f);
				yinYangSprite01.setAlpha(0f);
				yinYangSprite02.setAlpha(0f);
				yinYangSpriteOriginal.registerEntityModifier(entityModifier);
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Builds the endless spin from makeYinYangModifier3 in the background and registers it on
	 * yinYangSpriteOriginal for showYinYang2.
	 */
	class DrawYinYangTask03 extends AsyncTask<Integer, Object, Object> {

		LoopEntityModifier entityModifier;

		@Override
		protected Integer doInBackground(Integer... params) {
			try {
				entityModifier = makeYinYangModifier3();
			}catch(Exception e){
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				yinYangSpriteOriginal.registerEntityModifier(entityModifier);
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Fades a whole text set out over 5 s once its last piece has appeared; params[0] picks the
	 * set.
	 */
	class FadeOutTextTask extends AsyncTask<Integer, Object, Object> {

		int text = -1;

		@Override
		protected Integer doInBackground(Integer... params) {
			text = params[0];
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {

				switch (text) {
					case ANIM_TEXT1:
						// The template is reset so it can run again. Each earlier piece gets its
						// own deep copy, and the template itself, which carries the finish
						// listener, goes on the last piece, whose tag then starts RemoveTextTask.
						text01EntityModifier02.reset();
						text1Sprite01.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite02.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite03.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite04.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite05.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite06.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite07.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite08.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite09.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite10.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite11.registerEntityModifier(text01EntityModifier02.deepCopy());
						text1Sprite12.registerEntityModifier(text01EntityModifier02);
						break;
					case ANIM_TEXT2:
						text02EntityModifier02.reset();
						text2Sprite01.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite02.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite03.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite04.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite05.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite06.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite07.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite08.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite09.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite10.registerEntityModifier(text02EntityModifier02.deepCopy());
						text2Sprite11.registerEntityModifier(text02EntityModifier02);
						break;
					default:
						break;
				}

			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Disposes every piece of one set after its fade-out, then clears isAnimating. The engine lock
	 * is held while detaching so the update thread does not touch those sprites in the meantime.
	 * The fields become null, so showText1 or showText2 must build the set again before it can be
	 * shown.
	 */
	class RemoveTextTask extends AsyncTask<Integer, Object, Object> {

		int text = -1;

		@Override
		protected Integer doInBackground(Integer... params) {
			text = params[0];
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {

				EngineLock engineLock = mEngine.getEngineLock();
				engineLock.lock();
				switch (text) {
					case ANIM_TEXT1:

						text1Sprite01.detachSelf();
						text1Sprite01.dispose();
						text1Sprite01 = null;
						text1Sprite02.detachSelf();
						text1Sprite02.dispose();
						text1Sprite02 = null;
						text1Sprite03.detachSelf();
						text1Sprite03.dispose();
						text1Sprite03 = null;
						text1Sprite04.detachSelf();
						text1Sprite04.dispose();
						text1Sprite04 = null;
						text1Sprite05.detachSelf();
						text1Sprite05.dispose();
						text1Sprite05 = null;
						text1Sprite06.detachSelf();
						text1Sprite06.dispose();
						text1Sprite06 = null;
						text1Sprite07.detachSelf();
						text1Sprite07.dispose();
						text1Sprite07 = null;
						text1Sprite08.detachSelf();
						text1Sprite08.dispose();
						text1Sprite08 = null;
						text1Sprite09.detachSelf();
						text1Sprite09.dispose();
						text1Sprite09 = null;
						text1Sprite10.detachSelf();
						text1Sprite10.dispose();
						text1Sprite10 = null;
						text1Sprite11.detachSelf();
						text1Sprite11.dispose();
						text1Sprite11 = null;
						text1Sprite12.detachSelf();
						text1Sprite12.dispose();
						text1Sprite12 = null;
						break;
					case ANIM_TEXT2:

						text2Sprite01.detachSelf();
						text2Sprite01.dispose();
						text2Sprite01 = null;
						text2Sprite02.detachSelf();
						text2Sprite02.dispose();
						text2Sprite02 = null;
						text2Sprite03.detachSelf();
						text2Sprite03.dispose();
						text2Sprite03 = null;
						text2Sprite04.detachSelf();
						text2Sprite04.dispose();
						text2Sprite04 = null;
						text2Sprite05.detachSelf();
						text2Sprite05.dispose();
						text2Sprite05 = null;
						text2Sprite06.detachSelf();
						text2Sprite06.dispose();
						text2Sprite06 = null;
						text2Sprite07.detachSelf();
						text2Sprite07.dispose();
						text2Sprite07 = null;
						text2Sprite08.detachSelf();
						text2Sprite08.dispose();
						text2Sprite08 = null;
						text2Sprite09.detachSelf();
						text2Sprite09.dispose();
						text2Sprite09 = null;
						text2Sprite10.detachSelf();
						text2Sprite10.dispose();
						text2Sprite10 = null;
						text2Sprite11.detachSelf();
						text2Sprite11.dispose();
						text2Sprite11 = null;
						break;
					default:
						break;
				}
				engineLock.unlock();
				isAnimating = false;
				Log.d("LIVEWALL REMOVE TEXT1 isAnimating = ",isAnimating?"true":"false");
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Removes the line sprite and its cover after the line animation ends; only argument 1, the
	 * value the line listener passes, does anything.
	 */
	class RemoveLineTask extends AsyncTask<Integer, Object, Object> {

		int no = -1;

		@Override
		protected Integer doInBackground(Integer... params) {
			try {
				no = params[0];
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				switch(no){
					case 1:

						EngineLock engineLock = mEngine.getEngineLock();
						engineLock.lock();

						line01Sprite.detachSelf();
						line01Sprite.dispose();
						line01Sprite = null;

						lineHideRect.detachSelf();
						lineHideRect.dispose();
						lineHideRect = null;

						engineLock.unlock();
						break;
					default:
						break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * When the spin-and-remove modifier finishes, disposes both halves and the whole symbol under
	 * the engine lock, then clears isAnimating.
	 */
	class RemoveYinYangTask extends AsyncTask<Integer, Object, Object> {

		@Override
		protected Integer doInBackground(Integer... params) {
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				EngineLock engineLock = mEngine.getEngineLock();
				engineLock.lock();

				yinYangSprite01.detachSelf();
				yinYangSprite01.dispose();
				yinYangSprite01 = null;

				yinYangSprite02.detachSelf();
				yinYangSprite02.dispose();
				yinYangSprite02 = null;

				yinYangSpriteOriginal.detachSelf();
				yinYangSpriteOriginal.dispose();
				yinYangSpriteOriginal = null;

				engineLock.unlock();
				isAnimating = false;
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Detaches one finished modifier from item under the engine lock, so the update thread is not
	 * walking the modifier list meanwhile, then on the main thread clears every remaining
	 * modifier, resets the sprite and forces full alpha. item must be set before execute. A null
	 * item or null modifier skips the work.
	 */
	class RemoveModifierTask extends AsyncTask<IEntityModifier, Object, Object> {

		Sprite item;
		@Override
		protected Integer doInBackground(IEntityModifier... params) {
			try {
				if(item != null && params[0] != null) {
					EngineLock engineLock = mEngine.getEngineLock();
					engineLock.lock();
					item.unregisterEntityModifier(params[0]);
					engineLock.unlock();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				if (item != null) {
					item.clearEntityModifiers();
					item.reset();
					item.setAlpha(1f);
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Color version of drawArt, run through AsyncTask. doInBackground turns steps above
	 * picList.size() into -1. onPostExecute, on the main thread, fades layer n in from black to
	 * red, or, for n equal to picList.size(), fades the finished picture in over 1.5 s without
	 * fading the layers out.
	 */
	class ArtColorDrawTask extends AsyncTask<Integer, Object, Integer> {


		@Override
		protected Integer doInBackground(Integer... params) {
			int workingNo = -1;
			try {
				workingNo = params[0];
				if(workingNo >= picList.size() + 1){
					workingNo = -1;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return workingNo;
		}
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			try {
				if (result >= 0 && result < picList.size()) {
					ParallelEntityModifier modifier = fadeInColorEntityModifier.deepCopy();
					// Auto-unregister, together with the template's listener that posts
					// RemoveModifierTask, clears the modifier off the sprite when it ends.
					modifier.setAutoUnregisterWhenFinished(true);
					picList.get(result).registerEntityModifier(modifier);
				} else if (result == picList.size()) {
					ParallelEntityModifier modifier = fadeInColorEntityModifier2.deepCopy();
					modifier.setAutoUnregisterWhenFinished(true);
					originalSprite.registerEntityModifier(modifier);
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Same steps as drawArt, with the range check done in doInBackground and the modifiers
	 * registered on the main thread in onPostExecute.
	 */
	class ArtDrawTask extends AsyncTask<Integer, Object, Integer> {


		@Override
		protected Integer doInBackground(Integer... params) {
			int workingNo = -1;
			try {
				workingNo = params[0];
				if(workingNo >= picList.size() + 1){
					workingNo = -1;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return workingNo;
		}
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			try {
				if (result >= 0 && result < picList.size()) {
					picList.get(result).registerEntityModifier(fadeInEntityModifier.deepCopy());
				} else if(result == picList.size()) {
					for(Sprite item : picList){
						item.registerEntityModifier(fadeOutEntityModifier.deepCopy());
					}
					originalSprite.registerEntityModifier(fadeInEntityModifier2.deepCopy());
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Sets the backdrop to dark grey (0.1) for night; setDayMode sets it to white.
	 */
	private void setNightMode(){
		coloredRect.setColor(0.1f, 0.1f, 0.1f);
	}

	private void setDayMode(){
		coloredRect.setColor(1f, 1f, 1f);
	}

	/**
	 * Plays the line animation. The line sprite starts under a white cover rectangle at (200,
	 * 100), both at scale 2. The line then slides by (-300, 300) in 0.3 s, fades out and back in
	 * over 0.2 s each, and RemoveLineTask disposes both. The second modifier is registered from
	 * the first one's finish listener, so it runs only after the slide.
	 */
	private void showLine01Anim(){
		line01Sprite = new Sprite(0f, 0f, 150f, 112f,
				textureMap.get("mLine01TextureRegion"), getVertexBufferObjectManager());

		lineHideRect = new Rectangle(0.0f, 0.0f, 150f, 120f,
				getVertexBufferObjectManager());
		lineCoverEntityModifier01 = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pItem) {

						// The lock guards the sprite's modifier list while the second step is
						// added.
						EngineLock engineLock = mEngine.getEngineLock();
						engineLock.lock();
						line01Sprite.registerEntityModifier(lineEntityModifier01);
						engineLock.unlock();
					}
				},
				new MoveByModifier(0.3f, -300f, 300f)
		);

		lineEntityModifier01 = new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pItem) {

						RemoveLineTask rTask = new RemoveLineTask();
						rTask.execute(1);

					}
				},
				new AlphaModifier(0.2f, 1f, 0f),
				new AlphaModifier(0.2f, 0f, 1f)
		);

		if(lineHideRect == null)
			lineHideRect = new Rectangle(0.0f, 0.0f, 150f, 120f,
				getVertexBufferObjectManager());

		if(line01Sprite == null)
			line01Sprite = new Sprite(0f, 0f, 150f, 112f,
				textureMap.get("mLine01TextureRegion"), getVertexBufferObjectManager());


		lineHideRect.setColor(1f, 1f, 1f);

		lineHideRect.setZIndex(LAYER_LINE_COVER);
		line01Sprite.setZIndex(LAYER_LINE);

		line01Sprite.setPosition(200, 100);
		lineHideRect.setPosition(200, 100);
		line01Sprite.setAlpha(0f);
		lineHideRect.setAlpha(0f);
		line01Sprite.setScale(2f);
		lineHideRect.setScale(2f);
		// The cover is attached first, and sortChildren then places it above the line because
		// LAYER_LINE_COVER is higher than LAYER_LINE.
		mScene.attachChild(lineHideRect);
		mScene.attachChild(line01Sprite);
		mScene.sortChildren();
		line01Sprite.setAlpha(1f);
		lineHideRect.setAlpha(1f);
		lineCoverEntityModifier01.reset();
		lineEntityModifier01.reset();
		line01Sprite.registerEntityModifier(lineCoverEntityModifier01);



	}

	private void showMoon(){

		// Adds the moon at (100, 140), at half the art scale and at the same depth as the line;
		// removeEffectSprite disposes it.
		moonSprite = new Sprite(0f, 0f, 100f, 100f,
				textureMap.get("mMoonTextureRegion"), getVertexBufferObjectManager());
		moonSprite.setZIndex(LAYER_LINE);
		moonSprite.setPosition(100, 140);
		moonSprite.setScale(scaleVal*0.5f);
		mScene.attachChild(moonSprite);

	}

	private void showText1(){

		// Builds the twelve pieces of the first text hidden, black and at twice textScale,
		// attaches them at LAYER_FRONT_TEXT, and starts the entrance chain at piece index 0. Each
		// later piece starts when the previous entrance finishes, so pieces appear roughly every
		// 0.4 s, and the last one triggers the 5 s fade-out and then disposal.
		text1Sprite01 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion01"), getVertexBufferObjectManager());
		text1Sprite02 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion02"), getVertexBufferObjectManager());
		text1Sprite03 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion03"), getVertexBufferObjectManager());
		text1Sprite04 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion04"), getVertexBufferObjectManager());
		text1Sprite05 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion05"), getVertexBufferObjectManager());
		text1Sprite06 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion06"), getVertexBufferObjectManager());
		text1Sprite07 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion07"), getVertexBufferObjectManager());
		text1Sprite08 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion08"), getVertexBufferObjectManager());
		text1Sprite09 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion09"), getVertexBufferObjectManager());
		text1Sprite10 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion10"), getVertexBufferObjectManager());
		text1Sprite11 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion11"), getVertexBufferObjectManager());
		text1Sprite12 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText1TextureRegion12"), getVertexBufferObjectManager());



		text1Sprite01.setTag(1);
		text1Sprite02.setTag(2);
		text1Sprite03.setTag(3);
		text1Sprite04.setTag(4);
		text1Sprite05.setTag(5);
		text1Sprite06.setTag(6);
		text1Sprite07.setTag(7);
		text1Sprite08.setTag(8);
		text1Sprite09.setTag(9);
		text1Sprite10.setTag(10);
		text1Sprite11.setTag(11);
		text1Sprite12.setTag(12);

		// Fade-out template used by FadeOutTextTask. Only the sprite with tag 12 triggers disposal
		// of the set.
		text01EntityModifier02 = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						int tag = pEntity.getTag();
						Log.d("LIVEWALL text01EntityModifier02 remove tag = ",tag+"");
						if(tag == 12){
							Log.d("LIVEWALL text01EntityModifier02 remove tag = ",tag+"");
							RemoveTextTask dTask = new RemoveTextTask();
							dTask.execute(ANIM_TEXT1);
						}

					}
				},
				new AlphaModifier(5f, 1f, 0f)
		);

		// textScale must be set before the chain starts, because makeText1Modifier reads it when
		// it builds each entrance.
		textScale = scaleVal;

		// Positions are a base point plus a small offset scaled by density. On a 1080×1920 surface
		// at 480 dpi, textScale ≈ 4.017 and 200 px is about 66.67 dp. That gives xPos =
		// (int)((1080 − 267.8) / 4) = 203 and yPos = (int)((1920 − 267.8) / 4) = 413. The first
		// piece's x offset is 35 dp × 0.04017 ≈ 1.4, so it lands near (204.4, 413.2).
		float fixVal = 0.01f * textScale;
		int xPos = (int)((CAMERA_WIDTH - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f / 2f);
		int yPos = (int)((CAMERA_HEIGHT - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f / 2f);

		text1Sprite01.setPosition(convertPixelsToDp(105f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(16f, getApplicationContext())*fixVal + yPos);
		text1Sprite02.setPosition(convertPixelsToDp(198f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(88f, getApplicationContext())*fixVal + yPos);
		text1Sprite03.setPosition(convertPixelsToDp(125f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(121f, getApplicationContext())*fixVal + yPos);
		text1Sprite04.setPosition(convertPixelsToDp(110f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(70f, getApplicationContext())*fixVal + yPos);
		text1Sprite05.setPosition(convertPixelsToDp(33f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(201f, getApplicationContext())*fixVal + yPos);
		text1Sprite06.setPosition(convertPixelsToDp(103f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(233f, getApplicationContext())*fixVal + yPos);
		text1Sprite07.setPosition(convertPixelsToDp(274f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(183f, getApplicationContext())*fixVal + yPos);
		text1Sprite08.setPosition(convertPixelsToDp(98f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(286f, getApplicationContext())*fixVal + yPos);
		text1Sprite09.setPosition(convertPixelsToDp(201f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(193f, getApplicationContext())*fixVal + yPos);
		text1Sprite10.setPosition(convertPixelsToDp(152f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(209f, getApplicationContext())*fixVal + yPos);
		text1Sprite11.setPosition(convertPixelsToDp(34f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(277f, getApplicationContext())*fixVal + yPos);
		text1Sprite12.setPosition(convertPixelsToDp(165f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(341f, getApplicationContext())*fixVal + yPos);

		text1Sprite01.setScale(textScale*2f);
		text1Sprite02.setScale(textScale*2f);
		text1Sprite03.setScale(textScale*2f);
		text1Sprite04.setScale(textScale*2f);
		text1Sprite05.setScale(textScale*2f);
		text1Sprite06.setScale(textScale*2f);
		text1Sprite07.setScale(textScale*2f);
		text1Sprite08.setScale(textScale*2f);
		text1Sprite09.setScale(textScale*2f);
		text1Sprite10.setScale(textScale*2f);
		text1Sprite11.setScale(textScale*2f);
		text1Sprite12.setScale(textScale*2f);

		// With the scale center at the top-left corner, the entrance's shrink from 2× to 1× keeps
		// each piece's top-left corner in place.
		text1Sprite01.setScaleCenter(0f, 0f);
		text1Sprite02.setScaleCenter(0f, 0f);
		text1Sprite03.setScaleCenter(0f, 0f);
		text1Sprite04.setScaleCenter(0f, 0f);
		text1Sprite05.setScaleCenter(0f, 0f);
		text1Sprite06.setScaleCenter(0f, 0f);
		text1Sprite07.setScaleCenter(0f, 0f);
		text1Sprite08.setScaleCenter(0f, 0f);
		text1Sprite09.setScaleCenter(0f, 0f);
		text1Sprite10.setScaleCenter(0f, 0f);
		text1Sprite11.setScaleCenter(0f, 0f);
		text1Sprite12.setScaleCenter(0f, 0f);

		// Pieces start black so the color change in the entrance begins from the same black that
		// the ColorModifier starts at.
		text1Sprite01.setColor(0f, 0f, 0f);
		text1Sprite02.setColor(0f, 0f, 0f);
		text1Sprite03.setColor(0f, 0f, 0f);
		text1Sprite04.setColor(0f, 0f, 0f);
		text1Sprite05.setColor(0f, 0f, 0f);
		text1Sprite06.setColor(0f, 0f, 0f);
		text1Sprite07.setColor(0f, 0f, 0f);
		text1Sprite08.setColor(0f, 0f, 0f);
		text1Sprite09.setColor(0f, 0f, 0f);
		text1Sprite10.setColor(0f, 0f, 0f);
		text1Sprite11.setColor(0f, 0f, 0f);
		text1Sprite12.setColor(0f, 0f, 0f);

		text1Sprite01.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite02.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite03.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite04.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite05.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite06.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite07.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite08.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite09.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite10.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite11.setZIndex(LAYER_FRONT_TEXT);
		text1Sprite12.setZIndex(LAYER_FRONT_TEXT);

		text1Sprite01.setAlpha(0f);
		text1Sprite02.setAlpha(0f);
		text1Sprite03.setAlpha(0f);
		text1Sprite04.setAlpha(0f);
		text1Sprite05.setAlpha(0f);
		text1Sprite06.setAlpha(0f);
		text1Sprite07.setAlpha(0f);
		text1Sprite08.setAlpha(0f);
		text1Sprite09.setAlpha(0f);
		text1Sprite10.setAlpha(0f);
		text1Sprite11.setAlpha(0f);
		text1Sprite12.setAlpha(0f);

		mScene.attachChild(text1Sprite01);
		mScene.attachChild(text1Sprite02);
		mScene.attachChild(text1Sprite03);
		mScene.attachChild(text1Sprite04);
		mScene.attachChild(text1Sprite05);
		mScene.attachChild(text1Sprite06);
		mScene.attachChild(text1Sprite07);
		mScene.attachChild(text1Sprite08);
		mScene.attachChild(text1Sprite09);
		mScene.attachChild(text1Sprite10);
		mScene.attachChild(text1Sprite11);
		mScene.attachChild(text1Sprite12);

		// Index 0 animates the piece tagged 1; the finish listeners start the rest.
		DrawTextTask dTask = new DrawTextTask();
		dTask.execute(0, ANIM_TEXT1);
	}
	private void showText2(){

		// Builds the eleven pieces of the second text the same way as showText1, but with their
		// own layout offsets; this set's fade-out template disposes it when the piece tagged 11
		// finishes.
		text2Sprite01 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion01"), getVertexBufferObjectManager());
		text2Sprite02 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion02"), getVertexBufferObjectManager());
		text2Sprite03 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion03"), getVertexBufferObjectManager());
		text2Sprite04 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion04"), getVertexBufferObjectManager());
		text2Sprite05 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion05"), getVertexBufferObjectManager());
		text2Sprite06 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion06"), getVertexBufferObjectManager());
		text2Sprite07 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion07"), getVertexBufferObjectManager());
		text2Sprite08 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion08"), getVertexBufferObjectManager());
		text2Sprite09 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion09"), getVertexBufferObjectManager());
		text2Sprite10 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion10"), getVertexBufferObjectManager());
		text2Sprite11 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mText2TextureRegion11"), getVertexBufferObjectManager());

		text2Sprite01.setTag(1);
		text2Sprite02.setTag(2);
		text2Sprite03.setTag(3);
		text2Sprite04.setTag(4);
		text2Sprite05.setTag(5);
		text2Sprite06.setTag(6);
		text2Sprite07.setTag(7);
		text2Sprite08.setTag(8);
		text2Sprite09.setTag(9);
		text2Sprite10.setTag(10);
		text2Sprite11.setTag(11);

		text02EntityModifier02 = new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						int tag = pEntity.getTag();
						if(tag == 11){
							RemoveTextTask dTask = new RemoveTextTask();
							dTask.execute(ANIM_TEXT2);
						}

					}
				},
				new AlphaModifier(5f, 1f, 0f)
		);

		textScale = scaleVal;

		float fixVal = 0.01f * textScale;
		int xPos = (int)((CAMERA_WIDTH - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f / 2f);
		int yPos = (int)((CAMERA_HEIGHT - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f / 2f);

		text2Sprite01.setPosition(convertPixelsToDp(40f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(16f, getApplicationContext())*fixVal + yPos);
		text2Sprite02.setPosition(convertPixelsToDp(2f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(56f, getApplicationContext())*fixVal + yPos);
		text2Sprite03.setPosition(convertPixelsToDp(18f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(81f, getApplicationContext())*fixVal + yPos);
		text2Sprite04.setPosition(convertPixelsToDp(19f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(103f, getApplicationContext())*fixVal + yPos);
		text2Sprite05.setPosition(convertPixelsToDp(8f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(126f, getApplicationContext())*fixVal + yPos);
		text2Sprite06.setPosition(convertPixelsToDp(146f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(21f, getApplicationContext())*fixVal + yPos);
		text2Sprite07.setPosition(convertPixelsToDp(110f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(5f, getApplicationContext())*fixVal + yPos);
		text2Sprite08.setPosition(convertPixelsToDp(79f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(53f, getApplicationContext())*fixVal + yPos);
		text2Sprite09.setPosition(convertPixelsToDp(53f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(81f, getApplicationContext())*fixVal + yPos);
		text2Sprite10.setPosition(convertPixelsToDp(86f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(96f, getApplicationContext())*fixVal + yPos);
		text2Sprite11.setPosition(convertPixelsToDp(91f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(93f, getApplicationContext())*fixVal + yPos);

		text2Sprite01.setScale(textScale*2f);
		text2Sprite02.setScale(textScale*2f);
		text2Sprite03.setScale(textScale*2f);
		text2Sprite04.setScale(textScale*2f);
		text2Sprite05.setScale(textScale*2f);
		text2Sprite06.setScale(textScale*2f);
		text2Sprite07.setScale(textScale*2f);
		text2Sprite08.setScale(textScale*2f);
		text2Sprite09.setScale(textScale*2f);
		text2Sprite10.setScale(textScale*2f);
		text2Sprite11.setScale(textScale*2f);

		text2Sprite01.setColor(0f, 0f, 0f);
		text2Sprite02.setColor(0f, 0f, 0f);
		text2Sprite03.setColor(0f, 0f, 0f);
		text2Sprite04.setColor(0f, 0f, 0f);
		text2Sprite05.setColor(0f, 0f, 0f);
		text2Sprite06.setColor(0f, 0f, 0f);
		text2Sprite07.setColor(0f, 0f, 0f);
		text2Sprite08.setColor(0f, 0f, 0f);
		text2Sprite09.setColor(0f, 0f, 0f);
		text2Sprite10.setColor(0f, 0f, 0f);
		text2Sprite11.setColor(0f, 0f, 0f);

		text2Sprite01.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite02.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite03.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite04.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite05.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite06.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite07.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite08.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite09.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite10.setZIndex(LAYER_FRONT_TEXT);
		text2Sprite11.setZIndex(LAYER_FRONT_TEXT);

		text2Sprite01.setAlpha(0f);
		text2Sprite02.setAlpha(0f);
		text2Sprite03.setAlpha(0f);
		text2Sprite04.setAlpha(0f);
		text2Sprite05.setAlpha(0f);
		text2Sprite06.setAlpha(0f);
		text2Sprite07.setAlpha(0f);
		text2Sprite08.setAlpha(0f);
		text2Sprite09.setAlpha(0f);
		text2Sprite10.setAlpha(0f);
		text2Sprite11.setAlpha(0f);

		text2Sprite01.setScaleCenter(0f, 0f);
		text2Sprite02.setScaleCenter(0f, 0f);
		text2Sprite03.setScaleCenter(0f, 0f);
		text2Sprite04.setScaleCenter(0f, 0f);
		text2Sprite05.setScaleCenter(0f, 0f);
		text2Sprite06.setScaleCenter(0f, 0f);
		text2Sprite07.setScaleCenter(0f, 0f);
		text2Sprite08.setScaleCenter(0f, 0f);
		text2Sprite09.setScaleCenter(0f, 0f);
		text2Sprite10.setScaleCenter(0f, 0f);
		text2Sprite11.setScaleCenter(0f, 0f);

		mScene.attachChild(text2Sprite01);
		mScene.attachChild(text2Sprite02);
		mScene.attachChild(text2Sprite03);
		mScene.attachChild(text2Sprite04);
		mScene.attachChild(text2Sprite05);
		mScene.attachChild(text2Sprite06);
		mScene.attachChild(text2Sprite07);
		mScene.attachChild(text2Sprite08);
		mScene.attachChild(text2Sprite09);
		mScene.attachChild(text2Sprite10);
		mScene.attachChild(text2Sprite11);

		DrawTextTask dTask = new DrawTextTask();
		dTask.execute(0, ANIM_TEXT2);

	}

	private void showYinYang(){

		// Shows the symbol in three steps: half 1 and then half 2 enter at 2× and shrink to 1×
		// textScale, and then the whole symbol replaces them, spins and is removed.
		yinYangSprite01 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegion01"), getVertexBufferObjectManager());
		yinYangSprite02 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegion02"), getVertexBufferObjectManager());

		yinYangSprite01.setTag(1);
		yinYangSprite02.setTag(2);
		yinYangSpriteOriginal = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegionOriginal"), getVertexBufferObjectManager());

		textScale = scaleVal;
		float fixVal = 0.01f * textScale;
		// The base point centers one 200 px symbol, converted to dp and scaled by textScale,
		// dividing by 2 only once, unlike the text layout. On a 1080×1920 surface at 480 dpi, xPos
		// = (int)((1080 − 267.8) / 2) = 406 and yPos = (int)((1920 − 267.8) / 2) = 826.
		int xPos = (int)((CAMERA_WIDTH - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f);
		int yPos = (int)((CAMERA_HEIGHT - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f);

		yinYangSprite01.setPosition(convertPixelsToDp(50f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(0f, getApplicationContext())*fixVal + yPos);
		yinYangSprite02.setPosition(convertPixelsToDp(0f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(0f, getApplicationContext())*fixVal + yPos);
		yinYangSpriteOriginal.setPosition(convertPixelsToDp(0f, getApplicationContext())*fixVal + xPos, convertPixelsToDp(0f, getApplicationContext())*fixVal + yPos);

		yinYangSprite01.setScale(textScale*2f);
		yinYangSprite02.setScale(textScale*2f);
		// The whole symbol is kept at 1× and tinted with yinyangEffectColor in advance, because
		// DrawYinYangTask02 only sets its alpha before it starts the spin.
		yinYangSpriteOriginal.setScale(textScale);
		yinYangSprite01.setColor(0f, 0f, 0f);
		yinYangSprite02.setColor(0f, 0f, 0f);
		yinYangSpriteOriginal.setColor(yinyangEffectColor[0], yinyangEffectColor[1], yinyangEffectColor[2]);

		yinYangSprite01.setZIndex(LAYER_LINE);
		yinYangSprite02.setZIndex(LAYER_LINE);
		yinYangSpriteOriginal.setZIndex(LAYER_LINE);

		yinYangSprite01.setAlpha(0f);
		yinYangSprite02.setAlpha(0f);
		yinYangSpriteOriginal.setAlpha(0f);

		mScene.attachChild(yinYangSprite01);
		mScene.attachChild(yinYangSprite02);
		mScene.attachChild(yinYangSpriteOriginal);

		DrawYinYangTask01 dTask = new DrawYinYangTask01();
		dTask.execute(0);

	}

	private void showYinYang2(){

		// Attaches only the whole symbol, centered, tinted and at 0.7 alpha, and starts the
		// endless slow spin on it.
		yinYangSprite01 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegion01"), getVertexBufferObjectManager());
		yinYangSprite02 = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegion02"), getVertexBufferObjectManager());

		yinYangSprite01.setTag(1);
		yinYangSprite02.setTag(2);
		yinYangSpriteOriginal = new Sprite(0f, 0f, 200f, 200f,
				textureMap.get("mYinyangTextureRegionOriginal"), getVertexBufferObjectManager());

		textScale = scaleVal;
		float fixVal = 0.01f * textScale;
		int xPos = (int)((CAMERA_WIDTH - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f);
		int yPos = (int)((CAMERA_HEIGHT - convertPixelsToDp(200f, getApplicationContext())*textScale) / 2f);

		yinYangSpriteOriginal.setPosition(xPos, yPos);

		yinYangSpriteOriginal.setScale(textScale);
		yinYangSpriteOriginal.setColor(yinyangEffectColor[0], yinyangEffectColor[1], yinyangEffectColor[2]);

		yinYangSpriteOriginal.setZIndex(LAYER_LINE);

		yinYangSpriteOriginal.setAlpha(0.7f);

		mScene.attachChild(yinYangSpriteOriginal);

		DrawYinYangTask03 dTask = new DrawYinYangTask03();
		dTask.execute();

	}

	/**
	 * Opens the private preferences file named by SHARED_PREFS_NAME.
	 */
	private void getSharedPref(){
		sharedPref = getApplicationContext().
				getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}


	/**
	 * Overrides the defaults from preferences only when day or night is stored as true; otherwise
	 * the values from initializeSettings stand. Day is checked first, so when both are true the
	 * night settings are not read. Only the chosen mode's effect flag and color are read, and the
	 * leaf flag and color are read in either mode. For example, day false, night true and
	 * night_effect1 true give night mode with the stored night color, while isDayEffect keeps its
	 * default true and setEffects ignores it.
	 */
	private void loadData(){

		if(sharedPref == null){
			getSharedPref();
		}
		boolean _isDay = sharedPref.getBoolean(getString(R.string.day), false);
		boolean _isNight = sharedPref.getBoolean(getString(R.string.night), false);
		if(_isDay || _isNight) {


			isDay = _isDay;
			isNight = _isNight;

			if (isDay) {
				Log.d("ART LIVE LOAD DAY ", "a");
				// In day mode the stored flag replaces the default true, and a missing key reads
				// as false.
				isDayEffect = sharedPref.getBoolean(getString(R.string.day_effect), false);
				if (isDayEffect) {
					float dayR = sharedPref.getFloat(getString(R.string.day_effect_r), 0f);
					float dayG = sharedPref.getFloat(getString(R.string.day_effect_g), 0f);
					float dayB = sharedPref.getFloat(getString(R.string.day_effect_b), 0f);
					dayEffectColor[0] = dayR;
					dayEffectColor[1] = dayG;
					dayEffectColor[2] = dayB;
					Log.d("ART LIVE LOAD DAY EFFECT R =  ", "" + dayR);
					Log.d("ART LIVE LOAD DAY EFFECT G =  ", "" + dayG);
					Log.d("ART LIVE LOAD DAY EFFECT B =  ", "" + dayB);
				}
			} else if (isNight) {
				Log.d("ART LIVE LOAD NIGHT ", "a");
				isNightEffect1 = sharedPref.getBoolean(getString(R.string.night_effect1), false);
				if (isNightEffect1) {
					float night1R = sharedPref.getFloat(getString(R.string.night_effect1_r), 0f);
					float night1G = sharedPref.getFloat(getString(R.string.night_effect1_g), 0f);
					float night1B = sharedPref.getFloat(getString(R.string.night_effect1_b), 0f);
					night1EffectColor[0] = night1R;
					night1EffectColor[1] = night1G;
					night1EffectColor[2] = night1B;
					Log.d("ART LIVE LOAD NIGHT1 EFFECT R =  ", "" + night1R);
					Log.d("ART LIVE LOAD NIGHT1 EFFECT G =  ", "" + night1G);
					Log.d("ART LIVE LOAD NIGHT1 EFFECT B =  ", "" + night1B);
				}
			} else {
				Log.d("ART LIVE LOAD NOTHING ", "a");
				return;
			}

			isLeaf = sharedPref.getBoolean(getString(R.string.leaf_effect), false);
			if (isLeaf) {
				float leafR = sharedPref.getFloat(getString(R.string.leaf_effect_r), 0f);
				float leafG = sharedPref.getFloat(getString(R.string.leaf_effect_g), 0f);
				float leafB = sharedPref.getFloat(getString(R.string.leaf_effect_b), 0f);
				leafEffectColor[0] = leafR;
				leafEffectColor[1] = leafG;
				leafEffectColor[2] = leafB;
				Log.d("ART LIVE LOAD LEAF EFFECT R =  ", "" + leafR);
				Log.d("ART LIVE LOAD LEAF EFFECT G =  ", "" + leafG);
				Log.d("ART LIVE LOAD LEAF EFFECT B =  ", "" + leafB);
			}

		}

	}

	/**
	 * Rebuilds the effects from the current flags. Under the engine lock it first removes every
	 * particle system and effect sprite. It then sets the backdrop color and adds water particles
	 * for day or background particles for night, plus leaves if they are enabled. The tap counters
	 * and isAnimating are reset as well, since every running effect animation has just been
	 * removed.
	 */
	private void setEffects(){

		if(tapAnims == null){
			tapAnims = new ArrayList<Integer>();
		}
		tapAnims.clear();
		animCount = 0;
		isAnimating = false;
		EngineLock engineLock = mEngine.getEngineLock();
		engineLock.lock();
		removeParticles();
		removeEffectSprite();
		engineLock.unlock();

		if(isDay) {
			setDayMode();
			if (isDayEffect) {
				makeWaterParticle();
			}
		} else{
			setNightMode();
			if(isNightEffect1){
				makeBGParticle(1);
			}
		}

		if(isLeaf){
			// By day the leaves get DAY_MODE (normal blending); otherwise they get NIGHT_MODE
			// (additive).
			int type = isDay ? DAY_MODE:NIGHT_MODE;
			makeLeafParticle(type);
		}

	}

	/**
	 * Detaches and disposes the moon, every text piece, the line and the yin-yang sprites. The
	 * fields are not set to null, so a later call finds sprites that are already disposed, and the
	 * isDisposed check in cleanSprite skips disposing them again.
	 */
	private void removeEffectSprite(){
		cleanSprite(moonSprite);
		cleanSprite(text1Sprite01);
		cleanSprite(text1Sprite02);
		cleanSprite(text1Sprite03);
		cleanSprite(text1Sprite04);
		cleanSprite(text1Sprite05);
		cleanSprite(text1Sprite06);
		cleanSprite(text1Sprite07);
		cleanSprite(text1Sprite08);
		cleanSprite(text1Sprite09);
		cleanSprite(text1Sprite10);
		cleanSprite(text1Sprite11);
		cleanSprite(text1Sprite12);
		cleanSprite(text2Sprite01);
		cleanSprite(text2Sprite02);
		cleanSprite(text2Sprite03);
		cleanSprite(text2Sprite04);
		cleanSprite(text2Sprite05);
		cleanSprite(text2Sprite06);
		cleanSprite(text2Sprite07);
		cleanSprite(text2Sprite08);
		cleanSprite(text2Sprite09);
		cleanSprite(text2Sprite10);
		cleanSprite(text2Sprite11);
		cleanSprite(line01Sprite);
		cleanSprite(yinYangSprite01);
		cleanSprite(yinYangSprite02);
		cleanSprite(yinYangSpriteOriginal);
	}

	/**
	 * A null sprite is skipped; a sprite already disposed, for example by an earlier
	 * removeEffectSprite call, is detached again but not disposed twice.
	 */
	private void cleanSprite(Sprite item){
		if(item != null){
			item.detachSelf();
			if(!item.isDisposed()) item.dispose();
		}
	}

	@Override
	protected void onTap(int pX, int pY) {
		super.onTap(pX, pY);

	}
}
