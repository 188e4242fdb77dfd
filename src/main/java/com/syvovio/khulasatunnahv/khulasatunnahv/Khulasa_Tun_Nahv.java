/*
 * Shows a book as swipeable pages in a ViewPager and lets the reader move through them with two
 * arrow buttons, two page-picker dialogs and pinch zoom on one image view. Both dialogs share the
 * field count, a page number from 0 to 212. The minus and plus buttons change count and save it
 * through saveJumpPage to the spSave1 file, which onCreate reads back; dragging the bar changes
 * count without saving. On confirm, count becomes pager index 212 minus count, so page numbers and
 * pager indexes run in opposite directions. Separately, onPause stores the pager index in the
 * "name" file and onResume restores it, replacing the start position onCreate sets.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Most state lives in plain instance fields and is rebuilt on each onCreate. Only two values
 * outlive the activity: the picker's page number (file spSave1) and the pager index (file "name").
 * Both are written with commit, so they are on disk once the writing method returns.
 */
public class Khulasa_Tun_Nahv extends Activity {
    /**
     * Holds the activity itself; AlertDialog builders in the listeners use Khulasa_Tun_Nahv.this
     * directly, which refers to the same object.
     */
    final Context context = this;
    int countSurah = 4;
    private ImageView iv;
    /**
     * Zoom state shared with ScaleListener: scale is the running product of pinch factors, held
     * between 0.1 and 5.0, and matrix is rebuilt from it on every pinch step and handed to iv.
     */
    private Matrix matrix = new Matrix();
    private float scale = 1f;
    /**
     * Created as the last step of onCreate; onTouchEvent forwards every unconsumed touch to it and
     * does not check for null.
     */
    private ScaleGestureDetector SGD;
    EditText etTv1;
    int countTv1 = 0;
    /**
     * Page number chosen in the dialogs, kept within 0..212 by the steppers and mapped to pager
     * index 212 minus count on confirm. It is loaded from spSave1 in onCreate. Both dialogs read
     * and write this one field, so a change made in one shows up the next time the other is used.
     */
    int count = 0;
    int counterJump = 0;
    /**
     * Key for the pager index in the "name" preferences file; onPause writes it and onResume reads
     * it, so the two must keep using the same file and key.
     */
    private static final String INDEX_KEY_STRINGFULL = "INDEX_KEY_STRINGFULL";

    SharedPreferences spJump1;
    SharedPreferences spJump2;
    SharedPreferences spJump3;
    SharedPreferences spJump4;
    SharedPreferences spJump5;
    SharedPreferences spJump6;
    SharedPreferences spJump7;
    SharedPreferences spJump8;
    SharedPreferences spJump9;
    SharedPreferences spJump10;
    SharedPreferences spJump11;
    SharedPreferences spJump12;
    SharedPreferences spJump13;
    SharedPreferences spJump14;
    SharedPreferences spJump15;
    SharedPreferences spJump16;
    SharedPreferences spJump17;
    SharedPreferences spJump18;
    SharedPreferences spJump19;
    SharedPreferences spJump20;
    SharedPreferences spJump21;
    SharedPreferences spJump22;
    SharedPreferences spJump23;
    SharedPreferences spJump24;
    SharedPreferences spJump25;
    SharedPreferences spJump26;
    SharedPreferences spJump27;
    SharedPreferences spJump28;
    SharedPreferences spJump29;
    SharedPreferences spJump30;
    SharedPreferences spJump31;

    /**
     * spSave1 is reassigned on every saveJumpPage call, which opens the same file again; the
     * handle from onCreate and the later ones point to the same stored data.
     */
    SharedPreferences spSurah;
    SharedPreferences spSave1;

    /**
     * Keys for thirty-one numbered slots. Each string equals its constant's own name, so renaming
     * a constant in code leaves the stored key unchanged, while editing a string changes which
     * stored entry is read or written.
     */
    public static final String TXTJUMPONE = "TXTJUMPONE";
    public static final String TXTJUMPONE2 = "TXTJUMPONE2";
    public static final String TXTJUMPONE3 = "TXTJUMPONE3";
    public static final String TXTJUMPONE4 = "TXTJUMPONE4";
    public static final String TXTJUMPONE5 = "TXTJUMPONE5";
    public static final String TXTJUMPONE6 = "TXTJUMPONE6";
    public static final String TXTJUMPONE7 = "TXTJUMPONE7";
    public static final String TXTJUMPONE8 = "TXTJUMPONE8";
    public static final String TXTJUMPONE9 = "TXTJUMPONE9";
    public static final String TXTJUMPONE10 = "TXTJUMPONE10";
    public static final String TXTJUMPONE11 = "TXTJUMPONE11";
    public static final String TXTJUMPONE12 = "TXTJUMPONE12";
    public static final String TXTJUMPONE13 = "TXTJUMPONE13";
    public static final String TXTJUMPONE14 = "TXTJUMPONE14";
    public static final String TXTJUMPONE15 = "TXTJUMPONE15";
    public static final String TXTJUMPONE16 = "TXTJUMPONE16";
    public static final String TXTJUMPONE17 = "TXTJUMPONE17";
    public static final String TXTJUMPONE18 = "TXTJUMPONE18";
    public static final String TXTJUMPONE19 = "TXTJUMPONE19";
    public static final String TXTJUMPONE20 = "TXTJUMPONE20";
    public static final String TXTJUMPONE21 = "TXTJUMPONE21";
    public static final String TXTJUMPONE22 = "TXTJUMPONE22";
    public static final String TXTJUMPONE23 = "TXTJUMPONE23";
    public static final String TXTJUMPONE24 = "TXTJUMPONE24";
    public static final String TXTJUMPONE25 = "TXTJUMPONE25";
    public static final String TXTJUMPONE26 = "TXTJUMPONE26";
    public static final String TXTJUMPONE27 = "TXTJUMPONE27";
    public static final String TXTJUMPONE28 = "TXTJUMPONE28";
    public static final String TXTJUMPONE29 = "TXTJUMPONE29";
    public static final String TXTJUMPONE30 = "TXTJUMPONE30";
    public static final String TXTJUMPONE31 = "TXTJUMPONE31";

    public static final String PCOUNT1 = "PCOUNT1";
    /**
     * Names a preferences file that onCreate opens; the handle returned there is not kept.
     */
    public static final String SETTING_INFOS_ONEP = "SETTING_INFOS_ONEP";
    TextView tvSurah;
    TextView textSurah;
    TextView tvVerses;
    /**
     * btnSurah opens the index_layout picker and btnPages the custom_page picker. Both pickers end
     * in the same page-to-index mapping and share count.
     */
    Button btnSurah, btnPages;
    Button btnpara;
    /**
     * Each dialog handler declares a local AlertDialog also named dialog. Inside those handlers
     * the local shadows this field, so dismiss and cancel there act on the local dialog.
     */
    private Dialog dialog;
    private AlertDialog.Builder voteBuilder;
    /**
     * Of these, btnSurahleft and btnSurahright are assigned in onCreate. Inside the dialog
     * handlers, local variables named btnMinus and btnPlus shadow the fields of the same name, so
     * code there never touches these fields.
     */
    ImageButton btnnafi, btnjump, btnSurahright, btnSurahleft, btnsub, btn_lesson, btnmin, btnplus, btnMinus, btnPlus, btnGo, btnGo1, btnPlus2,btnMinus2,btnGo2,btnPlus3,btnMinus3,btnGo3,btnPlus4,btnMinus4,btnGo4,btnPlus5,btnMinus5,btnGo5,btnPlus6,btnMinus6,btnGo6,btnPlus7,btnMinus7,btnGo7,btnPlus8,btnMinus8,btnGo8,btnPlus9,btnMinus9,btnGo9,btnPlus10,btnMinus10,btnGo10,btnPlus11,btnMinus11,btnGo11,btnPlus12,btnMinus12,btnGo12,btnPlus13,btnMinus13,btnGo13,btnPlus14,btnMinus14,btnGo14,btnPlus15,btnMinus15,btnGo15,btnPlus16,btnMinus16,btnGo16,btnPlus17,btnMinus17,btnGo17,btnPlus18,btnMinus18,btnGo18,btnPlus19,btnMinus19,btnGo19,btnPlus20,btnMinus20,btnGo20,btnPlus21,btnMinus21,btnGo21,btnPlus22,btnMinus22,btnGo22,btnPlus23,btnMinus23,btnGo23,btnPlus24,btnMinus24,btnGo24,btnPlus25,btnMinus25,btnGo25,btnPlus26,btnMinus26,btnGo26,btnPlus27,btnMinus27,btnGo27,btnPlus28,btnMinus28,btnGo28,btnPlus29,btnMinus29,btnGo29,btnPlus30,btnMinus30,btnGo30,btnPlus31,btnMinus31,btnGo31;
    ImageButton btnSurahReset;
    String strPath;
    /**
     * Same-package PagerAdapter built with this activity. Its getCount decides how many pages the
     * pager holds, and therefore where ViewPager clamps out-of-range indexes such as the one
     * onCreate and onResume pass.
     */
    PagerAdapter adapter;
    /**
     * Assigned near the end of onCreate, after the button listeners are registered. The listeners
     * read it only when clicked, by which time onCreate has finished and the field is set.
     */
    ViewPager viewPager;

