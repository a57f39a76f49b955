/*
 * Holds one shared EmptyMarker, created when this class is initialised.
 */
package com.mivorio.dev293330.app299669;

final class MarkerHolder {
    public static final EmptyMarker defaultMarker = new EmptyMarker();
}
