package com.mivorio.dev293330.app299669;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The ViewHolder used to cache the most expensive features of the list view.
 * 
 * It stores the title and subtitle TextViews and the thumbnail ImageView.
 * 
 */
final class ViewHolder {

    //TextView views
    TextView titleView = null;
    /**
     * May be null if the row layout lacks the subtitle id; getView checks before use.
     */
    TextView subtitleView = null;
    
    //ImageView thumbnailView
    ImageView thumbnailView = null;
 
    //int position
    int position = 0;
}
