/*
 * Shows a bottom-navigation screen with two top-level destinations and puts a badge on the second
 * menu item. The badge number follows how many children the DoneRegistration database node has.
 * onCreate attaches a value listener first, then sets up navigation and inflates the badge, and
 * each later data event rewrites the badge text. onDestroy detaches that listener.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.registration_navigation;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Registration_Accpeted extends AppCompatActivity {

    DatabaseReference databaseReference;
    TextView tv;
    /**
     * Holds the latest count. It is written only by the listener and read only to build the badge
     * text.
     */
    int registrationCount = 0;
    Context context;
    Notification notification;
    ValueEventListener countListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration__accpeted);
        getSupportActionBar().hide();

        databaseReference = FirebaseDatabase.getInstance().getReference("DoneRegistration");
        // The listener stays attached until onDestroy and fires once with the current data, then
        // again on every change. Its callbacks run on the main thread after onCreate returns, so tv
        // is already assigned below by then.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // getChildrenCount returns a long, and the cast to int keeps only its low 32
                    // bits. The count is therefore exact only below 2,147,483,648 children.
                    registrationCount = (int)snapshot.getChildrenCount();
                    tv.setText(Integer.toString(registrationCount));
                } else {
                    // A missing node counts as zero rather than leaving the placeholder text in
                    // place.
                    tv.setText("0");
                }
            }

            // This is empty, so on a read failure the badge keeps whatever text it last had. That
            // is the placeholder if no data ever arrived.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_madani_qaidah);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // Relies on the BottomNavigationView's first child being its menu view. Index 1 below is
        // the second menu item, the one that gets the badge.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView)
                navView.getChildAt(0);

        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        View badge = LayoutInflater.from(this).inflate(R.layout.notification,
                navView, false);
        tv = badge.findViewById(R.id.badge_text_view);
        // This placeholder is shown until the first onDataChange replaces it with the real count.
        tv.setText("22+");
        // The badge is inflated with navView as parent only for its layout params, then attached
        // to the item view itself.
        itemView.addView(badge);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops further callbacks from writing into the badge of a destroyed
        // activity. countListener is the same instance that addValueEventListener returned.
        databaseReference.removeEventListener(countListener);
    }
}
