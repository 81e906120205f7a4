/*
 * Static helpers called with a Context: opening a page from a URI, listing installed package
 * names, launching another app by package and reading the auto-rotate setting. The methods share
 * no state and can be called in any order.
 */
package com.talsaria.solitaire.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.util.List;

public class TalsaRiaAndroidManager 
{
	public static void MoveToStore(Context _context, String storeUri)
	{
		// ACTION_VIEW hands the URI to whichever app is registered for its scheme; if none is,
		// startActivity throws ActivityNotFoundException.
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		marketLaunch.setData(Uri.parse(storeUri));
		_context.startActivity(marketLaunch);
	}
	
	public static String GetInstallApps(Context _context)
	{
		String result = "";
		
	    PackageManager pm = _context.getPackageManager();
	    
	    Log.d("Unity", "GetInstallApps");
	    
	    
	    List<ApplicationInfo> applicationInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
	    
	    for (int i = 0; i < applicationInfoList.size(); i++)
	    {
	    	ApplicationInfo applicationInfo = applicationInfoList.get(i);
	    	result += applicationInfo.packageName;
	    
	        // The comma goes after every name but the last: packages a, b, c give "a,b,c", and an
	        // empty list gives an empty string.
	        if (i < applicationInfoList.size() - 1)
	    		result += ",";
	    }
	    
	    Log.d("Unity", "GetInstallApps" + result);
	    
	    return result;
	}
	
	public static void RunApp(Context _context, String packageStr)
	{
		PackageManager manager = _context.getPackageManager();
		
		// getLaunchIntentForPackage returns the package's launcher activity intent, or null if the
		// package has none or is not installed.
		Intent LaunchIntent = manager.getLaunchIntentForPackage(packageStr);
		_context.startActivity(LaunchIntent);
	}
	
	public static int GetIsRotation(Context _context)
	{
		// Returns 1 when auto-rotate is on and 0 when it is off; the default 0 also covers a
		// missing setting.
		return Settings.System.getInt(_context.getContentResolver(), 
				Settings.System.ACCELEROMETER_ROTATION, 0); 
	}
}
