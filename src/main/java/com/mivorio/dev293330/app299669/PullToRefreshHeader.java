/*
 * The header of a pull-to-refresh list: a label, an arrow image and a progress spinner inflated
 * from one layout. Four state methods switch the label and the arrow: pulling shows the arrow,
 * releasing flips it 180 degrees, refreshing swaps it for the spinner, and reset turns it back.
 * Both rotations last 150 ms and keep their end angle. The label setters only store strings, which
 * appear on the next matching state call.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader
		extends FrameLayout
{
	private final Animation flipAnimation;

	private final Animation reverseFlipAnimation;

	private final ImageView arrow;

	private final ProgressBar progress;

	private final TextView text;

	private String pullLabel;

	private String refreshingLabel;

	private String releaseLabel;

	public PullToRefreshHeader(Context context, int headerMode, String releaseLabel, String pullLabel, String refreshingLabel)
	{
		super(context);
	
		// Inflating with this as root attaches the layout's children here and returns this view,
		// so the lookups below search this header.
		ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		this.text = ((TextView) header.findViewById(R.id.pull_to_refresh_text));
		this.arrow = ((ImageView) header.findViewById(R.id.pull_to_refresh_image));
		this.progress = ((ProgressBar) header.findViewById(R.id.pull_to_refresh_progress));
		
		// One linear interpolator is shared by both rotations, so the arrow turns at constant
		// speed.
		LinearInterpolator interpolator = new LinearInterpolator();
 
		// Pivots at half the arrow's own width and height, so it turns in place.
		this.flipAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		this.flipAnimation.setInterpolator(interpolator);
		this.flipAnimation.setDuration(150L);
		// Fill-after keeps the arrow at its end angle instead of snapping back after 150 ms.
		this.flipAnimation.setFillAfter(true);
 
		this.reverseFlipAnimation = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		this.reverseFlipAnimation.setInterpolator(interpolator);
		this.reverseFlipAnimation.setDuration(150L);
		this.reverseFlipAnimation.setFillAfter(true);
		
		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
				
		int arrowDrawableId = R.drawable.pulltorefresh_down_arrow;
		switch (headerMode)
		{
			// Mode 2 selects the up arrow; any other value, such as 0 or 1, selects the down
			// arrow.
			case 2:
				arrowDrawableId = R.drawable.pulltorefresh_up_arrow;
				break;
				
			default:
				arrowDrawableId = R.drawable.pulltorefresh_down_arrow;
				break;
		}
		this.arrow.setImageResource(arrowDrawableId);
	}
	
	public final void showPulling()
	{
		this.text.setText(this.pullLabel);
		// The arrow shows and the spinner takes no space.
		this.arrow.setVisibility(View.VISIBLE);
		this.progress.setVisibility(View.GONE);
	}
	
	public final void showReleasing()
	{
		this.text.setText(this.releaseLabel);
		// Clearing first drops any running or held rotation before the flip starts from 0 degrees.
		this.arrow.clearAnimation();
		this.arrow.startAnimation(this.flipAnimation);
	}
	
	public final void showRefreshing()
	{
		this.text.setText(this.refreshingLabel);
		// Drops the held rotation so it does not carry over when the arrow is shown again.
		this.arrow.clearAnimation();
		// The arrow keeps its space while the spinner shows.
		this.arrow.setVisibility(View.INVISIBLE);
		this.progress.setVisibility(View.VISIBLE);
	}
	
	public final void showReset()
	{
		this.text.setText(this.pullLabel);
		this.arrow.clearAnimation();
		// Turns the arrow from -180 back to 0, undoing the release flip.
		this.arrow.startAnimation(this.reverseFlipAnimation);
	}
	
	public final void setPullLabel(String pullLabel)
	{
		// Stored only; the text changes on the next showPulling or showReset call.
		this.pullLabel = pullLabel;
	}
	
	public final void setRefreshingLabel(String refreshingLabel)
	{
		// Stored only; the text changes on the next showRefreshing call.
		this.refreshingLabel = refreshingLabel;
	}
	
	public final void setReleaseLabel(String releaseLabel)
	{
		// Stored only; the text changes on the next showReleasing call.
		this.releaseLabel = releaseLabel;
	}
	
	public final void setTextColor(int color)
	{
		this.text.setTextColor(color);
	}
}
