/*
 * Enumerates three edge values: none, left and right.
 */
package com.mivorio.dev293330.app299669;

enum EdgeSide
{
	NONE,
	LEFT,
	RIGHT;
}
