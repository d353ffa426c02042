package kr.co.zalbenix.dnfepic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows one item's image and its favourite toggle. When data exists, it also adds buttons that
 * open the item's set page and weapon look page. The item name comes from MainActivity.list_str
 * and the image name from DBManager.IMG.
 */
public class ItemActivity extends AppCompatActivity {

    ImageView imageView;
    String SETTYPE;

    /**
     * Target of the next navigation. It is set before an interstitial is shown, so onAdClosed can
     * still open it after the ad.
     */
    Intent intent_activity;

    private InterstitialAd interstitial;

    /**
     * Number of FAVTA rows for this item. It stays 0 if the query fails, and the button then shows
     * the item as not a favourite.
     */
    int numInt;

    /**
     * An interstitial is shown only once per load, so a fresh one is requested after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOnline();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        final DBManager manager = new DBManager(getApplicationContext(), "DNF_EPIC.db", null, 25);
        manager.getReadableDatabase();

        manager.close();

        final String list_str = MainActivity.list_str;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload first so the next navigation has an ad ready, then continue to the screen
                // the user picked before the ad.
                requestNewInterstitial();
                start_intent();
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        Button introApp = findViewById(R.id.introApp);
        Random random = new Random();
        int rand_num = random.nextInt(3);
        // Either a banner ad is loaded and the promo button hidden, or the banner is hidden and
        // the button opens another app's store page.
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

        new PhotoViewAttacher(imageView);

        String packageName = getPackageName();
        // getIdentifier returns 0 when no drawable has that name. The catch keeps a bad resource
        // from ending onCreate.
        int imgRes = getResources().getIdentifier(DBManager.IMG, "drawable", packageName);
        try {
            imageView.setImageResource(imgRes);
        } catch (Exception e){}

        try{
            // Any failure here leaves numInt at 0.
            manager.editText_query = "select count(1) from FAVTA where FNAME = '" + list_str + "';";
            numInt = Integer.parseInt(manager.select_one().trim());
        } catch (Exception e){

        }

        final SharedPreferences favSet = getSharedPreferences("favSet", MODE_PRIVATE);
        favSet.getInt("favRow", 1);

        final Button fav_btn= findViewById(R.id.fav_btn);
        if(numInt > 0) {
            fav_btn.setText("즐겨찾기★");
        } else {
            fav_btn.setText("즐겨찾기☆");
        }

        fav_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Reads the state as it was before this tap. numInt is refreshed from the table after
            // each insert or delete, so the next tap toggles back.
            try {
                if (numInt == 0) {
                    manager.editText_query = "select count(1) from FAVTA;";
                    // An empty table restarts the FID counter at 1. Otherwise the stored counter
                    // grows by one, so favRow 3 gives the new row FID 4. The counter only rises,
                    // so removed rows leave gaps in FID.
                    if (Integer.parseInt(manager.select_one().trim()) == 0) {
                        SharedPreferences.Editor editor = favSet.edit();
                        editor.putInt("favRow", 1);
                        editor.commit();
                    } else {
                        int favI = favSet.getInt("favRow", 0);
                        SharedPreferences.Editor editor = favSet.edit();
                        editor.putInt("favRow", ++favI);
                        editor.commit();
                    }

                    // Read back after commit so the insert uses the value just stored.
                    int favId = favSet.getInt("favRow", 0);
                    manager.editText_query = "insert into FAVTA(FID, FNAME) values(" + favId + ", '" + list_str + "');";
                    manager.etc();

                    fav_btn.setText("즐겨찾기★");
                    Toast.makeText(getApplicationContext(), "즐겨찾기 되었습니다.", Toast.LENGTH_SHORT).show();
                    manager.editText_query = "select count(1) from FAVTA where FNAME = '" + list_str + "';";
                    numInt = Integer.parseInt(manager.select_one().trim());
                } else {
                    manager.editText_query = "delete from FAVTA where FNAME ='" + list_str + "';";
                    manager.etc();

                    fav_btn.setText("즐겨찾기☆");
                    Toast.makeText(getApplicationContext(), "즐겨찾기 해제 되었습니다.", Toast.LENGTH_SHORT).show();
                    manager.editText_query = "select count(1) from FAVTA where FNAME = '" + list_str + "';";
                    numInt = Integer.parseInt(manager.select_one().trim());
                }
            } catch (Exception e){

            }

            }
        });

        // "none" marks an item with no set, and then no Set Option button is added.
        if(!Vari.Item_Set.equals("none")) {
            FrameLayout layout_MainMenu = new FrameLayout(this);
            final Button btnCustom = new Button(this);
            btnCustom.setText("Set Option");
            btnCustom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            btnCustom.setTextColor(Color.parseColor("#ffffff"));
            btnCustom.setBackgroundResource(R.drawable.button_blue);
            LinearLayout layout = findViewById(R.id.layout_btn);
            layout.addView(layout_MainMenu);
            layout.addView(btnCustom);

            btnCustom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // This counter is shared with the weapon look button, so taps on either count
                    // toward the interstitial.
                    MainActivity.ads_num++;

                    manager.editText_query = "select IMG from ESETA where SETNAME = '" + Vari.Item_Set + "';";
                    // The results reach ItemSetActivity through DBManager's static fields, so they
                    // must be filled before start_intent runs.
                    DBManager.IMG = manager.select_one().trim();

                    manager.editText_query = "select count(1) from ETA where SETNAME = '" + Vari.Item_Set + "';";
                    DBManager.SetImgNum = Integer.parseInt(manager.select_one().trim());
                    // Sets with more than 10 rows are narrowed to rows whose EID contains this
                    // item's SETTYPE, and "12345" is mapped to "1" first. Because the match is
                    // LIKE '%...%', SETTYPE "1" also matches an EID such as "12".
                    if(DBManager.SetImgNum > 10) {
                        manager.editText_query = "select EID from ETA where ENAME = '" + list_str + "';";
                        SETTYPE = manager.select_one().trim();
                        System.out.println("test3 : " + SETTYPE);
                        if (SETTYPE.equals("12345")) {
                            SETTYPE = "1";
                        }
                        System.out.println("test4 : " + SETTYPE);
                        manager.editText_query = "select count(1) from ETA where SETNAME = '" + Vari.Item_Set + "' AND EID like '%" + SETTYPE + "%';";
                        DBManager.SetImgNum = Integer.parseInt(manager.select_one().trim());
                        // One row per query, taken by offset 0, 1, 2 and so on, so slot i holds
                        // the i-th matching IMG.
                        for(int i=0; i<DBManager.SetImgNum; i++){
                            manager.editText_query = "select IMG from ETA where SETNAME = '" + Vari.Item_Set + "' AND EID like '%" + SETTYPE + "%' limit 1 offset " + i + ";";
                            DBManager.SetIMGS[i] = manager.select_one().trim();
                        }
                    } else {
                        for(int i=0; i<DBManager.SetImgNum; i++){
                            manager.editText_query = "select IMG from ETA where SETNAME = '" + Vari.Item_Set + "' limit 1 offset " + i + ";";
                            DBManager.SetIMGS[i] = manager.select_one().trim();
                        }
                    }

                    intent_activity = new Intent(getApplicationContext(), ItemSetActivity.class);

                    // Every 7th navigation shows an interstitial first, if one is loaded
                    if(MainActivity.ads_num % 7 == 1){
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            start_intent();
                        }
                    } else {
                        start_intent();
                    }
                }
            });
        }

        manager.editText_query = "select count(1) from LOKTA where LNAME = '" + list_str + "';";
        // The look button is added only when the item has a LOKTA row whose IMG is not "none". A
        // "none" row shows a toast instead.
        if(Integer.parseInt(manager.select_one().trim()) != 0){
            manager.editText_query = "select IMG from LOKTA where LNAME = '"+list_str+"';";
            Vari.Look_img = manager.select_one().trim();

            if(Vari.Look_img.equals("none")){
                Toast.makeText(getApplicationContext(),"무기 룩 이미지가 없습니다. 이미지를 가지고 계신 분은 support@mail.example으로 이미지를 보내주세요.",Toast.LENGTH_LONG).show();
            } else {
                FrameLayout layout_MainMenu = new FrameLayout(this);
                final Button btnCustom = new Button(this);
                btnCustom.setText("무기 룩");
                btnCustom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                btnCustom.setTextColor(Color.parseColor("#ffffff"));
                btnCustom.setBackgroundResource(R.drawable.button_blue);
                LinearLayout layout = findViewById(R.id.layout_btn2);
                layout.addView(layout_MainMenu);
                layout.addView(btnCustom);

                btnCustom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MainActivity.ads_num++;

                        intent_activity = new Intent(getApplicationContext(), LookActivity.class);

                        // Same rule as Set Option. When the counter reaches 1, 8, 15 and so on, a
                        // loaded interstitial is shown first, and its close listener then opens
                        // LookActivity.
                        if(MainActivity.ads_num % 7 == 1){
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                start_intent();
                            }
                        } else {
                            start_intent();
                        }
                    }
                });
            }
        }

        Button back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the next line still runs and clears the
                // drawable to let the image go.
                finish();
                imageView.setImageDrawable(null);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same as the back button.
        finish();
        imageView.setImageDrawable(null);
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

    /**
     * Opens whatever intent_activity was last set to. It is called directly or from onAdClosed.
     */
    private void start_intent(){
        startActivity(intent_activity);
    }

}
