// Stand-in for the PagingListView library (com.paging.listview), which no registry here serves: a ListView
// that shows a loading row at its bottom while more items are expected, and asks its Pagingable for them
// when that end comes on screen and it is not already loading.
package com.paging.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.List;

public class PagingListView extends ListView implements AbsListView.OnScrollListener {

	public interface Pagingable {
		void onLoadMoreItems();
	}

	private final ProgressBar loadingView;
	private Pagingable pagingableListener;
	private boolean hasMoreItems;
	private boolean isLoading;

	public PagingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadingView = new ProgressBar(context);
		setOnScrollListener(this);
	}

	public void setPagingableListener(Pagingable pagingableListener) {
		this.pagingableListener = pagingableListener;
	}

	public void setHasMoreItems(boolean hasMoreItems) {
		this.hasMoreItems = hasMoreItems;
		if (!hasMoreItems) {
			removeFooterView(loadingView);
		} else if (getFooterViewsCount() == 0) {
			addFooterView(loadingView);
		}
	}

	public void setIsLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	// The app passes no new items: it adds them to its own adapter.
	public void onFinishLoading(boolean hasMoreItems, List<?> newItems) {
		setHasMoreItems(hasMoreItems);
		setIsLoading(false);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (pagingableListener != null && hasMoreItems && !isLoading
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			isLoading = true;
			pagingableListener.onLoadMoreItems();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
