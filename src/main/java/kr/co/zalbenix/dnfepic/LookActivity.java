package kr.co.zalbenix.dnfepic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows the weapon look image named by Vari.Look_img, which ItemActivity sets before opening it.
 */
public class LookActivity extends AppCompatActivity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        imageView = findViewById(R.id.imageView);
        new PhotoViewAttacher(imageView);

        int imgRes = getResources().getIdentifier(Vari.Look_img, "drawable", getPackageName());
        imageView.setImageResource(imgRes);
    }

}
