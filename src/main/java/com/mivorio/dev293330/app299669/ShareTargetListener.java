package com.mivorio.dev293330.app299669;

/**
 * Asked by ShareTargetModel once a share target is chosen; true keeps the model from returning
 * the share intent.
 */
interface ShareTargetListener
{
	boolean onTargetSelected();
}
