/*
 * Declares an empty interface with no methods.
 */
package com.mivorio.dev293330.app299669;

public abstract interface EmptyMarker2 {}
