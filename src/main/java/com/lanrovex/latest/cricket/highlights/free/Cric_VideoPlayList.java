/*
 * Shows a paged list of playlist videos, fetching one page at a time as the PagingListView asks
 * for more, and opens the player for a tapped item. initialized builds the list, adapter and
 * paging listener. Each load goes through RequestVideo, whose success callback appends the page to
 * r_list and advances c_page. A missing network or a failed request hides the list and shows an
 * error panel whose refresh button retries the same c_page. Clicks show the interstitial first
 * when one is loaded.
 */
package com.lanrovex.latest.cricket.highlights.free;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.paging.listview.PagingListView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Cric_VideoPlayList extends Activity implements View.OnClickListener
{
    private InterstitialAd mInterstitialAd;
	private PagingListView listView;
	public ArrayList<Cric_VideoBean> r_list;
	private Cric_VideoAdapter mVideoAdapter;
	private ImageView btn_back,img_error,btn_refresh;
	private TextView tv_error;
	boolean isLoading = true;
	boolean showMenu = false;
	boolean showads = true;
	private RelativeLayout r_network;
	private Cric_ApiClientClass mApiClientClass;
	private ProgressDialog progressDialog;
	/**
	 * Next page to request: it starts at 1 and becomes the response's page plus one after each
	 * success, so a refresh after a failure retries the page that failed.
	 */
	private int c_page = 1;
	String wentWrong = "";
	private String noNetwork = "";
	/**
	 * Copied from the last response's has_more; the paging listener stops calling RequestVideo
	 * once it is false.
	 */
	private boolean hasMore;
	int selectedIndex;
	/**
	 * Page size from the last response, used to scroll to the first item of the newly added page.
	 */
	int limit;
	public void RequestVideo(int page)
	{
		// With no network nothing is requested: the list is hidden, and the no-network message and
		// refresh button are shown.
		if (!Cric_Const.isNetworkConnected(Cric_VideoPlayList.this)) 
		{
			showMenu = true;
			isLoading = false;
			tv_error.setText(noNetwork);
			img_error.setImageResource(R.drawable.no_wifi_crice);
			r_network.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			btn_refresh.setVisibility(View.VISIBLE);
		} 
		else
		{

			listView.setVisibility(View.VISIBLE);	
			showMenu = false;
			isLoading = true;
			tv_error.setText(noNetwork);
			img_error.setImageResource(R.drawable.no_wifi_crice);
			r_network.setVisibility(View.GONE);
			btn_refresh.setVisibility(View.GONE);
			
			mApiClientClass.m_ApiService.getPlayList(page,
					new Callback<Cric_VideoPlayResponse>() {
						public void success(Cric_VideoPlayResponse videoResponse, Response resp) {

							// For example, a response for page 2 sets c_page to 3, which the next
							// onLoadMoreItems passes to RequestVideo.
							c_page = videoResponse.page + 1;
						    limit = videoResponse.limit;
							hasMore = videoResponse.has_more;
							listView.setHasMoreItems(hasMore);
							listView.setIsLoading(false);
							if(videoResponse.list.size()>0)
							{
								r_list.addAll(videoResponse.list);
								// Resetting the adapter rebinds the grown r_list; with 20 items
								// and a limit of 10, setSelection scrolls to index 10, the first
								// item of the new page.
								listView.setAdapter(mVideoAdapter);
								listView.setSelection(r_list.size() - limit);
							}
							Log.i("Response", "Success");
						}

						public void failure(RetrofitError error) 
						{
							Log.d("RetofitError ",error.toString());
							progressDialog.hide();
							Log.i("Response", "Failed");
							isLoading = false;
							showMenu = true;
							listView.setVisibility(View.GONE);
							btn_refresh.setVisibility(View.VISIBLE);
							tv_error.setText(wentWrong);
							img_error.setImageResource(R.drawable.no_wifi_crice);
							r_network.setVisibility(View.VISIBLE);
							
						}
					});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drznaikvideoplaylist_crice);
		BannerAdmob();
		// InterstitialAdmob runs before initialized because initialized and the click handlers
		// call isLoaded on mInterstitialAd.
		InterstitialAdmob();
		Log.d("OnCreat", "done");
		initialized();
	}
	private void initialized()
	{
		Log.d("initialized", "done");
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}
		progressDialog = new ProgressDialog(getApplicationContext());
		hasMore = true;
		btn_back = findViewById(R.id.btn_back_crice);
		noNetwork = getResources().getString(R.string.no_network);
		wentWrong = getResources().getString(R.string.went_wrong);
		tv_error = findViewById(R.id.tv_errorn_crice);

		img_error = findViewById(R.id.img_error_crice);
		btn_refresh = findViewById(R.id.btn_refresh_crice);
		btn_back.setOnClickListener(this);
		btn_refresh.setOnClickListener(this);
		r_network = findViewById(R.id.internetLayout_crice);
		listView = findViewById(R.id.listView_crice);
		r_list = new ArrayList<Cric_VideoBean>();
		// The adapter keeps r_list itself, so the addAll in the success callback is what the list
		// displays.
		mVideoAdapter = new Cric_VideoAdapter(this, R.layout.drznaik_item_row_crice, r_list);
		listView.setAdapter(mVideoAdapter);
		// No page is requested in onCreate; the first RequestVideo call comes from the paging
		// listener or from the refresh button.
		listView.setHasMoreItems(true);
		listView.setPagingableListener(new PagingListView.Pagingable()
	    {
			public void onLoadMoreItems() 
			{
				// When the last response said there are no more pages, onFinishLoading is called
				// with false and no items instead of requesting again.
				if (hasMore) 
				{
					Log.d("list hasMore" , ""+hasMore);
					RequestVideo(c_page);
					
					Log.d("ListView", "done");
				} 
				else 
				{
					Log.d("outside list hasMore", ""+hasMore);
					Log.d("onFinish", "done");
					listView.onFinishLoading(false, null);
					Log.d("onFinish afer", "done");

				}
			
	    	}
	    });

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, final View view, int position,long id)
			{
				
				selectedIndex = position;
				
				Log.d("position ",  " "+selectedIndex + " "+position);
				
				// Positions at or past r_list.size() have no bean, so they are only logged.
				if(selectedIndex >= r_list.size())
				{
					Log.d("selected > list size " , " "+selectedIndex);
				}
				else
				{
					if (mInterstitialAd.isLoaded())
					{
						mInterstitialAd.show();
					}
					// Only the video id is passed on; the player reads it back from the "id"
					// extra.
					String videopath =r_list.get(selectedIndex).id;
					
					Log.d("Video path One ", videopath);
					
					Intent in = new Intent(Cric_VideoPlayList.this,Cric_VideoPlayer.class);
					in.putExtra("id",videopath);

					startActivity(in);				
				}				
			}
		});
		
        // RequestVideo uses mApiClientClass, so it must be set before the first load request.
        mApiClientClass = new Cric_ApiClientClass();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_crice:
			
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			finish();

			break;

		
		case R.id.btn_refresh_crice:
			
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			Log.d("Refresh", "done");
			RequestVideo(c_page);
			break;
		}
	}

	
	public void BannerAdmob()
	{
		// Look up the AdView as a resource and load a request.
		AdView mAdView = findViewById(R.id.adView_crice);
		AdRequest adRequest = new AdRequest.Builder().
				build();
		mAdView.loadAd(adRequest);	
	}
	
	public void InterstitialAdmob()
	{
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Cric_AdIds.AD_INTERSTITIAL);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading after close lets later isLoaded checks pass again.
				requestNewInterstitial();
			}
		});
		// Begin loading your interstitial.
		requestNewInterstitial();
	}

	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		mInterstitialAd.loadAd(adRequest);
	}

}
