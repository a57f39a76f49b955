package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private int animationDuration = 300;
    private boolean isOpen = false;
    private Animation slideAnimation = null;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The duration comes from index 0 of the styleable, or 300 when the attribute is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);

        animationDuration = a.getInt(0, 300); // 0 is the attribute index

        // Must come after every read from the TypedArray.
        a.recycle();

        slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);

        String constructMessage = "SlidingPanel construct isOpen: " + isOpen;
    }

    /**
     * The listener is bound to this panel instance.
     */
    Animation.AnimationListener animationListener = new SlidingPanelHider(this);
}
