/*
 * Lists two app stores with numeric ids; detectStore returns the first store whose id is zero,
 * otherwise Google Play.
 */
package com.mivorio.dev293330.app299669;

public enum AppStore
{
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1);

	private final int storeId;
	
	AppStore(int value)
	{
		this.storeId = value;
	}
	
	public static AppStore detectStore()
	{
		if (GOOGLE_PLAY.storeId == 0)
			return GOOGLE_PLAY;
		if (AMAZON_APP_STORE.storeId == 0)
			return AMAZON_APP_STORE;
		
		return GOOGLE_PLAY;
	}
}
