/*
 * Drives the app under Robolectric and prints what it reads back, asserting nothing. Taps go to a
 * set-up ArtLiveSettings activity before the service is built, so anything they save is already in
 * the preferences when bind() replays the picker's engine calls. Then run() advances the main
 * looper a second at a time, and describe() reads the wallpaper's private fields through field(),
 * with colour() and additive() inspecting each particle system's initializers.
 * LiveWallpaperServiceTest imports bind, run, field, colour and additive, so a change here changes
 * those tests too.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric, its host here. Given -Dtaps (view id names, comma
 * separated), it first opens the settings screen and taps them in order. Then it binds the
 * wallpaper as the picker does, runs -Dseconds of engine time (default 35) and prints a line each
 * second. It asserts nothing; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	/**
	 * The surface size given to onSurfaceChanged; LiveWallpaperServiceTest expects the camera to
	 * cover exactly 1080 by 1920.
	 */
	static final int WIDTH = 1080;
	static final int HEIGHT = 1920;

	/** What the picker does: create the engine, its surface at 1080×1920, and show it. */
	static WallpaperService.Engine bind(LiveWallpaperService service) {
		WallpaperService.Engine engine = service.onCreateEngine();
		// Null stands where a SurfaceHolder would go, in both surface calls.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBX_8888, WIDTH, HEIGHT);
		engine.onVisibilityChanged(true);
		return engine;
	}

	static void run(Duration time) {
		// idleFor moves the main looper's clock forward by time and runs the tasks that fall due,
		// so this clock is the engine time that the output and the tests count.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/** A private field of the wallpaper, read as it is. */
	@SuppressWarnings("unchecked")
	static <T> T field(LiveWallpaperService service, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared in LiveWallpaperService itself; a wrong name
		// throws NoSuchFieldException.
		Field field = LiveWallpaperService.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(service);
	}

	static ColorParticleInitializer<Sprite> colour(SpriteParticleSystem system) {
		// Returns the first ColorParticleInitializer found, or null when the system has none.
		for (IParticleInitializer<Sprite> initializer : system.getParticleInitializers()) {
			if (initializer instanceof ColorParticleInitializer) {
				return (ColorParticleInitializer<Sprite>) initializer;
			}
		}
		return null;
	}

	static boolean additive(SpriteParticleSystem system) {
		// Any BlendFunctionParticleInitializer counts; its blend factors are not looked at.
		return system.getParticleInitializers().stream().anyMatch(i -> i instanceof BlendFunctionParticleInitializer);
	}

	@Test
	public void start() throws Exception {
		String taps = System.getProperty("taps", "");
		if (!taps.isEmpty()) {
			ArtLiveSettings settings = Robolectric.buildActivity(ArtLiveSettings.class).setup().get();
			System.out.println("settings screen open");
			for (String name : taps.split(",")) {
				// Each trimmed name is read as a static field of R.id, so an unknown name throws
				// NoSuchFieldException and ends the run.
				View view = settings.findViewById(R.id.class.getField(name.trim()).getInt(null));
				// A disabled view is reported, not clicked, since a user's tap would not reach it.
				if (view.isEnabled()) {
					view.performClick();
					System.out.println("tapped " + name.trim());
				} else {
					System.out.println(name.trim() + " is disabled: the tap does nothing");
				}
			}
		}
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		bind(service);
		System.out.println("wallpaper bound at " + WIDTH + "x" + HEIGHT);
		// A non-numeric value throws NumberFormatException; zero or less prints no seconds.
		int seconds = Integer.parseInt(System.getProperty("seconds", "35"));
		for (int second = 1; second <= seconds; second++) {
			run(Duration.ofSeconds(1));
			System.out.println(describe(second, service));
		}
	}

	/**
	 * Builds one line such as "  5s backdrop=(1.00,1.00,1.00) layers=1.00 ...": the second padded
	 * to width 3, the backdrop colour, each layer's alpha in picList order, the original's alpha,
	 * then each attached particle system's colour, marked +additive where it has a blend
	 * initializer.
	 */
	private static String describe(int second, LiveWallpaperService service) throws ReflectiveOperationException {
		Entity backdrop = field(service, "coloredRect");
		StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "%3ds backdrop=%s layers=", second,
				rgb(backdrop.getRed(), backdrop.getGreen(), backdrop.getBlue())));
		List<Sprite> layers = field(service, "picList");
		for (Sprite layer : layers) {
			line.append(String.format(Locale.ROOT, "%.2f ", layer.getAlpha()));
		}
		Sprite original = field(service, "originalSprite");
		line.append(String.format(Locale.ROOT, "original=%.2f", original.getAlpha()));
		for (String name : new String[] { "waterParticleSystem", "bgParticleSystem", "fgParticleSystem", "leafParticleSystem" }) {
			SpriteParticleSystem system = field(service, name);
			// A null field or a system with no parent is skipped, so only systems in the scene are
			// printed.
			if (system != null && system.getParent() != null) {
				ColorParticleInitializer<Sprite> colour = colour(system);
				line.append(' ').append(name).append(rgb(colour.getRed(), colour.getGreen(), colour.getBlue()))
						.append(additive(system) ? "+additive" : "");
			}
		}
		return line.toString();
	}

	private static String rgb(float red, float green, float blue) {
		// Locale.ROOT keeps a dot as the decimal separator whatever the default locale.
		return String.format(Locale.ROOT, "(%.2f,%.2f,%.2f)", red, green, blue);
	}
}
