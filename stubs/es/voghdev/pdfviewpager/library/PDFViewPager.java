// Stand-in for PDFViewPager (es.voghdev.pdfviewpager.library): a ViewPager with one page of a PDF file per item, drawn by pdfbox-android.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;

public class PDFViewPager extends ViewPager {
    /** Page size in PDF points (1/72 inch) is multiplied by this for the bitmap. */
    private static final float RENDER_SCALE = 1.5f;

    private final String pdfPath;
    private PDDocument document;

    /** Opens the file at pdfPath; an unreadable file gives a pager with no pages. */
    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        this.pdfPath = pdfPath;
        PDFBoxResourceLoader.init(context.getApplicationContext());
        PDDocument doc = document();
        final int pages = doc == null ? 0 : doc.getNumberOfPages();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setBackgroundColor(Color.WHITE);
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                PDDocument d = document();
                try {
                    // Drawn on the UI thread: PDDocument is not safe to share between threads.
                    if (d != null) page.setImageBitmap(new PDFRenderer(d).renderImage(position, RENDER_SCALE));
                } catch (Exception e) {
                    // A page that fails to draw stays blank.
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** The open document, loaded again if it was closed on detach; null when the file can't be read. */
    private PDDocument document() {
        if (document == null) {
            try {
                document = PDDocument.load(new File(pdfPath));
            } catch (Exception e) {
                document = null;
            }
        }
        return document;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (document != null) {
            try {
                document.close();
            } catch (Exception ignored) {
            }
            document = null;
        }
    }
}
