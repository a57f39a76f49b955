package com.mivorio.dev293330.app299669;

/**
 * Represents a load request
 * 
 */
final class LoadRequest
{

	final IconLoader loader;

	/**
	 * The position id of the drawable to be loaded
	 */
	public int position;

	/**
	 * The target view associated with the load request
	 */
	public DrawableTarget target;

	/**
	 * The caller sets position and target after construction.
	 */
	LoadRequest(IconLoader loader)
	{
		this.loader = loader;
	}

}
