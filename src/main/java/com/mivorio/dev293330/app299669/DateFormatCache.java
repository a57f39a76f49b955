package com.mivorio.dev293330.app299669;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache
{
    private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache = new FormatMapThreadLocal();
    
    public static SimpleDateFormat getDateFormat(String dateFormat, boolean localeAware)
    {
        //Thread local structure, since SimpleDateFormat is not safe in
        //a multithreaded environment.
                
        //Get cache from thread
        Map<String, SimpleDateFormat> formats = formatCache.get().get();
        
        //Cached values get garbage collected automatically if no references stay
        if (formats == null)
        {
            // The softly held map was collected; start a new one and store it for this thread.
            formats = new HashMap<String, SimpleDateFormat>();
            formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(formats));
        }

        //Get format from cache
        String key = localeAware + "|" + dateFormat;
        SimpleDateFormat format = formats.get(key);
        
        //If no format found, format new and save in cache
        if (format == null)
        {
            if (localeAware) {
                format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            } else {
                // Locale.US keeps fixed patterns (month names, digits) independent of the device
                // locale.
                format = new SimpleDateFormat(dateFormat, Locale.US);
            }
            // Every format uses UTC, so times are not shifted by the device time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Keyed by locale choice and pattern, so each choice gets its own format.
            formats.put(key, format);
        }        

        return format;
    }

}
