package com.mivorio.dev293330.app299669;

import android.content.pm.ResolveInfo;

/**
 * A share target with the weight that ActivityRanker gives it; the heaviest sorts first.
 */
final class RankedActivity implements Comparable<RankedActivity>
{
	final ResolveInfo resolveInfo;

	float weight;

	RankedActivity(ResolveInfo resolveInfo)
	{
		this.resolveInfo = resolveInfo;
	}

	@Override
	public int compareTo(RankedActivity other)
	{
		return Float.compare(other.weight, weight);
	}
}
