/*
 * Gives each thread its own empty format map, wrapped in a SoftReference so the garbage collector
 * can reclaim the map under memory pressure.
 */
package com.mivorio.dev293330.app299669;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

final class FormatMapThreadLocal extends ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>>
{
    @Override
    protected final SoftReference<Map<String, SimpleDateFormat>> initialValue() {
        return new SoftReference<Map<String, SimpleDateFormat>>(new HashMap<String, SimpleDateFormat>());
    }
}
