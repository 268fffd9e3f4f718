/*
 * Lets the user pick one sticker and returns its drawable resource id to the activity that started
 * this screen for a result. onCreate inflates the stickers layout and hooks up only the cancel
 * image. packege2 maps tapped ids bg0 to bg35 onto sticker0 to sticker35, and packege3 maps bg36
 * and bg37 onto sticker36 and sticker37. A match stores the id under the "image" extra with
 * RESULT_OK and closes the screen, while cancel closes it with RESULT_CANCELED.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Built on the plain framework Activity rather than AppCompatActivity. It uses the same bg ids and
 * the same "image" extra key as FramesActivity, so a caller reads both results the same way but
 * must know which picker it launched to tell a sticker from a frame.
 */
public class StickerActivity extends Activity {
    /**
     * Compares the tapped view's id with bg0, bg1 and so on up to bg35 and acts on the first equal
     * one. A tap on R.id.bg20, for instance, passes over twenty tests and sends back
     * R.drawable.sticker20. Android can call it by name from a layout's onClick attribute because
     * it is public, returns void and takes one View.
     */
    public void packege2(View v) {
        // Each bg id is a distinct generated constant, so no two branches can both match one view.
        if (v.getId() == R.id.bg0) {
            // Each branch starts a fresh, empty Intent whose only content is the sticker id.
            Intent returnIntent = new Intent();
            // The extra holds an int resource id from this app's R class. The receiver reads it
            // with getIntExtra and resolves it through its own resources.
            returnIntent.putExtra("image", R.drawable.sticker0);
            // The result is set first because finish is what hands it back to the caller; a
            // setResult placed after finish would be lost.
            setResult(RESULT_OK, returnIntent);
            // Once finish is called the screen closes, and the else-if chain keeps any other
            // branch from running in this call.
            finish();
        } else if (v.getId() == R.id.bg1) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker1);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg2) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker2);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg3) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker3);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg4) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker4);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg5) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker5);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg6) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker6);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg7) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker7);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg8) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker8);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg9) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker9);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg10) {
            // The numbering stays in step throughout, so tile bgN always yields stickerN. A new
            // tile needs both a layout id and a matching branch.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker10);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg11) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker11);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg12) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker12);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg13) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker13);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg14) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker14);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg15) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker15);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg16) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker16);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg17) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker17);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg18) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker18);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg19) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker19);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg20) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker20);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg21) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker21);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg22) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker22);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg23) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker23);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg24) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker24);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg25) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker25);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg26) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker26);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg27) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker27);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg28) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker28);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg29) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker29);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg30) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker30);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg31) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker31);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg32) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker32);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg33) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker33);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg34) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker34);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg35) {
            // bg35 closes this handler's range; any id from bg36 up finds no branch here.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker35);
            setResult(RESULT_OK, returnIntent);
            // With no trailing else, an unmatched id sets no result and leaves the picker open.
            finish();
        }
    }

    /**
     * Handles just two tiles: bg36 returns sticker36 and bg37 returns sticker37. Every other id
     * falls through with no effect, so the two handlers together can return thirty-eight stickers
     * against forty-two frames.
     */
    public void packege3(View v) {
        if (v.getId() == R.id.bg36) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker36);
            setResult(RESULT_OK, returnIntent);
            // Closes the picker straight after the result for bg36 is stored.
            finish();
        } else if (v.getId() == R.id.bg37) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.sticker37);
            setResult(RESULT_OK, returnIntent);
            // Closes the picker the same way for bg37, the last sticker either handler can return.
            finish();
        }
    }

    /**
     * Only the cancel image is wired in code; sticker tiles are expected to reach the handlers
     * through the stickers layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested ahead of setContentView because window features can no longer be changed once
        // the content view is in place, and a late request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.stickers);
        TextView title = (TextView) findViewById(R.id.titleOfPackege);
        // The stickers layout must supply an ImageView with id cancelAllPackege, or the cast or
        // the listener call below fails with an exception.
        ImageView cancel = (ImageView) findViewById(R.id.cancelAllPackege);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extra is attached on cancel, so a caller must check for RESULT_CANCELED
                // before reading the "image" value.
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                // Closes with the cancelled result already set and nothing chosen.
                finish();
            }
        });
    }
}
