/*
 * Tests scheduling, firing, cancelling and clearing local notifications through Robolectric's
 * alarm and notification manager shadows. Each test builds the game activity and schedules through
 * TalsaRiaLocalNotificationManager. Where a posted notification is needed, the test calls fire to
 * deliver the alarm the way the system would. Alarms are told apart by request code, while the
 * posted notification is always looked up under id 1234.
 */
package com.talsaria.solitaire.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.talsaria.solitaire.UnityPlayerNativeActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class TalsaRiaLocalNotificationManagerTest
{
	private Activity activity;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void startGame()
	{
		activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
		alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		notifications = shadowOf(activity.getSystemService(NotificationManager.class));
	}

	/**
	 * Sends the first scheduled alarm's PendingIntent, then drains the main looper so the
	 * broadcast reaches AlarmRecever and the notification is posted before the caller inspects
	 * anything.
	 */
	private void fire() throws Exception
	{
		alarms.getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void schedulesAnRtcAlarmForTheReceiverAndReplacesOneWithTheSameCode()
	{
		// The clock is read before and after scheduling because the exact time of the call is
		// unknown: a 60-second delay must land within [before+60000, after+60000] ms, so
		// before=1000 and after=1005 allow a trigger from 61000 to 61005.
		long before = Calendar.getInstance().getTimeInMillis();
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 7, 60, "first");
		long after = Calendar.getInstance().getTimeInMillis();
		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.type);
		assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= after + 60000);
		// The alarm's saved intent must name AlarmRecever, the receiver that posts the
		// notification when the alarm fires.
		assertEquals(AlarmRecever.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 7, 120, "second");
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void firedAlarmPostsTheNotificationThatOpensTheGame() throws Exception
	{
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 7, 60, "Your deal is ready");
		fire();
		Notification posted = notifications.getNotification(1234);
		assertEquals("Solitaire", shadowOf(posted).getContentTitle());
		assertEquals("Your deal is ready", shadowOf(posted).getContentText());
		// The content intent can hold a back stack of several intents, and only the last one, the
		// activity shown on top, must be UnityPlayerNativeActivity.
		Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
		assertEquals(UnityPlayerNativeActivity.class.getName(),
				stack[stack.length - 1].getComponent().getClassName());
	}

	@Test
	public void cancelsOnlyTheAlarmWithTheGivenCode()
	{
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 7, 60, "a");
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 8, 60, "b");
		TalsaRiaLocalNotificationManager.CancelLocalNotification(activity, 7);
		List<ScheduledAlarm> left = alarms.getScheduledAlarms();
		assertEquals(1, left.size());
		// The alarm that is left is checked by the request code stored on its PendingIntent, so it
		// must be code 8's alarm, untouched by cancelling code 7.
		assertEquals(8, shadowOf(left.get(0).operation).getRequestCode());
	}

	@Test
	public void clearsThePostedNotification() throws Exception
	{
		TalsaRiaLocalNotificationManager.ShowLocalNotification(activity, 7, 60, "a");
		fire();
		TalsaRiaLocalNotificationManager.DeleteNotificationBar(activity);
		// A count of zero after DeleteNotificationBar means the call removed the notification that
		// fire posted under 1234.
		assertEquals(0, notifications.size());
	}
}
