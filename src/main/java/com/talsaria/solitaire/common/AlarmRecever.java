/*
 * Builds and posts a status-bar notification whose text comes from the broadcast's "viewText"
 * extra. Tapping it opens UnityPlayerNativeActivity on top of its parent back stack, and the
 * notification clears itself once tapped.
 */
package com.talsaria.solitaire.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.talsaria.solitaire.R;
import com.talsaria.solitaire.UnityPlayerNativeActivity;

/**
 * Posts the "Solitaire" notification when an alarm set by TalsaRiaLocalNotificationManager fires.
 */
public class AlarmRecever extends BroadcastReceiver
{    
    @Override
    public void onReceive(Context context, Intent intent) 
    {
    	Log.d("Unity", "AlarmRecever");
    	
        // The extras carry the text that ShowLocalNotification put in, while the title stays
        // fixed.
        Bundle bundle = intent.getExtras();
        
		String viewText = bundle.getString("viewText");

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.abc_ab_share_pack_mtrl_alpha)
        .setDefaults(Notification.DEFAULT_ALL)
        .setAutoCancel(true)
        .setContentTitle("Solitaire")
        .setContentText(viewText);
		Intent resultIntent = new Intent(context,UnityPlayerNativeActivity.class);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		// addParentStack adds the activities declared as parents in the manifest, so Back from the
		// opened activity goes to them rather than leaving the app.
		stackBuilder.addParentStack(UnityPlayerNativeActivity.class);
		stackBuilder.addNextIntent(resultIntent);
		// Request code 0 is the same for every post, so FLAG_UPDATE_CURRENT reuses one
		// PendingIntent and only refreshes its extras.
		PendingIntent resultPendingIntent =
		        stackBuilder.getPendingIntent(
		            0,
		            PendingIntent.FLAG_UPDATE_CURRENT
		        );
		
		mBuilder.setContentIntent(resultPendingIntent);
		// Id 1234 is the one DeleteNotificationBar cancels. Each new alarm replaces a notification
		// still showing rather than adding a second one.
		NotificationManager mNotificationManager =
		    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id allows the notification to be updated or cancelled later on.
		mNotificationManager.notify(1234, mBuilder.build());
    }
}
