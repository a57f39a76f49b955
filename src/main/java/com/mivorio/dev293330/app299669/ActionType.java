/*
 * Names five kinds of action: center, move, zoom, layout and reset.
 */
package com.mivorio.dev293330.app299669;

public enum ActionType
{
	Center,
	Move,
	Zoom,
	Layout,
	Reset;
}
