package com.mivorio.dev293330.app299669;

import android.content.ComponentName;

/**
 * One use of a share target, as ShareTargetModel keeps it in its history file.
 */
final class UsageRecord
{
	final ComponentName activity;

	final float weight;

	UsageRecord(ComponentName activity, float weight)
	{
		this.activity = activity;
		this.weight = weight;
	}
}
