/*
 * Tests LiveWallpaperService by writing the preferences as Save would, binding it with
 * WallpaperStart.bind and reading its private fields through WallpaperStart.field. Time passes
 * only through WallpaperStart.run, which advances the main looper, so every timing check below is
 * in looper milliseconds after bind. saveDay adds to what is stored while saveNight clears first,
 * so a bound wallpaper can be switched from day to night. Particle state is checked through
 * colour() and additive() and by counting the SpriteParticleSystem children of the scene, which
 * tells an attached system from one only held in a field.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import static com.fenlebex.android.livewallpaper.liveninjaart01.free.WallpaperStart.additive;
import static com.fenlebex.android.livewallpaper.liveninjaart01.free.WallpaperStart.bind;
import static com.fenlebex.android.livewallpaper.liveninjaart01.free.WallpaperStart.colour;
import static com.fenlebex.android.livewallpaper.liveninjaart01.free.WallpaperStart.field;
import static com.fenlebex.android.livewallpaper.liveninjaart01.free.WallpaperStart.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper as the picker binds it, with settings written as Save writes them. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	/**
	 * Two colours written as saved settings and compared channel by channel to 1e-6.
	 */
	private static final float[] PINK = { 1f, 0.5f, 0.75f };
	private static final float[] TEAL = { 0f, 0.5f, 0.5f };

	private Context context;
	private LiveWallpaperService service;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// create() runs the service's onCreate only; no engine exists until a test calls bind().
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
	}

	private SharedPreferences.Editor settings() {
		return context.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();
	}

	private SharedPreferences.Editor put(SharedPreferences.Editor editor, int key, int r, int g, int b, float[] rgb) {
		// Sets the effect flag on and writes its three channels; returns the same editor so the
		// calls chain.
		return editor.putBoolean(context.getString(key), true).putFloat(context.getString(r), rgb[0])
				.putFloat(context.getString(g), rgb[1]).putFloat(context.getString(b), rgb[2]);
	}

	private void saveDay(float[] dayColour, float[] leafColour) {
		SharedPreferences.Editor editor = settings().putBoolean(context.getString(R.string.day), true);
		put(editor, R.string.day_effect, R.string.day_effect_r, R.string.day_effect_g, R.string.day_effect_b, dayColour);
		put(editor, R.string.leaf_effect, R.string.leaf_effect_r, R.string.leaf_effect_g, R.string.leaf_effect_b, leafColour);
		editor.commit();
	}

	private void saveNight(float[] nightColour) {
		// clear() drops the day flag saveDay may have left, which would otherwise win over night,
		// as dayWinsOverNight shows.
		SharedPreferences.Editor editor = settings().clear().putBoolean(context.getString(R.string.night), true);
		put(editor, R.string.night_effect1, R.string.night_effect1_r, R.string.night_effect1_g, R.string.night_effect1_b,
				nightColour);
		put(editor, R.string.leaf_effect, R.string.leaf_effect_r, R.string.leaf_effect_g, R.string.leaf_effect_b, TEAL);
		editor.commit();
	}

	private static void assertColour(float[] expected, ColorParticleInitializer<Sprite> actual) {
		// 1e-6 allows for float rounding between the stored value and the initializer's.
		assertEquals(expected[0], actual.getRed(), 1e-6);
		assertEquals(expected[1], actual.getGreen(), 1e-6);
		assertEquals(expected[2], actual.getBlue(), 1e-6);
	}

	/**
	 * The backdrop is a grey with three equal channels: 1 for day and 0.1 for night in the tests
	 * below.
	 */
	private static void assertBackdrop(float grey, Entity backdrop) {
		assertEquals(grey, backdrop.getRed(), 1e-6);
		assertEquals(grey, backdrop.getGreen(), 1e-6);
		assertEquals(grey, backdrop.getBlue(), 1e-6);
	}

	/** The particle systems attached to the scene. */
	private int attachedParticleSystems() {
		Scene scene = service.getEngine().getScene();
		int count = 0;
		// Only direct children of the scene count, so a detached system is not counted even if a
		// field still holds it.
		for (int i = 0; i < scene.getChildCount(); i++) {
			count += scene.getChildByIndex(i) instanceof SpriteParticleSystem ? 1 : 0;
		}
		return count;
	}

	@Test
	public void startLoadsEveryTextureBuildsTheSceneAndFitsTheArt() throws Exception {
		bind(service);

		Map<String, TextureRegion> textures = field(service, "textureMap");
		// 43 regions are cut from 5 loaded textures.
		assertEquals(43, textures.size());
		assertEquals(5, service.getTextureManager().getLoadedTextureCount());
		// regions take the images' sizes; the leaf and the moon share a row of 215 px
		assertEquals(478, textures.get("mLayer09TextureRegion").getHeight(), 0);
		assertTrue(textures.get("mLeafTextureRegion").getWidth() <= 50);
		assertTrue(textures.get("mMoonTextureRegion").getWidth() <= 165);

		// the camera covers the surface, so emitters and off-camera expiry use the same bounds
		Camera camera = field(service, "mCamera");
		assertEquals(1080, camera.getWidth(), 0);
		assertEquals(1920, camera.getHeight(), 0);

		List<Sprite> layers = field(service, "picList");
		assertEquals(10, layers.size());
		Sprite original = field(service, "originalSprite");
		// The art is 478 px high and is scaled to the 1920 px height: 1920 / 478 is about 4.017.
		float scale = 1920 / 478f;
		for (Sprite art : new Sprite[] { layers.get(0), layers.get(9), original, field(service, "picBGSprite") }) {
			assertEquals(scale, art.getScaleX(), 1e-4);
			// Centred across the width: 215 px scaled by 4.017 is about 863.6 px, so the left edge
			// is at (1080 - 863.6) / 2, about 108.2.
			assertEquals((1080 - 215 * scale) / 2, art.getX(), 1e-3);
			assertEquals(0, art.getY(), 1e-3);
			assertEquals(service.getEngine().getScene(), art.getParent());
		}
		// sorted by z-index: backdrop first, art layers above the original
		Scene scene = service.getEngine().getScene();
		assertEquals(field(service, "coloredRect"), scene.getChildByIndex(0));
		// After layer 9 come exactly the attached particle systems, counted back from the end of
		// the child list.
		assertEquals(layers.get(9), scene.getChildByIndex(scene.getChildCount() - 1 - attachedParticleSystems()));
	}

	@Test
	public void revealFadesInALayerEachTickSwapsToTheOriginalAndRestartsAtTickSixty() throws Exception {
		bind(service);
		List<Sprite> layers = field(service, "picList");
		Sprite original = field(service, "originalSprite");

		// tick k comes at 0.5 (k + 1) s and fades layer k in over 0.5 s
		run(Duration.ofMillis(750));
		// Each pass expects layers before k fully shown, layer k mid-fade and later layers hidden,
		// then steps 0.5 s to the middle of the next tick's fade.
		for (int k = 0; k < 10; k++) {
			for (int other = 0; other < 10; other++) {
				float alpha = layers.get(other).getAlpha();
				if (other < k) {
					assertEquals("layer " + other + " at tick " + k, 1f, alpha, 1e-6);
				} else if (other == k) {
					assertTrue("layer " + k + " fading in", alpha > 0.3f && alpha < 0.7f);
				} else {
					assertEquals("layer " + other + " at tick " + k, 0f, alpha, 1e-6);
				}
			}
			run(Duration.ofMillis(500));
		}
		// tick 10 at 5.5 s cross-fades to the original over 1.5 s
		run(Duration.ofMillis(1500));
		for (Sprite layer : layers) {
			assertEquals(0f, layer.getAlpha(), 1e-6);
		}
		assertEquals(1f, original.getAlpha(), 1e-6);

		// held until tick 60 at 30.5 s, which starts over with layer 0
		run(Duration.ofMillis(30_400 - 7_250));
		assertEquals(1f, original.getAlpha(), 1e-6);
		assertEquals(0f, layers.get(0).getAlpha(), 1e-6);
		// 350 ms more is 30.75 s, halfway through layer 0's new fade, while the original is
		// already at 0 and layer 1 not yet started.
		run(Duration.ofMillis(350));
		assertEquals(0f, original.getAlpha(), 1e-6);
		assertTrue(layers.get(0).getAlpha() > 0.3f && layers.get(0).getAlpha() < 0.7f);
		assertEquals(0f, layers.get(1).getAlpha(), 1e-6);
	}

	@Test
	public void savedDayShowsAWhiteBackdropTheSparkleAndLeavesInTheirColours() throws Exception {
		saveDay(PINK, TEAL);
		bind(service);

		assertBackdrop(1f, field(service, "coloredRect"));
		SpriteParticleSystem sparkle = field(service, "waterParticleSystem");
		assertColour(PINK, colour(sparkle));
		SpriteParticleSystem leaves = field(service, "leafParticleSystem");
		assertColour(TEAL, colour(leaves));
		// Day leaves have no blend initializer, unlike night leaves.
		assertFalse(additive(leaves));
		// The night glow is not built in day mode, leaving the sparkle and the leaves as the only
		// two systems.
		assertNull(field(service, "bgParticleSystem"));
		assertEquals(2, attachedParticleSystems());
	}

	@Test
	public void savedNightShowsADarkBackdropTheGlowAndAdditiveLeaves() throws Exception {
		saveNight(PINK);
		bind(service);

		assertBackdrop(0.1f, field(service, "coloredRect"));
		SpriteParticleSystem glow = field(service, "bgParticleSystem");
		assertColour(PINK, colour(glow));
		assertTrue(additive(glow));
		SpriteParticleSystem leaves = field(service, "leafParticleSystem");
		assertColour(TEAL, colour(leaves));
		assertTrue(additive(leaves));
		assertNull(field(service, "waterParticleSystem"));
	}

	@Test
	public void hidingRemovesTheParticlesAndShowingRebuildsThemFromChangedSettings() throws Exception {
		saveDay(PINK, TEAL);
		WallpaperService.Engine engine = bind(service);
		SpriteParticleSystem sparkle = field(service, "waterParticleSystem");

		// Hiding detaches and disposes the sparkle and clears the leaf field.
		engine.onVisibilityChanged(false);
		assertEquals(0, attachedParticleSystems());
		assertNull(sparkle.getParent());
		assertTrue(sparkle.isDisposed());
		assertNull(field(service, "leafParticleSystem"));

		// Settings change while hidden; showing again must build from the new file, not reuse what
		// was built before.
		saveNight(TEAL);
		engine.onVisibilityChanged(true);
		assertBackdrop(0.1f, field(service, "coloredRect"));
		assertColour(TEAL, colour(field(service, "bgParticleSystem")));
		assertNull(field(service, "waterParticleSystem"));
		// Glow and leaves, the night pair, both with saved colours.
		assertEquals(2, attachedParticleSystems());
	}

	@Test
	public void destroyReleasesTexturesAndLayers() throws Exception {
		bind(service).onDestroy();

		assertNull(field(service, "textureMap"));
		assertNull(field(service, "picList"));
		assertEquals(0, service.getTextureManager().getLoadedTextureCount());
	}

	@Test
	public void nothingSavedKeepsTheDefaultsDayWithRedSparkleAndRedLeaves() throws Exception {
		bind(service);

		assertBackdrop(1f, field(service, "coloredRect"));
		assertColour(VGUtils.COLOR_RED, colour(field(service, "waterParticleSystem")));
		assertColour(VGUtils.COLOR_RED, colour(field(service, "leafParticleSystem")));
	}

	@Test
	public void dayWinsOverNightAndEffectsSavedOffBuildNoParticles() throws Exception {
		// Both modes are on and day's effects are off: day sets the white backdrop and no system
		// is built.
		settings().putBoolean(context.getString(R.string.day), true).putBoolean(context.getString(R.string.night), true)
				.putBoolean(context.getString(R.string.day_effect), false)
				.putBoolean(context.getString(R.string.leaf_effect), false).commit();
		WallpaperService.Engine engine = bind(service);
		assertBackdrop(1f, field(service, "coloredRect"));
		assertEquals(0, attachedParticleSystems());

		engine.onVisibilityChanged(false);
		// Switching to night with its effect off, and leaves still off from before, darkens the
		// backdrop and still attaches no system.
		settings().putBoolean(context.getString(R.string.day), false)
				.putBoolean(context.getString(R.string.night_effect1), false).commit();
		engine.onVisibilityChanged(true);
		assertBackdrop(0.1f, field(service, "coloredRect"));
		assertEquals(0, attachedParticleSystems());
	}

	@Test
	public void lockedEffectsNeverStartWhateverTheFileSays() throws Exception {
		SharedPreferences.Editor editor = settings().putBoolean(context.getString(R.string.night), true);
		for (int key : new int[] { R.string.night_effect2, R.string.text01_effect, R.string.text02_effect,
				R.string.yinyang_effect, R.string.yinyang_effect1, R.string.yinyang_effect2, R.string.moon_effect }) {
			editor.putBoolean(context.getString(key), true);
		}
		editor.commit();
		bind(service);
		// Ten seconds of updates run, so the check covers anything the updates might create, not
		// only what bind builds.
		run(Duration.ofSeconds(10));

		// Each field must still be null: none of these sprites or systems was ever created.
		for (String locked : new String[] { "fgParticleSystem", "text1Sprite01", "text2Sprite01", "yinYangSprite01",
				"yinYangSpriteOriginal", "moonSprite", "line01Sprite" }) {
			assertNull(locked, field(service, locked));
		}
	}
}
