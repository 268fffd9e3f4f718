/*
 * Acts as a picker that returns one frame drawable to the activity that started it for a result.
 * onCreate inflates the frames layout and wires only the cancel image. The two tap handlers,
 * packege2 and packege3, match the tapped view's id against bg0 through bg41 and send back the
 * matching frame0 through frame41 resource id under the "image" extra with RESULT_OK. A match, or
 * the cancel tap, closes the activity straight away, so each visit delivers at most one result.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The caller gets one of three results. Picking a frame gives RESULT_OK with an int "image" extra,
 * and the cancel image gives RESULT_CANCELED with an empty intent. Leaving any other way, such as
 * with the back button, gives the framework default of RESULT_CANCELED with no data intent.
 */
public class FramesActivity extends AppCompatActivity {
    /**
     * Handles taps on the first thirty-six tiles by walking an else-if chain from bg0 to bg35 and
     * stopping at the first id equal to v.getId(). For example, a view with id R.id.bg12 fails
     * twelve tests, matches the thirteenth and returns R.drawable.frame12. Nothing in this class
     * registers it as a listener, and its public void (View) shape is the form Android needs for a
     * handler named in a layout's onClick attribute.
     */
    public void packege2(View v) {
        // Generated R.id values are distinct within the app, so at most one branch can match. The
        // order of the tests changes only how many comparisons run.
        if (v.getId() == R.id.bg0) {
            // Each branch builds a new Intent that carries nothing but the chosen drawable.
            Intent returnIntent = new Intent();
            // The value is a compiled resource id, not image data. The receiver reads it with
            // getIntExtra and loads the drawable from this same app's resources, since the id has
            // meaning only within this build.
            returnIntent.putExtra("image", R.drawable.frame0);
            // setResult has to come before finish, because the result is taken when the activity
            // finishes and a later call would not reach the caller.
            setResult(RESULT_OK, returnIntent);
            // finish only schedules the close, so this method still returns normally, and the
            // else-if chain stops any further branch from being tested.
            finish();
        } else if (v.getId() == R.id.bg1) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame1);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg2) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame2);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg3) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame3);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg4) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame4);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg5) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame5);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg6) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame6);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg7) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame7);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg8) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame8);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg9) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame9);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg10) {
            // From bg0 upward the numbers stay in step, so tile bgN always returns frameN. Adding
            // a tile means adding both the layout id and a branch here.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame10);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg11) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame11);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg12) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame12);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg13) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame13);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg14) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame14);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg15) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame15);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg16) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame16);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg17) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame17);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg18) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame18);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg19) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame19);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg20) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame20);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg21) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame21);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg22) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame22);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg23) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame23);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg24) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame24);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg25) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame25);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg26) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame26);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg27) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame27);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg28) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame28);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg29) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame29);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg30) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame30);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg31) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame31);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg32) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame32);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg33) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame33);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg34) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame34);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg35) {
            // Tile bg35 is the last one this handler tests, and ids bg36 and above fall through
            // every branch here.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame35);
            setResult(RESULT_OK, returnIntent);
            // There is no final else. A view whose id matches none of the branches leaves the
            // result unset and the activity open, so a tile wired to the wrong handler does
            // nothing.
            finish();
        }
    }

    /**
     * Covers the remaining six tiles, bg36 to bg41, in the same way, returning frame36 to frame41.
     * For example, bg40 matches the fifth test and returns R.drawable.frame40, while ids bg0 to
     * bg35 match nothing here.
     */
    public void packege3(View v) {
        if (v.getId() == R.id.bg36) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame36);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg37) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame37);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg38) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame38);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg39) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame39);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg40) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame40);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg41) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame41);
            setResult(RESULT_OK, returnIntent);
            // Tile bg41 is the highest id either handler tests, so together the two handlers can
            // return forty-two frames.
            finish();
        }
    }

    /**
     * Sets up the screen and the cancel action only; the frame tiles reach packege2 and packege3
     * through the layout, not through code here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView because window features have to
        // be set before the content view is installed, and requesting one afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frames);
        TextView title = (TextView) findViewById(R.id.titleOfPackege);
        // The frames layout must hold an ImageView with id cancelAllPackege. If the id is missing,
        // the listener call below throws, and a view of another type fails the cast.
        ImageView cancel = (ImageView) findViewById(R.id.cancelAllPackege);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel intent carries no "image" extra, so a caller that reads the extra
                // without checking the result code gets its default value.
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                // Ends the picker with the RESULT_CANCELED set just above, keeping the same
                // set-then-finish order as the tap handlers.
                finish();
            }
        });
    }
}
