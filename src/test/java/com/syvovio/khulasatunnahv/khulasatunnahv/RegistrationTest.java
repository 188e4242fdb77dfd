/*
 * Drives the Registration_Accpeted screen against FirebaseDatabase by filling the
 * "DoneRegistration" location, either before the screen starts or while it runs, and reading back
 * its badge, total and list rows. Each test starts from an emptied location. The helpers start and
 * settle run the main looper so that queued database callbacks reach the screen, then lay it out
 * so that rows exist to inspect. The tests cover how each row's status text and style are chosen,
 * whether the screen keeps listening across stop, restart and destroy, its two navigation actions,
 * and the RegisterList row adapter on its own.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_login_panel.Login_Activity;
import com.syvovio.khulasatunnahv.khulasatunnahv.registration.Admission;
import com.syvovio.khulasatunnahv.khulasatunnahv.registration.RegisterList;
import com.syvovio.khulasatunnahv.khulasatunnahv.registration_navigation.Registration_Accpeted;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The registrations screen over data under "DoneRegistration". */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The same location that the screen reads. Tests write to it to make the screen's listeners
     * fire.
     */
    private final DatabaseReference registrations = FirebaseDatabase.getInstance().getReference("DoneRegistration");

    @Before
    public void emptyTheDatabase() {
        // Writing null deletes the whole location, so no record left in the database from an
        // earlier test shows up in this one's counts or rows.
        registrations.removeValue();
    }

    /**
     * One record with every field a row binds. Only contactNo and tvUnread vary, because those two
     * decide the status line: a number under 10 characters counts as an error, and tvUnread
     * carries the status word.
     */
    private static Map<String, Object> registration(String name, String contactNo, String status) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("studentName", name);
        entry.put("fatherName", "Father of " + name);
        entry.put("courseName", "Nahv");
        entry.put("contactNo", contactNo);
        entry.put("tvUnread", status);
        entry.put("officeUse", "Office");
        entry.put("updateMessage", "Update");
        return entry;
    }

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(Registration_Accpeted.class).setup().get();
        settle(activity);
        return activity;
    }

    private static void settle(Activity activity) {
        // Database callbacks are queued on the main looper rather than run inside the write. They
        // must be drained before layout so the adapter already holds its items.
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        // A tall, fixed 480x4000 area gives the RecyclerView room to lay out every row of these
        // short lists, so findViewByPosition returns a view for each position.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 4000);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void badgeAndTotalShowTheLiveNumberOfRegistrations() {
        Activity activity = start();
        // Before any record exists, both counts show zero rather than staying blank.
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.badge_text_view));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));

        registrations.push().setValue(registration("Ahmad", "03001234567", "Accepted"));
        // An empty status still counts, so the total is the number of records whatever their
        // state.
        registrations.push().setValue(registration("Bilal", "03007654321", ""));
        // Only settling again lets the running screen see the two pushes; the asserts after it
        // check that the screen follows live changes.
        settle(activity);

        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.badge_text_view));
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
    }

    @Test
    public void dashboardListsEachRegistrationNewestFirstWithItsStatus() {
        // Pushed before the screen starts, so all four arrive in the first report in key order.
        // Push keys sort in push order, which makes position 0 Ahmad and position 3 Daud.
        registrations.push().setValue(registration("Ahmad", "03001234567", "Accepted"));
        registrations.push().setValue(registration("Bilal", "03007654321", "WhatsApp number error"));
        registrations.push().setValue(registration("Chand", "03001112223", "Waiting"));
        registrations.push().setValue(registration("Daud", "0300123", "Accepted"));
        Activity activity = start();
        RecyclerView list = activity.findViewById(R.id.blog_list);
        RecyclerView.LayoutManager layout = list.getLayoutManager();

        assertEquals(4, list.getAdapter().getItemCount());
        View oldest = layout.findViewByPosition(0);
        View newest = layout.findViewByPosition(3);
        // Position 3 sits above position 0 on screen, which shows that later records are drawn
        // higher.
        assertTrue(newest.getTop() < oldest.getTop());
        assertEquals("Ahmad", text(oldest, R.id.tvListStudentName));
        assertEquals("Father of Ahmad", text(oldest, R.id.tvListFatherName));
        assertEquals("Nahv", text(oldest, R.id.tvListCourseName));
        assertEquals("Office", text(oldest, R.id.tvListOfficeUse));
        // Position 0: the status word "Accepted" is shown as a sentence, not as stored.
        assertEquals("Your Admission has been Accepted", text(oldest, R.id.tvReg));
        // Position 1: an unrecognised status is shown verbatim, and the office-use field is
        // replaced by "Submit failed".
        assertEquals("WhatsApp number error", text(layout.findViewByPosition(1), R.id.tvReg));
        assertEquals("Submit failed", text(layout.findViewByPosition(1), R.id.tvListOfficeUse));
        // Position 2: "Waiting" becomes the pending sentence.
        assertEquals("Admission registration is pending", text(layout.findViewByPosition(2), R.id.tvReg));
        // A contact number under 10 characters overrides even an accepted status.
        assertEquals("WhatsApp number error", text(newest, R.id.tvReg));
        assertEquals("Submit failed", text(newest, R.id.tvListOfficeUse));
    }

    @Test
    public void aRecycledRowTakesTheStyleOfItsNewStatus() {
        registrations.push().setValue(registration("Ahmad", "03001234567", "Accepted"));
        // Bilal's 7-character number puts him in the error state, between an accepted row and a
        // pending one.
        registrations.push().setValue(registration("Bilal", "0300765", "Waiting"));
        registrations.push().setValue(registration("Chand", "03001112223", "Waiting"));
        RecyclerView list = start().findViewById(R.id.blog_list);
        // The holder first shown for position 0 (accepted) is rebound by hand to imitate
        // recycling. It goes from accepted to error (Bilal) and then to pending (Chand).
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getLayoutManager().findViewByPosition(0));
        TextView plain = row.itemView.findViewById(R.id.tvListStudentName);

        for (int position : new int[]{1, 2}) {
            list.getAdapter().bindViewHolder(row, position);
        }

        assertEquals("Admission registration is pending", text(row.itemView, R.id.tvReg));
        // After the error row, the three status views must return to the plain colour of the name
        // view and lose bold; otherwise styling from the previous binding would remain.
        for (int id : new int[]{R.id.tvReg, R.id.tvListOfficeUse, R.id.tvListUpdateMessage}) {
            TextView status = row.itemView.findViewById(id);
            assertEquals(plain.getCurrentTextColor(), status.getCurrentTextColor());
            assertFalse(status.getTypeface() != null && status.getTypeface().isBold());
        }
    }

    @Test
    public void aStoppedOrClosedScreenStopsListening() {
        ActivityController<Registration_Accpeted> screen = Robolectric.buildActivity(Registration_Accpeted.class).setup();
        settle(screen.get());
        View window = screen.get().getWindow().getDecorView();
        RecyclerView.Adapter<?> rows = ((RecyclerView) window.findViewById(R.id.blog_list)).getAdapter();

        // The push lands while the screen is stopped. The old adapter's count staying 0 shows the
        // list listener was removed on stop, not merely paused.
        screen.pause().stop();
        registrations.push().setValue(registration("Ahmad", "03001234567", "Accepted"));
        settle(screen.get());
        assertEquals(0, rows.getItemCount());
        // Restarting registers a listener again, so the first report delivers the record pushed
        // while the screen was stopped.
        screen.restart().resume();
        settle(screen.get());
        assertEquals(1, ((RecyclerView) window.findViewById(R.id.blog_list)).getAdapter().getItemCount());

        // The views are kept from before destroy so their text can still be read afterwards.
        TextView badge = window.findViewById(R.id.badge_text_view);
        TextView total = window.findViewById(R.id.tvTotalCountdepartment);
        screen.pause().stop().destroy();
        registrations.push().setValue(registration("Bilal", "03007654321", ""));
        // Only the looper is run, since a destroyed screen needs no layout. Any count listener
        // still attached would run here and change the texts.
        shadowOf(Looper.getMainLooper()).idle();
        // Still "1" after a second record, so the badge and total listeners were removed by
        // destroy.
        assertEquals("1", badge.getText().toString());
        assertEquals("1", total.getText().toString());
    }

    @Test
    public void aTapOnPyaraGumbadOpensTheAdminLogin() {
        Activity activity = start();

        activity.findViewById(R.id.pyaraGumbad).performClick();

        assertEquals(Login_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeItemOpensTheBook() {
        Activity activity = start();

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);

        // Selecting the home item starts the book activity instead of switching a fragment.
        assertEquals(Khulasa_Tun_Nahv.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerListBuildsARowWithTheRecordsFields() {
        // A bare activity is enough: RegisterList needs only a Context to inflate its row.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Admission admission = new Admission();
        admission.setStudentName("Ahmad");
        admission.setContactNo("03001234567");
        admission.setPendingDate("1 Jan");
        admission.setTvUnread("Accepted");

        // A null convertView makes getView inflate a new row, not reuse one.
        View row = new RegisterList(activity, Collections.singletonList(admission))
                .getView(0, null, new FrameLayout(activity));

        assertEquals("Ahmad", text(row, R.id.tvListStudentName));
        assertEquals("03001234567", text(row, R.id.tvListContactNumber));
        assertEquals("1 Jan", text(row, R.id.tvListPendingTime));
        // Unlike the recycler rows, this adapter shows tvUnread exactly as stored.
        assertEquals("Accepted", text(row, R.id.tvUnread));
    }
}
