package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, with the process start that Android would give it. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    static final String PACKAGE = "com.fenvebex.SingleCoffeeCupPhotoFrames";
    EditorActivity activity;

    @Before
    public void launchApp() throws Exception {
        activity = (EditorActivity) launch(null);
    }

    static Activity launch(Integer count) throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, PACKAGE + ".lifecycle-process");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        if (count != null) {
            intent.putExtra("count", count);
        }
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return activity;
    }

    /** The next intent that the given activity started, for the given class name or action. */
    static Intent started(Activity from, String classNameOrAction) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null;
             intent = shadowOf(from).getNextStartedActivity()) {
            if (classNameOrAction.equals(intent.getAction())
                    || intent.getComponent() != null && classNameOrAction.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + classNameOrAction);
    }

    /** Hands the activity the result of what it started, as Android does. */
    void result(Intent request, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(request, resultCode, data);
        idle();
    }

    /** Taps the button whose layout names the given onClick handler, found by its label. */
    void clickLabelled(int labelId) {
        ((View) view(labelId).getParent()).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }
}
