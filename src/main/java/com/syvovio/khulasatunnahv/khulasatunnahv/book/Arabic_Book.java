/*
 * Shows a book as pages in a ViewPager whose item order runs backwards, so page number p sits at
 * pager item 212 − p. Arrow buttons, two jump-to-page dialogs and pinch zoom on an image view
 * drive it. The shared field count carries the chosen page: onCreate loads it from the "spSave1"
 * preferences, the dialog's minus, plus and seek bar change it, saveJumpPage writes it back, and a
 * Go button turns it into a pager item. onPause stores the visible item and onResume restores it,
 * which replaces the item chosen in onCreate.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.book;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvovio.khulasatunnahv.khulasatunnahv.PagerAdapter;
import com.syvovio.khulasatunnahv.khulasatunnahv.R;

/**
 * Activity that owns every view, listener and preference access shown here. All state lives in
 * fields that the anonymous listeners read and write; Android delivers those click and touch
 * callbacks on the main thread, so they never run at the same time.
 */
public class Arabic_Book extends AppCompatActivity {

    /**
     * Key for the pager item saved in onPause and read back in onResume, both in the "name"
     * preferences file. It stores a pager item index, not a page number, so page 5 is saved as
     * 207.
     */
    private static final String INDEX_KEY_STRINGFULL = "INDEX_KEY_STRINGFULL";
    /**
     * Name of a preferences file that onCreate opens; the object that call returns is not kept in
     * a field.
     */
    public  static final String SETTING_INFOS_ONEP = "SETTING_INFOS_ONEP";
    public static final String PCOUNT1 = "PCOUNT1";
    /**
     * Top-bar button that opens the jump-to-page dialog directly. It is bound to R.id.pageIndex on
     * the activity layout, the same id the index dialog uses for its own go-to-page button.
     */
    Button btnPages;
    /**
     * Bound to R.id.indexF. It opens the index dialog, and that dialog's button leads on to the
     * same page dialog that btnPages opens.
     */
    Button btnSurah;

    /**
     * Arrow buttons. The left one calls previousPage and the right one calls nextPage. Both are
     * looked up after the dialog listeners are attached in onCreate.
     */
    ImageButton btnSurahleft;
    ImageButton btnSurahright;
    ImageButton btnSurahReset;

    Button btnpara;
    /**
     * Number label of whichever page dialog opened last. Each dialog reassigns it, so saveJumpPage
     * and every listener write to the newest label, even the listeners of an older dialog. It
     * stays null until the first dialog opens.
     */
    TextView tv1;
    /**
     * Handle to the "spSave1" preferences file. Its int key, also named "spSave1", holds the page
     * number last set with minus or plus.
     */
    SharedPreferences spSave1;
    Context context;
    /**
     * Image that the pinch zoom scales. onCreate looks it up in the activity layout, not inside
     * the pager pages.
     */
    private ImageView iv;
    /**
     * Reused for every zoom step. setScale replaces its whole contents each time, so no earlier
     * transform survives into the next step.
     */
    private Matrix matrix = new Matrix();
    /**
     * Running zoom factor. Each gesture step multiplies it, and the result is kept within 0.1 to
     * 5.
     */
    private float scale = 1f;
    /**
     * Detector fed from onTouchEvent. It stays null until the last line of onCreate, and
     * onTouchEvent checks for that before using it.
     */
    private ScaleGestureDetector SGD;
    int countTv1=0;
    /**
     * Chosen page number shared by both dialogs and their Go buttons. Minus and plus keep it in
     * 0..212, and the seek bar sets it to its progress. It starts from the saved "spSave1" value,
     * or 0 when none is saved.
     */
    int count = 0;

    /**
     * Supplies the pages. Its count decides where the pager lands on start, and ViewPager caps any
     * index passed to setCurrentItem at that count minus one.
     */
    PagerAdapter adapter;

    /**
     * Assigned near the end of onCreate, after the listeners that use it are attached. Those
     * listeners only run on later clicks, so by then it is always set.
     */
    ViewPager viewPager;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.f;

