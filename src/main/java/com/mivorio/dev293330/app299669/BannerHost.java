package com.mivorio.dev293330.app299669;

/**
 * The host of a banner (AnimatedBanner.host). Declares no members.
 */
public interface BannerHost
{
}
