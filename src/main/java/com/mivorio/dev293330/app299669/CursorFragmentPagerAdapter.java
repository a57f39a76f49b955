/*
 * Pages fragments built from the rows of a Cursor that has an _id column. The constructor records
 * each row's _id with its position. instantiateItem remembers which row id each fragment came
 * from, getItemPosition looks that id up in the recorded positions, and destroyItem drops the
 * entry. getItem moves the cursor to the requested row before calling createFragment, so that
 * method reads the current row. A null cursor gives a count of zero, and instantiateItem then
 * throws.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorFragmentPagerAdapter extends FragmentPagerAdapter {
	protected Context context;

	protected Cursor cursor;

	protected int idColumn;

	protected boolean cursorValid;

	protected SparseIntArray idPositions;

	protected HashMap<Object, Integer> objectIds = new HashMap<Object, Integer>();

	public CursorFragmentPagerAdapter(Context context, FragmentManager fm, Cursor cursor) {
		super(fm);
		boolean cursorPresent = cursor != null;
		this.cursor = cursor;
		this.cursorValid = cursorPresent;
		this.context = context;
		// getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id column.
		this.idColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
		// Each row's _id mapped to its position, which getItemPosition reports for its fragment.
		if (cursorPresent) {
			idPositions = new SparseIntArray();
			// The loop ends when moveToPosition returns false past the last row. For example, ids
			// 7 and 9 in rows 0 and 1 give {7→0, 9→1}, and a duplicate id keeps its last position.
			for (int position = 0; cursor.moveToPosition(position); position++)
				idPositions.put(cursor.getInt(idColumn), position);
		}
	}

	public abstract Fragment createFragment(Context context, Cursor cursor);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		objectIds.remove(object);
		super.destroyItem(container, position, object);
	}

	/**
	 * Returns the number of views available.
	 */
	@Override
	public int getCount() {
		if (cursorValid) {
			return cursor.getCount();
		} else {
			return 0;
		}
	}

	/**
	 * Returns the Fragment for the position (if available).
	 * 
	 * @param position
	 *            Position to retrieve data for
	 * 
	 * @return the Fragment for the position
	 */
	@Override
	public Fragment getItem(int position) {
		if (!cursorValid) {
			return null;
		}
		cursor.moveToPosition(position);
		return createFragment(context, cursor);
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter builds fragment tags from getItemId, so using the row's _id ties a
		// reused fragment to its row rather than its index; otherwise the superclass returns the
		// position.
		if (cursorValid && cursor.moveToPosition(position)) {
			return cursor.getInt(idColumn);
		} else {
			return super.getItemId(position);
		}
	}

	@Override
	public int getItemPosition(Object object) {
		Integer id = objectIds.get(object);
		if (id != null && idPositions != null) {
			// An id missing from idPositions is treated as removed.
			return idPositions.get(id, POSITION_NONE);
		}
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (!cursorValid) {
			throw new IllegalStateException("this should only be called when the cursor is valid");
		}
		if (!cursor.moveToPosition(position)) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}
		// The id is read while the cursor sits on this row, before the superclass call can reach
		// getItem.
		Integer id = cursor.getInt(idColumn);
		Object fragment = super.instantiateItem(container, position);
		// This entry is what lets getItemPosition and destroyItem find the fragment's row.
		objectIds.put(fragment, id);
		return fragment;
	}

}
