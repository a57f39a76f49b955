/*
 * start builds the chosen activity and calls settle after each setup, so fetches run and their
 * broadcasts land before any tap. Each tap clicks a row of the first shown ListView and follows
 * the activity intent the click recorded. settle stands in for the system: it runs each queued
 * service intent by reflection and drains the main looper.
 */
package com.mivorio.dev293330.app299669;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: the activity named by -Dactivity (default: the launcher),
 * the services it starts, and the screens that -Dtap's row taps open; then prints the last
 * screen's visible texts and saves a screenshot.
 * Not a test: only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) name = "DashboardActivity";
        // The property must be a simple class name in this package. Class.forName throws for an
        // unknown name, and asSubclass throws for a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        settle();
        // -Dtap=0,2: taps row 0 of the screen's list, then row 2 of the list on the screen it opened.
        for (String row : System.getProperty("tap", "").split(",")) {
            // An empty property splits into one empty string, which this skips.
            if (row.isEmpty()) continue;
            ListView list = findList(activity.getWindow().getDecorView());
            int position = Integer.parseInt(row);
            // getView builds a fresh row view because performItemClick needs one; position is the
            // adapter's position.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
            // Reading the next started activity removes it from the record, so each tap sees only
            // what its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("Tapped row " + position + " of " + activity.getClass().getSimpleName() + ": " + next);
            // The walk stops when the tap started nothing or started an intent with no component
            // set.
            if (next == null || next.getComponent() == null) break;
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent hands extras such as TITLE and CHANNEL_ID on to the next screen.
            activity = Robolectric.buildActivity(cls, next).setup().get();
            settle();
        }
        View window = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName() + " ==");
        printTexts(window);
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The default path is resolved against the working directory.
        File file = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /** Plays the device's part: runs each started service as the system would, and lets the main looper deliver what follows. */
    private static void settle() throws Exception {
        // Each of the 20 rounds reruns newly started services, so a service started by a broadcast
        // in one round still runs in the next. The 50 ms sleeps make the whole call take at least
        // a second.
        for (int round = 0; round < 20; round++) {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
                // getDeclaredMethod finds only a method the class itself declares, so every
                // started service class must declare onHandleIntent itself.
                Method handle = type.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service.get(), intent);
                service.destroy();
            }
            // Idling runs the tasks queued on the main looper, such as broadcasts the services
            // sent.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static ListView findList(View view) {
        // isShown also requires every ancestor to be visible, so lists on hidden panes are passed
        // over in this depth-first search.
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A hidden or wholly clipped view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
