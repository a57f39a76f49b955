package com.mivorio.dev293330.app299669;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState
{

	/**
	 * writeToParcel and the Parcel constructor must write and read this int in the same order,
	 * after the superclass state.
	 */
	int panelState;
	
	private SlidingPanel$SavedState(Parcel parcel)
	{
        super(parcel);
        panelState = parcel.readInt();
	}

	/**
	 * Package-visible entry point. The byte argument is ignored.
	 */
	SlidingPanel$SavedState(Parcel parcel, byte b)
	{
        this(parcel);
	}

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeInt(panelState);           
    }
    
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();


}
