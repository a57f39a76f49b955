package com.mivorio.dev293330.app299669;

/**
 * Hears a pinch: its scale factor since the last event and its focus.
 */
interface OnZoomListener
{
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
