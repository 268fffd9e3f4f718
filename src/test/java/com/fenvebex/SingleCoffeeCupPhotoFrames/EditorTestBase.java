package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.TextSticker;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    static void gesture(View view, int action, float... xy) {
        view.dispatchTouchEvent(touch(action, xy));
    }

    StickerView stickerView() {
        return view(R.id.sticker_view);
    }

    void typeAndDone(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.doneId).performClick();
        idle();
    }

    /** Opens the text tools and adds a text through the text dialog. */
    TextSticker addText(String text) {
        clickLabelled(R.id.t4);
        click(R.id.addTextButId);
        typeAndDone(text);
        return (TextSticker) stickerView().getCurrentSticker();
    }
}