    /**
     * Loads the saved page number, sets the layout and hides the action bar. It then wires the
     * index and page buttons, the arrows, the pager and the zoom detector, in that order. Nothing
     * in the listeners runs during this method; they only capture fields for later clicks.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the file that saveJumpPage writes. The page number is read before setContentView
        // because reading it touches no views.
        spSave1 = getSharedPreferences("spSave1",MODE_PRIVATE);
        // Defaults to 0 on first run, which the Go button maps to pager item 212.
        count = spSave1.getInt("spSave1", 0);

        // The views below exist only after this call; findViewById before it would return null.
        setContentView(R.layout.activity_arabic__book);
        getSupportActionBar().hide();
        getSharedPreferences(SETTING_INFOS_ONEP, MODE_PRIVATE);
        // This lookup runs on the activity layout, so it finds the top-bar button, not the index
        // dialog's button with the same id.
        btnPages = findViewById(R.id.pageIndex);
        btnSurah = findViewById(R.id.indexF);

        // Index dialog path. A new Dialog is built on every click, so nothing carries over between
        // openings except the fields count and tv1.
        btnSurah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Created with the activity as its context, so the dialog belongs to this
                // activity's window.
                final Dialog dialog = new Dialog(Arabic_Book.this);
                // Assigns the CustomDialog style as the window's enter and exit animation before
                // the content view is set.
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
                dialog.setContentView(R.layout.index_layout);

                dialog.setTitle("Jump To Index");


                // Searched in the index dialog's own views, so this is a different button from
                // btnPages even though both use R.id.pageIndex.
                final  Button goToPage = dialog.findViewById(R.id.pageIndex);
                goToPage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The index dialog closes before the page dialog is built, so the two
                        // never show at the same time.
                        dialog.dismiss();

                        // view is the clicked button, and this listener is attached only to
                        // goToPage, so the test holds on every call and the page dialog is always
                        // built.
                        if (view == goToPage) {
                            // This local hides the outer dialog of the same name. Every listener
                            // below therefore refers to the page dialog, not the index dialog.
                            final Dialog dialog = new Dialog(Arabic_Book.this);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
                            dialog.setContentView(R.layout.custom_page);

                            dialog.setTitle("Jump To Pages");


                            // These lookups search the page dialog's content, so ids repeated in
                            // other layouts do not clash.
                            final ImageButton btnMinus = dialog.findViewById(R.id.btnminus);
                            final ImageButton btnPlus = dialog.findViewById(R.id.btnplus);
                            final SeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                            // Points the shared tv1 at this dialog's label, replacing any earlier
                            // one. saveJumpPage depends on this assignment having happened.
                            tv1 = dialog.findViewById(R.id.tv1);
                            final Button goButton = dialog.findViewById(R.id.gobtn);
                            final Button cancelButton = dialog.findViewById(R.id.cancel);

                            // Minus listener. It lowers count by one, shows it, moves the bar to
                            // it and persists it.
                            btnMinus.setOnClickListener(new View.OnClickListener() {


                                // SuppressLint silences the lint warning about passing a number
                                // converted to text into setText.
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(View view) {
                                    // The listener is attached only to btnMinus, so this test
                                    // holds on every call.
                                    if (view == btnMinus) {
                                        // Steps down one and never goes below 0. For example,
                                        // count 7 becomes 6, and count 0 stays 0.
                                        count = Math.max(0, count - 1);
                                        tv1.setText(Integer.toString(count));
                                        // setProgress fires onProgressChanged whenever the value
                                        // changes. That callback copies the bar's value back into
                                        // count and the label, so if the bar's max is below count,
                                        // the clamped bar value wins.
                                        seekbarPages.setProgress(count);
                                        // Persists the new count and rewrites the label. Only
                                        // minus and plus persist; dragging the bar does not save
                                        // anything.
                                        saveJumpPage();

                                    }
                                    if (count <= 0) {
                                        count = 0;
                                    }
                                }
                            });

                            // Plus listener, the mirror of minus with an upper limit of 212.
                            btnPlus.setOnClickListener(new View.OnClickListener() {


                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(View view) {
                                    if (view == btnPlus) {
                                        // Steps up one and never goes past 212. For example, 211
                                        // becomes 212, and 212 stays 212.
                                        count = Math.min(212, count + 1);
                                        tv1.setText(Integer.toString(count));
                                        // Same round trip through onProgressChanged as for minus.
                                        // From 100 the bar moves to 101, and count reads 101
                                        // again.
                                        seekbarPages.setProgress(count);
                                        // Saved at once, so closing the dialog without pressing Go
                                        // still keeps the number for the next onCreate.
                                        saveJumpPage();

                                    }
                                    if (count >= 212) {                                //change page cout whith your pages cout
                                        count = 212;

                                    }
                                }
                            });


                            // Keeps count and the label in step with the bar, for drags and for
                            // setProgress calls alike.
                            seekbarPages.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                                    // Every progress change lands here, whether it comes from a
                                    // drag or from setProgress in minus and plus. This makes the
                                    // bar's value the last thing written into count.
                                    count = progress;
                                    tv1.setText(Integer.toString(count));


                                }

                                // Nothing is done when a drag begins; count already follows every
                                // progress change.
                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                // Called once each time a drag ends.
                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    // The bar's max becomes 212 only here, at the end of a drag.
                                    // Until then the bar keeps whatever max it already had.
                                    seekbarPages.setMax(212);
                                    if (count < 0) {
                                        count = 0;
                                        seekbarPages.setProgress(count);
                                    }

                                }
                            });


                            // Go button. It closes the dialog, then turns the chosen page number
                            // into a pager item. Higher page numbers give lower items, for example
                            // count 0 goes to item 212, count 5 to item 207 and count 212 to item
                            // 0. A count with no matching branch leaves the pager where it is.
                            goButton.setOnClickListener(new View.OnClickListener() {


                                @Override
                                public void onClick(View view) {
                                    // Closes the page dialog first; the pager jump below acts on
                                    // the activity's pager whether or not the dialog is still
                                    // showing.
                                    dialog.dismiss();

                                    // pager pages run in reverse order

                                    if (count == 0) {
                                        // If the adapter holds fewer than 213 items, ViewPager
                                        // clamps this index to its last item. The same applies to
                                        // any target in this chain that lies past the adapter's
                                        // range.
                                        viewPager.setCurrentItem(212);
                                    }                 //page 0
                                    if (count == 1) {
                                        viewPager.setCurrentItem(211);
                                    }                 //page 1
                                    if (count == 2) {

                                        viewPager.setCurrentItem(210);
                                    }                 //page 2
                                    if (count == 3) {

                                        viewPager.setCurrentItem(209);
                                    }                 //page 3
                                    if (count == 4) {

                                        viewPager.setCurrentItem(208);
                                    }                 //page 4
                                    if (count == 5) {
                                        viewPager.setCurrentItem(207);
                                    }                 //page 5
                                    if (count == 6) {
                                        viewPager.setCurrentItem(206);
                                    }                 //page 6
                                    if (count == 7) {
                                        viewPager.setCurrentItem(205);
                                    }                 //page 7
                                    if (count == 8) {
                                        viewPager.setCurrentItem(204);
                                    }                 //page 8

                                    if (count == 9) {
                                        viewPager.setCurrentItem(203);
                                    }                 //page 9

                                    //10.............................
                                    if (count == 10) {
                                        // The ifs are independent, not else-if, so all of them are
                                        // tested on each press. count has a single value, so at
                                        // most one setCurrentItem runs.
                                        viewPager.setCurrentItem(202);
                                    }                 //page 10
                                    if (count == 11) {
                                        viewPager.setCurrentItem(201);
                                    }                 //page 11
                                    if (count == 12) {
                                        viewPager.setCurrentItem(200);
                                    }                 //page 12
                                    if (count == 13) {
                                        viewPager.setCurrentItem(199);
                                    }                 //page 13
                                    if (count == 14) {
                                        viewPager.setCurrentItem(198);
                                    }                 //page 14

                                    if (count == 15) {
                                        viewPager.setCurrentItem(197);
                                    }                 //page 15
                                    if (count == 16) {
                                        viewPager.setCurrentItem(196);
                                    }                 //page 16
                                    if (count == 17) {

                                        viewPager.setCurrentItem(195);
                                    }                 //page 17
                                    if (count == 18) {

                                        viewPager.setCurrentItem(194);
                                    }                 //page 18
                                    if (count == 19) {

                                        viewPager.setCurrentItem(193);
                                    }                 //page 19
                                    //20.............................
                                    if (count == 20) {

                                        // Page plus item is 212 in every branch of both chains, so
                                        // any branch can be checked by adding its two numbers,
                                        // here 20 + 192.
                                        viewPager.setCurrentItem(192);
                                    }                 //page 20
                                    if (count == 21) {
                                        viewPager.setCurrentItem(191);
                                    }                 //page 21
                                    if (count == 22) {

                                        viewPager.setCurrentItem(190);
                                    }                 //page 22
                                    if (count == 23) {

                                        viewPager.setCurrentItem(189);
                                    }                 //page 23
                                    if (count == 24) {

                                        viewPager.setCurrentItem(188);
                                    }                 //page 24

                                    if (count == 25) {
                                        viewPager.setCurrentItem(187);
                                    }                 //page 25
                                    if (count == 26) {
                                        viewPager.setCurrentItem(186);
                                    }                 //page 26
                                    if (count == 27) {

                                        viewPager.setCurrentItem(185);
                                    }                 //page 27
                                    if (count == 28) {

                                        viewPager.setCurrentItem(184);
                                    }                 //page 28
                                    if (count == 29) {

                                        viewPager.setCurrentItem(183);
                                    }                 //page 29
                                    //30.............................
                                    if (count == 30) {

                                        // Changing the book's length means changing 212 in every
                                        // branch here, in the plus limit, in the bar max, and in
                                        // the matching chain of the btnPages listener.
                                        viewPager.setCurrentItem(182);
                                    }                 //page 30
                                    if (count == 31) {
                                        viewPager.setCurrentItem(181);
                                    }                 //page 31
                                    if (count == 32) {

                                        viewPager.setCurrentItem(180);
                                    }                 //page 32
                                    if (count == 33) {

                                        viewPager.setCurrentItem(179);
                                    }                 //page 33
                                    if (count == 34) {

                                        viewPager.setCurrentItem(178);
                                    }                 //page 34

                                    if (count == 35) {
                                        viewPager.setCurrentItem(177);
                                    }                 //page 35
                                    if (count == 36) {
                                        viewPager.setCurrentItem(176);
                                    }                 //page 36
                                    if (count == 37) {

                                        viewPager.setCurrentItem(175);
                                    }                 //page 37
                                    if (count == 38) {

                                        viewPager.setCurrentItem(174);
                                    }                 //page 38
                                    if (count == 39) {

                                        viewPager.setCurrentItem(173);
                                    }                 //page 39

                                    if (count == 40) {
                                        viewPager.setCurrentItem(172);
                                    }                 //page 40
                                    if (count == 41) {
                                        viewPager.setCurrentItem(171);
                                    }                 //page 41
                                    if (count == 42) {

                                        viewPager.setCurrentItem(170);
                                    }                 //page 42
                                    if (count == 43) {

                                        viewPager.setCurrentItem(169);
                                    }                 //page 43
                                    if (count == 44) {

                                        viewPager.setCurrentItem(168);
                                    }                 //page 44



                                    // The branches are tested in order from page 0 upward. The
                                    // order does not affect the result, since only the branch
                                    // equal to count fires.
                                    if (count == 45) {
                                        viewPager.setCurrentItem(167);
                                    }                 //page 45
                                    if (count == 46) {
                                        viewPager.setCurrentItem(166);
                                    }                 //page 46
                                    if (count == 47) {

                                        viewPager.setCurrentItem(165);
                                    }                 //page 47
                                    if (count == 48) {

                                        viewPager.setCurrentItem(164);
                                    }                 //page 48
                                    if (count == 49) {

                                        viewPager.setCurrentItem(163);
                                    }                 //page 49


                                    if (count == 50) {
                                        viewPager.setCurrentItem(162);
                                    }                 //page 50
                                    if (count == 51) {
                                        viewPager.setCurrentItem(161);
                                    }                 //page 51
                                    if (count == 52) {

                                        viewPager.setCurrentItem(160);
                                    }                 //page 52
                                    if (count == 53) {

                                        viewPager.setCurrentItem(159);
                                    }                 //page 53
                                    if (count == 54) {

                                        viewPager.setCurrentItem(158);
                                    }                 //page 54


                                    if (count == 55) {
                                        viewPager.setCurrentItem(157);
                                    }                 //page 55
                                    if (count == 56) {
                                        viewPager.setCurrentItem(156);
                                    }                 //page 56
                                    if (count == 57) {

                                        viewPager.setCurrentItem(155);
                                    }                 //page 57
                                    if (count == 58) {

                                        viewPager.setCurrentItem(154);
                                    }                 //page 58
                                    if (count == 59) {

                                        viewPager.setCurrentItem(153);
                                    }                 //page 59


                                    // count is read when Go is pressed. Its value may come from
                                    // the bar, from minus or plus, or from the number loaded in
                                    // onCreate if nothing in the dialog was touched.
                                    if (count == 60) {
                                        viewPager.setCurrentItem(152);
                                    }                 //page 60
                                    if (count == 61) {
                                        viewPager.setCurrentItem(151);
                                    }                 //page 61
                                    if (count == 62) {

                                        viewPager.setCurrentItem(150);
                                    }                 //page 62
                                    if (count == 63) {

                                        viewPager.setCurrentItem(149);
                                    }                 //page 63
                                    if (count == 64) {

                                        viewPager.setCurrentItem(148);
                                    }                 //page 64


                                    if (count == 65) {
                                        viewPager.setCurrentItem(147);
                                    }                 //page 65
                                    if (count == 66) {
                                        viewPager.setCurrentItem(146);
                                    }                 //page 66
                                    if (count == 67) {

                                        viewPager.setCurrentItem(145);
                                    }                 //page 67
                                    if (count == 68) {

                                        viewPager.setCurrentItem(144);
                                    }                 //page 68
                                    if (count == 69) {

                                        viewPager.setCurrentItem(143);
                                    }                 //page 69


                                    if (count == 70) {
                                        viewPager.setCurrentItem(142);
                                    }                 //page 70
                                    if (count == 71) {
                                        viewPager.setCurrentItem(141);
                                    }                 //page 71
                                    if (count == 72) {

                                        viewPager.setCurrentItem(140);
                                    }                 //page 72
                                    if (count == 73) {

                                        viewPager.setCurrentItem(139);
                                    }                 //page 73
                                    if (count == 74) {

                                        viewPager.setCurrentItem(138);
                                    }                 //page 74


                                    if (count == 75) {
                                        viewPager.setCurrentItem(137);
                                    }                 //page 75
                                    if (count == 76) {
                                        viewPager.setCurrentItem(136);
                                    }                 //page 76
                                    if (count == 77) {

                                        viewPager.setCurrentItem(135);
                                    }                 //page 77
                                    if (count == 78) {

                                        viewPager.setCurrentItem(134);
                                    }                 //page 78
                                    if (count == 79) {

                                        viewPager.setCurrentItem(133);
                                    }                 //page 79


                                    if (count == 80) {
                                        viewPager.setCurrentItem(132);
                                    }                 //page 80
                                    if (count == 81) {
                                        viewPager.setCurrentItem(131);
                                    }                 //page 81
                                    if (count == 82) {

                                        viewPager.setCurrentItem(130);
                                    }                 //page 82
                                    if (count == 83) {

                                        viewPager.setCurrentItem(129);
                                    }                 //page 83
                                    if (count == 84) {

                                        viewPager.setCurrentItem(128);
                                    }                 //page 84


                                    if (count == 85) {
                                        viewPager.setCurrentItem(127);
                                    }                 //page 85
                                    if (count == 86) {
                                        viewPager.setCurrentItem(126);
                                    }                 //page 86
                                    if (count == 87) {

                                        viewPager.setCurrentItem(125);
                                    }                 //page 87
                                    if (count == 88) {

                                        viewPager.setCurrentItem(124);
                                    }                 //page 88
                                    if (count == 89) {

                                        viewPager.setCurrentItem(123);
                                    }                 //page 89


                                    // setCurrentItem with one argument lets ViewPager choose
                                    // whether to animate. nextPage and previousPage pass true
                                    // instead.
                                    if (count == 90) {
                                        viewPager.setCurrentItem(122);
                                    }                 //page 90
                                    if (count == 91) {
                                        viewPager.setCurrentItem(121);
                                    }                 //page 91
                                    if (count == 92) {

                                        viewPager.setCurrentItem(120);
                                    }                 //page 92
                                    if (count == 93) {

                                        viewPager.setCurrentItem(119);
                                    }                 //page 93
                                    if (count == 94) {

                                        viewPager.setCurrentItem(118);
                                    }                 //page 94


                                    if (count == 95) {
                                        viewPager.setCurrentItem(117);
                                    }                 //page 95
                                    if (count == 96) {
                                        viewPager.setCurrentItem(116);
                                    }                 //page 96
                                    if (count == 97) {

                                        viewPager.setCurrentItem(115);
                                    }                 //page 97
                                    if (count == 98) {

                                        viewPager.setCurrentItem(114);
                                    }                 //page 98
                                    if (count == 99) {

                                        viewPager.setCurrentItem(113);
                                    }                 //page 99

                                    if (count == 100) {
                                        viewPager.setCurrentItem(112);
                                    }                 //page 100

                                    if (count == 101) {
                                        viewPager.setCurrentItem(111);
                                    }                 //page 101


                                    if (count == 102) {
                                        viewPager.setCurrentItem(110);
                                    }                 //page 102

                                    if (count == 103) {
                                        viewPager.setCurrentItem(109);
                                    }                 //page 103

                                    if (count == 104) {
                                        viewPager.setCurrentItem(108);
                                    }                 //page 104


                                    if (count == 105) {
                                        viewPager.setCurrentItem(107);
                                    }                 //page 105



                                    if (count == 106) {
                                        // Page 106 sits at item 106, the one point where the two
                                        // numbers match. Lower pages map to higher items, and
                                        // higher pages map to lower items.
                                        viewPager.setCurrentItem(106);
                                    }                 //page 106

                                    if (count == 107) {
                                        viewPager.setCurrentItem(105);
                                    }                 //page 107

                                    if (count == 108) {
                                        viewPager.setCurrentItem(104);
                                    }                 //page 108


                                    if (count == 109) {
                                        viewPager.setCurrentItem(103);
                                    }                 //page 109


                                    if (count == 110) {
                                        viewPager.setCurrentItem(102);
                                    }                 //page 110

                                    if (count == 111) {
                                        viewPager.setCurrentItem(101);
                                    }                 //page 111

                                    if (count == 112) {
                                        viewPager.setCurrentItem(100);
                                    }                 //page 112


                                    if (count == 113) {
                                        viewPager.setCurrentItem(99);
                                    }                 //page 113



                                    if (count == 114) {
                                        viewPager.setCurrentItem(98);
                                    }                 //page 114

                                    if (count == 115) {
                                        viewPager.setCurrentItem(97);
                                    }                 //page 115

                                    if (count == 116) {
                                        viewPager.setCurrentItem(96);
                                    }                 //page 116

                                    if (count == 117) {
                                        viewPager.setCurrentItem(95);
                                    }                 //page 117



                                    if (count == 118) {
                                        viewPager.setCurrentItem(94);
                                    }                 //page 118

                                    if (count == 119) {
                                        viewPager.setCurrentItem(93);
                                    }                 //page 119

                                    if (count == 120) {
                                        viewPager.setCurrentItem(92);
                                    }                 //page 120


                                    if (count == 121) {
                                        viewPager.setCurrentItem(91);
                                    }                 //page 121



                                    if (count == 122) {
                                        viewPager.setCurrentItem(90);
                                    }                 //page 122

                                    if (count == 123) {
                                        viewPager.setCurrentItem(89);
                                    }                 //page 123

                                    if (count == 124) {
                                        viewPager.setCurrentItem(88);
                                    }                 //page 124


                                    if (count == 125) {
                                        viewPager.setCurrentItem(87);
                                    }                 //page 125



                                    if (count == 126) {
                                        viewPager.setCurrentItem(86);
                                    }                 //page 126

                                    if (count == 127) {
                                        viewPager.setCurrentItem(85);
                                    }                 //page 127

                                    if (count == 128) {
                                        viewPager.setCurrentItem(84);
                                    }                 //page 128


                                    if (count == 129) {
                                        viewPager.setCurrentItem(83);
                                    }                 //page 129



                                    if (count == 130) {
                                        // Page 130 goes to item 82. From here the right arrow
                                        // shows item 81, page 131, and the left arrow shows item
                                        // 83, page 129.
                                        viewPager.setCurrentItem(82);
                                    }                 //page 130

                                    if (count == 131) {
                                        viewPager.setCurrentItem(81);
                                    }                 //page 131

                                    if (count == 132) {
                                        viewPager.setCurrentItem(80);
                                    }                 //page 132


                                    if (count == 133) {
                                        viewPager.setCurrentItem(79);
                                    }                 //page 133



                                    if (count == 134) {
                                        viewPager.setCurrentItem(78);
                                    }                 //page 134

                                    if (count == 135) {
                                        viewPager.setCurrentItem(77);
                                    }                 //page 135

                                    if (count == 136) {
                                        viewPager.setCurrentItem(76);
                                    }                 //page 136
                                    if (count == 137) {
                                        viewPager.setCurrentItem(75);
                                    }                 //page 137


                                    if (count == 138) {
                                        viewPager.setCurrentItem(74);
                                    }                 //page 138

                                    if (count == 139) {
                                        viewPager.setCurrentItem(73);
                                    }                 //page 139

                                    if (count == 140) {
                                        viewPager.setCurrentItem(72);
                                    }                 //page 140


                                    if (count == 141) {
                                        viewPager.setCurrentItem(71);
                                    }                 //page 141

                                    if (count == 142) {
                                        viewPager.setCurrentItem(70);
                                    }                 //page 142

                                    if (count == 143) {
                                        viewPager.setCurrentItem(69);
                                    }                 //page 143

                                    if (count == 144) {
                                        viewPager.setCurrentItem(68);
                                    }                 //page 144


                                    if (count == 145) {
                                        viewPager.setCurrentItem(67);
                                    }                 //page 145

                                    if (count == 146) {
                                        viewPager.setCurrentItem(66);
                                    }                 //page 146

                                    if (count == 147) {
                                        viewPager.setCurrentItem(65);
                                    }                 //page 147

                                    if (count == 148) {
                                        viewPager.setCurrentItem(64);
                                    }                 //page 148


                                    if (count == 149) {
                                        viewPager.setCurrentItem(63);
                                    }                 //page 149

                                    if (count == 150) {
                                        viewPager.setCurrentItem(62);
                                    }                 //page 150

                                    if (count == 151) {
                                        viewPager.setCurrentItem(61);
                                    }                 //page 151

                                    if (count == 152) {
                                        viewPager.setCurrentItem(60);
                                    }                 //page 152


                                    if (count == 153) {
                                        viewPager.setCurrentItem(59);
                                    }                 //page 153

                                    if (count == 154) {
                                        viewPager.setCurrentItem(58);
                                    }                 //page 154

                                    if (count == 155) {
                                        viewPager.setCurrentItem(57);
                                    }                 //page 155

                                    if (count == 156) {
                                        viewPager.setCurrentItem(56);
                                    }                 //page 156




                                    // The item chosen here is what onPause later saves under
                                    // INDEX_KEY_STRINGFULL, so page 157 is stored as 55, not 157.
                                    if (count == 157) {
                                        viewPager.setCurrentItem(55);
                                    }                 //page 157

                                    if (count == 158) {
                                        viewPager.setCurrentItem(54);
                                    }                 //page 158

                                    if (count == 159) {
                                        viewPager.setCurrentItem(53);
                                    }                 //page 159

                                    if (count == 160) {
                                        viewPager.setCurrentItem(52);
                                    }                 //page 160


                                    if (count == 161) {
                                        viewPager.setCurrentItem(51);
                                    }                 //page 161

                                    if (count == 162) {
                                        viewPager.setCurrentItem(50);
                                    }                 //page 162

                                    if (count == 163) {
                                        viewPager.setCurrentItem(49);
                                    }                 //page 163

                                    if (count == 164) {
                                        viewPager.setCurrentItem(48);
                                    }                 //page 164



                                    if (count == 165) {
                                        viewPager.setCurrentItem(47);
                                    }                 //page 165

                                    if (count == 166) {
                                        viewPager.setCurrentItem(46);
                                    }                 //page 166

                                    if (count == 167) {
                                        viewPager.setCurrentItem(45);
                                    }                 //page 167

                                    if (count == 168) {
                                        viewPager.setCurrentItem(44);
                                    }                 //page 168
                                    if (count == 169) {
                                        viewPager.setCurrentItem(43);
                                    }                 //page 169
                                    if (count == 170) {
                                        viewPager.setCurrentItem(42);
                                    }                 //page 170
                                    if (count == 171) {
                                        viewPager.setCurrentItem(41);
                                    }                 //page 171
                                    if (count == 172) {
                                        viewPager.setCurrentItem(40);
                                    }                 //page 172
                                    if (count == 173) {
                                        viewPager.setCurrentItem(39);
                                    }                 //page 173
                                    if (count == 174) {
                                        viewPager.setCurrentItem(38);
                                    }                 //page 174
                                    if (count == 175) {
                                        viewPager.setCurrentItem(37);
                                    }                 //page 175
                                    if (count == 176) {
                                        viewPager.setCurrentItem(36);
                                    }                 //page 176
                                    if (count == 177) {
                                        viewPager.setCurrentItem(35);
                                    }                 //page 177
                                    if (count == 178) {
                                        viewPager.setCurrentItem(34);
                                    }                 //page 178
                                    if (count == 179) {
                                        viewPager.setCurrentItem(33);
                                    }                 //page 179
                                    if (count == 180) {
                                        viewPager.setCurrentItem(32);
                                    }                 //page 180
                                    if (count == 181) {
                                        viewPager.setCurrentItem(31);
                                    }                 //page 181
                                    if (count == 182) {
                                        viewPager.setCurrentItem(30);
                                    }                 //page 182
                                    if (count == 183) {
                                        viewPager.setCurrentItem(29);
                                    }                 //page 183
                                    if (count == 184) {
                                        viewPager.setCurrentItem(28);
                                    }                 //page 184
                                    if (count == 185) {
                                        viewPager.setCurrentItem(27);
                                    }                 //page 185

                                    //186
                                    if (count == 186) {
                                        // After this jump the arrows work from item 26. The right
                                        // arrow moves to item 25, page 187, and the left arrow to
                                        // item 27, page 185.
                                        viewPager.setCurrentItem(26);
                                    }                 //page 186
                                    if (count == 187) {
                                        viewPager.setCurrentItem(25);
                                    }                 //page 187
                                    if (count == 188) {
                                        viewPager.setCurrentItem(24);
                                    }                 //page 188
                                    if (count == 189) {
                                        viewPager.setCurrentItem(23);
                                    }                 //page 189
                                    if (count == 190) {
                                        viewPager.setCurrentItem(22);
                                    }                 //page 190
                                    if (count == 191) {
                                        viewPager.setCurrentItem(21);
                                    }                 //page 191
                                    if (count == 192) {
                                        viewPager.setCurrentItem(20);
                                    }                 //page 192
                                    if (count == 193) {
                                        viewPager.setCurrentItem(19);
                                    }                 //page 193
                                    if (count == 194) {
                                        viewPager.setCurrentItem(18);
                                    }                 //page 194
                                    if (count == 195) {
                                        viewPager.setCurrentItem(17);
                                    }                 //page 195
                                    if (count == 196) {
                                        viewPager.setCurrentItem(16);
                                    }                 //page 196
                                    if (count == 197) {
                                        viewPager.setCurrentItem(15);
                                    }                 //page 197
                                    if (count == 198) {
                                        viewPager.setCurrentItem(14);
                                    }                 //page 198
                                    if (count == 199) {
                                        viewPager.setCurrentItem(13);
                                    }                 //page 199
                                    if (count == 200) {
                                        viewPager.setCurrentItem(12);
                                    }                 //page 200
                                    if (count == 201) {
                                        viewPager.setCurrentItem(11);
                                    }                 //page 201
                                    if (count == 202) {
                                        viewPager.setCurrentItem(10);
                                    }                 //page 202
                                    if (count == 203) {
                                        viewPager.setCurrentItem(9);
                                    }                 //page 203
                                    if (count == 204) {
                                        viewPager.setCurrentItem(8);
                                    }                 //page 204
                                    if (count == 205) {
                                        viewPager.setCurrentItem(7);
                                    }                 //page 205
                                    if (count == 206) {
                                        viewPager.setCurrentItem(6);
                                    }                 //page 206

                                    //207
                                    if (count == 207) {
                                        viewPager.setCurrentItem(5);
                                    }                 //page 207
                                    if (count == 208) {
                                        viewPager.setCurrentItem(4);
                                    }                 //page 208
                                    if (count == 209) {
                                        viewPager.setCurrentItem(3);
                                    }                 //page 209

                                    //210

                                    if (count == 210) {
                                        // Item 2 is the same item that jumpBtn selects.
                                        viewPager.setCurrentItem(2);
                                    }                 //page 210
                                    if (count == 211) {
                                        viewPager.setCurrentItem(1);
                                    }                 //page 211
                                    if (count == 212) {
                                        // Item 0 is also lastPage's target. With minus and plus
                                        // alone, count cannot pass 212, so this is the highest
                                        // page either of them can reach.
                                        viewPager.setCurrentItem(0);
                                    }                 //page 212

                                }
                            });

                            // Cancel closes the page dialog and leaves the pager where it is.
                            // count keeps whatever minus, plus or the bar last set.
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                }
                            });
                            // Shows the page dialog after all its listeners are attached.
                            dialog.show();
                        }
                    }
                });

                // Shows the index dialog. Its go-to-page listener is already attached above.
                dialog.show();
            }
        });

        // Direct path to the same page dialog layout and behaviour as the index path, without the
        // intermediate index dialog.
        btnPages.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Built fresh on each click. Its listeners capture these locals, while count and
                // tv1 stay shared fields.
                final Dialog dialog = new Dialog(Arabic_Book.this);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
                dialog.setContentView(R.layout.custom_page);

                dialog.setTitle("Jump To Pages");


                // Looked up in the page dialog's content, so these are the same ids the index path
                // uses, found in a new dialog instance.
                final ImageButton btnMinus = dialog.findViewById(R.id.btnminus);
                final ImageButton btnPlus = dialog.findViewById(R.id.btnplus);
                final SeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                // Same shared tv1 as in the index path; whichever dialog opened last owns it.
                tv1 = dialog.findViewById(R.id.tv1);
                final Button goButton = dialog.findViewById(R.id.gobtn);
                final Button cancelButton = dialog.findViewById(R.id.cancel);

                // Minus listener, identical in effect to the one in the index path.
                btnMinus.setOnClickListener(new View.OnClickListener() {


                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View view) {
                        if (view == btnMinus) {
                            // Example: count loaded as 3 from preferences. One press gives 2, two
                            // more give 0, and further presses keep 0.
                            count = Math.max(0, count - 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            // saveJumpPage writes tv1 too. The assignment above the listeners sets
                            // tv1 before any of them can fire.
                            saveJumpPage();

                        }
                        if (count <= 0) {
                            count = 0;
                        }
                    }
                });

                // Plus listener, identical in effect to the one in the index path.
                btnPlus.setOnClickListener(new View.OnClickListener() {


                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View view) {
                        if (view == btnPlus) {
                            // Example: from 210, three presses give 211, then 212, then 212.
                            count = Math.min(212, count + 1);
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            // Each press is saved separately, so three presses mean three
                            // synchronous writes to "spSave1".
                            saveJumpPage();

                        }
                        if (count >= 212) {                                //change page cout whith your pages cout
                            count = 212;

                        }
                    }
                });


                // Seek bar listener, the same behaviour as in the index path.
                seekbarPages.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // Copies the bar into count without persisting it. A drag to 50 followed
                        // by Cancel leaves count at 50 in memory but the saved value unchanged, so
                        // the next onCreate starts from the older number.
                        count = progress;
                        tv1.setText(Integer.toString(count));


                    }

                    // Nothing is needed at drag start; count follows onProgressChanged.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    // Runs after each drag ends.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Until the first drag ends, the bar uses the maximum it already had.
                        seekbarPages.setMax(212);
                        if (count < 0) {
                            count = 0;
                            seekbarPages.setProgress(count);
                        }

                    }
                });


                // Go button using the same reverse mapping as the index dialog's Go button. For
                // example, count 100 goes to item 112, and count 150 goes to item 62.
                goButton.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Dismisses first; the page change below does not depend on the dialog
                        // still showing.
                        dialog.dismiss();

                        // pager pages run in reverse order

                        if (count == 0) {
                            // A fresh install starts with count 0, so pressing Go without touching
                            // anything lands on item 212.
                            viewPager.setCurrentItem(212);
                        }                 //page 0
                        if (count == 1) {
                            viewPager.setCurrentItem(211);
                        }                 //page 1
                        if (count == 2) {

                            viewPager.setCurrentItem(210);
                        }                 //page 2
                        if (count == 3) {

                            viewPager.setCurrentItem(209);
                        }                 //page 3
                        if (count == 4) {

                            viewPager.setCurrentItem(208);
                        }                 //page 4
                        if (count == 5) {
                            viewPager.setCurrentItem(207);
                        }                 //page 5
                        if (count == 6) {
                            viewPager.setCurrentItem(206);
                        }                 //page 6
                        if (count == 7) {
                            viewPager.setCurrentItem(205);
                        }                 //page 7
                        if (count == 8) {
                            viewPager.setCurrentItem(204);
                        }                 //page 8

                        if (count == 9) {
                            viewPager.setCurrentItem(203);
                        }                 //page 9

                        //10.............................
                        if (count == 10) {
                            // This chain must stay in step with the one in the index path. They
                            // are separate copies, so an edit to one leaves the other unchanged.
                            viewPager.setCurrentItem(202);
                        }                 //page 10
                        if (count == 11) {
                            viewPager.setCurrentItem(201);
                        }                 //page 11
                        if (count == 12) {
                            viewPager.setCurrentItem(200);
                        }                 //page 12
                        if (count == 13) {
                            viewPager.setCurrentItem(199);
                        }                 //page 13
                        if (count == 14) {
                            viewPager.setCurrentItem(198);
                        }                 //page 14

                        if (count == 15) {
                            viewPager.setCurrentItem(197);
                        }                 //page 15
                        if (count == 16) {
                            viewPager.setCurrentItem(196);
                        }                 //page 16
                        if (count == 17) {

                            viewPager.setCurrentItem(195);
                        }                 //page 17
                        if (count == 18) {

                            viewPager.setCurrentItem(194);
                        }                 //page 18
                        if (count == 19) {

                            viewPager.setCurrentItem(193);
                        }                 //page 19
                        //20.............................
                        if (count == 20) {

                            viewPager.setCurrentItem(192);
                        }                 //page 20
                        if (count == 21) {
                            viewPager.setCurrentItem(191);
                        }                 //page 21
                        if (count == 22) {

                            viewPager.setCurrentItem(190);
                        }                 //page 22
                        if (count == 23) {

                            viewPager.setCurrentItem(189);
                        }                 //page 23
                        if (count == 24) {

                            viewPager.setCurrentItem(188);
                        }                 //page 24

                        if (count == 25) {
                            viewPager.setCurrentItem(187);
                        }                 //page 25
                        if (count == 26) {
                            viewPager.setCurrentItem(186);
                        }                 //page 26
                        if (count == 27) {

                            viewPager.setCurrentItem(185);
                        }                 //page 27
                        if (count == 28) {

                            viewPager.setCurrentItem(184);
                        }                 //page 28
                        if (count == 29) {

                            viewPager.setCurrentItem(183);
                        }                 //page 29
                        //30.............................
                        if (count == 30) {

                            viewPager.setCurrentItem(182);
                        }                 //page 30
                        if (count == 31) {
                            viewPager.setCurrentItem(181);
                        }                 //page 31
                        if (count == 32) {

                            viewPager.setCurrentItem(180);
                        }                 //page 32
                        if (count == 33) {

                            viewPager.setCurrentItem(179);
                        }                 //page 33
                        if (count == 34) {

                            viewPager.setCurrentItem(178);
                        }                 //page 34

                        if (count == 35) {
                            viewPager.setCurrentItem(177);
                        }                 //page 35
                        if (count == 36) {
                            viewPager.setCurrentItem(176);
                        }                 //page 36
                        if (count == 37) {

                            viewPager.setCurrentItem(175);
                        }                 //page 37
                        if (count == 38) {

                            viewPager.setCurrentItem(174);
                        }                 //page 38
                        if (count == 39) {

                            viewPager.setCurrentItem(173);
                        }                 //page 39

                        if (count == 40) {
                            viewPager.setCurrentItem(172);
                        }                 //page 40
                        if (count == 41) {
                            viewPager.setCurrentItem(171);
                        }                 //page 41
                        if (count == 42) {

                            viewPager.setCurrentItem(170);
                        }                 //page 42
                        if (count == 43) {

                            viewPager.setCurrentItem(169);
                        }                 //page 43
                        if (count == 44) {

                            viewPager.setCurrentItem(168);
                        }                 //page 44



                        // Page 45 goes to item 167. nextPage from there shows item 166, which is
                        // page 46.
                        if (count == 45) {
                            viewPager.setCurrentItem(167);
                        }                 //page 45
                        if (count == 46) {
                            viewPager.setCurrentItem(166);
                        }                 //page 46
                        if (count == 47) {

                            viewPager.setCurrentItem(165);
                        }                 //page 47
                        if (count == 48) {

                            viewPager.setCurrentItem(164);
                        }                 //page 48
                        if (count == 49) {

                            viewPager.setCurrentItem(163);
                        }                 //page 49


                        if (count == 50) {
                            viewPager.setCurrentItem(162);
                        }                 //page 50
                        if (count == 51) {
                            viewPager.setCurrentItem(161);
                        }                 //page 51
                        if (count == 52) {

                            viewPager.setCurrentItem(160);
                        }                 //page 52
                        if (count == 53) {

                            viewPager.setCurrentItem(159);
                        }                 //page 53
                        if (count == 54) {

                            viewPager.setCurrentItem(158);
                        }                 //page 54


                        if (count == 55) {
                            viewPager.setCurrentItem(157);
                        }                 //page 55
                        if (count == 56) {
                            viewPager.setCurrentItem(156);
                        }                 //page 56
                        if (count == 57) {

                            viewPager.setCurrentItem(155);
                        }                 //page 57
                        if (count == 58) {

                            viewPager.setCurrentItem(154);
                        }                 //page 58
                        if (count == 59) {

                            viewPager.setCurrentItem(153);
                        }                 //page 59


                        if (count == 60) {
                            viewPager.setCurrentItem(152);
                        }                 //page 60
                        if (count == 61) {
                            viewPager.setCurrentItem(151);
                        }                 //page 61
                        if (count == 62) {

                            viewPager.setCurrentItem(150);
                        }                 //page 62
                        if (count == 63) {

                            viewPager.setCurrentItem(149);
                        }                 //page 63
                        if (count == 64) {

                            viewPager.setCurrentItem(148);
                        }                 //page 64


                        if (count == 65) {
                            viewPager.setCurrentItem(147);
                        }                 //page 65
                        if (count == 66) {
                            viewPager.setCurrentItem(146);
                        }                 //page 66
                        if (count == 67) {

                            viewPager.setCurrentItem(145);
                        }                 //page 67
                        if (count == 68) {

                            viewPager.setCurrentItem(144);
                        }                 //page 68
                        if (count == 69) {

                            viewPager.setCurrentItem(143);
                        }                 //page 69


                        if (count == 70) {
                            viewPager.setCurrentItem(142);
                        }                 //page 70
                        if (count == 71) {
                            viewPager.setCurrentItem(141);
                        }                 //page 71
                        if (count == 72) {

                            viewPager.setCurrentItem(140);
                        }                 //page 72
                        if (count == 73) {

                            viewPager.setCurrentItem(139);
                        }                 //page 73
                        if (count == 74) {

                            viewPager.setCurrentItem(138);
                        }                 //page 74


                        if (count == 75) {
                            viewPager.setCurrentItem(137);
                        }                 //page 75
                        if (count == 76) {
                            viewPager.setCurrentItem(136);
                        }                 //page 76
                        if (count == 77) {

                            viewPager.setCurrentItem(135);
                        }                 //page 77
                        if (count == 78) {

                            viewPager.setCurrentItem(134);
                        }                 //page 78
                        if (count == 79) {

                            viewPager.setCurrentItem(133);
                        }                 //page 79


                        if (count == 80) {
                            viewPager.setCurrentItem(132);
                        }                 //page 80
                        if (count == 81) {
                            viewPager.setCurrentItem(131);
                        }                 //page 81
                        if (count == 82) {

                            viewPager.setCurrentItem(130);
                        }                 //page 82
                        if (count == 83) {

                            viewPager.setCurrentItem(129);
                        }                 //page 83
                        if (count == 84) {

                            viewPager.setCurrentItem(128);
                        }                 //page 84


                        if (count == 85) {
                            viewPager.setCurrentItem(127);
                        }                 //page 85
                        if (count == 86) {
                            viewPager.setCurrentItem(126);
                        }                 //page 86
                        if (count == 87) {

                            viewPager.setCurrentItem(125);
                        }                 //page 87
                        if (count == 88) {

                            viewPager.setCurrentItem(124);
                        }                 //page 88
                        if (count == 89) {

                            viewPager.setCurrentItem(123);
                        }                 //page 89


                        if (count == 90) {
                            viewPager.setCurrentItem(122);
                        }                 //page 90
                        if (count == 91) {
                            viewPager.setCurrentItem(121);
                        }                 //page 91
                        if (count == 92) {

                            viewPager.setCurrentItem(120);
                        }                 //page 92
                        if (count == 93) {

                            viewPager.setCurrentItem(119);
                        }                 //page 93
                        if (count == 94) {

                            viewPager.setCurrentItem(118);
                        }                 //page 94


                        if (count == 95) {
                            viewPager.setCurrentItem(117);
                        }                 //page 95
                        if (count == 96) {
                            viewPager.setCurrentItem(116);
                        }                 //page 96
                        if (count == 97) {

                            viewPager.setCurrentItem(115);
                        }                 //page 97
                        if (count == 98) {

                            viewPager.setCurrentItem(114);
                        }                 //page 98
                        if (count == 99) {

                            viewPager.setCurrentItem(113);
                        }                 //page 99

                        if (count == 100) {
                            viewPager.setCurrentItem(112);
                        }                 //page 100

                        if (count == 101) {
                            viewPager.setCurrentItem(111);
                        }                 //page 101


                        if (count == 102) {
                            viewPager.setCurrentItem(110);
                        }                 //page 102

                        if (count == 103) {
                            viewPager.setCurrentItem(109);
                        }                 //page 103

                        if (count == 104) {
                            viewPager.setCurrentItem(108);
                        }                 //page 104


                        if (count == 105) {
                            viewPager.setCurrentItem(107);
                        }                 //page 105



                        if (count == 106) {
                            // Page 106 is the only page whose item index equals its number.
                            viewPager.setCurrentItem(106);
                        }                 //page 106

                        if (count == 107) {
                            viewPager.setCurrentItem(105);
                        }                 //page 107

                        if (count == 108) {
                            viewPager.setCurrentItem(104);
                        }                 //page 108


                        if (count == 109) {
                            viewPager.setCurrentItem(103);
                        }                 //page 109


                        if (count == 110) {
                            viewPager.setCurrentItem(102);
                        }                 //page 110

                        if (count == 111) {
                            viewPager.setCurrentItem(101);
                        }                 //page 111

                        if (count == 112) {
                            viewPager.setCurrentItem(100);
                        }                 //page 112


                        if (count == 113) {
                            viewPager.setCurrentItem(99);
                        }                 //page 113



                        if (count == 114) {
                            viewPager.setCurrentItem(98);
                        }                 //page 114

                        if (count == 115) {
                            viewPager.setCurrentItem(97);
                        }                 //page 115

                        if (count == 116) {
                            viewPager.setCurrentItem(96);
                        }                 //page 116

                        if (count == 117) {
                            viewPager.setCurrentItem(95);
                        }                 //page 117



                        if (count == 118) {
                            viewPager.setCurrentItem(94);
                        }                 //page 118

                        if (count == 119) {
                            viewPager.setCurrentItem(93);
                        }                 //page 119

                        if (count == 120) {
                            viewPager.setCurrentItem(92);
                        }                 //page 120


                        if (count == 121) {
                            viewPager.setCurrentItem(91);
                        }                 //page 121



                        if (count == 122) {
                            viewPager.setCurrentItem(90);
                        }                 //page 122

                        if (count == 123) {
                            viewPager.setCurrentItem(89);
                        }                 //page 123

                        if (count == 124) {
                            viewPager.setCurrentItem(88);
                        }                 //page 124


                        if (count == 125) {
                            viewPager.setCurrentItem(87);
                        }                 //page 125



                        if (count == 126) {
                            viewPager.setCurrentItem(86);
                        }                 //page 126

                        if (count == 127) {
                            viewPager.setCurrentItem(85);
                        }                 //page 127

                        if (count == 128) {
                            viewPager.setCurrentItem(84);
                        }                 //page 128


                        if (count == 129) {
                            viewPager.setCurrentItem(83);
                        }                 //page 129



                        if (count == 130) {
                            viewPager.setCurrentItem(82);
                        }                 //page 130

                        if (count == 131) {
                            viewPager.setCurrentItem(81);
                        }                 //page 131

                        if (count == 132) {
                            viewPager.setCurrentItem(80);
                        }                 //page 132


                        if (count == 133) {
                            viewPager.setCurrentItem(79);
                        }                 //page 133



                        if (count == 134) {
                            viewPager.setCurrentItem(78);
                        }                 //page 134

                        if (count == 135) {
                            viewPager.setCurrentItem(77);
                        }                 //page 135

                        if (count == 136) {
                            viewPager.setCurrentItem(76);
                        }                 //page 136
                        if (count == 137) {
                            viewPager.setCurrentItem(75);
                        }                 //page 137


                        if (count == 138) {
                            viewPager.setCurrentItem(74);
                        }                 //page 138

                        if (count == 139) {
                            viewPager.setCurrentItem(73);
                        }                 //page 139

                        if (count == 140) {
                            viewPager.setCurrentItem(72);
                        }                 //page 140


                        if (count == 141) {
                            viewPager.setCurrentItem(71);
                        }                 //page 141

                        if (count == 142) {
                            viewPager.setCurrentItem(70);
                        }                 //page 142

                        if (count == 143) {
                            viewPager.setCurrentItem(69);
                        }                 //page 143

                        if (count == 144) {
                            viewPager.setCurrentItem(68);
                        }                 //page 144


                        if (count == 145) {
                            viewPager.setCurrentItem(67);
                        }                 //page 145

                        if (count == 146) {
                            viewPager.setCurrentItem(66);
                        }                 //page 146

                        if (count == 147) {
                            viewPager.setCurrentItem(65);
                        }                 //page 147

                        if (count == 148) {
                            viewPager.setCurrentItem(64);
                        }                 //page 148


                        if (count == 149) {
                            viewPager.setCurrentItem(63);
                        }                 //page 149

                        if (count == 150) {
                            viewPager.setCurrentItem(62);
                        }                 //page 150

                        if (count == 151) {
                            viewPager.setCurrentItem(61);
                        }                 //page 151

                        if (count == 152) {
                            viewPager.setCurrentItem(60);
                        }                 //page 152


                        if (count == 153) {
                            viewPager.setCurrentItem(59);
                        }                 //page 153

                        if (count == 154) {
                            viewPager.setCurrentItem(58);
                        }                 //page 154

                        if (count == 155) {
                            viewPager.setCurrentItem(57);
                        }                 //page 155

                        if (count == 156) {
                            viewPager.setCurrentItem(56);
                        }                 //page 156




                        // count here may come from a drag that was never saved; Go uses it all the
                        // same.
                        if (count == 157) {
                            viewPager.setCurrentItem(55);
                        }                 //page 157

                        if (count == 158) {
                            viewPager.setCurrentItem(54);
                        }                 //page 158

                        if (count == 159) {
                            viewPager.setCurrentItem(53);
                        }                 //page 159

                        if (count == 160) {
                            viewPager.setCurrentItem(52);
                        }                 //page 160


                        if (count == 161) {
                            viewPager.setCurrentItem(51);
                        }                 //page 161

                        if (count == 162) {
                            viewPager.setCurrentItem(50);
                        }                 //page 162

                        if (count == 163) {
                            viewPager.setCurrentItem(49);
                        }                 //page 163

                        if (count == 164) {
                            viewPager.setCurrentItem(48);
                        }                 //page 164



                        if (count == 165) {
                            viewPager.setCurrentItem(47);
                        }                 //page 165

                        if (count == 166) {
                            viewPager.setCurrentItem(46);
                        }                 //page 166

                        if (count == 167) {
                            viewPager.setCurrentItem(45);
                        }                 //page 167

                        if (count == 168) {
                            viewPager.setCurrentItem(44);
                        }                 //page 168
                        if (count == 169) {
                            viewPager.setCurrentItem(43);
                        }                 //page 169
                        if (count == 170) {
                            viewPager.setCurrentItem(42);
                        }                 //page 170
                        if (count == 171) {
                            viewPager.setCurrentItem(41);
                        }                 //page 171
                        if (count == 172) {
                            viewPager.setCurrentItem(40);
                        }                 //page 172
                        if (count == 173) {
                            viewPager.setCurrentItem(39);
                        }                 //page 173
                        if (count == 174) {
                            viewPager.setCurrentItem(38);
                        }                 //page 174
                        if (count == 175) {
                            viewPager.setCurrentItem(37);
                        }                 //page 175
                        if (count == 176) {
                            viewPager.setCurrentItem(36);
                        }                 //page 176
                        if (count == 177) {
                            viewPager.setCurrentItem(35);
                        }                 //page 177
                        if (count == 178) {
                            viewPager.setCurrentItem(34);
                        }                 //page 178
                        if (count == 179) {
                            viewPager.setCurrentItem(33);
                        }                 //page 179
                        if (count == 180) {
                            viewPager.setCurrentItem(32);
                        }                 //page 180
                        if (count == 181) {
                            viewPager.setCurrentItem(31);
                        }                 //page 181
                        if (count == 182) {
                            viewPager.setCurrentItem(30);
                        }                 //page 182
                        if (count == 183) {
                            viewPager.setCurrentItem(29);
                        }                 //page 183
                        if (count == 184) {
                            viewPager.setCurrentItem(28);
                        }                 //page 184
                        if (count == 185) {
                            viewPager.setCurrentItem(27);
                        }                 //page 185

                        //186
                        if (count == 186) {
                            viewPager.setCurrentItem(26);
                        }                 //page 186
                        if (count == 187) {
                            viewPager.setCurrentItem(25);
                        }                 //page 187
                        if (count == 188) {
                            viewPager.setCurrentItem(24);
                        }                 //page 188
                        if (count == 189) {
                            viewPager.setCurrentItem(23);
                        }                 //page 189
                        if (count == 190) {
                            viewPager.setCurrentItem(22);
                        }                 //page 190
                        if (count == 191) {
                            viewPager.setCurrentItem(21);
                        }                 //page 191
                        if (count == 192) {
                            viewPager.setCurrentItem(20);
                        }                 //page 192
                        if (count == 193) {
                            viewPager.setCurrentItem(19);
                        }                 //page 193
                        if (count == 194) {
                            viewPager.setCurrentItem(18);
                        }                 //page 194
                        if (count == 195) {
                            viewPager.setCurrentItem(17);
                        }                 //page 195
                        if (count == 196) {
                            viewPager.setCurrentItem(16);
                        }                 //page 196
                        if (count == 197) {
                            viewPager.setCurrentItem(15);
                        }                 //page 197
                        if (count == 198) {
                            viewPager.setCurrentItem(14);
                        }                 //page 198
                        if (count == 199) {
                            viewPager.setCurrentItem(13);
                        }                 //page 199
                        if (count == 200) {
                            viewPager.setCurrentItem(12);
                        }                 //page 200
                        if (count == 201) {
                            viewPager.setCurrentItem(11);
                        }                 //page 201
                        if (count == 202) {
                            viewPager.setCurrentItem(10);
                        }                 //page 202
                        if (count == 203) {
                            viewPager.setCurrentItem(9);
                        }                 //page 203
                        if (count == 204) {
                            viewPager.setCurrentItem(8);
                        }                 //page 204
                        if (count == 205) {
                            viewPager.setCurrentItem(7);
                        }                 //page 205
                        if (count == 206) {
                            viewPager.setCurrentItem(6);
                        }                 //page 206

                        //207
                        if (count == 207) {
                            viewPager.setCurrentItem(5);
                        }                 //page 207
                        if (count == 208) {
                            viewPager.setCurrentItem(4);
                        }                 //page 208
                        if (count == 209) {
                            viewPager.setCurrentItem(3);
                        }                 //page 209

                        //210

                        if (count == 210) {
                            // Page 210 lands on item 2. previousPage from here moves to item 3,
                            // which is page 209.
                            viewPager.setCurrentItem(2);
                        }                 //page 210
                        if (count == 211) {
                            viewPager.setCurrentItem(1);
                        }                 //page 211
                        if (count == 212) {
                            // Item 0 is the lowest index any branch in either chain uses.
                            viewPager.setCurrentItem(0);
                        }                 //page 212

                    }
                });

                // Cancel closes the page dialog without touching the pager or the saved page
                // number.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                // Shows the dialog after its listeners are attached. Each click on btnPages shows
                // a new one.
                dialog.show();

            }
        });

        // Looked up on the activity layout after the dialog wiring, though only their clicks
        // depend on the pager.
        btnSurahleft = findViewById(R.id.left_count);
        btnSurahright = findViewById(R.id.right_count);

        // The right arrow goes forward in page numbers.
        btnSurahright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextPage lowers the pager index, because higher page numbers sit at lower items.
                nextPage();
            }
        });
        // The left arrow goes back in page numbers.
        btnSurahleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // previousPage raises the pager index, moving to a lower page number.
                previousPage();
            }
        });

        // Every listener above reads this field when clicked, and by then this assignment has run.
        viewPager = findViewById(R.id.view_pager);
        // PagerAdapter here is the app's own class from the main package, not the androidx base
        // class of the same name.
        adapter = new PagerAdapter(this);
        // The adapter must be set before setCurrentItem, which clamps the index against the
        // adapter's count.
        viewPager.setAdapter(adapter);
        // Index count + 1 lies past the last item, so ViewPager clamps it to count − 1 and opens
        // on the last item, which is page 0 when the count is 213. onResume runs afterwards and
        // may move the pager again.
        viewPager.setCurrentItem(adapter.getCount() + 1);
        // Must be found before any pinch reaches onScale, which uses iv directly.
        iv = findViewById(R.id.image_view);
        // Created last. Until this line SGD is null, and onTouchEvent skips it.
        SGD = new ScaleGestureDetector(this, new ScaleListener());


    }

    /**
     * Saves the visible pager item so that onResume can restore it when the activity returns to
     * the foreground.
     */
    @Override
    public void onPause() {

        super.onPause();
        // Uses the "name" file, separate from "spSave1". The two hold different kinds of value:
        // the pager item here, the page number there. Page 5 is 207 here but 5 there.
        SharedPreferences sharedPreferences = getSharedPreferences("name", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Reads the pager directly, not count, so arrow moves are saved as well as Go jumps.
        editor.putInt(INDEX_KEY_STRINGFULL, viewPager.getCurrentItem());

        // commit writes synchronously and returns only after the write has finished, unlike apply.
        editor.commit();
    }

    /**
     * Runs after onCreate on every start and after each pause. The restored item therefore
     * overrides the item set in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();



        // Same file and key that onPause writes.
        SharedPreferences sharedPreferences = getSharedPreferences("name", MODE_PRIVATE);
        // With no saved value the index is 547. ViewPager clamps any index at or past its count to
        // the last item.
        viewPager.setCurrentItem(sharedPreferences.getInt(INDEX_KEY_STRINGFULL, 547));
    }

    /**
     * Stores count under "spSave1", the same file and key onCreate reads into count, and
     * refreshes tv1 with count. tv1 must already be assigned, so this may only run after a page
     * dialog has opened. Every caller shown is inside such a dialog.
     */
    public void saveJumpPage(){

        // Refers to the same "spSave1" file onCreate opened. The field is reassigned to that
        // file's handle on each call.
        spSave1 = getSharedPreferences("spSave1",MODE_PRIVATE);
        SharedPreferences.Editor editor = spSave1.edit();
        editor.putInt("spSave1", count);
        // The label ends up showing count even when onProgressChanged has just changed it, since
        // this write comes last in each minus or plus press.
        tv1.setText(count+"");

        // The label update above does not wait for this write; commit blocks until the value is
        // stored.
        editor.commit();

    }

    /**
     * Advances one page by moving to the next lower pager item, with animation. Example: item 207,
     * page 5, goes to item 206, page 6.
     */
    private void nextPage() {
        // Reads the item on screen now, not count. The arrows ignore the dialog's page number, so
        // after arrow moves count can differ from the visible page.
        int currentPage = viewPager.getCurrentItem();
        int pageCount = viewPager.getAdapter().getCount();
        // Lowering the index moves forward through the book because of the reverse order.
        currentPage--;
        if (currentPage >= pageCount) {
            currentPage = 0;
        }
        // Passing true asks ViewPager for an animated scroll.
        viewPager.setCurrentItem(currentPage, true);
    }

    /**
     * Goes back one page by moving to the next higher pager item, with animation. Example: item
     * 206, page 6, becomes item 207, page 5.
     */
    private void previousPage() {
        int currentPage = viewPager.getCurrentItem();
        int pageCount = viewPager.getAdapter().getCount();
        // Raising the index moves back through the book because of the reverse order.
        currentPage++;
        if (currentPage < 0) {
            currentPage = pageCount - 1;
        }
        // Animated in the same way as nextPage.
        viewPager.setCurrentItem(currentPage, true);
    }



    /**
     * Jumps to item 2, which the Go mapping pairs with page 210. It takes a View so it can act as
     * a click handler; the view argument is ignored.
     */
    public void jumpBtn(View view) {
        viewPager.setCurrentItem(2);
    }

    /**
     * Jumps to item 0, the item Go uses for page 212.
     */
    public void lastPage() {
        viewPager.setCurrentItem(0);
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed, so pinches over views
     * that handle touches may never reach the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check guards against a touch arriving before onCreate has created SGD.
        if (SGD != null) {
            SGD.onTouchEvent(event);
        }
        // Marks each touch as handled by the activity, whether or not a scale gesture is in
        // progress.
        return true;
    }

    /**
     * Turns pinch steps into a uniform scale on iv; only onScale is overridden.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // getScaleFactor is the ratio since the last step, so multiplying accumulates. For
            // example, 1.0 followed by steps of 1.2 and 1.5 gives 1.8.
            scale = scale * detector.getScaleFactor();
            // Clamps the factor. For example, 4.0 times 1.5 is 6.0, cut to 5.0, and 0.2 times 0.4
            // is 0.08, raised to 0.1.
            scale = Math.max(0.1f, Math.min(scale, 5.0f));
            // setScale with no pivot scales about the point (0, 0), the image's top-left corner.
            matrix.setScale(scale, scale);
            // Hands the matrix to the view, which redraws with it.
            iv.setImageMatrix(matrix);
            // Returning true tells the detector the step was used, so the next factor is measured
            // from this point.
            return true;
        }
    }

}
