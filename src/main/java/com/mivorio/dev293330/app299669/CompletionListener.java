/*
 * Declares a single no-argument callback, onComplete, for implementers to supply.
 */
package com.mivorio.dev293330.app299669;

public interface CompletionListener
{
	public abstract void onComplete();
}
