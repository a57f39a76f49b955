package com.mivorio.dev293330.app299669;

import android.graphics.drawable.Drawable;

/**
 * An interface for a cache to store the results of previous job loads.
 * 
 */
public interface DrawableCache
{

	Drawable get(int key);

	void put(int key, Drawable drawable);

    /**
     * Keyed by list position; callers still null-check get after contains.
     */
    boolean contains(int key);

}
