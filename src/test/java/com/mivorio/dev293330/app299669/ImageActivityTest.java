/*
 * Robolectric tests of the image viewer, run with native graphics so real PNG bytes decode.
 * openImage starts the activity from intent extras and pumps the main looper until the image shows
 * or a toast appears. servedImage puts a 200 x 100 PNG behind a FeedServer and returns the loaded
 * view. The gesture tests send synthetic MotionEvents through touch, which moves the shadow clock
 * 20 ms after each event so the detectors see time pass. They read panning from the X translation
 * of the image matrix.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest {

    private static ImageActivity openImage(String mediaLink, String thumbnail) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("TITLE", "Feed 44651").putExtra("MEDIA_LINK", mediaLink).putExtra("THUMBNAIL", thumbnail);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        // Polls up to 200 times, 10 ms apart, and stops early on either outcome, so the failure
        // test can read its toast.
        for (int i = 0; i < 200 && activity.image.getDrawable() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** A view showing a served 200 x 100 image. */
    private static ImageViewTouch servedImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The solid bitmap is encoded as PNG so that the activity fetches and decodes real image
        // bytes over HTTP.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (FeedServer server = new FeedServer()) {
            server.bodies.put("/t.png", png.toByteArray());
            // The media link is empty, so the image comes from the thumbnail URL. The server
            // closes when this method returns, after openImage has already seen the load finish.
            ImageViewTouch image = openImage("", server.url("/t.png")).image;
            assertNotNull(image.getDrawable());
            assertEquals(200, image.getDrawable().getIntrinsicWidth());
            return image;
        }
    }

    private static void touch(ImageViewTouch view, int action, float... xy) {
        // xy holds one x,y pair per pointer, and pointer ids run 0, 1, and so on in that order;
        // for example, four values make two pointers.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both set to now. Moving the clock afterwards puts
        // consecutive events 20 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
    }

    private static float translateX(ImageViewTouch view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void unreachableImageShowsTheToast() throws Exception {
        // Nothing is expected to listen on loopback port 1, so the load fails and only the toast
        // text is checked.
        openImage("http://127.0.0.1:1/none.png", "");
        assertEquals("Unable to load the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubleTapZoomsToTheNextScaleCappedAtTheMaximum() throws Exception {
        ImageViewTouch image = servedImage();
        // With a maximum of 2.5, the loop expects double taps to step the scale from 1 to 2, then
        // 2.5 (capped at the maximum), then back to 1.
        assertEquals(2.5f, image.getMaxZoom(), 0.001);
        for (float expected : new float[] { 2.0f, 2.5f, 1.0f }) {
            touch(image, MotionEvent.ACTION_DOWN, 100, 100);
            touch(image, MotionEvent.ACTION_UP, 100, 100);
            // The two taps are about 60 ms apart in shadow time, plus the 20 ms that touch adds
            // after each event. Idling 300 ms lets the zoom settle before the scale is read.
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
            touch(image, MotionEvent.ACTION_DOWN, 100, 100);
            touch(image, MotionEvent.ACTION_UP, 100, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(expected, image.getScale(), 0.001);
        }
    }

    @Test
    public void pinchGoesThroughTheZoomListenerAndIsClamped() throws Exception {
        ImageViewTouch image = servedImage();
        // Pointer index 1 shifted into the action bits marks the second finger for POINTER_DOWN
        // and POINTER_UP.
        int pointer = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(image, MotionEvent.ACTION_DOWN, 60, 200);
        touch(image, MotionEvent.ACTION_POINTER_DOWN | pointer, 60, 200, 260, 200);
        // The fingers start 200 px apart and each moves 15 px outward per step, so after 20 steps
        // they are 800 px apart. That spread pushes past the maximum, so scaleFactor must be
        // clamped to it.
        for (int spread = 1; spread <= 20; spread++) {
            touch(image, MotionEvent.ACTION_MOVE, 60 - spread * 15, 200, 260 + spread * 15, 200);
        }
        assertEquals(image.getMaxZoom(), image.scaleFactor, 0.001);
        // The pinch closes back to the starting 200 px spread. The test then expects both the
        // listener's scaleFactor and the matrix scale to settle at 0.9.
        for (int spread = 19; spread >= 0; spread--) {
            touch(image, MotionEvent.ACTION_MOVE, 60 - spread * 15, 200, 260 + spread * 15, 200);
        }
        touch(image, MotionEvent.ACTION_POINTER_UP | pointer, 60, 200, 260, 200);
        touch(image, MotionEvent.ACTION_UP, 60, 200);
        assertEquals(0.9f, image.scaleFactor, 0.001);
        assertEquals(0.9f, image.getScale(), 0.001);
    }

    @Test
    public void dragPansOnlyWhenZoomed() throws Exception {
        ImageViewTouch image = servedImage();
        // At the fitted scale a drag must leave the translation unchanged. After zooming to 2, the
        // same 60 px drag to the left lowers the X translation by about 60, within 1 px.
        float fitted = translateX(image);
        drag(image);
        assertEquals(fitted, translateX(image), 0.001);
        image.zoomTo(2, 0, 0);
        float zoomed = translateX(image);
        drag(image);
        assertEquals(zoomed - 60, translateX(image), 1);
    }

    private static void drag(ImageViewTouch image) {
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // Six moves of 10 px each to the left give a total drag of 60 px.
        for (int i = 1; i <= 6; i++) touch(image, MotionEvent.ACTION_MOVE, 100 - i * 10, 100);
        touch(image, MotionEvent.ACTION_UP, 40, 100);
    }

    @Test
    public void flingMovesTheImageThenCentresIt() throws Exception {
        ImageViewTouch image = servedImage();
        // Idling first settles any pending work, so the baseline is the resting translation.
        shadowOf(Looper.getMainLooper()).idle();
        float centred = translateX(image);
        image.fling(1200, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        // Running one task after 250 ms catches the fling in flight, away from centre. Idling 300
        // ms more must bring the translation back exactly to centre.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotEquals(centred, translateX(image), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(centred, translateX(image), 0.001);
    }

    @Test
    public void flingWhoseDownEventWasMissedIsIgnored() throws Exception {
        ImageViewTouch image = servedImage();
        // These moves arrive with no ACTION_DOWN before them, so the gesture must be dropped and
        // the scale must stay at 1.
        for (int i = 0; i < 4; i++) touch(image, MotionEvent.ACTION_MOVE, 100 - i * 40, 100);
        touch(image, MotionEvent.ACTION_UP, -60, 100);
        assertEquals(1.0f, image.getScale(), 0.001);
    }
}
