package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FramesActivity extends AppCompatActivity {
    public void packege2(View v) {
        if (v.getId() == R.id.bg0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame0);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg1) {
            Intent returnIntent2 = new Intent();
            returnIntent2.putExtra("image", R.drawable.frame1);
            setResult(RESULT_OK, returnIntent2);
            finish();
        } else if (v.getId() == R.id.bg2) {
            Intent returnIntent3 = new Intent();
            returnIntent3.putExtra("image", R.drawable.frame2);
            setResult(RESULT_OK, returnIntent3);
            finish();
        } else if (v.getId() == R.id.bg3) {
            Intent returnIntent4 = new Intent();
            returnIntent4.putExtra("image", R.drawable.frame3);
            setResult(RESULT_OK, returnIntent4);
            finish();
        } else if (v.getId() == R.id.bg4) {
            Intent returnIntent5 = new Intent();
            returnIntent5.putExtra("image", R.drawable.frame4);
            setResult(RESULT_OK, returnIntent5);
            finish();
        } else if (v.getId() == R.id.bg5) {
            Intent returnIntent6 = new Intent();
            returnIntent6.putExtra("image", R.drawable.frame5);
            setResult(RESULT_OK, returnIntent6);
            finish();
        } else if (v.getId() == R.id.bg6) {
            Intent returnIntent7 = new Intent();
            returnIntent7.putExtra("image", R.drawable.frame6);
            setResult(RESULT_OK, returnIntent7);
            finish();
        } else if (v.getId() == R.id.bg7) {
            Intent returnIntent8 = new Intent();
            returnIntent8.putExtra("image", R.drawable.frame7);
            setResult(RESULT_OK, returnIntent8);
            finish();
        } else if (v.getId() == R.id.bg8) {
            Intent returnIntent9 = new Intent();
            returnIntent9.putExtra("image", R.drawable.frame8);
            setResult(RESULT_OK, returnIntent9);
            finish();
        } else if (v.getId() == R.id.bg9) {
            Intent returnIntent10 = new Intent();
            returnIntent10.putExtra("image", R.drawable.frame9);
            setResult(RESULT_OK, returnIntent10);
            finish();
        } else if (v.getId() == R.id.bg10) {
            Intent returnIntent11 = new Intent();
            returnIntent11.putExtra("image", R.drawable.frame10);
            setResult(RESULT_OK, returnIntent11);
            finish();
        } else if (v.getId() == R.id.bg11) {
            Intent returnIntent12 = new Intent();
            returnIntent12.putExtra("image", R.drawable.frame11);
            setResult(RESULT_OK, returnIntent12);
            finish();
        } else if (v.getId() == R.id.bg12) {
            Intent returnIntent13 = new Intent();
            returnIntent13.putExtra("image", R.drawable.frame12);
            setResult(RESULT_OK, returnIntent13);
            finish();
        } else if (v.getId() == R.id.bg13) {
            Intent returnIntent14 = new Intent();
            returnIntent14.putExtra("image", R.drawable.frame13);
            setResult(RESULT_OK, returnIntent14);
            finish();
        } else if (v.getId() == R.id.bg14) {
            Intent returnIntent15 = new Intent();
            returnIntent15.putExtra("image", R.drawable.frame14);
            setResult(RESULT_OK, returnIntent15);
            finish();
        } else if (v.getId() == R.id.bg15) {
            Intent returnIntent16 = new Intent();
            returnIntent16.putExtra("image", R.drawable.frame15);
            setResult(RESULT_OK, returnIntent16);
            finish();
        } else if (v.getId() == R.id.bg16) {
            Intent returnIntent17 = new Intent();
            returnIntent17.putExtra("image", R.drawable.frame16);
            setResult(RESULT_OK, returnIntent17);
            finish();
        } else if (v.getId() == R.id.bg17) {
            Intent returnIntent18 = new Intent();
            returnIntent18.putExtra("image", R.drawable.frame17);
            setResult(RESULT_OK, returnIntent18);
            finish();
        } else if (v.getId() == R.id.bg18) {
            Intent returnIntent19 = new Intent();
            returnIntent19.putExtra("image", R.drawable.frame18);
            setResult(RESULT_OK, returnIntent19);
            finish();
        } else if (v.getId() == R.id.bg19) {
            Intent returnIntent20 = new Intent();
            returnIntent20.putExtra("image", R.drawable.frame19);
            setResult(RESULT_OK, returnIntent20);
            finish();
        } else if (v.getId() == R.id.bg20) {
            Intent returnIntent21 = new Intent();
            returnIntent21.putExtra("image", R.drawable.frame20);
            setResult(RESULT_OK, returnIntent21);
            finish();
        } else if (v.getId() == R.id.bg21) {
            Intent returnIntent22 = new Intent();
            returnIntent22.putExtra("image", R.drawable.frame21);
            setResult(RESULT_OK, returnIntent22);
            finish();
        } else if (v.getId() == R.id.bg22) {
            Intent returnIntent23 = new Intent();
            returnIntent23.putExtra("image", R.drawable.frame22);
            setResult(RESULT_OK, returnIntent23);
            finish();
        } else if (v.getId() == R.id.bg23) {
            Intent returnIntent24 = new Intent();
            returnIntent24.putExtra("image", R.drawable.frame23);
            setResult(RESULT_OK, returnIntent24);
            finish();
        } else if (v.getId() == R.id.bg24) {
            Intent returnIntent25 = new Intent();
            returnIntent25.putExtra("image", R.drawable.frame24);
            setResult(RESULT_OK, returnIntent25);
            finish();
        } else if (v.getId() == R.id.bg25) {
            Intent returnIntent26 = new Intent();
            returnIntent26.putExtra("image", R.drawable.frame25);
            setResult(RESULT_OK, returnIntent26);
            finish();
        } else if (v.getId() == R.id.bg26) {
            Intent returnIntent27 = new Intent();
            returnIntent27.putExtra("image", R.drawable.frame26);
            setResult(RESULT_OK, returnIntent27);
            finish();
        } else if (v.getId() == R.id.bg27) {
            Intent returnIntent28 = new Intent();
            returnIntent28.putExtra("image", R.drawable.frame27);
            setResult(RESULT_OK, returnIntent28);
            finish();
        } else if (v.getId() == R.id.bg28) {
            Intent returnIntent29 = new Intent();
            returnIntent29.putExtra("image", R.drawable.frame28);
            setResult(RESULT_OK, returnIntent29);
            finish();
        } else if (v.getId() == R.id.bg29) {
            Intent returnIntent30 = new Intent();
            returnIntent30.putExtra("image", R.drawable.frame29);
            setResult(RESULT_OK, returnIntent30);
            finish();
        } else if (v.getId() == R.id.bg30) {
            Intent returnIntent31 = new Intent();
            returnIntent31.putExtra("image", R.drawable.frame30);
            setResult(RESULT_OK, returnIntent31);
            finish();
        } else if (v.getId() == R.id.bg31) {
            Intent returnIntent32 = new Intent();
            returnIntent32.putExtra("image", R.drawable.frame31);
            setResult(RESULT_OK, returnIntent32);
            finish();
        } else if (v.getId() == R.id.bg32) {
            Intent returnIntent33 = new Intent();
            returnIntent33.putExtra("image", R.drawable.frame32);
            setResult(RESULT_OK, returnIntent33);
            finish();
        } else if (v.getId() == R.id.bg33) {
            Intent returnIntent34 = new Intent();
            returnIntent34.putExtra("image", R.drawable.frame33);
            setResult(RESULT_OK, returnIntent34);
            finish();
        } else if (v.getId() == R.id.bg34) {
            Intent returnIntent35 = new Intent();
            returnIntent35.putExtra("image", R.drawable.frame34);
            setResult(RESULT_OK, returnIntent35);
            finish();
        } else if (v.getId() == R.id.bg35) {
            Intent returnIntent36 = new Intent();
            returnIntent36.putExtra("image", R.drawable.frame35);
            setResult(RESULT_OK, returnIntent36);
            finish();
        }
    }

    public void packege3(View v) {
        if (v.getId() == R.id.bg36) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.frame36);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (v.getId() == R.id.bg37) {
            Intent returnIntent2 = new Intent();
            returnIntent2.putExtra("image", R.drawable.frame37);
            setResult(RESULT_OK, returnIntent2);
            finish();
        } else if (v.getId() == R.id.bg38) {
            Intent returnIntent3 = new Intent();
            returnIntent3.putExtra("image", R.drawable.frame38);
            setResult(RESULT_OK, returnIntent3);
            finish();
        } else if (v.getId() == R.id.bg39) {
            Intent returnIntent4 = new Intent();
            returnIntent4.putExtra("image", R.drawable.frame39);
            setResult(RESULT_OK, returnIntent4);
            finish();
        } else if (v.getId() == R.id.bg40) {
            Intent returnIntent5 = new Intent();
            returnIntent5.putExtra("image", R.drawable.frame40);
            setResult(RESULT_OK, returnIntent5);
            finish();
        } else if (v.getId() == R.id.bg41) {
            Intent returnIntent6 = new Intent();
            returnIntent6.putExtra("image", R.drawable.frame41);
            setResult(RESULT_OK, returnIntent6);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frames);
        TextView title = (TextView) findViewById(R.id.titleOfPackege);
        ImageView cancel = (ImageView) findViewById(R.id.cancelAllPackege);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }
        });
    }
}
