package kr.co.zalbenix.dnfepic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows the set's main image and its piece images. ItemActivity fills DBManager.IMG, SetImgNum and
 * SetIMGS before this screen opens.
 */
public class ItemSetActivity extends AppCompatActivity {

    /**
     * imageView holds the set image. imageView_1 to imageView_10 hold the pieces, with slot n
     * taking SetIMGS[n-1].
     */
    ImageView imageView;
    ImageView imageView_1;
    ImageView imageView_2;
    ImageView imageView_3;
    ImageView imageView_4;
    ImageView imageView_5;
    ImageView imageView_6;
    ImageView imageView_7;
    ImageView imageView_8;
    ImageView imageView_9;
    ImageView imageView_10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOnline();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_set);

        DBManager manager = new DBManager(getApplicationContext(), "DNF_EPIC.db", null, 25);
        manager.getReadableDatabase();

        manager.close();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        Button introApp = findViewById(R.id.introApp);
        Random random = new Random();
        int rand_num = random.nextInt(3);
        // Either loads the banner and hides the promo button, or hides the banner and turns the
        // button into a store link for another app.
        if(rand_num == 0){
            mAdView.loadAd(adRequest);
            introApp.setVisibility(View.GONE);
        } else if(rand_num == 1){
            mAdView.setVisibility(View.GONE);
            introApp.setBackgroundResource(R.drawable.z_introapp2);
            introApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=kr.co.zalbenix.dnfcard"));
                    startActivity(intent);
                }
            });

        } else {
            mAdView.setVisibility(View.GONE);
            introApp.setBackgroundResource(R.drawable.z_introapp1);
            introApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=kr.co.zalbenix.dnflegend"));
                    startActivity(intent);
                }
            });

        }

        imageView = findViewById(R.id.imageView);
        imageView_1 = findViewById(R.id.imageView_1);
        imageView_2 = findViewById(R.id.imageView_2);
        imageView_3 = findViewById(R.id.imageView_3);
        imageView_4 = findViewById(R.id.imageView_4);
        imageView_5 = findViewById(R.id.imageView_5);
        imageView_6 = findViewById(R.id.imageView_6);
        imageView_7 = findViewById(R.id.imageView_7);
        imageView_8 = findViewById(R.id.imageView_8);
        imageView_9 = findViewById(R.id.imageView_9);
        imageView_10 = findViewById(R.id.imageView_10);

        // Each view gets its own attacher so every image can be zoomed on its own.
        new PhotoViewAttacher(imageView);
        new PhotoViewAttacher(imageView_1);
        new PhotoViewAttacher(imageView_2);
        new PhotoViewAttacher(imageView_3);
        new PhotoViewAttacher(imageView_4);
        new PhotoViewAttacher(imageView_5);
        new PhotoViewAttacher(imageView_6);
        new PhotoViewAttacher(imageView_7);
        new PhotoViewAttacher(imageView_8);
        new PhotoViewAttacher(imageView_9);
        new PhotoViewAttacher(imageView_10);

        String packageName = getPackageName();
        // getIdentifier returns 0 for an unknown name, and the catch keeps onCreate going.
        int imgRes = getResources().getIdentifier(DBManager.IMG, "drawable", packageName);
        try {
            imageView.setImageResource(imgRes);
        } catch (Exception e){

        }
        // Only counts of 3, 5 and 10 fill piece slots. Any other count shows the set image alone
        // and leaves all ten piece views empty. For example, SetImgNum 5 fills imageView_1 to
        // imageView_5 from SetIMGS[0] to SetIMGS[4]. Unlike the set image, these calls are not
        // wrapped in a try.
        if(DBManager.SetImgNum==3) {
            int imgRes1 = getResources().getIdentifier(DBManager.SetIMGS[0], "drawable", packageName);
            imageView_1.setImageResource(imgRes1);
            int imgRes2 = getResources().getIdentifier(DBManager.SetIMGS[1], "drawable", packageName);
            imageView_2.setImageResource(imgRes2);
            int imgRes3 = getResources().getIdentifier(DBManager.SetIMGS[2], "drawable", packageName);
            imageView_3.setImageResource(imgRes3);
        } else if (DBManager.SetImgNum==5){
            int imgRes1 = getResources().getIdentifier(DBManager.SetIMGS[0], "drawable", packageName);
            imageView_1.setImageResource(imgRes1);
            int imgRes2 = getResources().getIdentifier(DBManager.SetIMGS[1], "drawable", packageName);
            imageView_2.setImageResource(imgRes2);
            int imgRes3 = getResources().getIdentifier(DBManager.SetIMGS[2], "drawable", packageName);
            imageView_3.setImageResource(imgRes3);
            int imgRes4 = getResources().getIdentifier(DBManager.SetIMGS[3], "drawable", packageName);
            imageView_4.setImageResource(imgRes4);
            int imgRes5 = getResources().getIdentifier(DBManager.SetIMGS[4], "drawable", packageName);
            imageView_5.setImageResource(imgRes5);
        } else if (DBManager.SetImgNum==10){
            int imgRes1 = getResources().getIdentifier(DBManager.SetIMGS[0], "drawable", packageName);
            imageView_1.setImageResource(imgRes1);
            int imgRes2 = getResources().getIdentifier(DBManager.SetIMGS[1], "drawable", packageName);
            imageView_2.setImageResource(imgRes2);
            int imgRes3 = getResources().getIdentifier(DBManager.SetIMGS[2], "drawable", packageName);
            imageView_3.setImageResource(imgRes3);
            int imgRes4 = getResources().getIdentifier(DBManager.SetIMGS[3], "drawable", packageName);
            imageView_4.setImageResource(imgRes4);
            int imgRes5 = getResources().getIdentifier(DBManager.SetIMGS[4], "drawable", packageName);
            imageView_5.setImageResource(imgRes5);
            int imgRes6 = getResources().getIdentifier(DBManager.SetIMGS[5], "drawable", packageName);
            imageView_6.setImageResource(imgRes6);
            int imgRes7 = getResources().getIdentifier(DBManager.SetIMGS[6], "drawable", packageName);
            imageView_7.setImageResource(imgRes7);
            int imgRes8 = getResources().getIdentifier(DBManager.SetIMGS[7], "drawable", packageName);
            imageView_8.setImageResource(imgRes8);
            int imgRes9 = getResources().getIdentifier(DBManager.SetIMGS[8], "drawable", packageName);
            imageView_9.setImageResource(imgRes9);
            int imgRes10 = getResources().getIdentifier(DBManager.SetIMGS[9], "drawable", packageName);
            imageView_10.setImageResource(imgRes10);
        }



        Button back_btn = findViewById(R.id.back_btn);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close. The views are cleared after it to drop their
                // images, including the slots that stayed empty.
                finish();

                imageView.setImageDrawable(null);
                imageView_1.setImageDrawable(null);
                imageView_2.setImageDrawable(null);
                imageView_3.setImageDrawable(null);
                imageView_4.setImageDrawable(null);
                imageView_5.setImageDrawable(null);
                imageView_6.setImageDrawable(null);
                imageView_7.setImageDrawable(null);
                imageView_8.setImageDrawable(null);
                imageView_9.setImageDrawable(null);
                imageView_10.setImageDrawable(null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same clearing as the back button.
        finish();
        imageView.setImageDrawable(null);
        imageView_1.setImageDrawable(null);
        imageView_2.setImageDrawable(null);
        imageView_3.setImageDrawable(null);
        imageView_4.setImageDrawable(null);
        imageView_5.setImageDrawable(null);
        imageView_6.setImageDrawable(null);
        imageView_7.setImageDrawable(null);
        imageView_8.setImageDrawable(null);
        imageView_9.setImageDrawable(null);
        imageView_10.setImageDrawable(null);
    }

    private Boolean isOnline() {
        ConnectivityManager connectivityManager =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
