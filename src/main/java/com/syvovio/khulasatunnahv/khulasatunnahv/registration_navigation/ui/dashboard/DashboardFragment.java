/*
 * Shows every child of the DoneRegistration database node as a card in a RecyclerView, plus a live
 * count of those children. onCreateView builds the views, keeps the node synced and attaches the
 * count listener. onStart builds a FirebaseUI adapter over the same reference and starts it;
 * onStop stops it, and onDestroyView detaches the count listener. While binding, each card's
 * status line is chosen from the stored tvUnread value and from the length of the contact number.
 * The remaining methods are helpers: two PrettyDialog popups, a shake animation and a WhatsApp
 * launcher with its installed-package check.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.registration_navigation.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_login_panel.Login_Activity;
import com.syvovio.khulasatunnahv.khulasatunnahv.registration.Admission;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class DashboardFragment extends Fragment {

    /**
     * One reference, to DoneRegistration, feeds both the count listener and the adapter query, so
     * the count and the list describe the same node.
     */
    DatabaseReference databaseReference;
    private LinearLayoutManager mLayoutManager;
    private View mView;
    /**
     * Null until the first onStart, then replaced with a new instance on every onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<Admission> arrayList;
    TextView registration, tdate, tvRegister, onlineRegistration, salat_salam;
    ImageView pyaraMakkah, pyaraGumbad;
    private RecyclerView mBloglist;

    /**
     * Latest child count from the listener. It is used only to build the text shown in
     * tvDepartmentCount.
     */
    private int registrationCount = 0;
    TextView tvDepartmentCount;
    ValueEventListener countListener;
    Context context;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        onlineRegistration = root.findViewById(R.id.onlineRegistration);
        tvRegister = root.findViewById(R.id.tvRegister);
        registration = root.findViewById(R.id.registration);
        databaseReference = FirebaseDatabase.getInstance().getReference("DoneRegistration");
        mBloglist = root.findViewById(R.id.blog_list);
        // The item count changes as data arrives, but the RecyclerView's own size does not depend
        // on it, which is what this flag declares.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(getContext()));
        // Newest entries first
        mLayoutManager = new LinearLayoutManager(getContext());
        // Firebase delivers children in key order. With reverse layout and stack-from-end, the
        // last child in that order is drawn at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation the adapter field is still null here, so the list stays empty until
        // onStart attaches a real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        // Keeps the local cache of this node up to date even while no listener is attached, so the
        // count and the list can show cached data when offline.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();
        pyaraMakkah = root.findViewById(R.id.pyaraMakkah);
        pyaraGumbad = root.findViewById(R.id.pyaraGumbad);
        // Tapping this image opens the admin Login_Activity.
        pyaraGumbad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Login_Activity.class);
                startActivity(intent);
            }
        });
        tvDepartmentCount = root.findViewById(R.id.tvTotalCountdepartment);
        // Same count logic as the hosting activity. A missing node shows 0, and the long count is
        // truncated by the int cast. onDestroyView removes the listener.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    registrationCount = (int)snapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(registrationCount));
                } else {
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read, such as a permission denial, shows the server message as a
                // long toast and leaves the count text unchanged.
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same listener instance added in onCreateView, so it stops writing to
        // tvDepartmentCount once the view is gone. A new listener is added if the view is created
        // again.
        databaseReference.removeEventListener(countListener);
    }

    /**
     * Success popup that cannot be dismissed by back or an outside tap. Both buttons only dismiss
     * it, and the icon callback does nothing.
     */
    private void prettyDialogDone() {
        final PrettyDialog pDialog = new PrettyDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .setTitle("Submit Successfully")
                        .setMessage("Admin will contact you soon in 48 hours")

                        .addButton("OK",R.color.pdlg_color_white,R.color.pdlg_color_green,
                                new PrettyDialogCallback() {
                                    @Override
                                    public void onClick() {
                                        pDialog.dismiss();
                                    }
                                })
                        .addButton("Share to friends",R.color.pdlg_color_white,R.color.pdlg_color_blue,
                                new PrettyDialogCallback() {
                                    @Override
                                    public void onClick() {
                                        pDialog.dismiss();
                                    }
                                })
                        .show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole node, with no ordering or limit, so every child is loaded. Each
        // child is parsed into an Admission, which the Firebase mapper requires to have a public
        // no-argument constructor.
        FirebaseRecyclerOptions<Admission> options = new FirebaseRecyclerOptions.Builder<Admission>()
                .setQuery(databaseReference,Admission.class)
                .build();
        // A new adapter and options are built on every onStart; onStop stops the previous one.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Admission, BlogViewHolder>(options){
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // mView is overwritten for each new holder, so it only ever points at the most
                // recently inflated card.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_listview_user, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull Admission model) {
                getRef(position).getKey();

                // The argument order must match setDetails's parameter list exactly, because all
                // are Strings and a swap would still compile. The tvUnread value lands in tvReg,
                // which the checks below read back as the status.
                holder.setDetails(model.getRegisterID(),model.getStudentName(),model.getDob(),model.getAge(),model.getGender(),model.getEducation(),model.getReligious(),model.getFatherName(),model.getCountryName(),model.getCityName(),model.getLanguage(),model.getCourseName(),model.getClassTime(),model.getContactNo(),model.getSubmitDate(),model.getSuggestMessage(),model.getTvUnread(),model.getOfficeUse(),model.getUpdateMessage());
                // A recycled row may still carry an earlier entry's green or red bold status: start
                // from the plain style of the contact number, which nothing below restyles.
                for (TextView status : new TextView[]{holder.tvReg, holder.tvListOfficeUse, holder.tvListUpdateMessage}) {
                    status.setTextColor(holder.tvcontactnumber.getTextColors());
                    status.setTypeface(holder.tvcontactnumber.getTypeface());
                    status.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }

                // This is a case-sensitive exact match on the stored value. "Accepted" is replaced
                // by a longer message with a right-hand check icon and green bold text.
                if(holder.tvReg.getText().toString().equals("Accepted")) {
                    holder.tvReg.setVisibility(View.VISIBLE);
                    holder.tvReg.setText("Your Admission has been Accepted");
                    holder.tvReg.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.accepted,0);
                    holder.tvReg.setTextColor(getResources().getColor(R.color.green));
                    holder.tvReg.setTypeface(holder.tvReg.getTypeface(), Typeface.BOLD);

                }else if(holder.tvReg.getText().toString().equals("WhatsApp number error")){
                    // This stored value also turns the office-use and update-message lines into
                    // red bold failure text with a left error icon.
                    holder.tvReg.setVisibility(View.VISIBLE);
                    holder.tvReg.setText("WhatsApp number error");
                    holder.tvReg.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_error_black_24dp,0);
                    holder.tvReg.setTextColor(getResources().getColor(R.color.email_color));
                    holder.tvReg.setTypeface(holder.tvReg.getTypeface(), Typeface.BOLD);

                    holder.tvListOfficeUse.setText("Submit failed");
                    holder.tvListOfficeUse.setTextColor(Color.parseColor("#F60000"));
                    holder.tvListOfficeUse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_black_24dp,0,0,0);
                    holder.tvListOfficeUse.setTypeface(holder.tvListOfficeUse.getTypeface(), Typeface.BOLD);

                    holder.tvListUpdateMessage.setText("Your whatsapp number is incorrect! try submit again with correct whatsapp number");
                    holder.tvListUpdateMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_black_24dp,0,0,0);
                    holder.tvListUpdateMessage.setTextColor(Color.parseColor("#F60000"));
                    holder.tvListUpdateMessage.setTypeface(holder.tvListUpdateMessage.getTypeface(), Typeface.BOLD);

                }else {
                    // Any other value, including an empty one, becomes the pending message with a
                    // clock icon. Visibility is not set here, so it stays as the layout or an
                    // earlier bind left it.
                    holder.tvReg.setText("Admission registration is pending");
                    holder.tvReg.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_schedule_black_24dp,0);
                    
                }

                //this code is written to detect the whatsapp number that is it incorrect or not 
                if(holder.tvcontactnumber.getText().toString().trim().length()<10) {
                    // This runs after the status branch and overrides it, even "Accepted". A
                    // contact number with fewer than 10 characters after trimming, such as
                    // "12345678" (8) or an empty one (0), gives the same red error state as a
                    // stored "WhatsApp number error". The one difference is that tvReg uses
                    // #F60000 instead of email_color.
                    holder.tvReg.setVisibility(View.VISIBLE);
                    holder.tvReg.setText("WhatsApp number error");
                    holder.tvReg.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_error_black_24dp,0);
                    holder.tvReg.setTextColor(Color.parseColor("#F60000"));
                    holder.tvReg.setTypeface(holder.tvReg.getTypeface(), Typeface.BOLD);

                    holder.tvListOfficeUse.setText("Submit failed");
                    holder.tvListOfficeUse.setTextColor(Color.parseColor("#F60000"));
                    holder.tvListOfficeUse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_black_24dp,0,0,0);
                    holder.tvListOfficeUse.setTypeface(holder.tvListOfficeUse.getTypeface(), Typeface.BOLD);

                    holder.tvListUpdateMessage.setText("Your whatsapp number is incorrect! try submit again with correct whatsapp number");
                    holder.tvListUpdateMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_black_24dp,0,0,0);
                    holder.tvListUpdateMessage.setTextColor(Color.parseColor("#F60000"));
                    holder.tvListUpdateMessage.setTypeface(holder.tvListUpdateMessage.getTypeface(), Typeface.BOLD);
                }
            }
        };
        // Attaches the adapter's listener to the query. It is paired with stopListening in onStop,
        // which detaches it before the next onStart replaces this adapter.
        firebaseRecyclerAdapter.startListening();
        // Setting the new adapter makes the RecyclerView drop the previous adapter's rows and bind
        // from this one.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the adapter built in the last onStart. onStart runs before onStop, so the field
        // is set by then.
        firebaseRecyclerAdapter.stopListening();
    }

    /**
     * Caches the four views that the status logic reads and restyles. setDetails looks up the rest
     * by id on each bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView tvcontactnumber,tvListOfficeUse,tvListUpdateMessage;
        TextView tvReg;
        public BlogViewHolder(View itemView) {
            super(itemView);
            tvReg = itemView.findViewById(R.id.tvReg);
            tvListOfficeUse = itemView.findViewById(R.id.tvListOfficeUse);
            tvListUpdateMessage = itemView.findViewById(R.id.tvListUpdateMessage);
            tvcontactnumber = itemView.findViewById(R.id.tvListContactNumber);

        }
        /**
         * Writes all of a card's texts in one call, and the caller passes the model getters in
         * this same order. The tvUnread argument goes into the tvReg view.
         */
        public void setDetails(String userRegId, String studentName, String dob, String age, String gender, String education, String religious,
                               String fatherName, String countryName, String cityName, String language, String courseName, String classTime, String contactNo
                                 , String submitDate, String suggestMessage,String tvUnread,String officeUse,String updateMessage)
        {

            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);

            TextView tvListDOBGet = itemView.findViewById(R.id.tvListDOBGet);
            tvListDOBGet.setText(dob);

            TextView tvListStudentAge = itemView.findViewById(R.id.tvListStudentAge);
            tvListStudentAge.setText(age);

            TextView tvListGenderType = itemView.findViewById(R.id.tvListGenderType);
            tvListGenderType.setText(gender);

            TextView tvListEducationGet = itemView.findViewById(R.id.tvListEducationGet);
            tvListEducationGet.setText(education);

            TextView tvListReligiousGet = itemView.findViewById(R.id.tvListReligiousGet);
            tvListReligiousGet.setText(religious);


            TextView tvListFatherName = itemView.findViewById(R.id.tvListFatherName);
            tvListFatherName.setText(fatherName);

            TextView tvListCountryName = itemView.findViewById(R.id.tvListCountryName);
            tvListCountryName.setText(countryName);

            TextView tvListCityName = itemView.findViewById(R.id.tvListCityName);
            tvListCityName.setText(cityName);

            TextView tvListLanguage = itemView.findViewById(R.id.tvListLanguage);
            tvListLanguage.setText(language);

            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(courseName);

            TextView tvListClassTime = itemView.findViewById(R.id.tvListClassTime);
            tvListClassTime.setText(classTime);

            TextView tvListContactNumber = itemView.findViewById(R.id.tvListContactNumber);
            tvListContactNumber.setText(contactNo);

            TextView tvListSubmitDate = itemView.findViewById(R.id.tvListSubmitDate);
            tvListSubmitDate.setText(submitDate);

            TextView tvListTextHint = itemView.findViewById(R.id.tvListTextHint);
            tvListTextHint.setText(suggestMessage);

            // This is the same view as the cached tvReg field, found again by id.
            TextView tvReg = itemView.findViewById(R.id.tvReg);
            tvReg.setText(tvUnread);

            TextView tvListOfficeUse = itemView.findViewById(R.id.tvListOfficeUse);
            tvListOfficeUse.setText(officeUse);

            TextView tvListUpdateMessage = itemView.findViewById(R.id.tvListUpdateMessage);
            tvListUpdateMessage.setText(updateMessage);
        }
    }
    /**
     * Privacy notice popup with fixed message text. It cannot be cancelled, and its single button
     * only dismisses it.
     */
    private void prettyDialog() {
        final PrettyDialog pDialog = new PrettyDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Privacy Policy")
                .setMessage("\u0633\u06cc\u06a9\u0648\u0631\u0679\u06cc \u0628\u0646\u0627 \u067e\u0631 \u0622\u067e \u06a9\u06cc \u067e\u0631\u0633\u0646\u0644 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062c\u06cc\u0633\u0627 \u06a9\u06c1 \u0645\u0648\u0628\u0627\u0626\u0644 \u0646\u0645\u0628\u0631 \u0627\u0648\u0631 \u0627\u06cc \u0645\u06cc\u0644 \u062e\u0641\u06cc\u06c1 \u0631\u06c1\u06d2 \u06af\u0627 \u062c\u0648 \u06a9\u06c1 \u0635\u0631\u0641 \u0645\u062a\u0639\u0644\u0642\u06c1 \u0688\u06cc\u067e\u0627\u0631\u0679\u0645\u0646\u0679 \u062f\u06cc\u06a9\u06be \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba \u0627\u0633\u06cc \u0646\u0645\u0628\u0631 \u067e\u0631 \u0622\u067e \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4 \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1 \u062e\u06cc\u0631\u0627 \n As per security reasons your personal details like mobile number and Email will be kept secured only our Regarding Department can see your details. We will contact you on this same no. For Confirmation")
                .addButton("OK",R.color.pdlg_color_white,R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();
    }
    /**
     * Returns an unstarted horizontal shake that the caller starts on a view. CycleInterpolator(7)
     * turns the 0 to 10 px move into seven sine swings between -10 and +10 px over 500 ms, about
     * 71 ms each.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * If the WhatsApp package is present, sends a prefilled plain-text message to the fixed number
     * through it. Otherwise it shows a toast and opens the store listing through a market URI.
     */
    private void openWhatsApp(){
        String smsNumber = "920000000000";     //country code+number
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net"); //phone number without "+" prefix

            sendIntent.putExtra(Intent.EXTRA_TEXT, "*Salam* \n" +
                    "*Mujhe online course krna ha\n" +
                    "\n" +
                    "*From ISTIKHARA Online*\n" +"  \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627");

            // The action is overwritten here, so the MAIN action given in the constructor has no
            // effect on the intent that is sent.
            sendIntent.setAction(Intent.ACTION_SEND);
            // Restricting the intent to the WhatsApp package sends startActivity straight there,
            // without a chooser.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(getContext(),"WhatsApp not Installed",Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Reports presence by whether getPackageInfo succeeds, with NameNotFoundException meaning
     * absent. GET_ACTIVITIES only adds activity info to the result, which is ignored.
     */
    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean whatsappInstalled;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        return whatsappInstalled;
    }
}
