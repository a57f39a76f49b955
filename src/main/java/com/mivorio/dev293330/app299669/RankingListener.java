/*
 * Lets callers order activities by usage records, as ActivityRanker does by weighting and sorting.
 */
package com.mivorio.dev293330.app299669;

import java.util.List;

public interface RankingListener {
    void rank(List<RankedActivity> activities, List<UsageRecord> usages);	
}
