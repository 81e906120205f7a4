/*
 * Schedules and cancels local notifications as AlarmManager broadcasts to AlarmRecever, and clears
 * the posted one. The caller's code becomes the PendingIntent request code, so
 * ShowLocalNotification and CancelLocalNotification must get the same code to refer to one alarm.
 * DeleteNotificationBar acts only on a notification already posted, not on pending alarms.
 */
package com.talsaria.solitaire.common;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class TalsaRiaLocalNotificationManager 
{
	public static void ShowLocalNotification(Context _context, int code, int time, String viewText)
	{
		Log.d("Unity", "ShowLocalNotification / " + time + " / " + viewText);
		
		Calendar calendar = Calendar.getInstance();
		// time is in seconds from now, so 3600 fires an hour later. Zero or a negative value gives
		// a time already past, which AlarmManager delivers right away.
		calendar.add(Calendar.SECOND, time);
		
	    Intent myIntent = new Intent(_context, AlarmRecever.class);
	    myIntent.putExtra("viewText", viewText);
	    // PendingIntent matching ignores extras, so the same code returns the existing
	    // PendingIntent and FLAG_UPDATE_CURRENT swaps in the new viewText.
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(_context, code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
	    
	    AlarmManager alarmManager = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
	    // Cancelling first drops any alarm already set with this code, so calling again with code
	    // 5 reschedules it instead of keeping the old time.
	    alarmManager.cancel(pendingIntent);
	    // RTC uses wall-clock time and does not wake a sleeping device; the alarm is delivered
	    // once the device next wakes.
	    alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
	}
	
	public static void DeleteNotificationBar(Context _context)
	{	
		Log.d("Unity", "DeleteNotificationBar");
		NotificationManager notificationManager = (NotificationManager) _context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// 1234 is the id AlarmRecever posts under.
		notificationManager.cancel(1234);
	}
	
	public static void CancelLocalNotification(Context _context, int code)
	{	
		Log.d("Unity", "CancelLocalNotification");
		
		// Built without extras because matching ignores them; only the component and code must
		// equal those used in ShowLocalNotification.
		Intent myIntent = new Intent(_context, AlarmRecever.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(_context, code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AlarmManager alarmManager = (AlarmManager)_context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
	}
}
