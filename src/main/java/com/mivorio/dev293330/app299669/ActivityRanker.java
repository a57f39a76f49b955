package com.mivorio.dev293330.app299669;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weights the given {@link RankedActivity}s by the {@link UsageRecord}s of their packages,
 * newest records counting most, and sorts the activities.
 */
final class ActivityRanker implements RankingListener {

	final ShareTargetModel source;

    private final Map scores = new HashMap();

    ActivityRanker(ShareTargetModel source) {
        this.source = source;
    }

    @Override
    public final void rank(List activities, List usage) {
        Map scoredComponents = scores;
        scoredComponents.clear();
        for (int last = activities.size(), i = 0; i < last; i++) {
            RankedActivity act_rank = (RankedActivity) activities.get(i);
            // Weights are reset on every call, so ranking twice does not add up.
            act_rank.weight = 0.0f;
            // Keyed by package name; a later activity from the same package replaces an earlier
            // one, and only that one gets weight.
            scoredComponents.put(act_rank.resolveInfo.activityInfo
                    .packageName, act_rank);
        }
        float curPriority = 1.0f; // decays for each older usage record that matched
        float PRIOR_IMPORTANCE_CUTOFF = 0.95f;
        // Walks from the newest record at the end to the oldest. Each matched record scales the
        // factor by 0.95, giving 1, 0.95, 0.9025 and so on. Records for unknown packages are
        // skipped and do not decay the factor.
        for (int i = usage.size() - 1; i >= 0; i--) {
            UsageRecord stats = (UsageRecord) usage
                    .get(i);
            RankedActivity act_rank = (RankedActivity) scoredComponents.get(stats.activity.getPackageName());
            if (act_rank == null)
                continue;
            act_rank.weight += stats.weight * curPriority;
            curPriority *= PRIOR_IMPORTANCE_CUTOFF;
        }

        Collections.sort(activities);
    }
}
