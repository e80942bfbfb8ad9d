/*
 * Lets the user choose between a day mode and a night mode and pick RGB colours for several
 * effects, then stores the choices in the SharedPreferences file named by
 * LiveWallpaperService.SHARED_PREFS_NAME. onCreate inflates the layout, binds every view, attaches
 * checkbox, swatch, seek bar and button listeners, applies fixed defaults through
 * initializeSettings and sets up animations that collapse the RGB seek bar rows. onResume then
 * calls loadData, which replaces those defaults with stored values whenever a day or night flag
 * was saved. Each effect colour lives in a float[3] field with channels from 0 to 1, and saveData
 * writes these fields out when Save is pressed. The enable helpers and the checkbox listeners call
 * one another, so a checkbox's checked state and the enabled state of its controls move together.
 */
package com.fenlebex.android.livewallpaper.liveninjaart01.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

/**
 * Android creates this Activity and drives it through onCreate, onResume and onDestroy. The view
 * fields below stay null until getUIinstance fills them, and onDestroy sets them back to null.
 */
public class ArtLiveSettings extends Activity {

	// instance var
	ScrollView rootView;

	// day
	RadioButton radioDay;
	/**
	 * Checked means the day effect is on. Its listener passes each new state to enableDayColor,
	 * which enables or disables the day swatches and seek bars to match. enableDay makes the box
	 * tappable only while day mode is on.
	 */
	CheckBox dayEffectCheck;
	/**
	 * Preview of the current day colour. Swatch clicks, initializeSettings, loadData and
	 * setDayCustomColor all paint its background from dayEffectColor.
	 */
	TextView textDayColor;

	/**
	 * The three day swatches behave as a one-of-three choice through setSelected: each click
	 * selects its own button and deselects the other two. The selected state only changes how the
	 * buttons look and is never saved.
	 */
	Button btnDayColor1;
	Button btnDayColor2;
	Button btnDayColor3;
	/**
	 * enableDayColor disables this button whatever status it receives, so the day custom button
	 * never becomes tappable from this class.
	 */
	Button btnDayCustom;

	/**
	 * Each container wraps the seek bar of one channel. The show and hide animation methods switch
	 * it between VISIBLE and GONE.
	 */
	LinearLayout dayColorRContainer;
	/**
	 * After onCreate calls setMax(255), progress runs from 0 to 255, the same range as one channel
	 * of Color.rgb.
	 */
	SeekBar dayRSeek;

	LinearLayout dayColorGContainer;
	SeekBar dayGSeek;

	LinearLayout dayColorBContainer;
	SeekBar dayBSeek;

	// night
	RadioButton radioNight;
	Button btnNightColor1;
	Button btnNightColor2;
	Button btnNightColor3;
	Button btnNightCustom;

	/**
	 * Preview for night1EffectColor. The first night swatches, initializeSettings, loadData and
	 * setNightCustomColor paint it.
	 */
	TextView textNightColor;

	/**
	 * Only enableNight enables this box, so the user can tap it only while night mode is on. Its
	 * listener mirrors each change into enableNightColor1.
	 */
	CheckBox nightEffect01Check;
	LinearLayout nightColorRContainer;
	SeekBar nightRSeek;

	LinearLayout nightColorGContainer;
	SeekBar nightGSeek;

	LinearLayout nightColorBContainer;
	SeekBar nightBSeek;

	/**
	 * Preview for night2EffectColor, kept apart from textNightColor so that the two night effects
	 * can show different colours.
	 */
	TextView textNightColor2;

	/**
	 * initializeSettings disables this box and nothing in the class enables it again, so the user
	 * cannot toggle it. Code can still check or uncheck it.
	 */
	CheckBox nightEffect02Check;
	Button btnNight2Color1;
	Button btnNight2Color2;
	Button btnNight2Color3;
	/**
	 * Unlike the day and first night custom buttons, this one follows the status passed to
	 * enableNightColor2.
	 */
	Button btnNight2Custom;

	LinearLayout nightColorRContainer2;
	SeekBar night2RSeek;
	LinearLayout nightColorGContainer2;
	SeekBar night2GSeek;
	LinearLayout nightColorBContainer2;
	SeekBar night2BSeek;

	// text01
	CheckBox text01Check;
	/**
	 * Preview for text01EffectColor. Only initializeSettings and setText01CustomColor paint it;
	 * loadData leaves it unchanged.
	 */
	TextView text01Color;
	Button btnText01Color1;
	Button btnText01Color2;
	Button btnText01Color3;
	Button btnText01Custom;

	LinearLayout text01ColorRContainer;
	SeekBar text01RSeek;

	LinearLayout text01ColorGContainer;
	SeekBar text01GSeek;

	LinearLayout text01ColorBContainer;
	SeekBar text01BSeek;

	// text02
	CheckBox text02Check;
	/**
	 * Preview for text02EffectColor, painted by initializeSettings and setText02CustomColor.
	 */
	TextView text02Color;
	Button btnText02Color1;
	Button btnText02Color2;
	Button btnText02Color3;
	Button btnText02Custom;

	LinearLayout text02ColorRContainer;
	SeekBar text02RSeek;
	LinearLayout text02ColorGContainer;
	SeekBar text02GSeek;
	LinearLayout text02ColorBContainer;
	SeekBar text02BSeek;

	// leaf
	CheckBox leafCheck;
	/**
	 * Preview for leafEffectColor, painted by initializeSettings, loadData and setLeafCustomColor.
	 */
	TextView leafColor;
	Button btnLeafColor1;
	Button btnLeafColor2;
	Button btnLeafColor3;
	Button btnLeafCustom;

	LinearLayout leafColorRContainer;
	SeekBar leafRSeek;
	LinearLayout leafColorGContainer;
	SeekBar leafGSeek;
	LinearLayout leafColorBContainer;
	SeekBar leafBSeek;

	// yinyang
	CheckBox yinYangCheck;
	/**
	 * The two yinyang variants are stored as two separate booleans, and saveData writes them only
	 * while yinYangCheck is checked.
	 */
	RadioButton yinyang_01;
	RadioButton yinyang_02;

	/**
	 * Preview for yinyangEffectColor. loadData never repaints it.
	 */
	TextView yinyangColor;
	Button btnYinyangColor1;
	Button btnYinyangColor2;
	Button btnYinyangColor3;
	Button btnYinyangCustom;
	LinearLayout yinyangColorRContainer;
	SeekBar yinyangRSeek;
	LinearLayout yinyangColorGContainer;
	SeekBar yinyangGSeek;
	LinearLayout yinyangColorBContainer;
	SeekBar yinyangBSeek;

	// moon
	CheckBox moonCheck;

	// save, cancel
	Button btnSave;
	/**
	 * Cancel calls finish without saveData, so edits made on screen are dropped, and the next
	 * start reloads whatever was stored before.
	 */
	Button btnCancel;

	/**
	 * Each array holds R, G and B as floats from 0 to 1. It starts as its own array, and a swatch
	 * click replaces it with a copy of a VGUtils array, so it is always owned by this activity.
	 */
	float[] dayEffectColor = new float[] { 0, 0, 0 };
	/**
	 * The first night swatches, loadData and setNightCustomColor write this array. saveData stores
	 * it only while night mode and the first night effect are both checked.
	 */
	float[] night1EffectColor = new float[] { 0, 0, 0 };
	/**
	 * Stored only while night mode and nightEffect02Check are both checked. loadData never reads
	 * these floats back.
	 */
	float[] night2EffectColor = new float[] { 0, 0, 0 };
	/**
	 * Stored whenever text01Check is checked. loadData does not read it, so after a load it keeps
	 * its initializeSettings value.
	 */
	float[] text01EffectColor = new float[] { 0, 0, 0 };
	float[] text02EffectColor = new float[] { 0, 0, 0 };
	/**
	 * The only non-mode colour that loadData reads back, and only when the stored leaf flag is
	 * true.
	 */
	float[] leafEffectColor = new float[] { 0, 0, 0 };
	/**
	 * Saved together with the two yinyang variant flags when yinYangCheck is checked. loadData
	 * does not restore it.
	 */
	float[] yinyangEffectColor = new float[] { 0, 0, 0 };

	/**
	 * This stays null until getSharedPref runs. saveData and loadData both fetch it lazily, so
	 * neither depends on onCreate having run first.
	 */
	private SharedPreferences sharedPref = null;

	// ad
	Button btnUnlock;