    String img;
    /**
     * Points to the counter label of whichever dialog was opened most recently; each opening
     * replaces it. saveJumpPage writes to it, so a dialog must have been opened before
     * saveJumpPage runs.
     */
    TextView tv1;
    private EditText etMonth, etYear, etName1, etPage1, etVerse1, etName2, etName3,
            etPage2, etPage3, etVerse2, etVerse3, etName4, etPage4, etVerse4, etName5, etPage5, etVerse5, etName6, etPage6, etVerse6, etName7, etPage7, etVerse7, etName8, etPage8, etVerse8, etName9, etPage9, etVerse9, etName10, etPage10, etVerse10, etName11, etPage11, etVerse11, etName12, etPage12, etVerse12, etName13, etPage13, etVerse13, etName14, etPage14, etVerse14, etName15, etPage15, etVerse15, etName16, etPage16, etVerse16, etName17, etPage17, etVerse17, etName18, etPage18, etVerse18, etName19, etPage19, etVerse19, etName20, etPage20, etVerse20, etName21, etPage21, etVerse21, etName22, etPage22, etVerse22, etName23, etPage23, etVerse23, etName24, etPage24, etVerse24, etName25, etPage25, etVerse25, etName26, etPage26, etVerse26, etName27, etPage27, etVerse27, etName28, etPage28, etVerse28, etName29, etPage29, etVerse29, etName30, etPage30, etVerse30, etName31, etPage31, etVerse31 ;
    /**
     * ETMONTH and ETYEAR, then name, page and verse keys for slots 1 to 31. As with the other key
     * constants, each string is the constant's own name.
     */
    public static final String ETMONTH = "ETMONTH";
    public static final String ETYEAR = "ETYEAR";
    public static final String ETNAME1 = "ETNAME1";
    public static final String ETNAME2 = "ETNAME2";
    public static final String ETNAME3 = "ETNAME3";
    public static final String ETNAME4 = "ETNAME4";
    public static final String ETNAME5 = "ETNAME5";
    public static final String ETNAME6 = "ETNAME6";
    public static final String ETNAME7 = "ETNAME7";
    public static final String ETNAME8 = "ETNAME8";
    public static final String ETNAME9 = "ETNAME9";
    public static final String ETNAME10 = "ETNAME10";
    public static final String ETNAME11 = "ETNAME11";
    public static final String ETNAME12 = "ETNAME12";
    public static final String ETNAME13 = "ETNAME13";
    public static final String ETNAME14 = "ETNAME14";
    public static final String ETNAME15 = "ETNAME15";
    public static final String ETNAME16 = "ETNAME16";
    public static final String ETNAME17 = "ETNAME17";
    public static final String ETNAME18 = "ETNAME18";
    public static final String ETNAME19 = "ETNAME19";
    public static final String ETNAME20 = "ETNAME20";
    public static final String ETNAME21 = "ETNAME21";
    public static final String ETNAME22 = "ETNAME22";
    public static final String ETNAME23 = "ETNAME23";
    public static final String ETNAME24 = "ETNAME24";
    public static final String ETNAME25 = "ETNAME25";
    public static final String ETNAME26 = "ETNAME26";
    public static final String ETNAME27 = "ETNAME27";
    public static final String ETNAME28 = "ETNAME28";
    public static final String ETNAME29 = "ETNAME29";
    public static final String ETNAME30 = "ETNAME30";
    public static final String ETNAME31 = "ETNAME31";
    public static final String ETPAGE1 = "ETPAGE1";
    public static final String ETPAGE2 = "ETPAGE2";
    public static final String ETPAGE3 = "ETPAGE3";
    public static final String ETPAGE4 = "ETPAGE4";
    public static final String ETPAGE5 = "ETPAGE5";
    public static final String ETPAGE6 = "ETPAGE6";
    public static final String ETPAGE7 = "ETPAGE7";
    public static final String ETPAGE8 = "ETPAGE8";
    public static final String ETPAGE9 = "ETPAGE9";
    public static final String ETPAGE10 = "ETPAGE10";
    public static final String ETPAGE11 = "ETPAGE11";
    public static final String ETPAGE12 = "ETPAGE12";
    public static final String ETPAGE13 = "ETPAGE13";
    public static final String ETPAGE14 = "ETPAGE14";
    public static final String ETPAGE15 = "ETPAGE15";
    public static final String ETPAGE16 = "ETPAGE16";
    public static final String ETPAGE17 = "ETPAGE17";
    public static final String ETPAGE18 = "ETPAGE18";
    public static final String ETPAGE19 = "ETPAGE19";
    public static final String ETPAGE20 = "ETPAGE20";
    public static final String ETPAGE21 = "ETPAGE21";
    public static final String ETPAGE22 = "ETPAGE22";
    public static final String ETPAGE23 = "ETPAGE23";
    public static final String ETPAGE24 = "ETPAGE24";
    public static final String ETPAGE25 = "ETPAGE25";
    public static final String ETPAGE26 = "ETPAGE26";
    public static final String ETPAGE27 = "ETPAGE27";
    public static final String ETPAGE28 = "ETPAGE28";
    public static final String ETPAGE29 = "ETPAGE29";
    public static final String ETPAGE30 = "ETPAGE30";
    public static final String ETPAGE31 = "ETPAGE31";
    public static final String ETVERSE1 = "ETVERSE1";
    public static final String ETVERSE2 = "ETVERSE2";
    public static final String ETVERSE3 = "ETVERSE3";
    public static final String ETVERSE4 = "ETVERSE4";
    public static final String ETVERSE5 = "ETVERSE5";
    public static final String ETVERSE6 = "ETVERSE6";
    public static final String ETVERSE7 = "ETVERSE7";
    public static final String ETVERSE8 = "ETVERSE8";
    public static final String ETVERSE9 = "ETVERSE9";
    public static final String ETVERSE10 = "ETVERSE10";
    public static final String ETVERSE11 = "ETVERSE11";
    public static final String ETVERSE12 = "ETVERSE12";
    public static final String ETVERSE13 = "ETVERSE13";
    public static final String ETVERSE14 = "ETVERSE14";
    public static final String ETVERSE15 = "ETVERSE15";
    public static final String ETVERSE16 = "ETVERSE16";
    public static final String ETVERSE17 = "ETVERSE17";
    public static final String ETVERSE18 = "ETVERSE18";
    public static final String ETVERSE19 = "ETVERSE19";
    public static final String ETVERSE20 = "ETVERSE20";
    public static final String ETVERSE21 = "ETVERSE21";
    public static final String ETVERSE22 = "ETVERSE22";
    public static final String ETVERSE23 = "ETVERSE23";
    public static final String ETVERSE24 = "ETVERSE24";
    public static final String ETVERSE25 = "ETVERSE25";
    public static final String ETVERSE26 = "ETVERSE26";
    public static final String ETVERSE27 = "ETVERSE27";
    public static final String ETVERSE28 = "ETVERSE28";
    public static final String ETVERSE29 = "ETVERSE29";
    public static final String ETVERSE30 = "ETVERSE30";
    public static final String ETVERSE31 = "ETVERSE31";

