/*
 * Runs the admin screen for the topics stored as children of the "Taharat" database node, letting
 * the admin browse, add, edit and delete them. onStart attaches a value listener that rebuilds
 * courseList and sets a new adapter on every change, and onStop detaches it. Tapping a row opens
 * Taharat_List_Admin with that topic's key and title as extras. A long press opens an edit dialog
 * whose buttons update or remove the child at that key. The add and edit dialogs each reassign the
 * shared etTitle and etDescription fields, so later reads use whichever dialog set them last.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.admin_fragment_home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;
import com.syvovio.khulasatunnahv.khulasatunnahv.model_listview.ListView_Home;
import com.syvovio.khulasatunnahv.khulasatunnahv.model_listview.Model;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Home_Fragment_Admin extends AppCompatActivity {

    /**
     * Extra keys that Taharat_List_Admin reads back to pick the topic's child node and its heading
     * text.
     */
    public static final String HOMEID = "HOMEID";
    public static final String HOMENAME = "HOMENAME";
    DatabaseReference databaseReference;
    ListView listView;
    /**
     * Holds the children of "Taharat" in snapshot order, and list positions index straight into
     * it, so it must stay the list the adapter was built from.
     */
    List<Model> courseList;
    /**
     * These are reassigned by each dialog, and courseUpdate and the add handler read whichever
     * pair was set most recently.
     */
    EditText etTitle, etDescription;
    /**
     * Kept so that onStop can detach exactly the listener that onStart attached.
     */
    ValueEventListener listListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__fragment__admin);

        // reference to the topics node
        databaseReference = FirebaseDatabase.getInstance().getReference("Taharat");

        // listView and course list
        listView = findViewById(R.id.listViewUpload);
        courseList = new ArrayList<>();

        // Keep data in offline
        databaseReference.keepSynced(true);

        // open the topic's list on click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position matches the courseList index because the adapter is built from this
                // same list.
                Model topic = courseList.get(position);
                Intent intent = new Intent(Home_Fragment_Admin.this, Taharat_List_Admin.class);
                intent.putExtra(HOMEID, topic.getTitleId());
                intent.putExtra(HOMENAME, topic.getTitle());
                startActivity(intent);

            }
        });

        // update and delete
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                Model topic = courseList.get(position);
                // The stored values prefill the dialog, and the key stays fixed, so an edit
                // changes only the title and description.
                showUpdatedialog(topic.getTitleId(), topic.getTitle(), topic.getTitleDescription());

                // Returning true consumes the long press, so the ordinary click handler does not
                // also open the topic's list.
                return true;
            }
        });

    }

    /**
     * Builds and shows the edit dialog. Both buttons act on titleId and then dismiss it, so only
     * one action runs per dialog.
     */
    private void showUpdatedialog(String titleId, String title, String description) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.update_topic_dialog, null);
        alertDialog.setView(view);
        alertDialog.setTitle("Updating" + "\n" + title);

        final AlertDialog alert = alertDialog.create();
        alert.show();

        etTitle = view.findViewById(R.id.etTitleName);
        etTitle.setText(title);

        etDescription = view.findViewById(R.id.etDescriptionDetails);
        etDescription.setText(description);

        Button btnUpdate = view.findViewById(R.id.update);
        Button btnDelete = view.findViewById(R.id.delete);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseUpdate(titleId);
                alert.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseDelete(titleId);
                alert.dismiss();
            }
        });


    }

    /**
     * Uses updateChildren so that only title and titleDescription are overwritten and any other
     * children of the record stay as they are. Empty text is not rejected here and is written as
     * "".
     */
    private boolean courseUpdate(String id) {

        String topic = etTitle.getText().toString().trim();
        String description = etDescription.getText().toString().trim();

        HashMap<String,Object> updateTopic = new HashMap<>();
        updateTopic.put("title",topic);
        updateTopic.put("titleDescription", description);

        // The toast shows as soon as the write is queued, not after the server confirms it. Any
        // change still reaches the list through the listener in onStart.
        databaseReference.child(id).updateChildren(updateTopic);

        Toast.makeText(this,"Topic Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }

    private void courseDelete(String id) {

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = database.getReference("Taharat");

        databaseReference.child(id).setValue(null);

        // Removing the child at this key makes the listener fire, which drops the row from the
        // list.
        this.databaseReference.child(id).removeValue();

    }

    /**
     * Opens the add dialog. The title is checked before the description. Each empty field shakes,
     * plays the error sound, shows an error and keeps the dialog open, and only input that passes
     * both checks is written and closes the dialog.
     */
    public void addTopic(View view) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View topicView = getLayoutInflater().inflate(R.layout.add_topic_dialog, null);
        alertDialog.setView(topicView);
        alertDialog.setTitle("Add Topic Title");

        final AlertDialog alert = alertDialog.create();
        alert.show();

        etTitle = topicView.findViewById(R.id.etTitleName);
        etDescription = topicView.findViewById(R.id.etDescriptionDetails);

        Button btnAdd = topicView.findViewById(R.id.btnAdd);
        // Created once per dialog, replayed on each failed check and released when the dialog
        // closes.
        final MediaPlayer mp = MediaPlayer.create(this,R.raw.error);
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mp.release();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String topic = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(topic)){
                    etTitle.startAnimation(shakeError());
                    mp.start();
                    etTitle.setError("This fields can't be blank");
                    return;
                }

                String description = etDescription.getText().toString().trim();
                if (TextUtils.isEmpty(description)){
                    etDescription.startAnimation(shakeError());
                    mp.start();
                    etDescription.setError("This fields can't be blank");
                    return;
                }

                if (!TextUtils.isEmpty(topic)) {

                    // push() makes a new unique, time-ordered key on the device, so the key is
                    // known before the write and is also stored inside the model.
                    String id = databaseReference.push().getKey();
                    Model model = new Model(id, topic, description);
                    databaseReference.child(id).setValue(model);

                    Toast.makeText(Home_Fragment_Admin.this, "Topic Added", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Home_Fragment_Admin.this, "You should enter a title", Toast.LENGTH_LONG).show();
                }

                // This is reached only after both checks pass. Dismissing also fires the listener
                // that releases the sound player.
                alert.dismiss();

            }
        });

    }

    //method to shake the EditText if it is containing nothing
    public TranslateAnimation shakeError() {
        // Moves the view up to 10 px along x only. CycleInterpolator(7) swings it back and forth
        // seven times within 500 ms, about 71 ms per swing.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fires once with the current (possibly cached) data, then again on every change under
        // "Taharat", until onStop removes it.
        listListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clear list
                courseList.clear();

                // Collect every child as a topic
                for (DataSnapshot topicData : snapshot.getChildren()) {

                    Model topic = topicData.getValue(Model.class);
                    courseList.add(topic);

                }

                // A fresh adapter over the rebuilt list is set on each change.
                ListView_Home adapter = new ListView_Home(Home_Fragment_Admin.this, courseList);
                listView.setAdapter(adapter);

            }

            // The list keeps its last contents, and the admin is told why.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(Home_Fragment_Admin.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart. Without it, the listener would keep updating a stopped screen, and
        // each later start would add another listener.
        databaseReference.removeEventListener(listListener);
    }

}
