package com.mivorio.dev293330.app299669;

/**
 * Implementations receive the detector and can read its spans and focus.
 */
public interface MultiTouchListener {

    /**
     * Responds to a detected multi-touch event
     *
     * @param detector MultiTouchDetector reporting the event.
     * @return boolean Return true if this event has been handled.
     */
    public boolean onMultiTouch(MultiTouchDetector detector);

}
