/*
 * Robolectric tests that drive the admin screens through their widgets and check both what the
 * lists show and what the database holds. Before each test both database roots used here are
 * cleared and the error sound is registered with the shadow media player. Helpers type into
 * dialogs, click by id or by text, pump the main looper with idle() so queued callbacks run, and
 * read stored children back with stored(). The list tests cover Home_Fragment_Admin over "Taharat"
 * and Taharat_List_Admin over "Taharat List/" plus a topic id, including that a stopped screen
 * stops updating.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_fragment_home.Home_Fragment_Admin;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_fragment_home.Taharat_List_Admin;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_login_panel.Login_Activity;
import com.syvovio.khulasatunnahv.khulasatunnahv.model_listview.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The admin login, the topics under "Taharat" and each topic's list. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * One database handle shared by the setup, stored() and the direct writes, so they all address
     * the same data.
     */
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();

    /**
     * Clears both roots, so no topic or item left from an earlier test shows up in a count.
     */
    @Before
    public void emptyTheDatabaseAndRegisterTheErrorSound() {
        database.getReference("Taharat").removeValue();
        database.getReference("Taharat List").removeValue();
        // The host's media: Robolectric plays only sounds it has been told of.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + "com.syvovio.khulasatunnahv.khulasatunnahv" + "/" + R.raw.error),
                new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /** The database's current children at a path, read through a listener as the app reads. */
    private ArrayList<Model> stored(String path) {
        final ArrayList<Model> models = new ArrayList<>();
        // Each child becomes a Model in the snapshot's order, so get(0) is the first child.
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    models.add(child.getValue(Model.class));
                }
            }

            // A cancelled read adds nothing, so the caller then sees an empty list.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        DatabaseReference reference = database.getReference(path);
        reference.addValueEventListener(listener);
        // onDataChange only runs once the main looper is pumped; removing the listener before this
        // would return an empty list.
        idle();
        // Detaching stops later writes from appending to the list already handed back.
        reference.removeEventListener(listener);
        return models;
    }

    /**
     * Runs the tasks queued on the main looper, so callbacks posted by clicks and by the database
     * have happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds views whose text contains the given string, ignoring case, and takes the first in
     * view-tree order; with no match get(0) throws IndexOutOfBoundsException.
     */
    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Returns the same dialog so a button click can be chained onto it.
     */
    private static AlertDialog fill(AlertDialog dialog, String title, String description) {
        ((EditText) dialog.findViewById(R.id.etTitleName)).setText(title);
        ((EditText) dialog.findViewById(R.id.etDescriptionDetails)).setText(description);
        return dialog;
    }

    /**
     * The click must show the dialog at once, since the latest AlertDialog is read without pumping
     * the looper.
     */
    private static AlertDialog addDialog(Activity activity) {
        button(activity, "Add").performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Asks the adapter for a row with no view to reuse, so the text comes from the adapter's
     * current data rather than from what is on screen.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types both fields, taps Login and gives the activity the login started, if any. */
    private static Intent logIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Lets the sign-in callback run before the started activity is read.
        idle();
        // Returns null when nothing was started and consumes the intent, so each call sees only
        // what its own login opened.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void loginRefusesABlankFieldAndASignInOpensTheAdminHome() {
        Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();

        // A blank email stops login() before the sign-in, so nothing is started and the email
        // field carries an error; the next two lines do the same for a blank password.
        assertNull(logIn(login, "", "secret"));
        assertNotNull(((EditText) login.findViewById(R.id.etEmail)).getError());
        assertNull(logIn(login, "admin@example.com", ""));
        assertNotNull(((EditText) login.findViewById(R.id.etPassword)).getError());

        // Only this call has both fields filled, so only it reaches the sign-in; the test expects
        // it to succeed and start Home_Fragment_Admin.
        assertEquals(Home_Fragment_Admin.class.getName(),
                logIn(login, "admin@example.com", "secret").getComponent().getClassName());
    }

    @Test
    public void topicsAreAddedListedUpdatedAndDeleted() {
        Activity home = Robolectric.buildActivity(Home_Fragment_Admin.class).setup().get();
        ListView list = home.findViewById(R.id.listViewUpload);

        fill(addDialog(home), "Wudu", "How to make wudu").findViewById(R.id.btnAdd).performClick();
        idle();
        // One add gives one stored child under "Taharat" and one row in the list.
        ArrayList<Model> topics = stored("Taharat");
        assertEquals(1, topics.size());
        // Kept to show that the update rewrites this node instead of pushing a new one.
        String id = topics.get(0).getTitleId();
        assertEquals("Wudu", topics.get(0).getTitle());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Wudu", row(list, 0, R.id.tvListTitle));
        assertEquals("How to make wudu", row(list, 0, R.id.tvListDescription));

        // Calls the long-click listener directly with a null row view and position 0, standing in
        // for a long press on the first row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        fill(ShadowAlertDialog.getLatestAlertDialog(), "Ghusl", "How to make ghusl")
                .findViewById(R.id.update).performClick();
        idle();
        topics = stored("Taharat");
        assertEquals(id, topics.get(0).getTitleId());
        assertEquals("Ghusl", topics.get(0).getTitle());
        assertEquals("How to make ghusl", topics.get(0).getTitleDescription());
        assertEquals("Ghusl", row(list, 0, R.id.tvListTitle));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete).performClick();
        idle();
        // Delete removes the stored node and the row together.
        assertEquals(0, stored("Taharat").size());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aBlankTitleOrDescriptionIsRefusedAndNothingStored() {
        Activity home = Robolectric.buildActivity(Home_Fragment_Admin.class).setup().get();

        // A title of one space is refused, so the check works on trimmed text; the animation is
        // checked before the looper is pumped, so the shake starts during the click.
        AlertDialog noTitle = fill(addDialog(home), " ", "Description");
        noTitle.findViewById(R.id.btnAdd).performClick();
        assertNotNull(noTitle.findViewById(R.id.etTitleName).getAnimation());
        AlertDialog noDescription = fill(addDialog(home), "Title", "");
        noDescription.findViewById(R.id.btnAdd).performClick();
        idle();

        assertNotNull(((EditText) noTitle.findViewById(R.id.etTitleName)).getError());
        assertNotNull(((EditText) noDescription.findViewById(R.id.etDescriptionDetails)).getError());
        // Neither refused dialog wrote anything.
        assertEquals(0, stored("Taharat").size());
    }

    @Test
    public void aTopicOpensItsOwnListWhereItemsAreAddedUpdatedAndDeleted() {
        Activity home = Robolectric.buildActivity(Home_Fragment_Admin.class).setup().get();
        fill(addDialog(home), "Wudu", "How to make wudu").findViewById(R.id.btnAdd).performClick();
        idle();
        String id = stored("Taharat").get(0).getTitleId();
        // A sibling written under another key before the topic list opens; it checks that the list
        // reads only its own topic's node and that delete leaves other nodes alone.
        database.getReference("Taharat List").child("other topic").push()
                .setValue(new Model("x", "Not this topic", "Elsewhere"));
        ListView topics = home.findViewById(R.id.listViewUpload);

        topics.performItemClick(topics, 0, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Taharat_List_Admin.class.getName(), opened.getComponent().getClassName());
        // Built from the exact intent the home screen started, so the topic id and name come from
        // the clicked row.
        Activity items = Robolectric.buildActivity(Taharat_List_Admin.class, opened).setup().get();
        ListView list = items.findViewById(R.id.listViewUpload);
        idle();
        assertEquals("Wudu", ((TextView) items.findViewById(R.id.tvTile)).getText().toString());
        // The sibling under "other topic" is not shown: the list holds only this topic's items, of
        // which there are none yet.
        assertEquals(0, list.getAdapter().getCount());

        fill(addDialog(items), "Washing hands", "Three times").findViewById(R.id.btnAdd).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Washing hands", row(list, 0, R.id.tvListTitle));
        // Items are stored under "Taharat List/" followed by the topic's titleId.
        String itemId = stored("Taharat List/" + id).get(0).getTitleId();

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        fill(ShadowAlertDialog.getLatestAlertDialog(), "Washing face", "Three times")
                .findViewById(R.id.update).performClick();
        idle();
        assertEquals("Washing face", stored("Taharat List/" + id).get(0).getTitle());
        // The update keeps the item's titleId, so it rewrote the same node.
        assertEquals(itemId, stored("Taharat List/" + id).get(0).getTitleId());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete).performClick();
        idle();
        assertEquals(0, stored("Taharat List/" + id).size());
        assertEquals(0, list.getAdapter().getCount());
        // The other topic's item survives the delete.
        assertFalse(stored("Taharat List/other topic").isEmpty());
    }

    @Test
    public void aStoppedListStopsListeningAndListensAgainWhenStarted() {
        // HOMEID and HOMENAME give the list screen a topic id and title, so its path is "Taharat
        // List/topic".
        Intent topic = new Intent().putExtra(Home_Fragment_Admin.HOMEID, "topic")
                .putExtra(Home_Fragment_Admin.HOMENAME, "Wudu");
        ActivityController<?>[] screens = {
                Robolectric.buildActivity(Home_Fragment_Admin.class).setup(),
                Robolectric.buildActivity(Taharat_List_Admin.class, topic).setup()};
        String[] paths = {"Taharat", "Taharat List/topic"};

        // Same steps for both screens: stop, write one child straight to its path and check the
        // list stays empty, then start again and check the new child appears.
        for (int i = 0; i < screens.length; i++) {
            ListView list = screens[i].get().findViewById(R.id.listViewUpload);
            idle();
            screens[i].pause().stop();
            // The child's key comes from push(); "x" is only the titleId stored inside it.
            database.getReference(paths[i]).push().setValue(new Model("x", "Wudu", "How to make wudu"));
            idle();
            assertEquals(0, list.getAdapter().getCount());

            screens[i].restart().resume();
            idle();
            // The child written while stopped shows up after restart and resume, so the screen
            // listens again once started.
            assertEquals(1, list.getAdapter().getCount());
        }
    }
}
