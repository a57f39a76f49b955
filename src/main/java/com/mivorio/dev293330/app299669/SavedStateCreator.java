/*
 * Lets Parcelable unmarshalling rebuild SlidingPanel.SavedState instances from a Parcel and
 * allocate correctly typed arrays of them.
 */
package com.mivorio.dev293330.app299669;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new SlidingPanel.SavedState(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