	@Override
	protected void onCreate(Bundle icicle) {
		// super.onCreate has to come first in an Activity. setContentView must then inflate
		// R.layout.settings before getUIinstance, because findViewById finds nothing in a layout
		// that has not been inflated. getUIinstance in turn must run before any listener is
		// attached, since every listener call below goes through a view field.
		super.onCreate(icicle);

		// set View
		this.setContentView(R.layout.settings);

		// get UI instance
		getUIinstance();

		// listeners
		radioDay.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Day turned on: the day checkbox becomes tappable, the day colour controls follow
				// that checkbox's current state, and night mode and both night colour groups are
				// switched off. enableNight(false) unchecks radioNight, so on this path both
				// radios never end up checked together.
				if (isChecked) {
					enableDay(true);

					if (dayEffectCheck.isChecked()) {
						enableDayColor(true);
					}
					else {
						enableDayColor(false);
					}

					enableNight(false);
					enableNightColor1(false);
					enableNightColor2(false);
				}
				else {
					// Day turned off, by whatever unchecks radioDay: night mode takes over, and
					// each night colour group is enabled only if its checkbox is already checked.
					// Passing the current isChecked value back into enableNightColor1 or
					// enableNightColor2 calls setChecked with an unchanged state, which
					// CompoundButton does not report, so no listener loop starts.
					enableDay(false);
					enableDayColor(false);

					enableNight(true);

					if (nightEffect01Check.isChecked()) {
						enableNightColor1(true);
					}
					else {
						enableNightColor1(false);
					}

					if (nightEffect02Check.isChecked()) {
						enableNightColor2(true);
					}
					else {
						enableNightColor2(false);
					}
				}
			}
		});
		// enableDayColor calls dayEffectCheck.setChecked with the value this callback just
		// received. CompoundButton notifies listeners only when the state actually changes, so the
		// callback does not re-enter itself. The nightEffect01Check and leafCheck listeners below
		// rely on the same rule.
		dayEffectCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					enableDayColor(true);
				}
				else {
					enableDayColor(false);
				}

			}
		});

		nightEffect01Check.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					enableNightColor1(true);
				}
				else {
					enableNightColor1(false);
				}

			}
		});
		nightEffect02Check.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});

		text01Check.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});
		text02Check.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});

		yinYangCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});
		leafCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					enableLeaf(true);
				}
				else {
					enableLeaf(false);
				}

			}
		});

		// btnDayColor1, 2, 3 , custom
		btnDayColor1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// VGUtils colour arrays hold channels from 0 to 1. Each channel is scaled by 255
				// and truncated for Color.rgb, so a channel of 0.5 gives (int) 127.5 = 127 and a
				// channel of 1.0 gives 255.
				textDayColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
				// This assigns a copy of the VGUtils array, so element writes through
				// dayEffectColor, such as loadData or setDayCustomColor, leave VGUtils.COLOR_RED
				// alone. Every swatch handler below copies its VGUtils array in the same way.
				dayEffectColor = VGUtils.COLOR_RED.clone();

				// Exactly one day swatch shows as selected after any click. Nothing here reads
				// this state back or saves it.
				btnDayColor1.setSelected(true);
				btnDayColor2.setSelected(false);
				btnDayColor3.setSelected(false);

			}
		});
		btnDayColor2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				textDayColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_BLUE[0] * 255), (int) (VGUtils.COLOR_BLUE[1] * 255), (int) (VGUtils.COLOR_BLUE[2] * 255)));
				dayEffectColor = VGUtils.COLOR_BLUE.clone();

				btnDayColor1.setSelected(false);
				btnDayColor2.setSelected(true);
				btnDayColor3.setSelected(false);
			}
		});
		btnDayColor3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				textDayColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_GREEN[0] * 255), (int) (VGUtils.COLOR_GREEN[1] * 255), (int) (VGUtils.COLOR_GREEN[2] * 255)));
				dayEffectColor = VGUtils.COLOR_GREEN.clone();

				btnDayColor1.setSelected(false);
				btnDayColor2.setSelected(false);
				btnDayColor3.setSelected(true);
			}
		});
		btnDayCustom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnNightColor1, 2, 3, custom
		btnNightColor1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The first night group offers the particle colours from VGUtils instead of the
				// day palette. It writes night1EffectColor and paints textNightColor.
				textNightColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE1[0] * 255), (int) (VGUtils.COLOR_PARTICLE1[1] * 255), (int) (VGUtils.COLOR_PARTICLE1[2] * 255)));
				night1EffectColor = VGUtils.COLOR_PARTICLE1.clone();

				btnNightColor1.setSelected(true);
				btnNightColor2.setSelected(false);
				btnNightColor3.setSelected(false);

			}
		});
		btnNightColor2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Here the selection is updated before the colour, unlike the first handler. The
				// order makes no difference, because each step touches only this group's own views
				// and array.
				btnNightColor1.setSelected(false);
				btnNightColor2.setSelected(true);
				btnNightColor3.setSelected(false);

				textNightColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE2[0] * 255), (int) (VGUtils.COLOR_PARTICLE2[1] * 255), (int) (VGUtils.COLOR_PARTICLE2[2] * 255)));
				night1EffectColor = VGUtils.COLOR_PARTICLE2.clone();

			}
		});
		btnNightColor3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				btnNightColor1.setSelected(false);
				btnNightColor2.setSelected(false);
				btnNightColor3.setSelected(true);

				textNightColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE3[0] * 255), (int) (VGUtils.COLOR_PARTICLE3[1] * 255), (int) (VGUtils.COLOR_PARTICLE3[2] * 255)));
				night1EffectColor = VGUtils.COLOR_PARTICLE3.clone();
			}
		});
		btnNightCustom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnNight2Color1, 2, 3, custom
		btnNight2Color1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The second night group offers the same three particle colours, but it stores
				// into night2EffectColor and paints textNightColor2. Picking a colour here
				// therefore leaves the first night effect's colour alone.
				btnNight2Color1.setSelected(true);
				btnNight2Color2.setSelected(false);
				btnNight2Color3.setSelected(false);

				textNightColor2.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE1[0] * 255), (int) (VGUtils.COLOR_PARTICLE1[1] * 255), (int) (VGUtils.COLOR_PARTICLE1[2] * 255)));
				night2EffectColor = VGUtils.COLOR_PARTICLE1.clone();

			}
		});
		btnNight2Color2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				btnNight2Color1.setSelected(false);
				btnNight2Color2.setSelected(true);
				btnNight2Color3.setSelected(false);

				textNightColor2.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE2[0] * 255), (int) (VGUtils.COLOR_PARTICLE2[1] * 255), (int) (VGUtils.COLOR_PARTICLE2[2] * 255)));
				night2EffectColor = VGUtils.COLOR_PARTICLE2.clone();
			}
		});
		btnNight2Color3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				btnNight2Color1.setSelected(false);
				btnNight2Color2.setSelected(false);
				btnNight2Color3.setSelected(true);

				textNightColor2.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE3[0] * 255), (int) (VGUtils.COLOR_PARTICLE3[1] * 255), (int) (VGUtils.COLOR_PARTICLE3[2] * 255)));
				night2EffectColor = VGUtils.COLOR_PARTICLE3.clone();
			}
		});
		btnNight2Custom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnText01Color1, 2, 3, custom
		btnText01Custom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText01Color1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText01Color2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText01Color3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnText02Color1, 2, 3, custom
		btnText02Custom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText02Color1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText02Color2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnText02Color3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnLeafColor1, 2, 3, custom
		btnLeafCustom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnLeafColor1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnLeafColor2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnLeafColor3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// btnYinyangColor1, 2, 3, custom
		btnYinyangCustom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnYinyangColor1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnYinyangColor2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		btnYinyangColor3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// seekbar listener..
		// dayRSeek, dayGSeek, dayBSeek
		dayRSeek.setMax(255);
		// The setMax(255) above gives a range of 0 to 255, so setDayCustomColor can pass progress
		// straight into Color.rgb and divide by 255.0f to get the stored float.
		dayRSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		dayGSeek.setMax(255);
		dayGSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		dayBSeek.setMax(255);
		dayBSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// nightRSeek, nightGSeek, nightBSeek
		nightRSeek.setMax(255);
		// The night bars feed night1EffectColor through setNightCustomColor, and the night2 bars
		// below feed night2EffectColor through setNightCustomColor2. The two sets stay separate,
		// even though showNightColorSeekAnim and hideNightColorSeekAnim move all six rows
		// together.
		nightRSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		nightGSeek.setMax(255);
		nightGSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		nightBSeek.setMax(255);
		nightBSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// night2RSeek, night2GSeek, night2BSeek
		night2RSeek.setMax(255);
		night2RSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		night2GSeek.setMax(255);
		night2GSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		night2BSeek.setMax(255);
		night2BSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// text01RSeek, text01GSeek, text01BSeek
		text01RSeek.setMax(255);
		// The text01 bars get the same 0 to 255 range as the day bars, to match the division by
		// 255.0f in setText01CustomColor.
		text01RSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		text01GSeek.setMax(255);
		text01GSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		text01BSeek.setMax(255);
		text01BSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// text02RSeek, text02GSeek, text02BSeek
		text02RSeek.setMax(255);
		text02RSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		text02GSeek.setMax(255);
		text02GSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		text02BSeek.setMax(255);
		text02BSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// leafRSeek, leafGSeek, leafBSeek
		leafRSeek.setMax(255);
		// The leaf bars get the 0 to 255 range as well, although enableLeaf keeps them disabled
		// for either status.
		leafRSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		leafGSeek.setMax(255);
		leafGSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		leafBSeek.setMax(255);
		leafBSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// yinyangRSeek, yinyangGSeek, yinyangBSeek
		yinyangRSeek.setMax(255);
		yinyangRSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		yinyangGSeek.setMax(255);
		yinyangGSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});
		yinyangBSeek.setMax(255);
		yinyangBSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}
		});

		// save, cancel button listener
		btnSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// saveData must run before finish. It reads checkbox and radio state through the
				// view fields, and onDestroy, which comes after finish, sets those fields to null.
				saveData();
				finish();
			}
		});

		btnCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnUnlock.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an https Uri asks the system to open the page in whichever
				// installed app handles such links. This activity stays underneath on the back
				// stack.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpaper.full"));
				startActivity(browserIntent);
			}
		});

		// initializing
		initializeSettings();

		// These run after initializeSettings. Each one attaches a slide-up animation whose end
		// callback sets its RGB rows to GONE, so once the animations finish, every seek bar row is
		// collapsed. getSharedPref runs after them, so onResume's loadData normally finds
		// sharedPref already set.
		hideYinyangColorSeekAnim();
		hideLeafColorSeekAnim();
		hideText02ColorSeekAnim();
		hideText01ColorSeekAnim();
		hideNightColorSeekAnim();
		hideDayColorSeekAnim();

		// init sharedpref
		getSharedPref();

	}

	/**
	 * Uses the application context and MODE_PRIVATE, so the file is private to this app. It takes
	 * its name from LiveWallpaperService.SHARED_PREFS_NAME, so this screen works on the file that
	 * that class names. onCreate calls this method last, and saveData and loadData call it again
	 * if sharedPref is still null.
	 */
	private void getSharedPref() {
		sharedPref = getApplicationContext().getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Looks up every view in the inflated settings layout and casts it to its field's type. A view
	 * of another type under one of these ids throws ClassCastException here. A missing id leaves
	 * the field null, and onCreate then fails when it attaches a listener to it.
	 */
	private void getUIinstance() {

		rootView = (ScrollView) findViewById(R.id.rootView);

		// day
		radioDay = (RadioButton) findViewById(R.id.radioDay);
		textDayColor = (TextView) findViewById(R.id.textDayColor);
		btnDayColor1 = (Button) findViewById(R.id.btnDayColor1);
		btnDayColor2 = (Button) findViewById(R.id.btnDayColor2);
		btnDayColor3 = (Button) findViewById(R.id.btnDayColor3);
		btnDayCustom = (Button) findViewById(R.id.btnDayCustom);

		dayColorRContainer = (LinearLayout) findViewById(R.id.dayColorRContainer);
		dayRSeek = (SeekBar) findViewById(R.id.dayRSeek);

		dayColorGContainer = (LinearLayout) findViewById(R.id.dayColorGContainer);
		dayGSeek = (SeekBar) findViewById(R.id.dayGSeek);

		dayColorBContainer = (LinearLayout) findViewById(R.id.dayColorBContainer);
		dayBSeek = (SeekBar) findViewById(R.id.dayBSeek);

		// night
		radioNight = (RadioButton) findViewById(R.id.radioNight);
		btnNightColor1 = (Button) findViewById(R.id.btnNightColor1);
		btnNightColor2 = (Button) findViewById(R.id.btnNightColor2);
		btnNightColor3 = (Button) findViewById(R.id.btnNightColor3);
		btnNightCustom = (Button) findViewById(R.id.btnNightCustom);
		textNightColor = (TextView) findViewById(R.id.textNightColor);

		nightColorRContainer = (LinearLayout) findViewById(R.id.nightColorRContainer);
		nightRSeek = (SeekBar) findViewById(R.id.nightRSeek);

		nightColorGContainer = (LinearLayout) findViewById(R.id.nightColorGContainer);
		nightGSeek = (SeekBar) findViewById(R.id.nightGSeek);

		nightColorBContainer = (LinearLayout) findViewById(R.id.nightColorBContainer);
		nightBSeek = (SeekBar) findViewById(R.id.nightBSeek);

		textNightColor2 = (TextView) findViewById(R.id.textNightColor2);
		btnNight2Color1 = (Button) findViewById(R.id.btnNight2Color1);
		btnNight2Color2 = (Button) findViewById(R.id.btnNight2Color2);
		btnNight2Color3 = (Button) findViewById(R.id.btnNight2Color3);
		btnNight2Custom = (Button) findViewById(R.id.btnNight2Custom);

		nightColorRContainer2 = (LinearLayout) findViewById(R.id.nightColorRContainer2);
		night2RSeek = (SeekBar) findViewById(R.id.night2RSeek);

		nightColorGContainer2 = (LinearLayout) findViewById(R.id.nightColorGContainer2);
		night2GSeek = (SeekBar) findViewById(R.id.night2GSeek);

		nightColorBContainer2 = (LinearLayout) findViewById(R.id.nightColorBContainer2);
		night2BSeek = (SeekBar) findViewById(R.id.night2BSeek);

		// text01
		text01Check = (CheckBox) findViewById(R.id.text01Check);
		text01Color = (TextView) findViewById(R.id.text01Color);
		btnText01Color1 = (Button) findViewById(R.id.btnText01Color1);
		btnText01Color2 = (Button) findViewById(R.id.btnText01Color2);
		btnText01Color3 = (Button) findViewById(R.id.btnText01Color3);
		btnText01Custom = (Button) findViewById(R.id.btnText01Custom);

		text01ColorRContainer = (LinearLayout) findViewById(R.id.text01ColorRContainer);
		text01RSeek = (SeekBar) findViewById(R.id.text01RSeek);

		text01ColorGContainer = (LinearLayout) findViewById(R.id.text01ColorGContainer);
		text01GSeek = (SeekBar) findViewById(R.id.text01GSeek);

		text01ColorBContainer = (LinearLayout) findViewById(R.id.text01ColorBContainer);
		text01BSeek = (SeekBar) findViewById(R.id.text01BSeek);

		// text02
		text02Check = (CheckBox) findViewById(R.id.text02Check);
		text02Color = (TextView) findViewById(R.id.text02Color);
		btnText02Color1 = (Button) findViewById(R.id.btnText02Color1);
		btnText02Color2 = (Button) findViewById(R.id.btnText02Color2);
		btnText02Color3 = (Button) findViewById(R.id.btnText02Color3);
		btnText02Custom = (Button) findViewById(R.id.btnText02Custom);

		text02ColorRContainer = (LinearLayout) findViewById(R.id.text02ColorRContainer);
		text02RSeek = (SeekBar) findViewById(R.id.text02RSeek);

		text02ColorGContainer = (LinearLayout) findViewById(R.id.text02ColorGContainer);
		text02GSeek = (SeekBar) findViewById(R.id.text02GSeek);

		text02ColorBContainer = (LinearLayout) findViewById(R.id.text02ColorBContainer);
		text02BSeek = (SeekBar) findViewById(R.id.text02BSeek);

		// leaf
		leafCheck = (CheckBox) findViewById(R.id.leafCheck);
		leafColor = (TextView) findViewById(R.id.leafColor);
		btnLeafColor1 = (Button) findViewById(R.id.btnLeafColor1);
		btnLeafColor2 = (Button) findViewById(R.id.btnLeafColor2);
		btnLeafColor3 = (Button) findViewById(R.id.btnLeafColor3);
		btnLeafCustom = (Button) findViewById(R.id.btnLeafCustom);

		leafColorRContainer = (LinearLayout) findViewById(R.id.leafColorRContainer);
		leafRSeek = (SeekBar) findViewById(R.id.leafRSeek);

		leafColorGContainer = (LinearLayout) findViewById(R.id.leafColorGContainer);
		leafGSeek = (SeekBar) findViewById(R.id.leafGSeek);

		leafColorBContainer = (LinearLayout) findViewById(R.id.leafColorBContainer);
		leafBSeek = (SeekBar) findViewById(R.id.leafBSeek);

		// moon
		moonCheck = (CheckBox) findViewById(R.id.moonCheck);

		// yinYang
		yinYangCheck = (CheckBox) findViewById(R.id.yinYangCheck);

		// yinyang_01 and yinyang_02 are looked up separately. No code here unchecks one when the
		// other is checked, so whether they exclude each other depends on the layout.
		yinyang_01 = (RadioButton) findViewById(R.id.yinyang_01);
		yinyang_02 = (RadioButton) findViewById(R.id.yinyang_02);
		yinyangColor = (TextView) findViewById(R.id.yinyangColor);
		btnYinyangColor1 = (Button) findViewById(R.id.btnYinyangColor1);
		btnYinyangColor2 = (Button) findViewById(R.id.btnYinyangColor2);
		btnYinyangColor3 = (Button) findViewById(R.id.btnYinyangColor3);
		btnYinyangCustom = (Button) findViewById(R.id.btnYinyangCustom);

		yinyangColorRContainer = (LinearLayout) findViewById(R.id.yinyangColorRContainer);
		yinyangRSeek = (SeekBar) findViewById(R.id.yinyangRSeek);

		yinyangColorGContainer = (LinearLayout) findViewById(R.id.yinyangColorGContainer);
		yinyangGSeek = (SeekBar) findViewById(R.id.yinyangGSeek);

		yinyangColorBContainer = (LinearLayout) findViewById(R.id.yinyangColorBContainer);
		yinyangBSeek = (SeekBar) findViewById(R.id.yinyangBSeek);

		// save, cancel
		btnSave = (Button) findViewById(R.id.btnSave);
		btnCancel = (Button) findViewById(R.id.btnCancel);

		// effect check
		dayEffectCheck = (CheckBox) findViewById(R.id.dayEffectCheck);
		// The effect checkboxes are fetched last, yet still before onCreate registers their
		// listeners, which is all that order requires.
		nightEffect01Check = (CheckBox) findViewById(R.id.nightEffect01Check);
		nightEffect02Check = (CheckBox) findViewById(R.id.nightEffect02Check);

		// ad
		btnUnlock = (Button) findViewById(R.id.btnUnlock);
	}

	/**
	 * Puts the screen into fixed defaults: day mode with its effect on, night mode and every other
	 * effect off, and each colour array filled from a VGUtils colour. The listeners are already
	 * attached, so any setChecked here that changes a box also fires that box's listener and,
	 * through it, the matching enable helper. loadData runs later in onResume and overwrites these
	 * values when a mode flag was saved.
	 */
	private void initializeSettings() {

		// default conditions
		enableDay(true);
		// enableDay(true) has already checked radioDay, so this call finds no change and fires no
		// listener.
		radioDay.setChecked(true);
		enableNight(false);
		radioNight.setChecked(false);

		enableText01(false);
		text01Check.setChecked(false);

		enableText02(false);
		text02Check.setChecked(false);

		enableYinyang(false);
		yinYangCheck.setChecked(false);
		// Only yinyang_01 is unchecked here. yinyang_02 keeps whatever state the layout gave it.
		yinyang_01.setChecked(false);

		moonCheck.setChecked(false);

		enableLeaf(false);
		leafCheck.setChecked(false);

		// default colors
		textDayColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
		// The day default is the same colour as the first day swatch, so the preview and the array
		// agree before any click. The swatch button itself is not marked selected.
		dayEffectColor[0] = VGUtils.COLOR_RED[0];
		dayEffectColor[1] = VGUtils.COLOR_RED[1];
		dayEffectColor[2] = VGUtils.COLOR_RED[2];

		// The first and second night effects default to the first and second particle colours, so
		// the two night previews start out different.
		textNightColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE1[0] * 255), (int) (VGUtils.COLOR_PARTICLE1[1] * 255), (int) (VGUtils.COLOR_PARTICLE1[2] * 255)));
		night1EffectColor[0] = VGUtils.COLOR_PARTICLE1[0];
		night1EffectColor[1] = VGUtils.COLOR_PARTICLE1[1];
		night1EffectColor[2] = VGUtils.COLOR_PARTICLE1[2];

		textNightColor2.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_PARTICLE2[0] * 255), (int) (VGUtils.COLOR_PARTICLE2[1] * 255), (int) (VGUtils.COLOR_PARTICLE2[2] * 255)));
		night2EffectColor[0] = VGUtils.COLOR_PARTICLE2[0];
		night2EffectColor[1] = VGUtils.COLOR_PARTICLE2[1];
		night2EffectColor[2] = VGUtils.COLOR_PARTICLE2[2];

		// text01, text02, leaf and yinyang all default to the same colour as the day effect.
		text01Color.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
		text01EffectColor[0] = VGUtils.COLOR_RED[0];
		text01EffectColor[1] = VGUtils.COLOR_RED[1];
		text01EffectColor[2] = VGUtils.COLOR_RED[2];

		text02Color.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
		text02EffectColor[0] = VGUtils.COLOR_RED[0];
		text02EffectColor[1] = VGUtils.COLOR_RED[1];
		text02EffectColor[2] = VGUtils.COLOR_RED[2];

		leafColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
		leafEffectColor[0] = VGUtils.COLOR_RED[0];
		leafEffectColor[1] = VGUtils.COLOR_RED[1];
		leafEffectColor[2] = VGUtils.COLOR_RED[2];

		yinyangColor.setBackgroundColor(Color.rgb((int) (VGUtils.COLOR_RED[0] * 255), (int) (VGUtils.COLOR_RED[1] * 255), (int) (VGUtils.COLOR_RED[2] * 255)));
		yinyangEffectColor[0] = VGUtils.COLOR_RED[0];
		yinyangEffectColor[1] = VGUtils.COLOR_RED[1];
		yinyangEffectColor[2] = VGUtils.COLOR_RED[2];

		// effect check
		enableNightColor1(false);
		enableNightColor2(false);

		// enableDayColor(true) checks dayEffectCheck, so the setChecked(true) two lines below
		// finds no change and fires nothing.
		enableDayColor(true);

		dayEffectCheck.setChecked(true);
		nightEffect01Check.setChecked(true);
		nightEffect02Check.setChecked(false);

		// just disable all
		nightEffect02Check.setEnabled(false);

		// setEnabled(false) only blocks taps; code can still change the checked state. Nothing in
		// this class enables these boxes again.
		text01Check.setEnabled(false);
		text02Check.setEnabled(false);
		moonCheck.setEnabled(false);
		yinYangCheck.setEnabled(false);
	}

	/**
	 * Checks or unchecks radioDay, and lets the user tap dayEffectCheck only in day mode. It
	 * leaves the day colour controls to enableDayColor. When the radio's state changes, its
	 * listener runs and calls this method again with the same value, which then changes nothing.
	 */
	private void enableDay(boolean status) {
		radioDay.setChecked(status);
		dayEffectCheck.setEnabled(status);
	}

	/**
	 * Sets dayEffectCheck to status and switches the three day swatches and the three day seek
	 * bars with it. loadData, initializeSettings and both the radioDay and dayEffectCheck
	 * listeners call it, so whichever path changes the day effect, the controls end up matching
	 * the box.
	 */
	private void enableDayColor(boolean status) {
		dayEffectCheck.setChecked(status);
		btnDayColor1.setEnabled(status);
		btnDayColor2.setEnabled(status);
		btnDayColor3.setEnabled(status);
		dayRSeek.setEnabled(status);
		dayGSeek.setEnabled(status);
		dayBSeek.setEnabled(status);

		// The custom button is disabled for either status.
		btnDayCustom.setEnabled(false);
	}

	/**
	 * Counterpart of enableDay for night mode. It touches only radioNight and nightEffect01Check,
	 * and never nightEffect02Check, which stays untappable.
	 */
	private void enableNight(boolean status) {
		radioNight.setChecked(status);
		nightEffect01Check.setEnabled(status);
	}

	/**
	 * Mirrors enableDayColor for the first night effect: the checkbox, the three swatches and the
	 * night seek bars follow status, while btnNightCustom is disabled in both cases.
	 */
	private void enableNightColor1(boolean status) {
		nightEffect01Check.setChecked(status);
		btnNightColor1.setEnabled(status);
		btnNightColor2.setEnabled(status);
		btnNightColor3.setEnabled(status);
		nightRSeek.setEnabled(status);
		nightGSeek.setEnabled(status);
		nightBSeek.setEnabled(status);

		btnNightCustom.setEnabled(false);
	}

	/**
	 * Every second-night control, the custom button included, follows status. nightEffect02Check
	 * itself stays untappable, because this method sets only its checked state.
	 */
	private void enableNightColor2(boolean status) {
		nightEffect02Check.setChecked(status);
		btnNight2Color1.setEnabled(status);
		btnNight2Color2.setEnabled(status);
		btnNight2Color3.setEnabled(status);
		btnNight2Custom.setEnabled(status);
		night2RSeek.setEnabled(status);
		night2GSeek.setEnabled(status);
		night2BSeek.setEnabled(status);
	}

	/**
	 * Checks or unchecks text01Check and switches every text01 swatch, custom button and seek bar
	 * with it. It does not touch text01Check's enabled flag, which initializeSettings turned off.
	 */
	private void enableText01(boolean status) {
		text01Check.setChecked(status);
		btnText01Color1.setEnabled(status);
		btnText01Color2.setEnabled(status);
		btnText01Color3.setEnabled(status);
		btnText01Custom.setEnabled(status);
		text01RSeek.setEnabled(status);
		text01GSeek.setEnabled(status);
		text01BSeek.setEnabled(status);
	}

	/**
	 * Same as enableText01, for text02Check and the text02 controls.
	 */
	private void enableText02(boolean status) {
		text02Check.setChecked(status);
		btnText02Color1.setEnabled(status);
		btnText02Color2.setEnabled(status);
		btnText02Color3.setEnabled(status);
		btnText02Custom.setEnabled(status);
		text02RSeek.setEnabled(status);
		text02GSeek.setEnabled(status);
		text02BSeek.setEnabled(status);
	}

	/**
	 * Called from leafCheck's listener, initializeSettings and loadData. For false every leaf
	 * control is off. For true only btnLeafColor1 turns on; the other two swatches, the custom
	 * button and all three leaf seek bars stay disabled.
	 */
	private void enableLeaf(boolean status) {
		leafCheck.setChecked(status);

		btnLeafColor1.setEnabled(status);
		btnLeafColor2.setEnabled(false);
		btnLeafColor3.setEnabled(false);
		btnLeafCustom.setEnabled(false);

		leafRSeek.setEnabled(false);
		leafGSeek.setEnabled(false);
		leafBSeek.setEnabled(false);
	}

	/**
	 * Drives both variant radios and all yinyang swatches, custom button and seek bars from one
	 * status. loadData and initializeSettings both pass false.
	 */
	private void enableYinyang(boolean status) {
		yinYangCheck.setChecked(status);

		yinyang_01.setEnabled(status);
		yinyang_02.setEnabled(status);
		btnYinyangColor1.setEnabled(status);
		btnYinyangColor2.setEnabled(status);
		btnYinyangColor3.setEnabled(status);
		btnYinyangCustom.setEnabled(status);
		yinyangRSeek.setEnabled(status);
		yinyangGSeek.setEnabled(status);
		yinyangBSeek.setEnabled(status);
	}

	/**
	 * Makes the three day RGB rows visible and gives each a slide-down layout animation from
	 * VGUtils. Setting VISIBLE first means the rows take up space while they animate in. The end
	 * callback sets VISIBLE again, and because a ViewGroup keeps a single layout animation
	 * listener, this replaces any GONE callback that hideDayColorSeekAnim left behind.
	 */
	private void showDayColorSeekAnim() {
		dayColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(dayColorRContainer, getApplicationContext());
		dayColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		dayColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(dayColorGContainer, getApplicationContext());
		dayColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		dayColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(dayColorBContainer, getApplicationContext());
		dayColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorBContainer.setVisibility(View.VISIBLE);
			}
		});
		// requestLayout asks for a new measure and layout pass now that the three rows are visible
		// and carry new animations.
		dayColorRContainer.requestLayout();
		dayColorGContainer.requestLayout();
		dayColorBContainer.requestLayout();
	}

	/**
	 * Shows the R, G and B rows of both night effects in one call, six containers in all, each
	 * with the same slide-down setup as the day rows.
	 */
	private void showNightColorSeekAnim() {
		nightColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorRContainer, getApplicationContext());
		nightColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		nightColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorGContainer, getApplicationContext());
		nightColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		nightColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorBContainer, getApplicationContext());
		nightColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorBContainer.setVisibility(View.VISIBLE);
			}
		});

		// The second night effect's rows open together with the first's, so this method has no way
		// to show only one night group.
		nightColorRContainer2.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorRContainer2, getApplicationContext());
		nightColorRContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorRContainer2.setVisibility(View.VISIBLE);
			}
		});

		nightColorGContainer2.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorGContainer2, getApplicationContext());
		nightColorGContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorGContainer2.setVisibility(View.VISIBLE);
			}
		});

		nightColorBContainer2.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(nightColorBContainer2, getApplicationContext());
		nightColorBContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorBContainer2.setVisibility(View.VISIBLE);
			}
		});

		nightColorRContainer.requestLayout();
		nightColorGContainer.requestLayout();
		nightColorBContainer.requestLayout();

		nightColorRContainer2.requestLayout();
		nightColorGContainer2.requestLayout();
		nightColorBContainer2.requestLayout();

	}

	/**
	 * Same pattern as showDayColorSeekAnim, for the three text01 rows.
	 */
	private void showText01ColorSeekAnim() {
		text01ColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text01ColorRContainer, getApplicationContext());
		text01ColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		text01ColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text01ColorGContainer, getApplicationContext());
		text01ColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		text01ColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text01ColorBContainer, getApplicationContext());
		text01ColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorBContainer.setVisibility(View.VISIBLE);
			}
		});
		text01ColorRContainer.requestLayout();
		text01ColorGContainer.requestLayout();
		text01ColorBContainer.requestLayout();
	}

	/**
	 * Same slide-down pattern for the text02 rows. The end callbacks again replace whatever
	 * listener the matching hide method attached.
	 */
	private void showText02ColorSeekAnim() {
		text02ColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text02ColorRContainer, getApplicationContext());
		text02ColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		text02ColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text02ColorGContainer, getApplicationContext());
		text02ColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		text02ColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(text02ColorBContainer, getApplicationContext());
		text02ColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorBContainer.setVisibility(View.VISIBLE);
			}
		});
		text02ColorRContainer.requestLayout();
		text02ColorGContainer.requestLayout();
		text02ColorBContainer.requestLayout();
	}

	/**
	 * Shows the three leaf rows in the same way.
	 */
	private void showLeafColorSeekAnim() {
		leafColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(leafColorRContainer, getApplicationContext());
		leafColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		leafColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(leafColorGContainer, getApplicationContext());
		leafColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		leafColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(leafColorBContainer, getApplicationContext());
		leafColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorBContainer.setVisibility(View.VISIBLE);
			}
		});
		leafColorRContainer.requestLayout();
		leafColorGContainer.requestLayout();
		leafColorBContainer.requestLayout();
	}

	/**
	 * Shows the three yinyang rows in the same way, then requests layout for all three together.
	 */
	private void showYinyangColorSeekAnim() {
		yinyangColorRContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(yinyangColorRContainer, getApplicationContext());
		yinyangColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorRContainer.setVisibility(View.VISIBLE);
			}
		});

		yinyangColorGContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(yinyangColorGContainer, getApplicationContext());
		yinyangColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorGContainer.setVisibility(View.VISIBLE);
			}
		});

		yinyangColorBContainer.setVisibility(View.VISIBLE);
		VGUtils.setLayoutAnim_slidedownfromtop(yinyangColorBContainer, getApplicationContext());
		yinyangColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorBContainer.setVisibility(View.VISIBLE);
			}
		});

		yinyangColorRContainer.requestLayout();
		yinyangColorGContainer.requestLayout();
		yinyangColorBContainer.requestLayout();
	}

	/**
	 * Opposite of showDayColorSeekAnim. Visibility is not changed up front, so each row stays in
	 * the layout while the slide-up animation from VGUtils plays, and becomes GONE, giving its
	 * space back, only in the end callback. Until that callback runs, the row keeps its current
	 * visibility.
	 */
	private void hideDayColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(dayColorRContainer, getApplicationContext());
		dayColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorRContainer.setVisibility(View.GONE);
			}
		});
		// Unlike the show methods, requestLayout follows each container's setup here instead of
		// coming at the end. Each call covers only the container just configured.
		dayColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(dayColorGContainer, getApplicationContext());
		dayColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorGContainer.setVisibility(View.GONE);
			}
		});
		dayColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(dayColorBContainer, getApplicationContext());
		dayColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dayColorBContainer.setVisibility(View.GONE);
			}
		});
		dayColorBContainer.requestLayout();
	}

	/**
	 * Collapses all six night RGB rows, those of the first and of the second night effect alike.
	 */
	private void hideNightColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(nightColorRContainer, getApplicationContext());
		nightColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorRContainer.setVisibility(View.GONE);
			}
		});
		nightColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(nightColorGContainer, getApplicationContext());
		nightColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorGContainer.setVisibility(View.GONE);
			}
		});
		nightColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(nightColorBContainer, getApplicationContext());
		nightColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorBContainer.setVisibility(View.GONE);
			}
		});
		nightColorBContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(nightColorRContainer2, getApplicationContext());
		nightColorRContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorRContainer2.setVisibility(View.GONE);
			}
		});
		nightColorRContainer2.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(nightColorGContainer2, getApplicationContext());
		nightColorGContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorGContainer2.setVisibility(View.GONE);
			}
		});
		nightColorGContainer2.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(nightColorBContainer2, getApplicationContext());
		nightColorBContainer2.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nightColorBContainer2.setVisibility(View.GONE);
			}
		});
		nightColorBContainer2.requestLayout();
	}

	/**
	 * Collapses the three text01 rows in the same way as hideDayColorSeekAnim.
	 */
	private void hideText01ColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(text01ColorRContainer, getApplicationContext());
		text01ColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorRContainer.setVisibility(View.GONE);
			}
		});
		text01ColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(text01ColorGContainer, getApplicationContext());
		text01ColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorGContainer.setVisibility(View.GONE);
			}
		});
		text01ColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(text01ColorBContainer, getApplicationContext());
		text01ColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text01ColorBContainer.setVisibility(View.GONE);
			}
		});
		text01ColorBContainer.requestLayout();
	}

	/**
	 * Collapses the three text02 rows in the same way.
	 */
	private void hideText02ColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(text02ColorRContainer, getApplicationContext());
		text02ColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorRContainer.setVisibility(View.GONE);
			}
		});
		text02ColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(text02ColorGContainer, getApplicationContext());
		text02ColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorGContainer.setVisibility(View.GONE);
			}
		});
		text02ColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(text02ColorBContainer, getApplicationContext());
		text02ColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				text02ColorBContainer.setVisibility(View.GONE);
			}
		});
		text02ColorBContainer.requestLayout();
	}

	/**
	 * Collapses the three leaf rows in the same way.
	 */
	private void hideLeafColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(leafColorRContainer, getApplicationContext());
		leafColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorRContainer.setVisibility(View.GONE);
			}
		});
		leafColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(leafColorGContainer, getApplicationContext());
		leafColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorGContainer.setVisibility(View.GONE);
			}
		});
		leafColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(leafColorBContainer, getApplicationContext());
		leafColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				leafColorBContainer.setVisibility(View.GONE);
			}
		});
		leafColorBContainer.requestLayout();
	}

	/**
	 * Collapses the three yinyang rows. onCreate calls this hide method first, before the leaf,
	 * text, night and day ones.
	 */
	private void hideYinyangColorSeekAnim() {
		VGUtils.setLayoutAnim_slideupfrombottom(yinyangColorRContainer, getApplicationContext());
		yinyangColorRContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorRContainer.setVisibility(View.GONE);
			}
		});
		yinyangColorRContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(yinyangColorGContainer, getApplicationContext());
		yinyangColorGContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorGContainer.setVisibility(View.GONE);
			}
		});
		yinyangColorGContainer.requestLayout();

		VGUtils.setLayoutAnim_slideupfrombottom(yinyangColorBContainer, getApplicationContext());
		yinyangColorBContainer.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				yinyangColorBContainer.setVisibility(View.GONE);
			}
		});
		yinyangColorBContainer.requestLayout();
	}

	/**
	 * Android runs this after onCreate on the first start, and again each time the activity
	 * returns to the foreground. Unsaved on-screen edits made before leaving can therefore be
	 * replaced by stored values when a day or night flag is on record.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// update Data from shared Preference
		loadData();

	}

	/**
	 * Every view field listed here is null once this returns, so this runs only when the activity
	 * is destroyed; a stopped activity can come back through onResume. btnUnlock, the colour arrays
	 * and sharedPref are not cleared.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		// release
		rootView = null;

		// day
		radioDay = null;
		dayEffectCheck = null;
		textDayColor = null;
		btnDayColor1 = null;
		btnDayColor2 = null;
		btnDayColor3 = null;
		btnDayCustom = null;

		dayColorRContainer = null;
		dayRSeek = null;

		dayColorGContainer = null;
		dayGSeek = null;

		dayColorBContainer = null;
		dayBSeek = null;

		// night
		radioNight = null;
		btnNightColor1 = null;
		btnNightColor2 = null;
		btnNightColor3 = null;
		btnNightCustom = null;

		textNightColor = null;
		nightEffect01Check = null;
		nightColorRContainer = null;
		nightRSeek = null;
		nightColorGContainer = null;
		nightGSeek = null;
		nightColorBContainer = null;
		nightBSeek = null;

		textNightColor2 = null;
		nightEffect02Check = null;
		btnNight2Color1 = null;
		btnNight2Color2 = null;
		btnNight2Color3 = null;
		btnNight2Custom = null;

		nightColorRContainer2 = null;
		night2RSeek = null;
		nightColorGContainer2 = null;
		night2GSeek = null;
		nightColorBContainer2 = null;
		night2BSeek = null;

		// text01
		text01Check = null;
		text01Color = null;
		btnText01Color1 = null;
		btnText01Color2 = null;
		btnText01Color3 = null;
		btnText01Custom = null;

		text01ColorRContainer = null;
		text01RSeek = null;

		text01ColorGContainer = null;
		text01GSeek = null;

		text01ColorBContainer = null;
		text01BSeek = null;

		// text02
		text02Check = null;
		text02Color = null;
		btnText02Color1 = null;
		btnText02Color2 = null;
		btnText02Color3 = null;
		btnText02Custom = null;

		text02ColorRContainer = null;
		text02RSeek = null;
		text02ColorGContainer = null;
		text02GSeek = null;
		text02ColorBContainer = null;
		text02BSeek = null;

		// leaf
		leafCheck = null;
		leafColor = null;
		btnLeafColor1 = null;
		btnLeafColor2 = null;
		btnLeafColor3 = null;
		btnLeafCustom = null;

		leafColorRContainer = null;
		leafRSeek = null;
		leafColorGContainer = null;
		leafGSeek = null;
		leafColorBContainer = null;
		leafBSeek = null;

		// moon
		moonCheck = null;

		// yinyang
		yinYangCheck = null;

		yinyang_01 = null;
		yinyang_02 = null;
		yinyangColor = null;
		btnYinyangColor1 = null;
		btnYinyangColor2 = null;
		btnYinyangColor3 = null;
		btnYinyangCustom = null;
		yinyangColorRContainer = null;
		yinyangRSeek = null;
		yinyangColorGContainer = null;
		yinyangGSeek = null;
		yinyangColorBContainer = null;
		yinyangBSeek = null;

		// save, cancel
		btnSave = null;
		btnCancel = null;

	}

	/**
	 * This reads the three day seek bars (0..255), shows the result on the preview, and stores
	 * each channel as a float from 0 to 1. For example, progress 51 is stored as about 0.2, and
	 * 255 as 1.0.
	 */
	private void setDayCustomColor() {

		int r = dayRSeek.getProgress();
		int g = dayGSeek.getProgress();
		int b = dayBSeek.getProgress();
		textDayColor.setBackgroundColor(Color.rgb(r, g, b));

		dayEffectColor[0] = r / 255.0f;
		dayEffectColor[1] = g / 255.0f;
		dayEffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET DAY EFFECT R =  ", dayEffectColor[0] + "");
		Log.d("ART LIVE SET DAY EFFECT G =  ", dayEffectColor[1] + "");
		Log.d("ART LIVE SET DAY EFFECT B =  ", dayEffectColor[2] + "");
	}

	/**
	 * Reads the three night seek bars, paints textNightColor and writes night1EffectColor element
	 * by element, overwriting any array a swatch click cloned in earlier. Progress 128 gives 128 /
	 * 255.0f, about 0.502; progress 0 gives 0.
	 */
	private void setNightCustomColor() {
		int r = nightRSeek.getProgress();
		int g = nightGSeek.getProgress();
		int b = nightBSeek.getProgress();
		textNightColor.setBackgroundColor(Color.rgb(r, g, b));

		night1EffectColor[0] = r / 255.0f;
		night1EffectColor[1] = g / 255.0f;
		night1EffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET night1EffectColor EFFECT R =  ", night1EffectColor[0] + "");
		Log.d("ART LIVE SET night1EffectColor EFFECT G =  ", night1EffectColor[1] + "");
		Log.d("ART LIVE SET night1EffectColor EFFECT B =  ", night1EffectColor[2] + "");

	}

	/**
	 * Same conversion for the second night effect. Progress 255 on all three bars gives {1, 1, 1}
	 * and a white preview in textNightColor2.
	 */
	private void setNightCustomColor2() {
		int r = night2RSeek.getProgress();
		int g = night2GSeek.getProgress();
		int b = night2BSeek.getProgress();
		textNightColor2.setBackgroundColor(Color.rgb(r, g, b));

		night2EffectColor[0] = r / 255.0f;
		night2EffectColor[1] = g / 255.0f;
		night2EffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET night2EffectColor EFFECT R =  ", night2EffectColor[0] + "");
		Log.d("ART LIVE SET night2EffectColor EFFECT G =  ", night2EffectColor[1] + "");
		Log.d("ART LIVE SET night2EffectColor EFFECT B =  ", night2EffectColor[2] + "");

	}

	/**
	 * Converts text01 seek bar progress to floats from 0 to 1. For progress 64, 64 / 255.0f is
	 * about 0.251.
	 */
	private void setText01CustomColor() {
		int r = text01RSeek.getProgress();
		int g = text01GSeek.getProgress();
		int b = text01BSeek.getProgress();
		text01Color.setBackgroundColor(Color.rgb(r, g, b));

		text01EffectColor[0] = r / 255.0f;
		text01EffectColor[1] = g / 255.0f;
		text01EffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET text01EffectColor EFFECT R =  ", text01EffectColor[0] + "");
		Log.d("ART LIVE SET text01EffectColor EFFECT G =  ", text01EffectColor[1] + "");
		Log.d("ART LIVE SET text01EffectColor EFFECT B =  ", text01EffectColor[2] + "");

	}

	/**
	 * Same conversion for text02. The float divisor matters: integer division r / 255 would give 0
	 * for every progress below 255.
	 */
	private void setText02CustomColor() {
		int r = text02RSeek.getProgress();
		int g = text02GSeek.getProgress();
		int b = text02BSeek.getProgress();
		text02Color.setBackgroundColor(Color.rgb(r, g, b));

		text02EffectColor[0] = r / 255.0f;
		text02EffectColor[1] = g / 255.0f;
		text02EffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET text02EffectColor EFFECT R =  ", text02EffectColor[0] + "");
		Log.d("ART LIVE SET text02EffectColor EFFECT G =  ", text02EffectColor[1] + "");
		Log.d("ART LIVE SET text02EffectColor EFFECT B =  ", text02EffectColor[2] + "");

	}

	/**
	 * Same conversion for leaf. Each channel is written into the existing leafEffectColor array,
	 * and the three values are logged at debug level.
	 */
	private void setLeafCustomColor() {
		int r = leafRSeek.getProgress();
		int g = leafGSeek.getProgress();
		int b = leafBSeek.getProgress();
		leafColor.setBackgroundColor(Color.rgb(r, g, b));

		leafEffectColor[0] = r / 255.0f;
		leafEffectColor[1] = g / 255.0f;
		leafEffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET leafEffectColor EFFECT R =  ", leafEffectColor[0] + "");
		Log.d("ART LIVE SET leafEffectColor EFFECT G =  ", leafEffectColor[1] + "");
		Log.d("ART LIVE SET leafEffectColor EFFECT B =  ", leafEffectColor[2] + "");

	}

	/**
	 * Same conversion for yinyang. A bar at 0 stores exactly 0.0 and one at 255 stores exactly
	 * 1.0.
	 */
	private void setYinyangCustomColor() {
		int r = yinyangRSeek.getProgress();
		int g = yinyangGSeek.getProgress();
		int b = yinyangBSeek.getProgress();
		yinyangColor.setBackgroundColor(Color.rgb(r, g, b));

		yinyangEffectColor[0] = r / 255.0f;
		yinyangEffectColor[1] = g / 255.0f;
		yinyangEffectColor[2] = b / 255.0f;

		Log.d("ART LIVE SET yinyangEffectColor EFFECT R =  ", yinyangEffectColor[0] + "");
		Log.d("ART LIVE SET yinyangEffectColor EFFECT G =  ", yinyangEffectColor[1] + "");
		Log.d("ART LIVE SET yinyangEffectColor EFFECT B =  ", yinyangEffectColor[2] + "");

	}

	/**
	 * Collects the screen's state in one Editor and commits it. Every mode and effect flag is
	 * written, but a colour's floats only when its effect is checked, and the night effect flags
	 * only while night mode is checked. Keys that are not written keep their earlier stored
	 * values. Each key is the text of a string resource, so changing that text moves where a value
	 * is stored.
	 */
	private void saveData() {

		if (sharedPref == null) {
			getSharedPref();
		}
		SharedPreferences.Editor editor = sharedPref.edit();

		boolean suc = false;
		// day
		editor.putBoolean(getString(R.string.day), radioDay.isChecked());

		// The day flag is saved even when false, but day_effect and its colour only inside this
		// branch. With night mode on, the stored day_effect keeps its previous value.
		if (radioDay.isChecked()) {
			editor.putBoolean(getString(R.string.day_effect), dayEffectCheck.isChecked());
			if (dayEffectCheck.isChecked()) {
				editor.putFloat(getString(R.string.day_effect_r), dayEffectColor[0]);
				editor.putFloat(getString(R.string.day_effect_g), dayEffectColor[1]);
				editor.putFloat(getString(R.string.day_effect_b), dayEffectColor[2]);

				Log.d("ART LIVE SAVE DAY EFFECT R =  ", dayEffectColor[0] + "");
				Log.d("ART LIVE SAVE DAY EFFECT G =  ", dayEffectColor[1] + "");
				Log.d("ART LIVE SAVE DAY EFFECT B =  ", dayEffectColor[2] + "");
			}
		}
		// night
		editor.putBoolean(getString(R.string.night), radioNight.isChecked());

		// Night mode saves both night effect flags, and the colour of each only when its box is
		// checked.
		if (radioNight.isChecked()) {
			editor.putBoolean(getString(R.string.night_effect1), nightEffect01Check.isChecked());
			if (nightEffect01Check.isChecked()) {
				editor.putFloat(getString(R.string.night_effect1_r), night1EffectColor[0]);
				editor.putFloat(getString(R.string.night_effect1_g), night1EffectColor[1]);
				editor.putFloat(getString(R.string.night_effect1_b), night1EffectColor[2]);
			}
			editor.putBoolean(getString(R.string.night_effect2), nightEffect02Check.isChecked());
			if (nightEffect02Check.isChecked()) {
				editor.putFloat(getString(R.string.night_effect2_r), night2EffectColor[0]);
				editor.putFloat(getString(R.string.night_effect2_g), night2EffectColor[1]);
				editor.putFloat(getString(R.string.night_effect2_b), night2EffectColor[2]);
			}
		}

		// text01
		editor.putBoolean(getString(R.string.text01_effect), text01Check.isChecked());
		// The text, leaf, yinyang and moon entries are saved whichever mode radio is checked.
		if (text01Check.isChecked()) {
			editor.putFloat(getString(R.string.text01_effect_r), text01EffectColor[0]);
			editor.putFloat(getString(R.string.text01_effect_g), text01EffectColor[1]);
			editor.putFloat(getString(R.string.text01_effect_b), text01EffectColor[2]);

			Log.d("ART LIVE SAVE text01EffectColor EFFECT R =  ", text01EffectColor[0] + "");
			Log.d("ART LIVE SAVE text01EffectColor EFFECT G =  ", text01EffectColor[1] + "");
			Log.d("ART LIVE SAVE text01EffectColor EFFECT B =  ", text01EffectColor[2] + "");

		}
		// text02
		editor.putBoolean(getString(R.string.text02_effect), text02Check.isChecked());
		if (text02Check.isChecked()) {
			editor.putFloat(getString(R.string.text02_effect_r), text02EffectColor[0]);
			editor.putFloat(getString(R.string.text02_effect_g), text02EffectColor[1]);
			editor.putFloat(getString(R.string.text02_effect_b), text02EffectColor[2]);

			Log.d("ART LIVE SAVE text02EffectColor EFFECT R =  ", text02EffectColor[0] + "");
			Log.d("ART LIVE SAVE text02EffectColor EFFECT G =  ", text02EffectColor[1] + "");
			Log.d("ART LIVE SAVE text02EffectColor EFFECT B =  ", text02EffectColor[2] + "");

		}
		// leaf
		editor.putBoolean(getString(R.string.leaf_effect), leafCheck.isChecked());
		if (leafCheck.isChecked()) {
			editor.putFloat(getString(R.string.leaf_effect_r), leafEffectColor[0]);
			editor.putFloat(getString(R.string.leaf_effect_g), leafEffectColor[1]);
			editor.putFloat(getString(R.string.leaf_effect_b), leafEffectColor[2]);

			Log.d("ART LIVE SAVE leafEffectColor EFFECT R =  ", leafEffectColor[0] + "");
			Log.d("ART LIVE SAVE leafEffectColor EFFECT G =  ", leafEffectColor[1] + "");
			Log.d("ART LIVE SAVE leafEffectColor EFFECT B =  ", leafEffectColor[2] + "");

		}
		// yinyang
		editor.putBoolean(getString(R.string.yinyang_effect), yinYangCheck.isChecked());
		// yinyang_01 and yinyang_02 are saved as two separate booleans, and both only while the
		// yinyang effect is checked.
		if (yinYangCheck.isChecked()) {
			editor.putBoolean(getString(R.string.yinyang_effect1), yinyang_01.isChecked());
			editor.putBoolean(getString(R.string.yinyang_effect2), yinyang_02.isChecked());

			editor.putFloat(getString(R.string.yinyang_effect_r), yinyangEffectColor[0]);
			editor.putFloat(getString(R.string.yinyang_effect_g), yinyangEffectColor[1]);
			editor.putFloat(getString(R.string.yinyang_effect_b), yinyangEffectColor[2]);

			Log.d("ART LIVE SAVE yinyangEffectColor EFFECT R =  ", yinyangEffectColor[0] + "");
			Log.d("ART LIVE SAVE yinyangEffectColor EFFECT G =  ", yinyangEffectColor[1] + "");
			Log.d("ART LIVE SAVE yinyangEffectColor EFFECT B =  ", yinyangEffectColor[2] + "");

		}
		// moon
		editor.putBoolean(getString(R.string.moon_effect), moonCheck.isChecked());

		// commit writes synchronously and returns whether the write succeeded. The result is only
		// logged, and the Save handler finishes the activity either way.
		suc = editor.commit();

		Log.d("ART LIVE SAVE = ", suc ? "true" : "false");
	}

	/**
	 * Restores the screen from SharedPreferences, with day taking priority: if the day flag is
	 * true, the night flag is ignored. Missing booleans read as false and missing floats as 0.0,
	 * so a checked effect with no stored colour shows black. When neither mode flag is true, the
	 * method returns before the text, leaf, yinyang and moon steps, and the screen keeps what
	 * initializeSettings or an earlier load set.
	 */
	private void loadData() {

		if (sharedPref == null) {
			getSharedPref();
		}
		boolean day = sharedPref.getBoolean(getString(R.string.day), false);
		boolean night = sharedPref.getBoolean(getString(R.string.night), false);

		// get DAY effect or not
		if (day) {
			// day effect
			enableDay(true);

			// night effect
			enableNight(false);
			// Both night groups are switched off before the day effect is read, whatever night
			// values are stored.
			enableNightColor1(false);
			enableNightColor2(false);

			boolean dayEffect = sharedPref.getBoolean(getString(R.string.day_effect), false);

			if (dayEffect) {
				// setChecked(true) fires dayEffectCheck's listener if the box was unchecked, and
				// that listener already calls enableDayColor(true). The explicit call after it
				// repeats the work and finds no change.
				dayEffectCheck.setChecked(true);
				enableDayColor(true);

				float r = sharedPref.getFloat(getString(R.string.day_effect_r), 0.0f);
				float g = sharedPref.getFloat(getString(R.string.day_effect_g), 0.0f);
				float b = sharedPref.getFloat(getString(R.string.day_effect_b), 0.0f);

				dayEffectColor[0] = r;
				dayEffectColor[1] = g;
				dayEffectColor[2] = b;

				Log.d("ART LIVE LOAD DAY EFFECT R =  ", r + "");
				Log.d("ART LIVE LOAD DAY EFFECT G =  ", g + "");
				Log.d("ART LIVE LOAD DAY EFFECT B =  ", b + "");

				// Stored floats scale back to 0..255 by truncation: a stored 1.0 gives 255 and a
				// stored 0.5 gives 127. The three swatch buttons are not marked selected.
				textDayColor.setBackgroundColor(Color.rgb((int) (r * 255), (int) (g * 255), (int) (b * 255)));
			}
			else {
				dayEffectCheck.setChecked(false);
				enableDayColor(false);
			}
		}
		else if (night) {
			Log.d("ART LIVE LOAD NIGHT ", "a");

			// night effect
			enableDay(false);

			// enableNight(true) checks radioNight and lets the user tap nightEffect01Check;
			// enableDay(false) has already unchecked radioDay.
			enableNight(true);

			boolean nightEffect1 = sharedPref.getBoolean(getString(R.string.night_effect1), false);
			if (nightEffect1) {
				this.nightEffect01Check.setChecked(true);
				enableNightColor1(true);

				float r = sharedPref.getFloat(getString(R.string.night_effect1_r), 0.0f);
				float g = sharedPref.getFloat(getString(R.string.night_effect1_g), 0.0f);
				float b = sharedPref.getFloat(getString(R.string.night_effect1_b), 0.0f);

				night1EffectColor[0] = r;
				night1EffectColor[1] = g;
				night1EffectColor[2] = b;

				Log.d("ART LIVE LOAD NIGHT1 EFFECT R =  ", r + "");
				Log.d("ART LIVE LOAD NIGHT1 EFFECT G =  ", g + "");
				Log.d("ART LIVE LOAD NIGHT1 EFFECT B =  ", b + "");

				textNightColor.setBackgroundColor(Color.rgb((int) (r * 255), (int) (g * 255), (int) (b * 255)));
			}
			else {
				// Whatever this setChecked triggers, enableNightColor1(false) then unchecks the
				// box and disables the first night controls, so this branch ends with the first
				// night effect off.
				nightEffect01Check.setChecked(true);
				enableNightColor1(false);
			}

			// The second night effect is always restored as off. Its stored flag and colour are
			// not read.
			nightEffect02Check.setChecked(false);
			enableNightColor2(false);

		}
		else {
			// nothing saved yet, keep the defaults
			Log.d("ART LIVE LOAD NOTHING ", "a");
			return;
		}

		// text01
		text01Check.setChecked(false);
		// text01 and text02 are always restored as off, whatever saveData stored for them.
		enableText01(false);

		// text02
		text02Check.setChecked(false);
		enableText02(false);

		// leaf
		boolean leaf = sharedPref.getBoolean(getString(R.string.leaf_effect), false);
		// Leaf is the only optional effect whose flag and colour are read back. Its colour is
		// written element by element into leafEffectColor and shown in leafColor.
		if (leaf) {
			leafCheck.setChecked(true);
			enableLeaf(true);

			float r = sharedPref.getFloat(getString(R.string.leaf_effect_r), 0.0f);
			float g = sharedPref.getFloat(getString(R.string.leaf_effect_g), 0.0f);
			float b = sharedPref.getFloat(getString(R.string.leaf_effect_b), 0.0f);

			leafEffectColor[0] = r;
			leafEffectColor[1] = g;
			leafEffectColor[2] = b;

			Log.d("ART LIVE LOAD LEAF EFFECT R =  ", r + "");
			Log.d("ART LIVE LOAD LEAF EFFECT G =  ", g + "");
			Log.d("ART LIVE LOAD LEAF EFFECT B =  ", b + "");

			leafColor.setBackgroundColor(Color.rgb((int) (r * 255), (int) (g * 255), (int) (b * 255)));

		}
		else {
			leafCheck.setChecked(false);
			enableLeaf(false);
		}

		// yinyang
		yinYangCheck.setChecked(false);
		// Yinyang and moon are likewise always restored as off, and their stored flags are not
		// read.
		enableYinyang(false);

		// moon
		moonCheck.setChecked(false);
	}
}
