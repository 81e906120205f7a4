// Stand-in for the Unity engine's player, which can't be had here: a blank View made from the
// activity, so that UnityPlayerNativeActivity has content to show. It runs no game.
package com.unity3d.player;

import android.app.Activity;
import android.view.View;

public class UnityPlayer extends View
{
	/**
	 * Only builds a blank View; Unity's real player starts the engine from the activity.
	 */
	public UnityPlayer(Activity activity)
	{
		super(activity);
	}
}
