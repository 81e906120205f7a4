/*
 * Checks TalsaRiaAndroidManager's four static calls against the game's activity built by
 * Robolectric. startGame builds a fresh activity before each test. Results are read from three
 * places: the activity shadow's record of started intents, the shadow package manager (which the
 * tests fill with fake packages), and the system settings.
 */
package com.talsaria.solitaire.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;

import com.talsaria.solitaire.UnityPlayerNativeActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TalsaRiaAndroidManagerTest
{
	/**
	 * Both fields are set anew by startGame before every test, so the package manager shadow
	 * belongs to the current activity.
	 */
	private Activity activity;
	private ShadowPackageManager packages;

	@Before
	public void startGame()
	{
		activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
		packages = shadowOf(activity.getPackageManager());
	}

	@Test
	public void moveToStoreViewsTheUrl()
	{
		TalsaRiaAndroidManager.MoveToStore(activity, "market://details?id=com.talsaria.solitaire");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://details?id=com.talsaria.solitaire"), started.getData());
	}

	@Test
	public void installedAppsAreCommaJoinedWithoutTrailingComma()
	{
		// A second package makes sure the joined list has more than one name, so the commas
		// between names are really tested.
		packages.addActivityIfNotPresent(new ComponentName("a.b", "a.b.Main"));
		String apps = TalsaRiaAndroidManager.GetInstallApps(activity);
		assertFalse(apps.endsWith(","));
		Set<String> expected = new HashSet<>();
		// The expected names come from the package manager itself, so the test holds whatever
		// packages Robolectric installs by default.
		for (ApplicationInfo info : activity.getPackageManager().getInstalledApplications(0))
			expected.add(info.packageName);
		List<String> names = Arrays.asList(apps.split(","));
		assertEquals(expected, new HashSet<>(names));
		// The size check catches a name that appears twice, which the set comparison alone would
		// hide: "a.b,a.b" gives a one-element set but two names.
		assertEquals(expected.size(), names.size());
	}

	@Test
	public void runAppStartsThePackagesLaunchIntent()
	{
		ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
		packages.addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// The MAIN/LAUNCHER filter makes Main the package's launcher activity, and that is the
		// component the started intent must name.
		packages.addIntentFilterForActivity(game, launcher);
		TalsaRiaAndroidManager.RunApp(activity, "com.example.game");
		assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void rotationIsOneWhenOnAndZeroWhenUnset()
	{
		// ACCELEROMETER_ROTATION is unset in a fresh settings store and the call reports 0; once 1
		// is written it reports 1.
		assertEquals(0, TalsaRiaAndroidManager.GetIsRotation(activity));
		Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		assertEquals(1, TalsaRiaAndroidManager.GetIsRotation(activity));
	}
}
