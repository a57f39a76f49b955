/*
 * A LinearLayout that reads an animation duration from its XML attributes and loads the fade
 * animation when it is constructed. isOpen holds the open flag, and animationListener is a
 * SlidingPanelHider bound to this panel. SavedState carries a single int through a Parcel for view
 * state saving and restoring.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private int animationDuration = 300;
    private boolean isOpen = false;
    private Animation slideAnimation = null;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The duration comes from the styleable, or 300 when the attribute is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);

        // An attribute value of 500 gives 500; when the attribute is absent this gives 300, the
        // same as the field's initial value.
        animationDuration = a.getInt(R.styleable.SlidingPanel_animationDuration, 300);

        // Recycled once read, because TypedArray instances are pooled and must be returned.
        a.recycle();

        slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }

    Animation.AnimationListener animationListener = new SlidingPanelHider(this);

    static class SavedState extends View.BaseSavedState
    {

        int panelState;

        SavedState(Parcel parcel)
        {
            super(parcel);
            // Read after the superclass state, in the same order writeToParcel writes it;
            // reversing either order would misread the parcel.
            panelState = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(panelState);
        }

        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    }
}
