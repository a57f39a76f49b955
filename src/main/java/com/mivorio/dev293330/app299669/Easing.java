package com.mivorio.dev293330.app299669;

/**
 * Simple adaptation of the easeOutCubic easing function.
 * 
 */
public final class Easing
{

	public static float easeOutCubic(float time, float change, float duration)
	{
		// Half the duration gives a=-0.5, so 0.875 of change.
		float a = time / duration - 1.0f;
		return (a * (a * a) + 1.0f) * change + 0.0f;
	}
}
