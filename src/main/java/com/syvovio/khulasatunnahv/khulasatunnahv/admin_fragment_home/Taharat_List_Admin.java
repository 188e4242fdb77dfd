/*
 * Runs the admin screen for the items of one topic, stored under "Taharat List/<topic key>", where
 * the key and the heading come from the extras that Home_Fragment_Admin sets. onCreate points
 * databaseReference at that topic's child. onStart listens there to rebuild courseList and the
 * adapter, and onStop detaches the listener. A long press opens an edit dialog, and addTopic opens
 * an add dialog. Both dialogs write under the same child and reassign the shared etTitle and
 * etDescription fields, which later reads then use.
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
import android.widget.TextView;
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

public class Taharat_List_Admin extends AppCompatActivity {

    DatabaseReference databaseReference;
    ListView listView;
    /**
     * Holds this topic's items in snapshot order, and list positions index into it.
     */
    List<Model> courseList;
    EditText etTitle, etDescription;
    ValueEventListener listListener;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taharat_list_admin);

        // reference to the topic list node
        databaseReference = FirebaseDatabase.getInstance().getReference("Taharat List");

        // listView and course list
        listView = findViewById(R.id.listViewUpload);
        courseList = new ArrayList<>();

        // Keep data in offline
        databaseReference.keepSynced(true);

        // initialize text view
        tvTitle = findViewById(R.id.tvTile);

        // Expects the HOMEID and HOMENAME extras set by Home_Fragment_Admin.
        Intent intent = getIntent();
        // The key selects which child every read and write uses, so the screen depends on this
        // extra being present.
        String id = intent.getStringExtra(Home_Fragment_Admin.HOMEID);
        String title = intent.getStringExtra(Home_Fragment_Admin.HOMENAME);
        tvTitle.setText(title);

        // From here on, all reads, adds, updates and deletes go under this topic. For example,
        // adding an item to the topic with key K writes "Taharat List/K/<new key>".
        databaseReference = FirebaseDatabase.getInstance().getReference("Taharat List").child(id);

        // update and delete
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // This screen has only a long-press handler, and plain taps do nothing.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                Model topic = courseList.get(position);
                showUpdatedialog(topic.getTitleId(), topic.getTitle(), topic.getTitleDescription());
                return true;

            }
        });

    }

    /**
     * Builds and shows the edit dialog, prefilled with the item's values. Each button acts on
     * titleId and then dismisses the dialog.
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
     * Overwrites only title and titleDescription of the item under this topic, leaving any other
     * children of the record untouched. Empty text is written as "".
     */
    private boolean courseUpdate(String id) {

        String topic = etTitle.getText().toString().trim();
        String description = etDescription.getText().toString().trim();

        HashMap<String,Object> updateTopic = new HashMap<>();
        updateTopic.put("title",topic);
        updateTopic.put("titleDescription", description);

        databaseReference.child(id).updateChildren(updateTopic);

        Toast.makeText(this,"Topic Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    private void courseDelete(String id) {

        FirebaseDatabase database =FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = database.getReference("Taharat_Admin Ka Bayan");

        databaseReference.child(id).setValue(null);

        // Removing the item under this topic's child makes the listener fire and drop the row.
        this.databaseReference.child(id).removeValue();

    }

    /**
     * Opens the add dialog, with the same checks in the same order as the topic screen. An empty
     * field shakes, sounds and shows an error, and the item is written only after both fields
     * pass.
     */
    public void addTopic(View view) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View topicView = getLayoutInflater().inflate(R.layout.add_topic_dialog, null);
        alertDialog.setView(topicView);
        alertDialog.setTitle("Add Topic");

        final AlertDialog alert = alertDialog.create();
        alert.show();

        etTitle = topicView.findViewById(R.id.etTitleName);
        etDescription = topicView.findViewById(R.id.etDescriptionDetails);

        Button btnAdd = topicView.findViewById(R.id.btnAdd);
        // One player is created per dialog and replayed on each failed check, and the dismiss
        // listener releases it.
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

                    // push() is called on the topic's child, so the new item gets a fresh unique
                    // key inside that topic.
                    String id = databaseReference.push().getKey();
                    Model model = new Model(id, topic, description);
                    databaseReference.child(id).setValue(model);

                    Toast.makeText(Taharat_List_Admin.this, "Topic Added", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Taharat_List_Admin.this, "You should enter a title", Toast.LENGTH_LONG).show();
                }

                alert.dismiss();

            }
        });

    }

    //method to shake the EditText if it is containing nothing
    public TranslateAnimation shakeError() {
        // Moves the view up to 10 px along x, swinging seven times within 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listens only to this topic's child, so only its items appear, until onStop removes it.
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
                // A new adapter over the rebuilt list replaces the previous one on each change.
                ListView_Home adapter = new ListView_Home(Taharat_List_Admin.this, courseList);
                listView.setAdapter(adapter);

            }
            // The list keeps its last contents, and the admin is told why.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(Taharat_List_Admin.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the listener from onStart, so a stopped screen stops receiving updates and the
        // next start does not add a second listener.
        databaseReference.removeEventListener(listListener);
    }

}
