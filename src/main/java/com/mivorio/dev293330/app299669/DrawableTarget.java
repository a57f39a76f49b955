package com.mivorio.dev293330.app299669;

import android.graphics.drawable.Drawable;

/**
 * DrawableTarget interface, called when a drawable has finished loading
 * 
 */
public interface DrawableTarget
{

	/**
	 * Both delivery tasks call this only with a non-null drawable.
	 */
	public void onDrawableLoaded(Drawable drawable);

}
