package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * Dates of feed items: one sortable stored form (UTC), read from RSS (RFC 822) and Atom or
 * dc:date (ISO 8601) dates, and the text shown for it.
 */
final class DateFormatter
{
	static final String STORED = "yyyy-MM-dd HH:mm:ss";

	private static final String[] FEED_FORMATS = {
			"EEE, d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm:ss z", "d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm Z",
			"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd" };

	/** The fetch time in the stored form. */
	final String currentDate()
	{
		return DateFormatCache.getDateFormat(STORED, false).format(new Date());
	}

	/** A feed's date in the stored form; an unreadable date gives the fetch time. */
	final String formatDate(String feedDate)
	{
		String text = feedDate.trim();
		for (String pattern : FEED_FORMATS)
		{
			try
			{
				Date date = DateFormatCache.getDateFormat(pattern, false).parse(text);
				return DateFormatCache.getDateFormat(STORED, false).format(date);
			}
			catch (ParseException e)
			{
			}
		}
		return currentDate();
	}

	/** The date that a stored date stands for, or null. */
	static Date parse(String stored)
	{
		try
		{
			return DateFormatCache.getDateFormat(STORED, false).parse(stored);
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	/** The text shown for a date: how long ago within a day, else the date. */
	static String format(Context context, Date date, Date now)
	{
		long age = now.getTime() - date.getTime();
		if (age >= 0 && age < DateUtils.DAY_IN_MILLIS)
			return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
		return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
	}
}
