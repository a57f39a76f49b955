package com.mivorio.dev293330.app299669;

public final class EmptyMarker {

    private EmptyMarker() {
    }

	/**
	 * Package-visible constructor. The byte argument is ignored.
	 */
	EmptyMarker(byte b) {
        this();
    }

}
