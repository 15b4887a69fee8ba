/*
 * Holds one video's fields as parsed from each item in the playlist response list.
 */
package com.lanrovex.latest.cricket.highlights.free;

public class Cric_VideoBean {
	public String thumbnail_url;
	public String title;	
	public String id;
	public String description;
	public String channel;
	public String owner;
	
}
