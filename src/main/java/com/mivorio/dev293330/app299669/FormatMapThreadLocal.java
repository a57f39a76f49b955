package com.mivorio.dev293330.app299669;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class FormatMapThreadLocal extends ThreadLocal
{
    @Override
    protected final Object initialValue() {
        // Each thread starts with an empty, softly held format map.
        return new SoftReference(new HashMap());
    }
}
