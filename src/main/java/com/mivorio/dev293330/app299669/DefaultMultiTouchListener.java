/*
 * MultiTouchListener that reports every multi-touch event as handled without doing anything else.
 */
package com.mivorio.dev293330.app299669;

public class DefaultMultiTouchListener implements MultiTouchListener {

    @Override
    public boolean onMultiTouch(MultiTouchDetector detector) {
        return true;
    }
}
