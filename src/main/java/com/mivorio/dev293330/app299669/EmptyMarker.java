/*
 * Stateless final class; its package-private constructor limits creation to this package.
 */
package com.mivorio.dev293330.app299669;

public final class EmptyMarker {

    EmptyMarker() {
    }

}
