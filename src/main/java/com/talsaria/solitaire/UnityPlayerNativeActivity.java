/*
 * Fills the whole screen with a UnityPlayer view built from this activity, once the base onCreate
 * has run.
 */
package com.talsaria.solitaire;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The activity that the launcher and a tapped notification open: it shows the Unity player.
 */
public class UnityPlayerNativeActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new UnityPlayer(this));
	}
}
