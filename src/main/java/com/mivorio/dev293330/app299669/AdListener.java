package com.mivorio.dev293330.app299669;

/**
 * Where a banner sits, and so which way AnimatedBanner slides it away.
 */
public enum AdListener
{
	DOWN,
	UP;
}
