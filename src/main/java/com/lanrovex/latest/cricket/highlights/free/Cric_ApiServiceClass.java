/*
 * Declares the Retrofit call that fetches one page of a fixed playlist's videos, delivering the
 * parsed page asynchronously to the callback.
 */
package com.lanrovex.latest.cricket.highlights.free;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface Cric_ApiServiceClass
{
	@GET("/playlist/xexample_exampleuser_cricket-hd-videos/videos?fields=id,thumbnail_url,description,title,channel,owner")
	 void getPlayList(@Query("page") int page, Callback<Cric_VideoPlayResponse> response);

}
