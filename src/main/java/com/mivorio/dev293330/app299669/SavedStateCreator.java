package com.mivorio.dev293330.app299669;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(Parcel input_parcel) {
		return new SlidingPanel$SavedState(input_parcel,(byte)0);
	}

	@Override
	public final Object[] newArray(int size) {
		// The array elements are all null; the caller fills them.
		return new SlidingPanel$SavedState[size];
	}
}
