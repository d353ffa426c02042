package kr.co.zalbenix.dnfepic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    final Context context = this;

    /**
     * Static, so the ad click counter is shared by all instances and survives activity recreation
     * within the process. list_str likewise keeps the last clicked name.
     */
    public static int ads_num = 0;
    public static String list_str = "";
    /**
     * The default level, also shown on select_btn2 at startup.
     */
    String lev = "95";
    Button select_btn1;
    Intent intent_activity;
    private InterstitialAd interstitial;
    private String page = "";
    private String SPEC = "";
    private String PART = "";
    int numInt=0;
    private ArrayList<String> arrayList;
    private ArrayAdapter<String> adapter;
    private ListView listView;

    private BackPressCloseSystem backPressCloseSystem;

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }

    protected void onCreate(Bundle savedInstanceState) {
        isOnline();
        super.onCreate(savedInstanceState);

        // The splash is started before this layout is set. This activity stays underneath it in
        // the back stack.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);

        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The same request serves the banner and the first interstitial. Later interstitials use
        // requestNewInterstitial.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            // An interstitial shows once, so a new one is requested on close. Then the screen that
            // was waiting on the ad is opened.
            public void onAdClosed() {requestNewInterstitial();
                start_intent();}
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The database is opened once and closed before any query runs. Each later call goes
        // through dbManager.editText_query.
        final DBManager dbManager = new DBManager(getApplicationContext(), "DNF_EPIC.db" , null, 25);
        dbManager.getReadableDatabase();
        dbManager.close();
        // Create the favourites table if querying it fails
        try{
            dbManager.editText_query = "select count(1) from FAVTA;";
            dbManager.select_one();
        }
        catch (Exception e3){
            try{
                // Favourites hold an id and a name. The list button reads FNAME ordered by FID.
                dbManager.editText_query = "CREATE TABLE FAVTA(FID NUMBER, FNAME TEXT);";
                dbManager.etc();
            }
            catch (Exception e4){

            }
        }

        //-----------------------리스트-----------------------//
        arrayList = new ArrayList<String>();
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList);
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // Single choice only highlights a row. Navigation is handled entirely in the click
        // listener.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ads_num++;
                list_str = adapter.getItem(position);
                // Rows end in "| " followed by the name, so skipping two chars past '|' leaves the
                // name: " 95 [ATTR] | Foo" gives "Foo". Without a '|', indexOf gives -1 and only
                // the first char is dropped.
                int index_num = list_str.indexOf('|')+2;
                list_str = list_str.substring(index_num);
                // Only rows whose text contains the set marker keep page as "z_1". Any other row
                // switches page to "a_1" and is looked up in ETA. The change persists, so the next
                // list query also goes to ETA with the current SPEC.
                if(!list_str.contains("세트")) page = "a_1";
                if(page.equals("z_1")){
                    dbManager.editText_query = "select IMG from ESETA where SETNAME = '" + list_str + "';";
                    // Results reach the next screen through static fields on DBManager and Vari,
                    // not as intent extras. They must be set before start_intent runs.
                    DBManager.IMG = dbManager.select_one().trim();
                    dbManager.editText_query = "select count(1) from ETA where SETNAME = '" + list_str + "';";
                    DBManager.SetImgNum = Integer.parseInt(dbManager.select_one().trim());
                    // A set with more than 10 rows in ETA is narrowed to rows whose EID contains
                    // '1'. For example, 13 rows may shrink to 5, and only that many images are
                    // fetched.
                    if(DBManager.SetImgNum > 10){
                        dbManager.editText_query = "select count(1) from ETA where SETNAME = '" + list_str + "' AND EID like '%1%';";
                        DBManager.SetImgNum = Integer.parseInt(dbManager.select_one().trim());
                        // Each image is fetched with a one-row query at offset i. There is no
                        // ORDER BY, so the order is whatever SQLite returns.
                        for(int i=0; i<DBManager.SetImgNum; i++){
                            dbManager.editText_query = "select IMG from ETA where SETNAME = '" + list_str + "' AND EID like '%1%' limit 1 offset " + i + ";";
                            DBManager.SetIMGS[i] = dbManager.select_one().trim();
                        }
                    }
                    else{
                        for(int i=0; i<DBManager.SetImgNum; i++){
                            dbManager.editText_query = "select IMG from ETA where SETNAME = '" + list_str + "' limit 1 offset " + i + ";";
                            DBManager.SetIMGS[i] = dbManager.select_one().trim();
                        }
                    }
                    // Set rows have no parent set, so Item_Set gets the "none" marker. The ETA
                    // branch uses the stored SETNAME.
                    Vari.Item_Set = "none";
                    intent_activity = new Intent(getApplicationContext(), ItemSetActivity.class);
                    // The interstitial shows on clicks 1, 8, 15, … because ads_num starts at 0 and
                    // is incremented first. When it shows, navigation waits for onAdClosed.
                    // intent_activity must therefore be assigned before show().
                    if(ads_num % 7 == 1){
                        if (interstitial.isLoaded()) {interstitial.show();}
                        else{start_intent();}
                    }
                    else{start_intent();}
                }
                else{
                    try{
                        dbManager.editText_query = "select IMG from ETA where ENAME = '" + list_str + "';";
                        DBManager.IMG = dbManager.select_one().trim();
                        dbManager.editText_query = "select SETNAME from ETA where ENAME = '" + list_str + "';";
                        Vari.Item_Set = dbManager.select_one().trim();
                    }
                    catch (Exception e){
                        // On a failed lookup, the toast is all: ItemActivity is not started.
                        Toast.makeText(getApplicationContext(), "오류 1부분입니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent_activity = new Intent(getApplicationContext(), ItemActivity.class);
                    if(ads_num % 7 == 1){
                        if (interstitial.isLoaded()) {interstitial.show();}
                        else{start_intent();}
                    }
                    else{start_intent();}
                }
            }
        });
        //-----------------------네비-----------------------//
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Syncs the toolbar drawer icon with the drawer's current open or closed state.
        toggle.syncState();

        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        select_btn1 = findViewById(R.id.select_btn1);
        select_btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The category button opens the same drawer as the toolbar toggle.
                drawer.openDrawer(navigationView);
            }
        });
        //-----------------------버튼 두개-----------------------//
        final Button select_btn2 = findViewById(R.id.select_btn2);
        select_btn2.setText("LV : " + lev);
        select_btn2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Levels are joined into queries unquoted, so each must stay a plain number. -1
                // means nothing is preselected.
                final CharSequence levs[] = new CharSequence[] {"95", "90", "85", "80", "75", "70", "65", "60"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("레벨 선택하세요");
                builder.setSingleChoiceItems(levs, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        lev = levs[which].toString();
                        select_btn2.setText("LV : " + lev);
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        final Button select_btn = findViewById(R.id.select_btn);
        select_btn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // page stays empty until a drawer entry is chosen, and the name search resets it
                // to empty.
                if(page != ""){
                    String DB_TB, DB_ID;
                    // Sets come from ESETA, ordered by SID. SPEC is cleared, so the WEAR filter
                    // becomes '%%' and accepts any non-null WEAR. The button label still shows the
                    // last SPEC.
                    if(page.equals("z_1")){
                        DB_TB = "ESETA";
                        DB_ID = "SID";
                        SPEC = "";
                    }
                    else{
                        DB_TB = "ETA";
                        DB_ID = "EID";
                    }
                    try{
                        String item = "";
                        arrayList.clear();
                        adapter.notifyDataSetChanged();
                        // Counts first, then pulls one row per offset. Every per-column query
                        // below must keep the same WHERE and ORDER BY, or offset i would mix
                        // columns from different rows.
                        dbManager.editText_query = "select count(1) from " + DB_TB + " where LV = " + lev + " AND WEAR like '%" + SPEC + "%'";
                        numInt = Integer.parseInt(dbManager.select_one().trim());
                        if(numInt>0){
                            for(int i=0; i<numInt; i++) {
                                String EName = "";
                                if (!page.equals("z_1")) {
                                    dbManager.editText_query = "select ENAME from "+ DB_TB + " where LV = " + lev + " AND WEAR like '%" + SPEC + "%' order by lv desc, wear asc, "+ DB_ID +" asc limit 1 offset " + i + ";";
                                    EName = dbManager.select_one().trim();
                                }
                                dbManager.editText_query = "select LV from "+ DB_TB + " where LV = " + lev + " AND WEAR like '%" + SPEC + "%' order by lv desc, wear asc, "+ DB_ID +" asc limit 1 offset " + i + ";";
                                int LV = Integer.parseInt(dbManager.select_one().trim());
                                dbManager.editText_query = "select SETNAME from "+ DB_TB + " where LV = " + lev + " AND WEAR like '%" + SPEC + "%' order by lv desc, wear asc, "+ DB_ID +" asc limit 1 offset " + i + ";";
                                String SETNAME = dbManager.select_one().trim();
                                String ATTR = "";
                                if (!page.equals("z_1")) {
                                    dbManager.editText_query = "select ATTR from "+ DB_TB + " where LV = " + lev + " AND WEAR like '%" + SPEC + "%' order by lv desc, wear asc, "+ DB_ID +" asc limit 1 offset " + i + ";";
                                    ATTR = dbManager.select_one().trim();
                                }
                                // The text after "| " is the lookup key onItemClick uses. For set
                                // rows it is SETNAME, otherwise ENAME. Keep "| " immediately
                                // before the name.
                                if (page.equals("z_1")) item = " " + LV + " | " + SETNAME;
                                else if (SETNAME.equals("none")) item = " " + LV + " [" + ATTR + "] | " + EName;
                                else item = " " + LV + " " + SETNAME + " [" + ATTR + "] | " + EName;
                                arrayList.add(item);
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "아이템 정보가 없거나 다시 확인 후 입력 해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){}

                }
                else{Toast.makeText(getApplicationContext(), "부위를 선택하세요.", Toast.LENGTH_SHORT).show();}
            }
        });

        final Button search_btn = findViewById(R.id.search_btn);
        final EditText edit_text = findViewById(R.id.edit_text);
        edit_text.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    // A name search leaves category mode. A later list query asks for a category
                    // again.
                    page = "";
                    select_btn1.setText("부위 선택");
                    String item = "";
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_text.getWindowToken(), 0);
                    String nameInput = edit_text.getText().toString().trim();
                    if(nameInput.equals("")){
                        Toast.makeText(getApplicationContext(), "아이템 이름을 입력 하세요.", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // Escape quotes so the input stays inside the SQL string literal
                        nameInput = nameInput.replace("'", "''");
                        // Spaces are removed from ENAME before matching, but not from the input.
                        // So "AB" finds "A B", while input with spaces only matches names that had
                        // none.
                        dbManager.editText_query = "select count(1) from ETA where replace(ENAME, ' ', '') like '%" + nameInput + "%';";
                        numInt = Integer.parseInt(dbManager.select_one().trim());
                        if(numInt>0){
                            for(int i=0; i<numInt; i++) {
                                // Same filter and ordering as the count above, so offsets
                                // 0..numInt-1 cover every match once.
                                dbManager.editText_query = "select ENAME from ETA where replace(ENAME, ' ', '') like '%" + nameInput + "%' order by LV desc, wear asc, EID asc limit 1 offset " + i + ";";
                                String EName = dbManager.select_one().trim();
                                dbManager.editText_query = "select LV from ETA where replace(ENAME, ' ', '') like '%" + nameInput + "%' order by LV desc, wear asc, EID asc limit 1 offset " + i + ";";
                                int LV = Integer.parseInt(dbManager.select_one().trim());
                                dbManager.editText_query = "select SETNAME from ETA where replace(ENAME, ' ', '') like '%" + nameInput + "%' order by LV desc, wear asc, EID asc limit 1 offset " + i + ";";
                                String SETNAME = dbManager.select_one().trim();
                                dbManager.editText_query = "select ATTR from ETA where replace(ENAME, ' ', '') like '%" + nameInput + "%' order by LV desc, wear asc, EID asc limit 1 offset " + i + ";";
                                String ATTR = dbManager.select_one().trim();
                                // SETNAME "none" marks an item outside any set, and the set name
                                // is left out of the row.
                                if (SETNAME.equals("none")) item = " " + LV + " [" + ATTR + "] | " + EName;
                                else item = " " + LV + " " + SETNAME + " [" + ATTR + "] | " + EName;
                                arrayList.add(item);
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "아이템 정보가 없거나 다시 확인 후 입력 해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception e1) {}
            }
        });
        backPressCloseSystem = new BackPressCloseSystem(this);

        final Button favlist_btn = findViewById(R.id.favlist_btn);
        favlist_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.clear();
                adapter.notifyDataSetChanged();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit_text.getWindowToken(), 0);
                try{
                    // The ORDER BY has no effect on a count. The list order comes from the per-row
                    // queries below.
                    dbManager.editText_query = "select count(1) from FAVTA order by FID asc;";
                    numInt = Integer.parseInt(dbManager.select_one().trim());
                    if(numInt>0){
                        String fitem = "";
                        for(int i=0; i<numInt; i++) {
                            // A favourite that fails to load is skipped, and the rest still
                            // appear.
                            try{
                                dbManager.editText_query = "select FNAME from FAVTA order by FID asc limit 1 offset " + i + ";";
                                String FName = dbManager.select_one().trim();
                                // Favourite rows use the same "| " separator, so clicking one
                                // resolves the name like a search result.
                                fitem = "즐겨찾기 | " + FName;
                                arrayList.add(fitem);
                            }
                            catch (Exception e){}
                        }
                    }
                    else{Toast.makeText(getApplicationContext(), "즐겨찾기 내역이 없습니다.", Toast.LENGTH_SHORT).show();}
                }
                catch (Exception e) {}
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated, so a plain back press does not finish the activity directly.
        backPressCloseSystem.onBackPressed();
    }
