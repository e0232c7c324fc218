/*
 * Writes a three-page PDF with pdfbox-android in the cache folder, opens it through
 * WordPreviewActivity.start from the home screen, and checks that the pager holds three pages and
 * has rendered the first. Opening the preview counts one share; after home resumes the count reads
 * two and the rating dialog shows. Its negative button stores share_state. With the count reset to
 * one, a further resume must show no new dialog.
 */
package com.renrifen.cadimagelook;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.prefs.PreferenceUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** J10 PDF preview; the share it counts brings J2's rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class WordPreviewTest {

    @Test
    public void previewPagesThePdfAndItsShareBringsTheRatingPromptHome() throws Exception {
        // Clears statics left by earlier tests and makes AsyncTasks run in place, so background
        // work finishes within the looper idles below.
        TestUi.fresh();
        File pdf = new File(TestUi.app().getCacheDir(), "three.pdf");
        // PDFBox needs the app context before a document or a standard font is used.
        PDFBoxResourceLoader.init(TestUi.app());
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
            try (PDPageContentStream text = new PDPageContentStream(doc, doc.getPage(0))) {
                text.beginText(); // a standard font: its metrics come from pdfbox-android's merged assets
                text.setFont(PDType1Font.HELVETICA, 24);
                text.newLineAtOffset(72, 700);
                text.showText("three.pdf");
                text.endText();
            }
            doc.save(pdf);
        }
        shadowOf(TestUi.app()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        WordPreviewActivity.start(home.get(), pdf.getPath());
        // Pausing home the way the covering preview would makes the later resume a real return.
        home.pause();
        WordPreviewActivity preview = Robolectric.buildActivity(WordPreviewActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Opening the preview alone has already counted one share.
        assertEquals(1, BaseApplication.getApp().getShareCount());
        PDFViewPager pager = (PDFViewPager) preview.getBinding().mPDFViewPager.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Called only for its layout pass: it measures and lays out the window at 480 by 1600, so
        // the pager creates and renders its page views.
        TestUi.texts(pager);
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());

        preview.finish();
        home.resume();
        // Three seconds of looper time lets delayed work on resume, such as showing the dialog,
        // run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals(2, BaseApplication.getApp().getShareCount());
        // Even the negative button marks share_state as true.
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestUi.idle();
        assertTrue(PreferenceUtils.getPrefBoolean(TestUi.app(), "share_state", false));
        // The count is set back to one so the next resume meets the same condition as before, and
        // only the stored answer can keep the dialog away.
        BaseApplication.getApp().setShareCount(1);
        home.pause().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(rating, ShadowDialog.getLatestDialog()); // answered once: not asked again
    }
}
