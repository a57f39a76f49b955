/*
 * Delivers a loaded drawable to an ImageView, which it holds through a SoftReference, only while
 * that view's tag is still the Integer position this target was made for. A view reused and
 * retagged for another row ignores late results.
 */
package com.mivorio.dev293330.app299669;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget
{
    private final SoftReference<ImageView> viewRef;

    private final int position;
    
    /**
     * Constructs a target for the specified View, at the specified position.
     */
    public ImageViewTarget(ImageView view, int position)
    {
        this.viewRef = new SoftReference<ImageView>(view);
        this.position = position;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable)
    {
        ImageView view = viewRef.get();
        if (view != null) {
            
            Object tag = view.getTag();
            
            if (tag != null && tag instanceof Integer) {
                Integer tagInt = (Integer)tag;
                
                // tag still matches this position
                if (tagInt == position)
                {
                    // Clearing the tag before setting the image causes any later delivery to this
                    // view to be dropped until it is tagged again.
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }

}
