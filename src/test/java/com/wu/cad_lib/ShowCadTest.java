/*
 * Calls ShowCad.openFile from an activity, builds the LandaRexActivity it started, and checks
 * three things: the engine reports the same path as its current file, the title is the file name,
 * and the first content view shows the full path. A second call from the application context must
 * set FLAG_ACTIVITY_NEW_TASK on the intent it starts.
 */
package com.wu.cad_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LandaRex.LandaRexActivity;
import com.LandaRex.MxFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J11: ShowCad.openFile starts the viewer, which has the engine open that file and shows its name. */
@RunWith(RobolectricTestRunner.class)
public class ShowCadTest {

    @Test
    public void openFileShowsTheDrawingInTheViewer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShowCad.openFile("/data/drawings/site plan.dwg", caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LandaRexActivity.class.getName(), intent.getComponent().getClassName());

        LandaRexActivity viewer = Robolectric.buildActivity(LandaRexActivity.class, intent).setup().get();
        // Idling lets work the viewer posted during setup run before the engine and views are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("/data/drawings/site plan.dwg", MxFunction.currentFileName());
        // The title is the last path segment with its space kept.
        assertEquals("site plan.dwg", viewer.getTitle().toString());
        ViewGroup content = viewer.findViewById(android.R.id.content);
        assertEquals("/data/drawings/site plan.dwg", ((TextView) content.getChildAt(0)).getText().toString());

        // From a context that is no activity the viewer needs a task of its own.
        Application app = RuntimeEnvironment.getApplication();
        ShowCad.openFile("/data/drawings/b.dwg", app);
        // Only this one flag bit is tested; other flags may be set as well.
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