    /**
     * Restores count, inflates the main layout and wires the two picker buttons and the two
     * arrows, then builds the pager, the zoom target and the scale detector. The order matters:
     * setContentView must come before any findViewById on the activity, and the pager is set up
     * before onResume, which always runs next and moves it to the saved index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this app can read the file. saveJumpPage writes to the same file and key.
        spSave1 = getSharedPreferences("spSave1", MODE_PRIVATE);
        // Yields 0 on first run, when nothing has been saved yet. A confirmed 0 becomes pager
        // index 212.
        count = spSave1.getInt("spSave1", 0);


        // Every activity-level findViewById below depends on this layout being set first; called
        // earlier, the lookups return null.
        setContentView(R.layout.khulasa_tun_nahv);
        getSharedPreferences(SETTING_INFOS_ONEP, MODE_PRIVATE);
        // The id pageIndex also names the go button inside index_layout. The two lookups search
        // different view trees, activity and dialog, so they do not collide.
        btnPages = findViewById(R.id.pageIndex);

        btnSurah = findViewById(R.id.indexF);
        // Builds a fresh index_layout dialog on every tap, so the listeners inside capture that
        // dialog's own widgets; count and tv1 are the only state carried between openings.
        btnSurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent, so layout_* attributes on the layout's root are
                // ignored; the window size is set explicitly below instead.
                View dialoglayout = inflater.inflate(R.layout.index_layout, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(Khulasa_Tun_Nahv.this);
                builder.setView(dialoglayout);
                // The dialog is created first so its window can be styled before it is shown.
                final AlertDialog dialog = builder.create();
                // Clears the default dialog frame, so only the inflated layout's own background is
                // drawn around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window = dialog.getWindow();
                // WRAP_CONTENT in both directions sizes the window to the inflated layout rather
                // than the platform's default dialog width.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // A window feature can only be requested before the dialog's content is installed,
                // which AlertDialog does on its first show. Moved after show, this call throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.CENTER);
                // Shown before the widget lookups below, since the content view exists only after
                // the first show.
                dialog.show();


                // These lookups go through the dialog, not the activity. The declared types must
                // match the widgets in index_layout, because the generic return of findViewById is
                // cast on assignment and a mismatch throws ClassCastException.
                final MaterialButton goToPage = dialog.findViewById(R.id.pageIndex);
                final MaterialButton btnMinus = dialog.findViewById(R.id.btnminus);
                final MaterialButton btnPlus = dialog.findViewById(R.id.btnplus);
                final AppCompatSeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                // Rebinds the shared label field to this dialog, so saveJumpPage now updates this
                // dialog's counter.
                tv1 = dialog.findViewById(R.id.tv1);


                btnMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (v == btnMinus) {
                            // Math.max keeps count at 0 or above: from 5 a tap gives 4, and from 0
                            // it stays 0. setProgress also triggers onProgressChanged, which
                            // copies the bar's possibly clamped progress back into count before
                            // saveJumpPage stores it.
                            count = Math.max(0, count - 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            // Saves on every tap, with a synchronous commit, and rewrites the
                            // label with the same value.
                            saveJumpPage();

                        }

                        if (count <= 0) {
                            count =  0;

                        }
                    }
                });
                btnPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (v == btnPlus) {

                            // Math.min caps count at 212: from 211 a tap gives 212, and from 212
                            // it stays 212. If the bar's maximum is still below count, setProgress
                            // clamps, and onProgressChanged pulls count down to the bar's value.
                            count = Math.min(212, count + 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            saveJumpPage();

                        }

                        if (count >= 212) {
                            count =  212;

                        }
                    }
                });


                // Dragging the bar sets count directly but, unlike the steppers, never calls
                // saveJumpPage. A dragged value is stored only if a minus or plus tap follows
                // before the app closes.
                seekbarPages.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The bar's maximum becomes 212 only when a drag ends, so during the first
                        // drag of each new dialog the range comes from the layout.
                        seekbarPages.setMax(212);

                        if (count < 0) {
                            count = 0;
                            seekbarPages.setProgress(count);
                        }

                    }


                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Fires both for user drags and for the setProgress calls made by the
                        // steppers; either way count ends up equal to the bar's progress, and the
                        // label follows it.
                        count = progress;
                        tv1.setText(Integer.toString(count));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }
                });


                // Closes the dialog, then turns the page number into a pager index. Each branch
                // sets index 212 minus count: count 0 gives 212, count 5 gives 207 and count 212
                // gives 0. The ifs are independent rather than else-if, so all of them are tested,
                // yet count matches at most one; a count outside 0..212 leaves the pager where it
                // is.
                goToPage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        // Page 0 maps to the highest index, 212. Whether that index exists depends
                        // on the adapter's getCount; ViewPager clamps a larger index to its last
                        // page.
                        if (count == 0) {
                            viewPager.setCurrentItem(212);
                        }
                        if (count == 1) {
                            viewPager.setCurrentItem(211);
                        }
                        if (count == 2) {
                            viewPager.setCurrentItem(210);
                        }
                        if (count == 3) {
                            viewPager.setCurrentItem(209);
                        }
                        if (count == 4) {
                            viewPager.setCurrentItem(208);
                        }
                        if (count == 5) {
                            viewPager.setCurrentItem(207);
                        }
                        if (count == 6) {
                            viewPager.setCurrentItem(206);

                        }
                        if (count == 7) {
                            viewPager.setCurrentItem(205);

                        }
                        if (count == 8) {
                            viewPager.setCurrentItem(204);

                        }
                        if (count == 9) {
                            viewPager.setCurrentItem(203);

                        }
                        if (count == 10) {
                            viewPager.setCurrentItem(202);

                        }
                        if (count == 11) {
                            viewPager.setCurrentItem(201);
                        }
                        if (count == 12) {
                            viewPager.setCurrentItem(200);

                        }
                        if (count == 13) {
                            viewPager.setCurrentItem(199);

                        }
                        if (count == 14) {
                            viewPager.setCurrentItem(198);

                        }
                        if (count == 15) {
                            viewPager.setCurrentItem(197);

                        }
                        if (count == 16) {
                            viewPager.setCurrentItem(196);

                        }
                        if (count == 17) {
                            viewPager.setCurrentItem(195);

                        }
                        if (count == 18) {
                            viewPager.setCurrentItem(194);

                        }
                        if (count == 19) {
                            viewPager.setCurrentItem(193);

                        }
                        if (count == 20) {
                            viewPager.setCurrentItem(192);

                        }
                        if (count == 21) {
                            viewPager.setCurrentItem(191);

                        }
                        if (count == 22) {
                            viewPager.setCurrentItem(190);

                        }
                        if (count == 23) {
                            viewPager.setCurrentItem(189);

                        }
                        if (count == 24) {
                            viewPager.setCurrentItem(188);

                        }
                        if (count == 25) {
                            viewPager.setCurrentItem(187);
                        }
                        if (count == 26) {
                            viewPager.setCurrentItem(186);

                        }
                        if (count == 27) {
                            viewPager.setCurrentItem(185);

                        }
                        if (count == 28) {
                            viewPager.setCurrentItem(184);

                        }
                        if (count == 29) {
                            viewPager.setCurrentItem(183);

                        }
                        if (count == 30) {
                            viewPager.setCurrentItem(182);

                        }
                        if (count == 31) {
                            viewPager.setCurrentItem(181);

                        }
                        if (count == 32) {
                            viewPager.setCurrentItem(180);

                        }
                        if (count == 33) {
                            viewPager.setCurrentItem(179);

                        }
                        if (count == 34) {
                            // Worked check of the rule: 212 minus 34 is 178.
                            viewPager.setCurrentItem(178);

                        }
                        if (count == 35) {
                            viewPager.setCurrentItem(177);
                        }
                        if (count == 36) {
                            viewPager.setCurrentItem(176);

                        }
                        if (count == 37) {
                            viewPager.setCurrentItem(175);
                        }
                        if (count == 38) {
                            viewPager.setCurrentItem(174);

                        }
                        if (count == 39) {
                            viewPager.setCurrentItem(173);

                        }
                        if (count == 40) {
                            viewPager.setCurrentItem(172);
                        }
                        if (count == 41) {
                            viewPager.setCurrentItem(171);
                        }
                        if (count == 42) {
                            viewPager.setCurrentItem(170);
                        }
                        if (count == 43) {
                            viewPager.setCurrentItem(169);

                        }
                        if (count == 44) {
                            viewPager.setCurrentItem(168);

                        }
                        if (count == 45) {
                            viewPager.setCurrentItem(167);

                        }
                        if (count == 46) {
                            viewPager.setCurrentItem(166);

                        }
                        if (count == 47) {
                            viewPager.setCurrentItem(165);

                        }
                        if (count == 48) {
                            viewPager.setCurrentItem(164);

                        }
                        if (count == 49) {
                            viewPager.setCurrentItem(163);

                        }
                        if (count == 50) {
                            viewPager.setCurrentItem(162);

                        }
                        if (count == 51) {
                            viewPager.setCurrentItem(161);

                        }
                        if (count == 52) {
                            viewPager.setCurrentItem(160);

                        }
                        if (count == 53) {
                            viewPager.setCurrentItem(159);

                        }
                        if (count == 54) {
                            viewPager.setCurrentItem(158);

                        }
                        if (count == 55) {
                            viewPager.setCurrentItem(157);

                        }
                        if (count == 56) {
                            viewPager.setCurrentItem(156);

                        }
                        if (count == 57) {
                            viewPager.setCurrentItem(155);

                        }
                        if (count == 58) {
                            viewPager.setCurrentItem(154);

                        }
                        if (count == 59) {
                            viewPager.setCurrentItem(153);

                        }
                        if (count == 60) {
                            viewPager.setCurrentItem(152);

                        }
                        if (count == 61) {
                            viewPager.setCurrentItem(151);
                        }
                        if (count == 62) {
                            viewPager.setCurrentItem(150);

                        }
                        if (count == 63) {
                            viewPager.setCurrentItem(149);

                        }
                        if (count == 64) {
                            viewPager.setCurrentItem(148);
                        }
                        if (count == 65) {
                            viewPager.setCurrentItem(147);
                        }
                        if (count == 66) {
                            viewPager.setCurrentItem(146);

                        }
                        if (count == 67) {
                            viewPager.setCurrentItem(145);
                        }
                        if (count == 68) {
                            viewPager.setCurrentItem(144);
                        }
                        if (count == 69) {
                            viewPager.setCurrentItem(143);

                        }
                        if (count == 70) {
                            viewPager.setCurrentItem(142);

                        }
                        if (count == 71) {
                            viewPager.setCurrentItem(141);

                        }
                        if (count == 72) {
                            viewPager.setCurrentItem(140);

                        }
                        if (count == 73) {
                            viewPager.setCurrentItem(139);

                        }
                        if (count == 74) {
                            viewPager.setCurrentItem(138);

                        }
                        if (count == 75) {
                            viewPager.setCurrentItem(137);

                        }
                        if (count == 76) {
                            viewPager.setCurrentItem(136);

                        }
                        if (count == 77) {
                            viewPager.setCurrentItem(135);

                        }
                        if (count == 78) {
                            viewPager.setCurrentItem(134);
                        }
                        if (count == 79) {
                            viewPager.setCurrentItem(133);
                        }
                        if (count == 80) {
                            viewPager.setCurrentItem(132);
                        }
                        if (count == 81) {
                            viewPager.setCurrentItem(131);
                        }
                        if (count == 82) {
                            viewPager.setCurrentItem(130);
                        }
                        if (count == 83) {
                            viewPager.setCurrentItem(129);
                        }
                        if (count == 84) {
                            viewPager.setCurrentItem(128);

                        }
                        if (count == 85) {
                            viewPager.setCurrentItem(127);

                        }
                        if (count == 86) {
                            viewPager.setCurrentItem(126);

                        }
                        if (count == 87) {
                            viewPager.setCurrentItem(125);

                        }
                        if (count == 88) {
                            viewPager.setCurrentItem(124);
                        }
                        if (count == 89) {
                            viewPager.setCurrentItem(123);

                        }
                        if (count == 90) {
                            viewPager.setCurrentItem(122);

                        }
                        if (count == 91) {
                            viewPager.setCurrentItem(121);
                        }
                        if (count == 92) {
                            viewPager.setCurrentItem(120);
                        }
                        if (count == 93) {
                            viewPager.setCurrentItem(119);

                        }
                        if (count == 94) {
                            viewPager.setCurrentItem(118);

                        }
                        if (count == 95) {
                            viewPager.setCurrentItem(117);

                        }
                        if (count == 96) {
                            viewPager.setCurrentItem(116);

                        }
                        if (count == 97) {
                            viewPager.setCurrentItem(115);

                        }
                        if (count == 98) {
                            viewPager.setCurrentItem(114);

                        }
                        if (count == 99) {
                            viewPager.setCurrentItem(113);

                        }
                        if (count == 100) {
                            viewPager.setCurrentItem(112);

                        }
                        if (count == 101) {
                            viewPager.setCurrentItem(111);

                        }
                        if (count == 102) {
                            viewPager.setCurrentItem(110);

                        }
                        if (count == 103) {
                            viewPager.setCurrentItem(109);

                        }
                        if (count == 104) {
                            viewPager.setCurrentItem(108);

                        }
                        if (count == 105) {
                            viewPager.setCurrentItem(107);

                        }
                        if (count == 106) {
                            // 106 is the midpoint of 0..212 and the only page number whose pager
                            // index equals itself.
                            viewPager.setCurrentItem(106);

                        }
                        if (count == 107) {
                            viewPager.setCurrentItem(105);

                        }
                        if (count == 108) {
                            viewPager.setCurrentItem(104);

                        }
                        if (count == 109) {
                            viewPager.setCurrentItem(103);

                        }
                        if (count == 110) {
                            viewPager.setCurrentItem(102);

                        }
                        if (count == 111) {
                            viewPager.setCurrentItem(101);

                        }
                        if (count == 112) {
                            viewPager.setCurrentItem(100);

                        }
                        if (count == 113) {
                            viewPager.setCurrentItem(99);

                        }
                        if (count == 114) {
                            viewPager.setCurrentItem(98);

                        }
                        if (count == 115) {
                            viewPager.setCurrentItem(97);
                        }
                        if (count == 116) {
                            viewPager.setCurrentItem(96);

                        }
                        if (count == 117) {
                            viewPager.setCurrentItem(95);

                        }
                        if (count == 118) {
                            viewPager.setCurrentItem(94);

                        }
                        if (count == 119) {
                            viewPager.setCurrentItem(93);

                        }
                        if (count == 120) {
                            viewPager.setCurrentItem(92);
                        }
                        if (count == 121) {
                            viewPager.setCurrentItem(91);

                        }
                        if (count == 122) {
                            viewPager.setCurrentItem(90);

                        }
                        if (count == 123) {
                            viewPager.setCurrentItem(89);

                        }
                        if (count == 124) {
                            viewPager.setCurrentItem(88);

                        }
                        if (count == 125) {
                            viewPager.setCurrentItem(87);

                        }
                        if (count == 126) {
                            viewPager.setCurrentItem(86);

                        }
                        if (count == 127) {
                            viewPager.setCurrentItem(85);
                        }
                        if (count == 128) {
                            viewPager.setCurrentItem(84);

                        }
                        if (count == 129) {
                            viewPager.setCurrentItem(83);

                        }
                        if (count == 130) {
                            viewPager.setCurrentItem(82);
                        }
                        if (count == 131) {
                            viewPager.setCurrentItem(81);
                        }
                        if (count == 132) {
                            viewPager.setCurrentItem(80);
                        }
                        if (count == 133) {
                            viewPager.setCurrentItem(79);
                        }
                        if (count == 134) {
                            viewPager.setCurrentItem(78);
                        }
                        if (count == 135) {
                            viewPager.setCurrentItem(77);
                        }
                        if (count == 136) {
                            viewPager.setCurrentItem(76);
                        }
                        if (count == 137) {
                            viewPager.setCurrentItem(75);
                        }
                        if (count == 138) {
                            viewPager.setCurrentItem(74);
                        }
                        if (count == 139) {
                            viewPager.setCurrentItem(73);
                        }
                        if (count == 140) {
                            viewPager.setCurrentItem(72);
                        }
                        if (count == 141) {
                            viewPager.setCurrentItem(71);

                        }
                        if (count == 142) {
                            viewPager.setCurrentItem(70);
                        }
                        if (count == 143) {
                            viewPager.setCurrentItem(69);

                        }
                        if (count == 144) {
                            viewPager.setCurrentItem(68);
                        }
                        if (count == 145) {
                            viewPager.setCurrentItem(67);

                        }
                        if (count == 146) {
                            viewPager.setCurrentItem(66);

                        }
                        if (count == 147) {
                            viewPager.setCurrentItem(65);

                        }
                        if (count == 148) {
                            viewPager.setCurrentItem(64);

                        }
                        if (count == 149) {
                            viewPager.setCurrentItem(63);

                        }
                        if (count == 150) {
                            viewPager.setCurrentItem(62);

                        }
                        if (count == 151) {
                            viewPager.setCurrentItem(61);

                        }
                        if (count == 152) {
                            viewPager.setCurrentItem(60);

                        }
                        if (count == 153) {
                            viewPager.setCurrentItem(59);

                        }
                        if (count == 154) {
                            viewPager.setCurrentItem(58);

                        }
                        if (count == 155) {
                            viewPager.setCurrentItem(57);

                        }
                        if (count == 156) {
                            viewPager.setCurrentItem(56);

                        }
                        if (count == 157) {
                            viewPager.setCurrentItem(55);
                        }
                        if (count == 158) {
                            viewPager.setCurrentItem(54);

                        }
                        if (count == 159) {
                            viewPager.setCurrentItem(53);

                        }
                        if (count == 160) {
                            viewPager.setCurrentItem(52);
                        }
                        if (count == 161) {
                            viewPager.setCurrentItem(51);

                        }
                        if (count == 162) {
                            viewPager.setCurrentItem(50);

                        }
                        if (count == 163) {
                            viewPager.setCurrentItem(49);

                        }
                        if (count == 164) {
                            viewPager.setCurrentItem(48);

                        }
                        if (count == 165) {
                            viewPager.setCurrentItem(47);

                        }
                        if (count == 166) {
                            viewPager.setCurrentItem(46);

                        }
                        if (count == 167) {
                            viewPager.setCurrentItem(45);

                        }
                        if (count == 168) {
                            viewPager.setCurrentItem(44);

                        }
                        if (count == 169) {
                            viewPager.setCurrentItem(43);

                        }
                        if (count == 170) {
                            viewPager.setCurrentItem(42);

                        }
                        if (count == 171) {
                            viewPager.setCurrentItem(41);

                        }
                        if (count == 172) {
                            viewPager.setCurrentItem(40);

                        }
                        if (count == 173) {
                            viewPager.setCurrentItem(39);

                        }
                        if (count == 174) {
                            viewPager.setCurrentItem(38);

                        }
                        if (count == 175) {
                            viewPager.setCurrentItem(37);

                        }
                        if (count == 176) {
                            viewPager.setCurrentItem(36);
                        }
                        if (count == 177) {
                            viewPager.setCurrentItem(35);

                        }
                        if (count == 178) {
                            viewPager.setCurrentItem(34);
                        }
                        if (count == 179) {
                            viewPager.setCurrentItem(33);
                        }
                        if (count == 180) {
                            viewPager.setCurrentItem(32);

                        }
                        if (count == 181) {
                            viewPager.setCurrentItem(31);

                        }
                        if (count == 182) {
                            viewPager.setCurrentItem(30);
                        }
                        if (count == 183) {
                            viewPager.setCurrentItem(29);

                        }
                        if (count == 184) {
                            viewPager.setCurrentItem(28);
                        }
                        if (count == 185) {
                            viewPager.setCurrentItem(27);
                        }
                        if (count == 186) {
                            viewPager.setCurrentItem(26);
                        }
                        if (count == 187) {
                            viewPager.setCurrentItem(25);
                        }
                        if (count == 188) {
                            viewPager.setCurrentItem(24);
                        }
                        if (count == 189) {
                            viewPager.setCurrentItem(23);
                        }
                        if (count == 190) {
                            viewPager.setCurrentItem(22);

                        }
                        if (count == 191) {
                            viewPager.setCurrentItem(21);

                        }
                        if (count == 192) {
                            viewPager.setCurrentItem(20);

                        }
                        if (count == 193) {
                            viewPager.setCurrentItem(19);
                        }
                        if (count == 194) {
                            viewPager.setCurrentItem(18);

                        }
                        if (count == 195) {
                            viewPager.setCurrentItem(17);

                        }
                        if (count == 196) {
                            viewPager.setCurrentItem(16);

                        }
                        if (count == 197) {
                            viewPager.setCurrentItem(15);

                        }
                        if (count == 198) {
                            viewPager.setCurrentItem(14);

                        }
                        if (count == 199) {
                            viewPager.setCurrentItem(13);

                        }
                        if (count == 200) {
                            viewPager.setCurrentItem(12);

                        }
                        if (count == 201) {
                            viewPager.setCurrentItem(11);

                        }
                        if (count == 202) {
                            viewPager.setCurrentItem(10);

                        }
                        if (count == 203) {
                            viewPager.setCurrentItem(9);

                        }
                        if (count == 204) {
                            viewPager.setCurrentItem(8);
                        }
                        if (count == 205) {
                            viewPager.setCurrentItem(7);

                        }
                        if (count == 206) {
                            viewPager.setCurrentItem(6);
                        }
                        if (count == 207) {
                            viewPager.setCurrentItem(5);
                        }
                        if (count == 208) {
                            viewPager.setCurrentItem(4);
                        }
                        if (count == 209) {
                            viewPager.setCurrentItem(3);
                        }
                        if (count == 210) {
                            viewPager.setCurrentItem(2);
                        }
                        if (count == 211) {
                            viewPager.setCurrentItem(1);
                        }
                        if (count == 212) {
                            // The top page number, 212, lands on index 0, the first page the pager
                            // holds.
                            viewPager.setCurrentItem(0);
                        }
                    }
                });

                dialog.show();
            }
        });
        // Second picker, built from custom_page. It uses the same count, the same stepper and bar
        // logic and the same mapping as the index dialog, but has ImageButton steppers, a gobtn
        // confirm button and a cancel button.
        btnPages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent and sized with WRAP_CONTENT below, as in the index
                // dialog.
                View dialoglayout = inflater.inflate(R.layout.custom_page, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(Khulasa_Tun_Nahv.this);
                builder.setView(dialoglayout);
                final AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // This has to stay before show(), for the same reason as in the first dialog.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.CENTER);


                dialog.show();
                // Lookups must stay after show(), because the dialog's content view is only
                // installed once the dialog is shown.
                final ImageButton btnMinus = dialog.findViewById(R.id.btnminus);
                // These types must match custom_page: here the steppers are ImageButtons, while in
                // index_layout they are MaterialButtons.
                final ImageButton btnPlus = dialog.findViewById(R.id.btnplus);
                final AppCompatSeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                // Rebinds tv1 to this dialog's label, so saveJumpPage now writes here and no
                // longer to any earlier dialog.
                tv1 = dialog.findViewById(R.id.tv1);
                Button go = dialog.findViewById(R.id.gobtn);
                Button cancel = dialog.findViewById(R.id.cancel);


                btnMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (v == btnMinus) {
                            // Same floor of 0 as the index dialog. The value is stored at once, so
                            // reopening either dialog, or restarting the app, starts from it.
                            count = Math.max(0, count - 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            saveJumpPage();

                        }

                        if (count <= 0) {
                            count =  0;

                        }
                    }
                });
                btnPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (v == btnPlus) {

                            // Same ceiling of 212 as the index dialog; the bar's maximum can still
                            // clamp it lower, as described there.
                            count = Math.min(212, count + 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            saveJumpPage();

                        }

                        if (count >= 212) {
                            count =  212;

                        }
                    }
                });


                // As in the index dialog, a drag changes count and the label without saving.
                seekbarPages.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // As before, the maximum of 212 takes effect only after the first drag
                        // ends.
                        seekbarPages.setMax(212);

                        if (count < 0) {
                            count = 0;
                            seekbarPages.setProgress(count);
                        }

                    }


                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        count = progress;
                        tv1.setText(Integer.toString(count));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }
                });


                // Same mapping as the index dialog, pager index = 212 minus count. For example,
                // count 40 goes to index 172 and count 150 to index 62. A count outside 0..212
                // leaves the pager unchanged, though the dialog still closes.
                go.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        if (count == 0) {
                            viewPager.setCurrentItem(212);
                        }
                        if (count == 1) {
                            viewPager.setCurrentItem(211);
                        }
                        if (count == 2) {
                            viewPager.setCurrentItem(210);
                        }
                        if (count == 3) {
                            viewPager.setCurrentItem(209);
                        }
                        if (count == 4) {
                            viewPager.setCurrentItem(208);
                        }
                        if (count == 5) {
                            viewPager.setCurrentItem(207);
                        }
                        if (count == 6) {
                            viewPager.setCurrentItem(206);

                        }
                        if (count == 7) {
                            viewPager.setCurrentItem(205);

                        }
                        if (count == 8) {
                            viewPager.setCurrentItem(204);

                        }
                        if (count == 9) {
                            viewPager.setCurrentItem(203);

                        }
                        if (count == 10) {
                            viewPager.setCurrentItem(202);

                        }
                        if (count == 11) {
                            viewPager.setCurrentItem(201);
                        }
                        if (count == 12) {
                            viewPager.setCurrentItem(200);

                        }
                        if (count == 13) {
                            viewPager.setCurrentItem(199);

                        }
                        if (count == 14) {
                            viewPager.setCurrentItem(198);

                        }
                        if (count == 15) {
                            viewPager.setCurrentItem(197);

                        }
                        if (count == 16) {
                            viewPager.setCurrentItem(196);

                        }
                        if (count == 17) {
                            viewPager.setCurrentItem(195);

                        }
                        if (count == 18) {
                            viewPager.setCurrentItem(194);

                        }
                        if (count == 19) {
                            viewPager.setCurrentItem(193);

                        }
                        if (count == 20) {
                            viewPager.setCurrentItem(192);

                        }
                        if (count == 21) {
                            viewPager.setCurrentItem(191);

                        }
                        if (count == 22) {
                            viewPager.setCurrentItem(190);

                        }
                        if (count == 23) {
                            viewPager.setCurrentItem(189);

                        }
                        if (count == 24) {
                            viewPager.setCurrentItem(188);

                        }
                        if (count == 25) {
                            viewPager.setCurrentItem(187);
                        }
                        if (count == 26) {
                            viewPager.setCurrentItem(186);

                        }
                        if (count == 27) {
                            viewPager.setCurrentItem(185);

                        }
                        if (count == 28) {
                            viewPager.setCurrentItem(184);

                        }
                        if (count == 29) {
                            viewPager.setCurrentItem(183);

                        }
                        if (count == 30) {
                            viewPager.setCurrentItem(182);

                        }
                        if (count == 31) {
                            viewPager.setCurrentItem(181);

                        }
                        if (count == 32) {
                            viewPager.setCurrentItem(180);

                        }
                        if (count == 33) {
                            viewPager.setCurrentItem(179);

                        }
                        if (count == 34) {
                            viewPager.setCurrentItem(178);

                        }
                        if (count == 35) {
                            viewPager.setCurrentItem(177);
                        }
                        if (count == 36) {
                            viewPager.setCurrentItem(176);

                        }
                        if (count == 37) {
                            viewPager.setCurrentItem(175);
                        }
                        if (count == 38) {
                            viewPager.setCurrentItem(174);

                        }
                        if (count == 39) {
                            viewPager.setCurrentItem(173);

                        }
                        if (count == 40) {
                            viewPager.setCurrentItem(172);
                        }
                        if (count == 41) {
                            viewPager.setCurrentItem(171);
                        }
                        if (count == 42) {
                            viewPager.setCurrentItem(170);
                        }
                        if (count == 43) {
                            viewPager.setCurrentItem(169);

                        }
                        if (count == 44) {
                            viewPager.setCurrentItem(168);

                        }
                        if (count == 45) {
                            viewPager.setCurrentItem(167);

                        }
                        if (count == 46) {
                            viewPager.setCurrentItem(166);

                        }
                        if (count == 47) {
                            viewPager.setCurrentItem(165);

                        }
                        if (count == 48) {
                            viewPager.setCurrentItem(164);

                        }
                        if (count == 49) {
                            viewPager.setCurrentItem(163);

                        }
                        if (count == 50) {
                            viewPager.setCurrentItem(162);

                        }
                        if (count == 51) {
                            viewPager.setCurrentItem(161);

                        }
                        if (count == 52) {
                            viewPager.setCurrentItem(160);

                        }
                        if (count == 53) {
                            viewPager.setCurrentItem(159);

                        }
                        if (count == 54) {
                            viewPager.setCurrentItem(158);

                        }
                        if (count == 55) {
                            viewPager.setCurrentItem(157);

                        }
                        if (count == 56) {
                            viewPager.setCurrentItem(156);

                        }
                        if (count == 57) {
                            viewPager.setCurrentItem(155);

                        }
                        if (count == 58) {
                            viewPager.setCurrentItem(154);

                        }
                        if (count == 59) {
                            viewPager.setCurrentItem(153);

                        }
                        if (count == 60) {
                            viewPager.setCurrentItem(152);

                        }
                        if (count == 61) {
                            viewPager.setCurrentItem(151);
                        }
                        if (count == 62) {
                            viewPager.setCurrentItem(150);

                        }
                        if (count == 63) {
                            viewPager.setCurrentItem(149);

                        }
                        if (count == 64) {
                            viewPager.setCurrentItem(148);
                        }
                        if (count == 65) {
                            viewPager.setCurrentItem(147);
                        }
                        if (count == 66) {
                            viewPager.setCurrentItem(146);

                        }
                        if (count == 67) {
                            viewPager.setCurrentItem(145);
                        }
                        if (count == 68) {
                            viewPager.setCurrentItem(144);
                        }
                        if (count == 69) {
                            viewPager.setCurrentItem(143);

                        }
                        if (count == 70) {
                            viewPager.setCurrentItem(142);

                        }
                        if (count == 71) {
                            viewPager.setCurrentItem(141);

                        }
                        if (count == 72) {
                            viewPager.setCurrentItem(140);

                        }
                        if (count == 73) {
                            viewPager.setCurrentItem(139);

                        }
                        if (count == 74) {
                            viewPager.setCurrentItem(138);

                        }
                        if (count == 75) {
                            viewPager.setCurrentItem(137);

                        }
                        if (count == 76) {
                            viewPager.setCurrentItem(136);

                        }
                        if (count == 77) {
                            viewPager.setCurrentItem(135);

                        }
                        if (count == 78) {
                            viewPager.setCurrentItem(134);
                        }
                        if (count == 79) {
                            viewPager.setCurrentItem(133);
                        }
                        if (count == 80) {
                            viewPager.setCurrentItem(132);
                        }
                        if (count == 81) {
                            viewPager.setCurrentItem(131);
                        }
                        if (count == 82) {
                            viewPager.setCurrentItem(130);
                        }
                        if (count == 83) {
                            viewPager.setCurrentItem(129);
                        }
                        if (count == 84) {
                            viewPager.setCurrentItem(128);

                        }
                        if (count == 85) {
                            viewPager.setCurrentItem(127);

                        }
                        if (count == 86) {
                            viewPager.setCurrentItem(126);

                        }
                        if (count == 87) {
                            viewPager.setCurrentItem(125);

                        }
                        if (count == 88) {
                            viewPager.setCurrentItem(124);
                        }
                        if (count == 89) {
                            viewPager.setCurrentItem(123);

                        }
                        if (count == 90) {
                            viewPager.setCurrentItem(122);

                        }
                        if (count == 91) {
                            viewPager.setCurrentItem(121);
                        }
                        if (count == 92) {
                            viewPager.setCurrentItem(120);
                        }
                        if (count == 93) {
                            viewPager.setCurrentItem(119);

                        }
                        if (count == 94) {
                            viewPager.setCurrentItem(118);

                        }
                        if (count == 95) {
                            viewPager.setCurrentItem(117);

                        }
                        if (count == 96) {
                            viewPager.setCurrentItem(116);

                        }
                        if (count == 97) {
                            viewPager.setCurrentItem(115);

                        }
                        if (count == 98) {
                            viewPager.setCurrentItem(114);

                        }
                        if (count == 99) {
                            viewPager.setCurrentItem(113);

                        }
                        if (count == 100) {
                            viewPager.setCurrentItem(112);

                        }
                        if (count == 101) {
                            viewPager.setCurrentItem(111);

                        }
                        if (count == 102) {
                            viewPager.setCurrentItem(110);

                        }
                        if (count == 103) {
                            viewPager.setCurrentItem(109);

                        }
                        if (count == 104) {
                            viewPager.setCurrentItem(108);

                        }
                        if (count == 105) {
                            viewPager.setCurrentItem(107);

                        }
                        // Midpoint again: page 106 stays at index 106.
                        if (count == 106) {
                            viewPager.setCurrentItem(106);

                        }
                        if (count == 107) {
                            viewPager.setCurrentItem(105);

                        }
                        if (count == 108) {
                            viewPager.setCurrentItem(104);

                        }
                        if (count == 109) {
                            viewPager.setCurrentItem(103);

                        }
                        if (count == 110) {
                            viewPager.setCurrentItem(102);

                        }
                        if (count == 111) {
                            viewPager.setCurrentItem(101);

                        }
                        if (count == 112) {
                            viewPager.setCurrentItem(100);

                        }
                        if (count == 113) {
                            viewPager.setCurrentItem(99);

                        }
                        if (count == 114) {
                            viewPager.setCurrentItem(98);

                        }
                        if (count == 115) {
                            viewPager.setCurrentItem(97);
                        }
                        if (count == 116) {
                            viewPager.setCurrentItem(96);

                        }
                        if (count == 117) {
                            viewPager.setCurrentItem(95);

                        }
                        if (count == 118) {
                            viewPager.setCurrentItem(94);

                        }
                        if (count == 119) {
                            viewPager.setCurrentItem(93);

                        }
                        if (count == 120) {
                            viewPager.setCurrentItem(92);
                        }
                        if (count == 121) {
                            viewPager.setCurrentItem(91);

                        }
                        if (count == 122) {
                            viewPager.setCurrentItem(90);

                        }
                        if (count == 123) {
                            viewPager.setCurrentItem(89);

                        }
                        if (count == 124) {
                            viewPager.setCurrentItem(88);

                        }
                        if (count == 125) {
                            viewPager.setCurrentItem(87);

                        }
                        if (count == 126) {
                            viewPager.setCurrentItem(86);

                        }
                        if (count == 127) {
                            viewPager.setCurrentItem(85);
                        }
                        if (count == 128) {
                            viewPager.setCurrentItem(84);

                        }
                        if (count == 129) {
                            viewPager.setCurrentItem(83);

                        }
                        if (count == 130) {
                            viewPager.setCurrentItem(82);
                        }
                        if (count == 131) {
                            viewPager.setCurrentItem(81);
                        }
                        if (count == 132) {
                            viewPager.setCurrentItem(80);
                        }
                        if (count == 133) {
                            viewPager.setCurrentItem(79);
                        }
                        if (count == 134) {
                            viewPager.setCurrentItem(78);
                        }
                        if (count == 135) {
                            viewPager.setCurrentItem(77);
                        }
                        if (count == 136) {
                            viewPager.setCurrentItem(76);
                        }
                        if (count == 137) {
                            viewPager.setCurrentItem(75);
                        }
                        if (count == 138) {
                            viewPager.setCurrentItem(74);
                        }
                        if (count == 139) {
                            viewPager.setCurrentItem(73);
                        }
                        if (count == 140) {
                            viewPager.setCurrentItem(72);
                        }
                        if (count == 141) {
                            viewPager.setCurrentItem(71);

                        }
                        if (count == 142) {
                            viewPager.setCurrentItem(70);
                        }
                        if (count == 143) {
                            viewPager.setCurrentItem(69);

                        }
                        if (count == 144) {
                            viewPager.setCurrentItem(68);
                        }
                        if (count == 145) {
                            viewPager.setCurrentItem(67);

                        }
                        if (count == 146) {
                            viewPager.setCurrentItem(66);

                        }
                        if (count == 147) {
                            viewPager.setCurrentItem(65);

                        }
                        if (count == 148) {
                            viewPager.setCurrentItem(64);

                        }
                        if (count == 149) {
                            viewPager.setCurrentItem(63);

                        }
                        if (count == 150) {
                            viewPager.setCurrentItem(62);

                        }
                        if (count == 151) {
                            viewPager.setCurrentItem(61);

                        }
                        if (count == 152) {
                            viewPager.setCurrentItem(60);

                        }
                        if (count == 153) {
                            viewPager.setCurrentItem(59);

                        }
                        if (count == 154) {
                            viewPager.setCurrentItem(58);

                        }
                        if (count == 155) {
                            viewPager.setCurrentItem(57);

                        }
                        if (count == 156) {
                            viewPager.setCurrentItem(56);

                        }
                        if (count == 157) {
                            viewPager.setCurrentItem(55);
                        }
                        if (count == 158) {
                            viewPager.setCurrentItem(54);

                        }
                        if (count == 159) {
                            viewPager.setCurrentItem(53);

                        }
                        if (count == 160) {
                            viewPager.setCurrentItem(52);
                        }
                        if (count == 161) {
                            viewPager.setCurrentItem(51);

                        }
                        if (count == 162) {
                            viewPager.setCurrentItem(50);

                        }
                        if (count == 163) {
                            viewPager.setCurrentItem(49);

                        }
                        if (count == 164) {
                            viewPager.setCurrentItem(48);

                        }
                        if (count == 165) {
                            viewPager.setCurrentItem(47);

                        }
                        if (count == 166) {
                            viewPager.setCurrentItem(46);

                        }
                        if (count == 167) {
                            viewPager.setCurrentItem(45);

                        }
                        if (count == 168) {
                            viewPager.setCurrentItem(44);

                        }
                        if (count == 169) {
                            viewPager.setCurrentItem(43);

                        }
                        if (count == 170) {
                            viewPager.setCurrentItem(42);

                        }
                        if (count == 171) {
                            viewPager.setCurrentItem(41);

                        }
                        if (count == 172) {
                            viewPager.setCurrentItem(40);

                        }
                        if (count == 173) {
                            viewPager.setCurrentItem(39);

                        }
                        if (count == 174) {
                            viewPager.setCurrentItem(38);

                        }
                        if (count == 175) {
                            viewPager.setCurrentItem(37);

                        }
                        if (count == 176) {
                            viewPager.setCurrentItem(36);
                        }
                        if (count == 177) {
                            viewPager.setCurrentItem(35);

                        }
                        if (count == 178) {
                            viewPager.setCurrentItem(34);
                        }
                        if (count == 179) {
                            viewPager.setCurrentItem(33);
                        }
                        if (count == 180) {
                            viewPager.setCurrentItem(32);

                        }
                        if (count == 181) {
                            viewPager.setCurrentItem(31);

                        }
                        if (count == 182) {
                            viewPager.setCurrentItem(30);
                        }
                        if (count == 183) {
                            viewPager.setCurrentItem(29);

                        }
                        if (count == 184) {
                            viewPager.setCurrentItem(28);
                        }
                        if (count == 185) {
                            viewPager.setCurrentItem(27);
                        }
                        if (count == 186) {
                            viewPager.setCurrentItem(26);
                        }
                        if (count == 187) {
                            viewPager.setCurrentItem(25);
                        }
                        if (count == 188) {
                            viewPager.setCurrentItem(24);
                        }
                        if (count == 189) {
                            viewPager.setCurrentItem(23);
                        }
                        if (count == 190) {
                            viewPager.setCurrentItem(22);

                        }
                        if (count == 191) {
                            viewPager.setCurrentItem(21);

                        }
                        if (count == 192) {
                            viewPager.setCurrentItem(20);

                        }
                        if (count == 193) {
                            viewPager.setCurrentItem(19);
                        }
                        if (count == 194) {
                            viewPager.setCurrentItem(18);

                        }
                        if (count == 195) {
                            viewPager.setCurrentItem(17);

                        }
                        if (count == 196) {
                            viewPager.setCurrentItem(16);

                        }
                        if (count == 197) {
                            viewPager.setCurrentItem(15);

                        }
                        if (count == 198) {
                            viewPager.setCurrentItem(14);

                        }
                        if (count == 199) {
                            viewPager.setCurrentItem(13);

                        }
                        if (count == 200) {
                            viewPager.setCurrentItem(12);

                        }
                        if (count == 201) {
                            viewPager.setCurrentItem(11);

                        }
                        if (count == 202) {
                            viewPager.setCurrentItem(10);

                        }
                        if (count == 203) {
                            viewPager.setCurrentItem(9);

                        }
                        if (count == 204) {
                            viewPager.setCurrentItem(8);
                        }
                        if (count == 205) {
                            viewPager.setCurrentItem(7);

                        }
                        if (count == 206) {
                            viewPager.setCurrentItem(6);
                        }
                        if (count == 207) {
                            viewPager.setCurrentItem(5);
                        }
                        if (count == 208) {
                            viewPager.setCurrentItem(4);
                        }
                        if (count == 209) {
                            viewPager.setCurrentItem(3);
                        }
                        if (count == 210) {
                            viewPager.setCurrentItem(2);
                        }
                        if (count == 211) {
                            viewPager.setCurrentItem(1);
                        }
                        if (count == 212) {

                            viewPager.setCurrentItem(0);
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without moving the pager. count keeps whatever the steppers or
                        // bar set; stepper changes are already on disk, and dragged ones are not.
                        dialog.cancel();
                    }
                });


                dialog.show();
            }
        });
        // The arrows move by one pager index in opposite directions. Right calls nextPage, which
        // lowers the index; left calls previousPage, which raises it. This matches the reversed
        // page-to-index mapping.
        btnSurahleft = findViewById(R.id.left_count);
        btnSurahright = findViewById(R.id.right_count);
        btnSurahright.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                nextPage();
            }
        });
        btnSurahleft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                previousPage();
            }
        });
        //Keep Screen on when app in use
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Looked up only now, after the listeners that use it were registered; those listeners
        // dereference it on click, when it is already set.
        viewPager = findViewById(R.id.view_pager);
        // The adapter gets this activity as its context; its getCount bounds every index passed to
        // the pager.
        adapter = new PagerAdapter(this);

        viewPager.setAdapter(adapter);



        // Asks for one past the last index. ViewPager clamps that to the last page, so the pager
        // opens on its highest index. onResume runs right after and replaces this with the saved
        // index, so this position shows only when onResume does not move it.
        viewPager.setCurrentItem(adapter.getCount() + 1);


        // The zoom target. ScaleListener calls iv.setImageMatrix without a null check, so the main
        // layout must contain image_view or a pinch throws.
        iv = findViewById(R.id.image_view);

        // Created last; onTouchEvent forwards events to it.
        SGD = new ScaleGestureDetector(this, new ScaleListener());
    }

    /**
     * Runs every time the activity leaves the foreground, so the stored index always reflects the
     * page last shown before that.
     */
    @Override
    public void onPause() {
        super.onPause();

                // The file name must match the one read in onResume.
                SharedPreferences sharedPreferences = getSharedPreferences("name", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores the raw pager index, not the 0..212 page number the dialogs use; the two
                // values are related by 212 minus count only when the pager was reached through a
                // dialog.
                editor.putInt(INDEX_KEY_STRINGFULL, viewPager.getCurrentItem());
                // commit writes to disk before returning, unlike apply, so the index is stored
                // even if the process is killed right after pausing.
                editor.commit();
    }

    /**
     * Runs after onCreate on each launch and again on every return to the foreground, so it always
     * has the last word on the starting page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // retrive the SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("name", MODE_PRIVATE);

        // The fallback applies only when nothing has been saved yet. If it lies beyond the
        // adapter's count, ViewPager clamps it to the last page, which gives the same opening page
        // as onCreate's start.
        viewPager.setCurrentItem(sharedPreferences.getInt(INDEX_KEY_STRINGFULL, 547));// Get the last saved page

    }

    // Method to decode file into Bitmap with the resolution user wants to
    public static Bitmap decodeImageFile(File file, int width, int height) {
        // Reads the file twice. The first pass learns only the image size; the second decodes with
        // a power-of-two inSampleSize chosen so both sides stay at or above width and height when
        // the image is large enough. width and height are expected to be positive.
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With only bounds requested, decodeStream returns no bitmap and only fills outWidth
            // and outHeight. If the file is not a decodable image, both stay -1, the loop below
            // does not run, and the second pass returns null.
            opts.inJustDecodeBounds = true;
            // A fresh stream is opened for each pass, because the first pass has already read from
            // this one. Each is closed when its pass ends.
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, opts);
            }

            // Find the correct scale value. It should be a power of 2.
            int scale = 1;

            // Doubles scale while halving once more would still leave both sides at or above the
            // target. Example, 2000x1500 to 400x300: 1000>=400 and 750>=300 gives 2, 500>=400 and
            // 375>=300 gives 4, then 250<400 stops, so the result is 500x375.
            while (opts.outWidth / scale / 2 >= width && opts.outHeight / scale / 2 >= height) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            // A sample size of 4 makes each output pixel stand for a 4x4 block of source pixels,
            // cutting memory roughly sixteenfold.
            opts2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(file)) {
                // The return inside try-with-resources closes the stream after decodeStream has
                // finished with it.
                return BitmapFactory.decodeStream(in, null, opts2);
            }

        } catch (IOException e)

        {
            // A missing or unreadable file yields null instead of an exception. Callers must check
            // for null.
            return null;
        }

    }

    /**
     * Stores count under key spSave1 in the file spSave1, the same pair onCreate reads. It also
     * writes count into tv1, so a dialog must have set tv1 first. It is called only from the
     * stepper handlers, which also show the value and move the bar.
     */
    public void saveJumpPage() {
        spSave1 = getSharedPreferences("spSave1", MODE_PRIVATE);
        SharedPreferences.Editor editor = spSave1.edit();
        editor.putInt("spSave1", count);

        // Concatenating with "" gives the same decimal text as Integer.toString in the stepper
        // handlers.
        tv1.setText(count + "");
        // Synchronous write, so the saved page number is on disk before the tap handler returns.
        editor.commit();
    }


    private void nextPage() {

        // Moving forward means a lower index here. At index 0 the target becomes -1, which
        // ViewPager clamps to 0, so the pager stays on its first index.
        int currentPage = viewPager.getCurrentItem();
        int nextPage = currentPage - 1;
        // getAdapter is set in onCreate before any arrow can be tapped.
        int totalPages = viewPager.getAdapter().getCount();

        if (nextPage >= totalPages)
            nextPage = 0;

        // true animates the swipe to the new page instead of jumping.
        viewPager.setCurrentItem(nextPage, true);
    }

    private void previousPage() {
        // Moving back means a higher index. From the last index the target is one past the end,
        // and ViewPager clamps it back, so the pager stays on the last page.
        int currentPage = viewPager.getCurrentItem();
        int nextPage = currentPage + 1;
        int totalPages = viewPager.getAdapter().getCount();

        if (nextPage < 0) {
            nextPage = totalPages - 1;
        }

        // Animated, like nextPage.
        viewPager.setCurrentItem(nextPage, true);
    }

    /**
     * The View parameter gives this the signature a layout onClick attribute requires. Index 2
     * corresponds to page number 210 under the dialogs' 212-minus-count rule.
     */
    public void jumpBtn(View view) {
        viewPager.setCurrentItem(2);
    }

    /**
     * Index 0 is where page number 212 lands in the dialogs.
     */
    public void lastPage() {
        viewPager.setCurrentItem(0);
    }


    /**
     * An activity receives only the touches that no view in its layout consumed. Each one is fed
     * to the scale detector, and returning true claims it whether or not a pinch was recognised.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SGD.onTouchEvent(event);
        return true;

    }

    /**
     * Turns pinch gestures into a uniform scale on iv. It keeps no state of its own and updates
     * the activity's scale and matrix fields.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Factors multiply, so zoom builds up across events: starting at 1.0, two steps of
            // 1.25 give 1.25 and then 1.5625.
            scale *= detector.getScaleFactor();

            // Clamps to 0.1..5.0. For example, 4.5 times 1.2 is 5.4, which becomes 5.0, and 0.12
            // times 0.5 is 0.06, which becomes 0.1.
            scale = Math.max(0.1f, Math.min(scale, 5.0f));
            // setScale replaces the whole matrix and scales about the top-left corner (0,0), so
            // any translation set earlier is discarded.
            matrix.setScale(scale, scale);
            iv.setImageMatrix(matrix);
            // Returning true makes the detector treat this factor as used, so the next factor is
            // measured from the current span.
            return true;
        }


    }

    /**
     * super finishes the activity. overridePendingTransition must follow immediately, so the two
     * animations apply to this exit and not the platform default.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Reads a boolean flag from the PROJECT_NAME file, with false for any key never saved. It goes
     * through the application context, so the same file is read whichever component calls it.
     */
    private boolean getFromSP(String key) {

        return getApplicationContext()
                .getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getBoolean(key, false);


    }

    /**
     * Writes a flag to the same PROJECT_NAME file that getFromSP reads, with a synchronous commit,
     * so a read right after sees the new value.
     */
    private void saveInSp(String key, boolean value) {

        SharedPreferences.Editor editor = getApplicationContext()
                .getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

}
