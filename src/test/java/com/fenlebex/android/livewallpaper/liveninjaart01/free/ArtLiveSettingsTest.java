/*
 * Tests the ArtLiveSettings activity under Robolectric: each test sets up the screen with open(),
 * taps views by id, and checks checked and enabled states, preview colours and what Save wrote to
 * the preferences named by LiveWallpaperService.SHARED_PREFS_NAME. tap() asserts the view is
 * enabled before clicking, so a test fails at a tap a user could not make. Calling open() again
 * builds a fresh activity over the same preferences, which is how saved values are checked on
 * reload; Robolectric resets the preferences between tests, so each test starts with none.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen as the wallpaper picker opens it, tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class ArtLiveSettingsTest {

	/**
	 * Copied at class load, before any screen runs, so a later comparison shows whether the shared
	 * VGUtils.COLOR_BLUE array was changed in place.
	 */
	private static final float[] BLUE = VGUtils.COLOR_BLUE.clone();

	private Context context;
	private ActivityController<ArtLiveSettings> controller;
	private ArtLiveSettings screen;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		open();
	}

	private void open() {
		// setup() takes the activity through create, start, postCreate, resume and visible, so
		// views exist and can be clicked.
		controller = Robolectric.buildActivity(ArtLiveSettings.class).setup();
		screen = controller.get();
	}

	private SharedPreferences saved() {
		return context.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** A user's tap: it reaches only an enabled view. */
	private void tap(int id) {
		// The message is the view's resource entry name, so a failing tap names the disabled
		// control.
		assertTrue("enabled " + context.getResources().getResourceEntryName(id), screen.findViewById(id).isEnabled());
		screen.findViewById(id).performClick();
	}

	private boolean enabled(int id) {
		return screen.findViewById(id).isEnabled();
	}

	private boolean checked(int id) {
		return ((CompoundButton) screen.findViewById(id)).isChecked();
	}

	private int preview(int id) {
		// Reads the preview's background colour; the cast throws if the background is not a
		// ColorDrawable.
		return ((ColorDrawable) ((TextView) screen.findViewById(id)).getBackground()).getColor();
	}

	private static int rgb(float[] colour) {
		// Converts 0..1 channels to 0..255 by truncation, matching the exact int colour the
		// preview holds; for example 0.5 gives 127, not 128.
		return Color.rgb((int) (colour[0] * 255), (int) (colour[1] * 255), (int) (colour[2] * 255));
	}

	private float[] savedColour(int r, int g, int b) {
		// -1 marks a missing key, which no 0..1 channel equals, so an unsaved colour fails the
		// array comparison.
		return new float[] { saved().getFloat(context.getString(r), -1), saved().getFloat(context.getString(g), -1),
				saved().getFloat(context.getString(b), -1) };
	}

	private boolean savedFlag(int key) {
		// A missing flag reads as false.
		return saved().getBoolean(context.getString(key), false);
	}

	@Test
	public void opensWithTheDefaultsAndTheLockedControlsDisabled() {
		assertTrue(checked(R.id.radioDay));
		assertFalse(checked(R.id.radioNight));
		// Day mode opens with its effect checked and its first swatch usable.
		assertTrue(checked(R.id.dayEffectCheck) && enabled(R.id.dayEffectCheck) && enabled(R.id.btnDayColor1));
		assertEquals(rgb(VGUtils.COLOR_RED), preview(R.id.textDayColor));
		assertEquals(rgb(VGUtils.COLOR_PARTICLE1), preview(R.id.textNightColor));
		assertFalse(checked(R.id.leafCheck));
		// Every control of a locked effect is disabled from the start; the assertion message is
		// the view's entry name.
		for (int locked : new int[] { R.id.text01Check, R.id.text02Check, R.id.moonCheck, R.id.yinYangCheck,
				R.id.nightEffect02Check, R.id.btnDayCustom, R.id.btnNightCustom, R.id.btnLeafColor2, R.id.btnLeafColor3,
				R.id.btnLeafCustom, R.id.leafRSeek, R.id.yinyang_01, R.id.btnText01Color1 }) {
			assertFalse(context.getResources().getResourceEntryName(locked), enabled(locked));
		}
	}

	@Test
	public void dayAndNightAreExclusiveAndDisableTheOtherModesControls() {
		tap(R.id.radioNight);
		assertFalse(checked(R.id.radioDay));
		// Choosing night disables the day effect check as well as its swatches.
		assertFalse(enabled(R.id.dayEffectCheck) || enabled(R.id.btnDayColor1) || enabled(R.id.btnDayColor3));
		assertTrue(enabled(R.id.nightEffect01Check) && enabled(R.id.btnNightColor1));

		tap(R.id.radioDay);
		assertFalse(checked(R.id.radioNight));
		assertFalse(enabled(R.id.nightEffect01Check) || enabled(R.id.btnNightColor1) || enabled(R.id.btnNightColor3));
		// leaving day unchecked its effect, so the day swatches wait for it to be checked again
		assertTrue(enabled(R.id.dayEffectCheck));
		assertFalse(checked(R.id.dayEffectCheck) || enabled(R.id.btnDayColor1));
	}

	@Test
	public void daySwatchShowsItsColourAndSaveStoresIt() {
		tap(R.id.btnDayColor2);
		assertEquals(rgb(BLUE), preview(R.id.textDayColor));
		tap(R.id.btnSave);

		assertTrue(savedFlag(R.string.day) && savedFlag(R.string.day_effect));
		// Delta 0: the stored channels must equal the swatch colour exactly.
		assertArrayEquals(BLUE, savedColour(R.string.day_effect_r, R.string.day_effect_g, R.string.day_effect_b), 0);
	}

	@Test
	public void dayEffectOffDisablesTheSwatchesAndIsSavedOff() {
		tap(R.id.dayEffectCheck);
		assertFalse(enabled(R.id.btnDayColor1) || enabled(R.id.btnDayColor2));
		tap(R.id.btnSave);

		assertTrue(savedFlag(R.string.day));
		assertFalse(savedFlag(R.string.day_effect));
		// With the effect off, Save writes no day colour at all rather than a default.
		assertFalse(saved().contains(context.getString(R.string.day_effect_r)));
	}

	@Test
	public void nightSwatchShowsItsColourAndSaveStoresIt() {
		tap(R.id.radioNight);
		tap(R.id.btnNightColor3);
		assertEquals(rgb(VGUtils.COLOR_PARTICLE3), preview(R.id.textNightColor));
		tap(R.id.btnSave);

		assertTrue(savedFlag(R.string.night) && savedFlag(R.string.night_effect1));
		// Only the chosen mode's flags are true; night_effect2 stays false because its check is
		// locked.
		assertFalse(savedFlag(R.string.day) || savedFlag(R.string.night_effect2));
		assertArrayEquals(VGUtils.COLOR_PARTICLE3,
				savedColour(R.string.night_effect1_r, R.string.night_effect1_g, R.string.night_effect1_b), 0);
	}

	@Test
	public void nightDefaultStoresTheColourItsPreviewShows() {
		tap(R.id.radioNight);
		tap(R.id.btnSave);

		// Without a swatch tap the saved colour is COLOR_PARTICLE1, the colour the night preview
		// opens with.
		assertArrayEquals(VGUtils.COLOR_PARTICLE1,
				savedColour(R.string.night_effect1_r, R.string.night_effect1_g, R.string.night_effect1_b), 0);
	}

	@Test
	public void leavesTurnOnWithOnlyTheFirstSwatchAndOffAgain() {
		tap(R.id.leafCheck);
		assertTrue(enabled(R.id.btnLeafColor1));
		// Turning leaves on enables only the first swatch; the other two stay locked.
		assertFalse(enabled(R.id.btnLeafColor2) || enabled(R.id.btnLeafColor3));
		tap(R.id.btnSave);
		assertTrue(savedFlag(R.string.leaf_effect));
		assertArrayEquals(VGUtils.COLOR_RED, savedColour(R.string.leaf_effect_r, R.string.leaf_effect_g, R.string.leaf_effect_b), 0);

		// The reopened screen reads leaves back as on, so this tap turns them off.
		open();
		tap(R.id.leafCheck);
		assertFalse(checked(R.id.leafCheck) || enabled(R.id.btnLeafColor1));
		tap(R.id.btnSave);
		assertFalse(savedFlag(R.string.leaf_effect));
	}

	@Test
	public void saveWritesTheKeysAndClosesCancelClosesWithoutWriting() {
		tap(R.id.radioNight);
		tap(R.id.btnCancel);
		assertTrue(screen.isFinishing());
		// Cancel finishes without writing a single key.
		assertTrue(saved().getAll().isEmpty());

		open();
		tap(R.id.btnSave);
		assertTrue(screen.isFinishing());
		// Save writes every one of these flags, locked effects included, even when nothing was
		// changed.
		for (int key : new int[] { R.string.day, R.string.day_effect, R.string.night, R.string.text01_effect,
				R.string.text02_effect, R.string.leaf_effect, R.string.yinyang_effect, R.string.moon_effect }) {
			assertTrue(context.getString(key), saved().contains(context.getString(key)));
		}
	}

	@Test
	public void reopeningRestoresWhatWasSaved() {
		tap(R.id.radioNight);
		tap(R.id.btnNightColor2);
		tap(R.id.leafCheck);
		tap(R.id.btnSave);

		open();
		// Mode, night effect, leaves and the night preview colour all come back from the file.
		assertTrue(checked(R.id.radioNight) && checked(R.id.nightEffect01Check) && checked(R.id.leafCheck));
		assertFalse(checked(R.id.radioDay) || enabled(R.id.btnDayColor1));
		assertEquals(rgb(VGUtils.COLOR_PARTICLE2), preview(R.id.textNightColor));
	}

	@Test
	public void unlockOpensTheFullEditionsPage() {
		tap(R.id.btnUnlock);

		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Only the action and the https scheme are checked, not the address.
		assertTrue(intent.getDataString().startsWith("https://"));
	}

	@Test
	public void comingBackAfterTheScreenWasStoppedReloadsAndStillTakesTaps() {
		tap(R.id.btnSave);
		open();
		tap(R.id.btnUnlock);
		// Unlock has started another activity; the controller then takes the screen through stop
		// and restart by hand, as Robolectric does not do so itself.
		controller.pause().stop().restart().start().resume();

		tap(R.id.btnDayColor3);
		assertEquals(rgb(VGUtils.COLOR_GREEN), preview(R.id.textDayColor));
	}

	@Test
	public void aSwatchKeepsItsColourAfterLoadDataAndLeavesTheSharedColourAlone() {
		// Saving first leaves data in the file for the reopened screen to load again on resume.
		tap(R.id.btnSave);
		open();
		tap(R.id.btnDayColor2);
		controller.pause().resume();

		// VGUtils.COLOR_BLUE must still equal the copy taken before any screen ran, so loading did
		// not write into it.
		assertArrayEquals(BLUE, VGUtils.COLOR_BLUE, 0);
		tap(R.id.btnDayColor2);
		assertEquals(rgb(BLUE), preview(R.id.textDayColor));
		tap(R.id.btnSave);
		assertArrayEquals(BLUE, savedColour(R.string.day_effect_r, R.string.day_effect_g, R.string.day_effect_b), 0);
	}

	@Test
	public void withNothingSavedAsDayOrNightTheRestOfTheFileIsNotRead() {
		// Only the leaf flag is written, with neither day nor night, so the screen ignores it and
		// opens with its defaults.
		saved().edit().putBoolean(context.getString(R.string.leaf_effect), true).commit();
		open();

		assertFalse(checked(R.id.leafCheck));
		assertTrue(checked(R.id.radioDay));
	}

	@Test
	public void lockedEffectsStayOffWhereTheFileSaysOn() {
		// Night is set so the file is read at all; every locked effect is then written as on.
		SharedPreferences.Editor editor = saved().edit().putBoolean(context.getString(R.string.night), true);
		for (int key : new int[] { R.string.night_effect2, R.string.text01_effect, R.string.text02_effect,
				R.string.yinyang_effect, R.string.moon_effect }) {
			editor.putBoolean(context.getString(key), true);
		}
		editor.commit();
		open();

		for (int locked : new int[] { R.id.nightEffect02Check, R.id.text01Check, R.id.text02Check, R.id.yinYangCheck,
				R.id.moonCheck }) {
			assertFalse(checked(locked) || enabled(locked));
		}
		// The locked effects' colour buttons stay disabled too.
		assertFalse(enabled(R.id.btnNight2Color1) || enabled(R.id.btnYinyangColor1));
	}
}
