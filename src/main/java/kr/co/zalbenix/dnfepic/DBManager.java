package kr.co.zalbenix.dnfepic;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the item tables. ETA has the items, ESETA the sets and LOKTA the weapon looks; FAVTA, the
 * favourites, is created by MainActivity. Callers put SQL in editText_query and run it with
 * select_one or etc. The static fields carry image names from one screen to the next.
 */
public class DBManager extends SQLiteOpenHelper {

    public static String IMG = "";
    public static int SetImgNum = 0;
    public static String[] SetIMGS = new String[15];

    public String editText_query = "";

    // EID, ENAME, LV, WEAR, SETNAME, ATTR, IMG. EID is the armour type, "12345" fits every type.
    private static final String[][] ETA_ROWS = {
            {"1", "심연 천 상의", "95", "상의", "심연의 기사 세트", "천", "abyss_top_1"},
            {"1", "심연 천 하의", "95", "하의", "심연의 기사 세트", "천", "abyss_bottom_1"},
            {"1", "심연 천 어깨", "95", "머리어깨", "심연의 기사 세트", "천", "abyss_shoulder_1"},
            {"1", "심연 천 벨트", "95", "벨트", "심연의 기사 세트", "천", "abyss_belt_1"},
            {"1", "심연 천 신발", "95", "신발", "심연의 기사 세트", "천", "abyss_shoes_1"},
            {"2", "심연 가죽 상의", "95", "상의", "심연의 기사 세트", "가죽", "abyss_top_2"},
            {"2", "심연 가죽 하의", "95", "하의", "심연의 기사 세트", "가죽", "abyss_bottom_2"},
            {"2", "심연 가죽 어깨", "95", "머리어깨", "심연의 기사 세트", "가죽", "abyss_shoulder_2"},
            {"2", "심연 가죽 벨트", "95", "벨트", "심연의 기사 세트", "가죽", "abyss_belt_2"},
            {"2", "심연 가죽 신발", "95", "신발", "심연의 기사 세트", "가죽", "abyss_shoes_2"},
            {"12345", "심연 목걸이", "95", "목걸이", "심연의 기사 세트", "악세서리", "abyss_necklace"},
            {"12345", "심연 팔찌", "95", "팔찌", "심연의 기사 세트", "악세서리", "abyss_bracelet"},
            {"12345", "심연 반지", "95", "반지", "심연의 기사 세트", "악세서리", "abyss_ring"},
            {"12345", "심연 보조장비", "95", "보조장비", "심연의 기사 세트", "특수장비", "abyss_support"},
            {"12345", "심연 마법석", "95", "마법석", "심연의 기사 세트", "특수장비", "abyss_stone"},
            {"3", "폭풍 경갑 상의", "90", "상의", "폭풍 세트", "경갑", "storm_top"},
            {"3", "폭풍 경갑 하의", "90", "하의", "폭풍 세트", "경갑", "storm_bottom"},
            {"3", "폭풍 경갑 어깨", "90", "머리어깨", "폭풍 세트", "경갑", "storm_shoulder"},
            {"3", "폭풍 경갑 벨트", "90", "벨트", "폭풍 세트", "경갑", "storm_belt"},
            {"3", "폭풍 경갑 신발", "90", "신발", "폭풍 세트", "경갑", "storm_shoes"},
            {"12345", "서리 목걸이", "85", "목걸이", "서리 세트", "악세서리", "frost_necklace"},
            {"12345", "서리 팔찌", "85", "팔찌", "서리 세트", "악세서리", "frost_bracelet"},
            {"12345", "서리 반지", "85", "반지", "서리 세트", "악세서리", "frost_ring"},
            {"12345", "새벽의 검", "95", "귀검사", "none", "소검", "dawn_sword"},
            {"12345", "황혼 너클", "95", "격투가", "none", "너클", "dusk_knuckle"},
    };

    // SID, SETNAME, LV, WEAR, IMG
    private static final String[][] ESETA_ROWS = {
            {"1", "심연의 기사 세트", "95", "SET", "set_abyss"},
            {"2", "폭풍 세트", "90", "SET", "set_storm"},
            {"3", "서리 세트", "85", "SET", "set_frost"},
    };

    // LNAME, IMG. "none" marks a look that has no image yet.
    private static final String[][] LOKTA_ROWS = {
            {"새벽의 검", "look_dawn_sword"},
            {"황혼 너클", "none"},
    };

    public DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ETA(EID TEXT, ENAME TEXT, LV NUMBER, WEAR TEXT, SETNAME TEXT, ATTR TEXT, IMG TEXT);");
        db.execSQL("CREATE TABLE ESETA(SID NUMBER, SETNAME TEXT, LV NUMBER, WEAR TEXT, IMG TEXT);");
        db.execSQL("CREATE TABLE LOKTA(LNAME TEXT, IMG TEXT);");
        for (String[] row : ETA_ROWS) {
            db.execSQL("insert into ETA values(?, ?, ?, ?, ?, ?, ?);", row);
        }
        for (String[] row : ESETA_ROWS) {
            db.execSQL("insert into ESETA values(?, ?, ?, ?, ?);", row);
        }
        for (String[] row : LOKTA_ROWS) {
            db.execSQL("insert into LOKTA values(?, ?);", row);
        }
    }

    /**
     * Replaces the shipped tables. FAVTA is left alone, so favourites survive a data update.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ETA;");
        db.execSQL("DROP TABLE IF EXISTS ESETA;");
        db.execSQL("DROP TABLE IF EXISTS LOKTA;");
        onCreate(db);
    }

    /**
     * Runs editText_query and returns the first column of its first row, or "" when there is no
     * row. A query on a missing table throws.
     */
    public String select_one() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(editText_query, null);
        String str = "";
        if (cursor.moveToFirst()) {
            str = cursor.getString(0);
        }
        cursor.close();
        return str;
    }

    /**
     * Runs editText_query as a statement: insert, delete or create table.
     */
    public void etc() {
        getWritableDatabase().execSQL(editText_query);
    }
}
