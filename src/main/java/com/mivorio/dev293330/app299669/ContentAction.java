package com.mivorio.dev293330.app299669;

/**
 * Actions possible when the user opens an RSS item
 */
public enum ContentAction
{
	/**
	 * Reordering these constants changes each constant's ordinal value.
	 */
	SHOW_RSS_CONTENT,			// Show RSS content
	OPEN_LINK_IN_APP,			// Open link in app
	OPEN_LINK_IN_BROWSER;		// Open link in browser
}
