/*
 * Binds each video bean to a row that shows its title and a thumbnail that Picasso loads from the
 * bean's thumbnail URL.
 */
package com.lanrovex.latest.cricket.highlights.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class Cric_VideoAdapter extends ArrayAdapter<Cric_VideoBean>{
	Context mContext;
	List<Cric_VideoBean> respData;
	public  Cric_VideoAdapter(Context context, int resource,
			List<Cric_VideoBean> r_list) {
		super(context, resource,r_list);
		this.mContext=context;
		this.respData=r_list;
	}
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	LayoutInflater inflater =LayoutInflater.from(mContext);
    	// Each call inflates a fresh row into convertView instead of reusing the view that was
    	// passed in.
    	convertView = inflater.inflate(R.layout.drznaik_item_row_crice, null);

    	ImageView iv_video = convertView.findViewById(R.id.iv_video_crice);
    	TextView tv_title = convertView.findViewById(R.id.tv_title_crice);

        tv_title.setText(respData.get(position).title);
        
        // Position indexes the same list the playlist activity appends to, so new pages appear
        // once that list grows.
        Picasso.with(mContext).load(respData.get(position).thumbnail_url).into(iv_video);

        return convertView;
    }
	
}
