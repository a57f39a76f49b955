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

    private final Map<String, RankedActivity> scores = new HashMap<String, RankedActivity>();

    ActivityRanker(ShareTargetModel source) {
        this.source = source;
    }

    @Override
    public final void rank(List<RankedActivity> activities, List<UsageRecord> usage) {
        scores.clear();
        for (int last = activities.size(), i = 0; i < last; i++) {
            RankedActivity activity = activities.get(i);
            // Weights are reset on every call, so ranking twice does not add up.
            activity.weight = 0.0f;
            // Keyed by package name; a later activity from the same package replaces an earlier
            // one, and only that one gets weight.
            scores.put(activity.resolveInfo.activityInfo
                    .packageName, activity);
        }
        float curPriority = 1.0f; // decays for each older usage record that matched
        float priorityDecay = 0.95f;
        // Walks from the newest record at the end to the oldest. Each matched record scales the
        // factor by 0.95, giving 1, 0.95, 0.9025 and so on. Records for unknown packages are
        // skipped and do not decay the factor.
        for (int i = usage.size() - 1; i >= 0; i--) {
            UsageRecord record = usage
                    .get(i);
            RankedActivity activity = scores.get(record.activity.getPackageName());
            if (activity == null)
                continue;
            activity.weight += record.weight * curPriority;
            curPriority *= priorityDecay;
        }

        Collections.sort(activities);
    }
}
