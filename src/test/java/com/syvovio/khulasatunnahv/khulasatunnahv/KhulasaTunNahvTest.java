/*
 * Checks under Robolectric with native graphics, so bitmaps really encode and decode: the back
 * press finishes the activity with the slide animations, and the static decodeImageFile shrinks an
 * image by a power-of-two factor and gives null for a file that is absent.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Khulasa_Tun_Nahv's back transition and decodeImageFile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KhulasaTunNahvTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void backClosesWithTheSlideTransition() {
        ActivityController<Khulasa_Tun_Nahv> controller = Robolectric.buildActivity(Khulasa_Tun_Nahv.class).setup();

        // The pending enter and exit animations are read back from the activity's shadow, which
        // records what the back press passed for the transition.
        controller.get().onBackPressed();

        assertTrue(controller.get().isFinishing());
        assertEquals(R.anim.anim_right_in, shadowOf(controller.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_left_out, shadowOf(controller.get()).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void decodeImageFileSamplesDownByPowersOfTwoAndGivesNullForAMissingFile() throws Exception {
        File file = folder.newFile("page.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A 400x300 source. For a 100x75 request, halving twice fits exactly, so 400/4 = 100
            // by 300/4 = 75.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap fitting = Khulasa_Tun_Nahv.decodeImageFile(file, 100, 75);
        // A 150x100 request lies between two halvings. 400/2 = 200 still covers 150, but 400/4 =
        // 100 would fall short, so the width must stay 200.
        Bitmap between = Khulasa_Tun_Nahv.decodeImageFile(file, 150, 100);

        assertEquals(100, fitting.getWidth());
        assertEquals(75, fitting.getHeight());
        assertEquals(200, between.getWidth());
        assertNull(Khulasa_Tun_Nahv.decodeImageFile(new File(folder.getRoot(), "missing.png"), 100, 75));
    }
}
