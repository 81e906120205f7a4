/*
 * Calls each static method of TalsaRiaAndroidManager and TalsaRiaLocalNotificationManager on one
 * activity built by Robolectric, and prints what happened instead of asserting it. Shadows of the
 * activity, the alarm manager and the notification manager record what each call started,
 * scheduled or posted, and the run reads those records back. A launchable package is registered
 * first so that GetInstallApps and RunApp have something to find. The notification calls run in a
 * fixed order: schedule, fire the alarm, clear the bar, then cancel.
 */
package com.talsaria.solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.talsaria.solitaire.common.TalsaRiaAndroidManager;
import com.talsaria.solitaire.common.TalsaRiaLocalNotificationManager;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Does the Unity engine's part: starts the game's activity and calls each static method with it,
 * as the game's scripts do, printing what each returns or leaves behind. README's start command
 * runs it; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		// setup() takes the activity through create, start and resume, so onCreate has set its
		// content before any call uses it.
		Activity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
		ShadowActivity screen = shadowOf(activity);
		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		ShadowNotificationManager bar = shadowOf(activity.getSystemService(NotificationManager.class));
		ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// The component and its MAIN/LAUNCHER filter let the package manager give a launch intent
		// for com.example.game, which RunApp then starts.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, launcher);

		System.out.println("GetInstallApps: " + TalsaRiaAndroidManager.GetInstallApps(activity));
		System.out.println("GetIsRotation: " + TalsaRiaAndroidManager.GetIsRotation(activity));
		TalsaRiaAndroidManager.MoveToStore(activity, "market://details?id=com.talsaria.solitaire");
		// getNextStartedActivity hands back recorded starts in order, so each read sees the intent
		// from the call just before it.
		System.out.println("MoveToStore started: " + screen.getNextStartedActivity().toUri(0));
		TalsaRiaAndroidManager.RunApp(activity, "com.example.game");
		System.out.println("RunApp started: " + screen.getNextStartedActivity().toUri(0));

		// The delay is in seconds, so 3600 puts the printed trigger time about an hour from now; 1
		// is the request code that CancelLocalNotification later gets.
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 1, 3600, "A new deal is waiting");
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		System.out.println("ShowLocalNotification set an alarm for " + new Date(alarm.getTriggerAtMs()));
		// Sending the PendingIntent delivers the broadcast, and idling the main looper lets the
		// receiver run and post its notification before it is looked up.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// The notification is found under 1234, not under request code 1, because the posted id
		// does not depend on the code passed in.
		Notification posted = bar.getNotification(1234);
		System.out.println("The alarm posted: " + shadowOf(posted).getContentTitle() + " / "
				+ shadowOf(posted).getContentText());
		TalsaRiaLocalNotificationManager.DeleteNotificationBar(activity);
		System.out.println("DeleteNotificationBar left " + bar.size() + " notifications");
		TalsaRiaLocalNotificationManager.CancelLocalNotification(activity, 1);
		System.out.println("CancelLocalNotification left " + alarms.getScheduledAlarms().size() + " alarms");
	}
}
