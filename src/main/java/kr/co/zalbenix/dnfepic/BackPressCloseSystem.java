package kr.co.zalbenix.dnfepic;

import android.app.Activity;
import android.widget.Toast;

/**
 * The first back press shows a toast. A second press within two seconds finishes the activity.
 */
public class BackPressCloseSystem {

    private long backKeyPressedTime = 0;
    private Toast toast;
    private Activity activity;

    public BackPressCloseSystem(Activity context) {
        this.activity = context;
    }

    public void onBackPressed() {
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            toast = Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        activity.finish();
        toast.cancel();
    }

}
