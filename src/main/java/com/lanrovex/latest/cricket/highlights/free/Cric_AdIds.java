/*
 * Holds the interstitial ad unit id that each activity's InterstitialAdmob sets.
 */
package com.lanrovex.latest.cricket.highlights.free;

public class Cric_AdIds {


	
	public static String AD_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
	
	
	
}
