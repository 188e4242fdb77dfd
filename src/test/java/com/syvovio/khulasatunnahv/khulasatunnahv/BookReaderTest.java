/*
 * Parameterized Robolectric tests run every case against both Khulasa_Tun_Nahv and Arabic_Book.
 * They check the ViewPager over the reversed page adapter, the page-number dialog and its stored
 * number, the arrow buttons, the saved position, pinch zoom and a Jump button. The number picked
 * in a dialog maps to item 212 minus that number and is stored under "spSave1". Helpers open a
 * dialog by clicking a view and taking the latest dialog, and they pump the main looper after
 * clicks so posted work completes before the asserts.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvovio.khulasatunnahv.khulasatunnahv.book.Arabic_Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Both book readers, started as the launcher starts them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BookReaderTest {

    /**
     * Each reader class is one run, named after its class through {0}.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> readers() {
        return Arrays.asList(new Object[][]{{Khulasa_Tun_Nahv.class}, {Arabic_Book.class}});
    }

    private final Class<? extends Activity> reader;

    public BookReaderTest(Class<? extends Activity> reader) {
        this.reader = reader;
    }

    /**
     * setup() creates, starts and resumes a fresh activity on each call; shared preferences
     * written earlier in the same test stay visible to it.
     */
    private Activity start() {
        return Robolectric.buildActivity(reader).setup().get();
    }

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.view_pager);
    }

    private static Dialog open(Activity activity, int buttonId) {
        return open(activity.findViewById(buttonId));
    }

    /**
     * Clicks the view the given number of times and only then pumps the main looper once.
     */
    private static void click(Dialog dialog, int viewId, int times) {
        for (int i = 0; i < times; i++) {
            dialog.findViewById(viewId).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheFirstPageAndShowsThePageImages() {
        ViewPager pager = pager(start());
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();

        assertEquals(213, adapter.getCount());
        // Item 212 is the highest, which the reversed adapter maps to page_1, so the reader opens
        // on the first page.
        assertEquals(212, pager.getCurrentItem());
        // instantiateItem is called directly to get the ImageView at each end of the range.
        ImageView first = (ImageView) adapter.instantiateItem(pager, 212);
        ImageView last = (ImageView) adapter.instantiateItem(pager, 0);
        assertEquals(R.drawable.page_1, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.page_213, shadowOf(last.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pageDialogGoLandsOn212MinusTheNumberAndCancelOnlyCloses() {
        Activity activity = start();

        Dialog cancelled = open(activity, R.id.pageIndex);
        // Four plus taps store 4 even though this dialog is then cancelled, and Cancel leaves the
        // pager on 212.
        click(cancelled, R.id.btnplus, 4);
        click(cancelled, R.id.cancel, 1);
        assertFalse(cancelled.isShowing());
        assertEquals(212, pager(activity).getCurrentItem());

        Dialog dialog = open(activity, R.id.pageIndex);
        click(dialog, R.id.btnplus, 1);
        // The new dialog starts from the stored 4, so one plus shows 5; Go then moves to 212 - 5 =
        // 207.
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        click(dialog, R.id.gobtn, 1);
        assertFalse(dialog.isShowing());
        assertEquals(207, pager(activity).getCurrentItem());
    }

    @Test
    public void pickedNumberIsSavedAndReadBackAtTheNextStart() {
        Activity activity = start();
        click(open(activity, R.id.pageIndex), R.id.btnplus, 3);
        // The preference file and its key are both named "spSave1", and the tapped number is
        // stored without pressing Go.
        assertEquals(3, activity.getSharedPreferences("spSave1", Activity.MODE_PRIVATE).getInt("spSave1", -1));

        Activity next = start();
        click(open(next, R.id.pageIndex), R.id.gobtn, 1);
        // The next reader reads 3 back, and Go lands on 212 - 3 = 209.
        assertEquals(209, pager(next).getCurrentItem());
    }

    @Test
    public void minusAtZeroAndPlusAt212StayInRangeOnScreenAndInStore() {
        Activity activity = start();
        // Moves the pager to 211 first, so the later Go to 212 - 0 = 212 shows a real move.
        activity.findViewById(R.id.right_count).performClick();

        Dialog dialog = open(activity, R.id.pageIndex);
        // Minus at 0 stays at 0 on screen and in the store.
        click(dialog, R.id.btnminus, 1);
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals(0, activity.getSharedPreferences("spSave1", Activity.MODE_PRIVATE).getInt("spSave1", -1));
        click(dialog, R.id.gobtn, 1);
        assertEquals(212, pager(activity).getCurrentItem());

        dialog = open(activity, R.id.pageIndex);
        ((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(212);
        // With the seek bar at 212, plus stays at 212.
        click(dialog, R.id.btnplus, 1);
        assertEquals("212", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals(212, activity.getSharedPreferences("spSave1", Activity.MODE_PRIVATE).getInt("spSave1", -1));
    }

    @Test
    public void indexDialogJumpsAsThePageDialogMapsTheNumber() {
        Activity activity = start();
        // Arabic_Book's picker is the page dialog with its Go button; the other reader's index
        // dialog is itself the picker, and its pageIndex view acts as Go.
        int go = reader == Arabic_Book.class ? R.id.gobtn : R.id.pageIndex;
        Dialog picker = openIndexPicker(activity);
        click(picker, R.id.btnplus, 3);
        click(picker, go, 1);
        assertEquals(209, pager(activity).getCurrentItem());

        // 78 lands on 212 - 78 = 134 and 212 lands on item 0, the last page.
        for (int number : new int[]{78, 212}) {
            picker = openIndexPicker(activity);
            ((SeekBar) picker.findViewById(R.id.seekbar)).setProgress(number);
            click(picker, go, 1);
            assertEquals(212 - number, pager(activity).getCurrentItem());
        }
    }

    /**
     * Returns the dialog holding the seek bar and plus button for this reader.
     */
    private Dialog openIndexPicker(Activity activity) {
        Dialog index = open(activity, R.id.indexF);
        if (reader != Arabic_Book.class) {
            return index;
        }
        // Arabic_Book's index hands over to the page dialog.
        Dialog picker = open(index.findViewById(R.id.pageIndex));
        assertNotSame(index, picker);
        assertFalse(index.isShowing());
        return picker;
    }

    /**
     * Pumps the looper after the click so that a dialog shown through posted work is the latest
     * one.
     */
    private static Dialog open(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void arrowsStepOnePage() {
        Activity activity = start();

        activity.findViewById(R.id.right_count).performClick();
        // Right moves one item down, toward later pages.
        assertEquals(211, pager(activity).getCurrentItem());
        activity.findViewById(R.id.left_count).performClick();
        activity.findViewById(R.id.left_count).performClick();
        // The first left press returns to 212; the second leaves the pager at 212, the highest
        // item.
        assertEquals(212, pager(activity).getCurrentItem());
    }

    @Test
    public void pagerPositionIsSavedOnPauseAndRestoredOnResume() {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(reader).setup();
        // Any item other than the start item 212 makes the restore visible.
        pager(controller.get()).setCurrentItem(150);
        controller.pause().stop();

        // A new reader opens on the item saved when the first one paused.
        assertEquals(150, pager(start()).getCurrentItem());
    }

    @Test
    public void pinchScalesTheImageView() {
        Activity activity = start();
        ImageView image = activity.findViewById(R.id.image_view);

        // Pointer 0 goes down at x = 100; then pointer index 1 goes down at x = 300, marked by
        // shifting 1 into the pointer-index bits of the action.
        activity.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        activity.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300));
        // Each step widens both sides by 40: after five steps the pointers sit at -100 and 500, so
        // their distance grows from 200 to 600, three times the start, against a required scale
        // above 1.5.
        for (int spread = 1; spread <= 5; spread++) {
            activity.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 - 40 * spread, 300 + 40 * spread));
        }

        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertTrue("zoomed in: " + values[Matrix.MSCALE_X], values[Matrix.MSCALE_X] > 1.5f);
    }

    /**
     * One pointer per x value, with its id equal to its index and y fixed at 200, so any spread is
     * purely horizontal.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void jumpButtonInTheLayoutGoesToItem2() {
        Activity activity = start();
        ArrayList<View> found = new ArrayList<>();
        // Matches any view whose text contains "Jump", ignoring case, and clicks the first one
        // found.
        activity.getWindow().getDecorView().findViewsWithText(found, "Jump", View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();

        // The button moves straight to item 2 rather than going through the page-number mapping.
        assertEquals(2, pager(activity).getCurrentItem());
    }
}
