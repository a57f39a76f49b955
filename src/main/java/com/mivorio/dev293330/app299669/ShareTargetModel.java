package com.mivorio.dev293330.app299669;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share targets of an intent, ranked by how they were used: one model per history file, an
 * app-private file of one "component weight" line per use, oldest first.
 */
final class ShareTargetModel
{
	private static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

	private final Context context;

	private final String historyFileName;

	private final List<RankedActivity> activities = new ArrayList<RankedActivity>();

	private final List<UsageRecord> history = new ArrayList<UsageRecord>();

	private final RankingListener ranker = new ActivityRanker(this);

	private Intent intent;

	ShareTargetListener listener;

	private ShareTargetModel(Context context, String historyFileName)
	{
		this.context = context;
		this.historyFileName = historyFileName;
		readHistory();
	}

	/** The model of the history file. */
	static synchronized ShareTargetModel get(Context context, String historyFileName)
	{
		String path = context.getFileStreamPath(historyFileName).getPath();
		ShareTargetModel model = models.get(path);
		if (model == null)
		{
			model = new ShareTargetModel(context.getApplicationContext(), historyFileName);
			models.put(path, model);
		}
		return model;
	}

	/** Sets the intent to share, and ranks the activities that handle it. */
	final void setIntent(Intent intent)
	{
		this.intent = intent;
		activities.clear();
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0))
			activities.add(new RankedActivity(info));
		ranker.rank(activities, history);
	}

	final int getActivityCount()
	{
		return activities.size();
	}

	final ResolveInfo getActivity(int index)
	{
		return activities.get(index).resolveInfo;
	}

	/**
	 * Records a use of the target at index and ranks again. Returns the share intent aimed at it,
	 * or null when the listener answers true.
	 */
	final Intent chooseActivity(int index)
	{
		ActivityInfo info = activities.get(index).resolveInfo.activityInfo;
		ComponentName component = new ComponentName(info.packageName, info.name);
		history.add(new UsageRecord(component, 1.0F));
		writeHistory();
		ranker.rank(activities, history);
		if (listener != null && listener.onTargetSelected())
			return null;
		return new Intent(intent).setComponent(component);
	}

	private void readHistory()
	{
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(historyFileName), "UTF-8"));
			try
			{
				for (String line; (line = reader.readLine()) != null;)
				{
					String[] parts = line.split(" ");
					ComponentName component = ComponentName.unflattenFromString(parts[0]);
					if (component != null && parts.length == 2)
						history.add(new UsageRecord(component, Float.parseFloat(parts[1])));
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			// no history yet
		}
	}

	private void writeHistory()
	{
		try
		{
			Writer writer = new OutputStreamWriter(context.openFileOutput(historyFileName, Context.MODE_PRIVATE), "UTF-8");
			try
			{
				for (UsageRecord record : history)
					writer.write(record.activity.flattenToString() + " " + record.weight + "\n");
			}
			finally
			{
				writer.close();
			}
		}
		catch (IOException e)
		{
			// the history stays in memory
		}
	}
}