//-----------------------옵션-----------------------//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings1) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://blog.example/619"));
            startActivity(intent);
            return true;
        }
        else if (id == R.id.action_settings2) {
            try{
                // getLaunchIntentForPackage returns null when that package is not installed.
                // startActivity then throws, and the toast is shown instead.
                startActivity(getPackageManager().getLaunchIntentForPackage("kr.co.zalbenix.dnflegend"));
            }
            catch(Exception e){
                Toast.makeText(getApplicationContext(), "플레이스토어에서 던파 레전더리사전을 검색해주세요!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        else if (id == R.id.action_settings3) {
            try{
                startActivity(getPackageManager().getLaunchIntentForPackage("kr.co.zalbenix.dnfcard"));
            }
            catch(Exception e){
                Toast.makeText(getApplicationContext(), "플레이스토어에서 던파 카드사전을 검색해주세요!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
//-----------------------네비항목-----------------------//
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each entry stores its id name in page and a WEAR substring in SPEC. Only "z_1" changes
        // which table is queried. The list is not refreshed until the find button is pressed.
        if (id == R.id.z_1) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "z_1";
            SPEC = "SET";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_1) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_1";
            SPEC = "귀검사";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_2) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_2";
            SPEC = "격투가";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_3) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_3";
            SPEC = "거너";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_4) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_4";
            SPEC = "마법사";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_5) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_5";
            SPEC = "프리스트";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_6) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_6";
            SPEC = "도적";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_7) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_7";
            SPEC = "마창사";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.a_8) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "a_8";
            SPEC = "총검사";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.b_1) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "b_1";
            SPEC = "상의";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.b_2) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "b_2";
            SPEC = "하의";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.b_3) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "b_3";
            SPEC = "머리어깨";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.b_4) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "b_4";
            SPEC = "벨트";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.b_5) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "b_5";
            SPEC = "신발";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.c_1) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "c_1";
            SPEC = "목걸이";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.c_2) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "c_2";
            SPEC = "팔찌";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.c_3) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "c_3";
            SPEC = "반지";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.d_1) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "d_1";
            SPEC = "보조장비";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.d_2) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "d_2";
            SPEC = "마법석";
            select_btn1.setText("부위 : " + SPEC);
        } else if (id == R.id.d_3) {
            Toast.makeText(getApplicationContext(), "찾기 버튼을 누르세요!", Toast.LENGTH_SHORT).show();
            page = "d_3";
            SPEC = "귀걸이";
            select_btn1.setText("부위 : " + SPEC);
        }
        // The drawer closes after any selection, including ids not matched above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private Boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
    /**
     * Opens whichever screen the last list click prepared.
     */
    private void start_intent(){startActivity(intent_activity);}

}
