/*
 * Reports whether an active network exists and is connected, returning false when there is no
 * active network; the playlist and player screens check it before loading.
 */
package com.lanrovex.latest.cricket.highlights.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Cric_Const {
	// Checks whether a network connection is available
	public static boolean isNetworkConnected(Context context) {

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}
	
}
