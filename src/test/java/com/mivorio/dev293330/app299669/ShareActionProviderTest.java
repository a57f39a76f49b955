/*
 * Checks the pager's share action. Each target the package manager resolves for a plain-text
 * ACTION_SEND becomes a submenu entry. A click starts the share intent for that target and records
 * it, so that target ranks first next time, and a copy of the history file alone gives the same
 * ranking. Setup registers two targets and opens an RSSClassicContentActivity on one stored item,
 * and shareMenu rebuilds the submenu the way a tap does. A separate test drives ActivityRanker
 * directly with hand-made usage records to pin down its decaying weights.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.ActionProvider;
import android.view.Menu;
import android.view.Window;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

@RunWith(RobolectricTestRunner.class)
public class ShareActionProviderTest {

    private RSSClassicContentActivity pager;

    /**
     * The activity name is the package plus .Share, which the click test expects as the started
     * component, and nonLocalizedLabel becomes the menu title.
     */
    static ResolveInfo target(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        return info;
    }

    @Before
    public void openPagerWithTwoTargets() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Mail is registered before Chat, and with no history that is the order the submenu shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(share, target("com.example.mail", "Mail"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(share, target("com.example.chat", "Chat"));
        RssFeedActivityTest.store(601, "Shared", "http://example.com/shared", "2026-12-01 10:00:00");
        pager = RSSClassicContentActivityTest.openPager(601, 0, ContentAction.SHOW_RSS_CONTENT);
    }

    /** Opens the share action of the pager's action bar, as a tap on it does. */
    private RoboSubMenu shareMenu() {
        Menu menu = new RoboMenu(pager);
        // This fills the menu with the pager's options, and the first item whose provider has a
        // submenu counts as the share action.
        pager.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++) {
            ActionProvider provider = menu.getItem(i).getActionProvider();
            if (provider != null && provider.hasSubMenu()) {
                RoboSubMenu subMenu = new RoboSubMenu(pager);
                provider.onPrepareSubMenu(subMenu);
                return subMenu;
            }
        }
        throw new AssertionError("no share action");
    }

    private static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    @Test
    public void choosingATargetStartsTheShareIntentForItAndRanksItFirst() throws Exception {
        RoboSubMenu menu = shareMenu();
        assertEquals(Arrays.asList("Mail", "Chat"), titles(menu));
        ((RoboMenuItem) menu.getItem(1)).click();
        Intent started = shadowOf(pager).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.chat", "com.example.chat.Share"), started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("text/plain", started.getType());
        assertEquals("Shared\nhttp://example.com/shared", started.getStringExtra(Intent.EXTRA_TEXT));
        // After one click on Chat, the rebuilt submenu puts Chat ahead of Mail.
        assertEquals(Arrays.asList("Chat", "Mail"), titles(shareMenu()));

        // A model read back from a copy of the history file ranks the same way.
        byte[] history = new byte[4096];
        int length;
        try (FileInputStream in = pager.openFileInput("share_history.txt")) {
            // A single read of up to 4096 bytes is taken as the whole history file.
            length = in.read(history);
        }
        try (FileOutputStream out = pager.openFileOutput("copy.txt", 0)) {
            out.write(history, 0, length);
        }
        // A model built from the copied file with a plain-text send intent must also rank Chat
        // first.
        ShareTargetModel copy = ShareTargetModel.get(pager, "copy.txt");
        copy.setIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        assertEquals("com.example.chat", copy.getActivity(0).activityInfo.packageName);
    }

    @Test
    public void conditionThatAnswersTrueStartsNothing() {
        RoboSubMenu menu = shareMenu();
        // When the condition answers true, the click must not start the share intent.
        pager.shareProvider.availabilityCondition = () -> true;
        ((RoboMenuItem) menu.getItem(0)).click();
        assertNull(shadowOf(pager).getNextStartedActivity());
    }

    @Test
    public void rankerWeighsNewerRecordsMostAndSkipsUnknownPackages() {
        RankedActivity mail = new RankedActivity(target("com.example.mail", "Mail"));
        RankedActivity chat = new RankedActivity(target("com.example.chat", "Chat"));
        List<RankedActivity> activities = new ArrayList<>(Arrays.asList(mail, chat));
        ComponentName mailUse = new ComponentName("com.example.mail", "x");
        ComponentName chatUse = new ComponentName("com.example.chat", "x");
        List<UsageRecord> usage = Arrays.asList(new UsageRecord(chatUse, 1), new UsageRecord(chatUse, 1),
                new UsageRecord(mailUse, 2), new UsageRecord(new ComponentName("com.example.gone", "x"), 5));
        new ActivityRanker(null).rank(activities, usage);
        // Newest first: mail 2 x 1; chat 1 x 0.95 + 1 x 0.9025; the unknown package decays nothing.
        assertEquals(2.0f, mail.weight, 1e-6);
        assertEquals(1.8525f, chat.weight, 1e-6);
        assertEquals(Arrays.asList(mail, chat), activities);
        // Using only the two Chat records, Mail drops to zero weight and Chat, still at 1.8525,
        // moves ahead of it.
        new ActivityRanker(null).rank(activities, usage.subList(0, 2));
        assertEquals(0.0f, mail.weight, 1e-6);
        assertEquals(Arrays.asList(chat, mail), activities);
    }
}
