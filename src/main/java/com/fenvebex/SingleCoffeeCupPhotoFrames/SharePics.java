/*
 * Shows the image whose URI came as the launching intent's data and offers a button that sends
 * that same URI to a system share chooser.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SharePics extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the window rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_pics);
        // Final so the click listener can capture it; the same URI is both displayed and shared.
        final Uri imageUri = getIntent().getData();
        ImageView picture = (ImageView) findViewById(R.id.sharedImageId);
        picture.setImageURI(imageUri);
        Button share = (Button) findViewById(R.id.shareButId);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Lets the app picked in the chooser read the URI without its own permission on
                // it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.label_share_picture)));
            }
        });
    }
}
