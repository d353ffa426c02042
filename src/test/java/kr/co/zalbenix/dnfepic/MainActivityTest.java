package kr.co.zalbenix.dnfepic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app from its launcher activity, as a user would, through every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private Intent splash;

    @Before
    public void startApp() {
        MainActivity.ads_num = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash = shadowOf(main).getNextStartedActivity();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    private void chooseCategory(int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    private void search(String name) {
        ((EditText) main.findViewById(R.id.edit_text)).setText(name);
        click(main, R.id.search_btn);
    }

    private List<String> rows() {
        ListView list = main.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    /** Taps a list row and builds the screen that the tap started. */
    private <T extends Activity> T openRow(int position, Class<T> screen) {
        shadowOf((ListView) main.findViewById(R.id.listView)).performItemClick(position);
        return started(main, screen);
    }

    private <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private ItemActivity openItem(String name) {
        search(name.replace(" ", ""));
        return openRow(0, ItemActivity.class);
    }

    private int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private List<Integer> pieces(ItemSetActivity set) {
        List<Integer> pieces = new ArrayList<>();
        ImageView[] views = {set.imageView_1, set.imageView_2, set.imageView_3, set.imageView_4, set.imageView_5,
                set.imageView_6, set.imageView_7, set.imageView_8, set.imageView_9, set.imageView_10};
        for (ImageView view : views) if (view.getDrawable() != null) pieces.add(resOf(view));
        return pieces;
    }

    private SQLiteDatabase database() {
        return SQLiteDatabase.openDatabase(main.getDatabasePath("DNF_EPIC.db").getPath(), null, 0);
    }

    @Test
    public void startShowsSplashMainScreenAndCreatesDatabase() {
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("LV : 95", text(main, R.id.select_btn2));
        assertEquals("부위 선택", text(main, R.id.select_btn1));
        assertEquals(20, ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().size());
        SQLiteDatabase db = database();
        assertEquals(25, db.getVersion());
        assertEquals(25, android.database.DatabaseUtils.queryNumEntries(db, "ETA"));
        assertEquals(3, android.database.DatabaseUtils.queryNumEntries(db, "ESETA"));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "FAVTA"));
    }

    @Test
    public void splashClosesItselfAfterItsDelay() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    private void settle(DrawerLayout drawer) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void categoryFromDrawerSetsLabelAndCloses() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        click(main, R.id.select_btn1);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        chooseCategory(R.id.b_3);
        settle(drawer);
        assertEquals("부위 : 머리어깨", text(main, R.id.select_btn1));
        assertEquals("찾기 버튼을 누르세요!", ShadowToast.getTextOfLatestToast());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void levelDialogChangesLabelAndList() {
        click(main, R.id.select_btn2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("레벨 선택하세요", shadowOf(dialog).getTitle().toString());
        assertEquals(8, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals("LV : 90", text(main, R.id.select_btn2));
        chooseCategory(R.id.b_1);
        click(main, R.id.select_btn);
        assertEquals(List.of(" 90 폭풍 세트 [경갑] | 폭풍 경갑 상의"), rows());
    }

    @Test
    public void findListsItemsWeaponsAndSets() {
        click(main, R.id.select_btn);
        assertEquals("부위를 선택하세요.", ShadowToast.getTextOfLatestToast());
        chooseCategory(R.id.b_1);
        click(main, R.id.select_btn);
        assertEquals(List.of(" 95 심연의 기사 세트 [천] | 심연 천 상의", " 95 심연의 기사 세트 [가죽] | 심연 가죽 상의"), rows());
        chooseCategory(R.id.a_1);
        click(main, R.id.select_btn);
        assertEquals(List.of(" 95 [소검] | 새벽의 검"), rows());
        chooseCategory(R.id.z_1);
        click(main, R.id.select_btn);
        assertEquals(List.of(" 95 | 심연의 기사 세트"), rows());
        chooseCategory(R.id.d_3);
        click(main, R.id.select_btn);
        assertTrue(rows().isEmpty());
        assertEquals("아이템 정보가 없거나 다시 확인 후 입력 해주세요.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchIgnoresSpacesInNamesAndHandlesEmptyAndQuote() {
        search("심연천상의");
        assertEquals(List.of(" 95 심연의 기사 세트 [천] | 심연 천 상의"), rows());
        search("  ");
        assertTrue(rows().isEmpty());
        assertEquals("아이템 이름을 입력 하세요.", ShadowToast.getTextOfLatestToast());
        search("검'");
        assertTrue(rows().isEmpty());
        assertEquals("아이템 정보가 없거나 다시 확인 후 입력 해주세요.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteToggleAddsAndRemovesRowsListedInFidOrder() {
        click(main, R.id.favlist_btn);
        assertEquals("즐겨찾기 내역이 없습니다.", ShadowToast.getTextOfLatestToast());

        ItemActivity sword = openItem("새벽의 검");
        assertEquals("즐겨찾기☆", text(sword, R.id.fav_btn));
        click(sword, R.id.fav_btn);
        assertEquals("즐겨찾기★", text(sword, R.id.fav_btn));
        assertEquals("즐겨찾기 되었습니다.", ShadowToast.getTextOfLatestToast());
        ItemActivity ring = openItem("서리 반지");
        click(ring, R.id.fav_btn);
        assertEquals("2", database().compileStatement("select FID from FAVTA where FNAME = '서리 반지'").simpleQueryForString());

        click(main, R.id.favlist_btn);
        assertEquals(List.of("즐겨찾기 | 새벽의 검", "즐겨찾기 | 서리 반지"), rows());

        click(sword, R.id.fav_btn);
        assertEquals("즐겨찾기☆", text(sword, R.id.fav_btn));
        assertEquals("즐겨찾기 해제 되었습니다.", ShadowToast.getTextOfLatestToast());
        click(main, R.id.favlist_btn);
        assertEquals(List.of("즐겨찾기 | 서리 반지"), rows());
        assertEquals("즐겨찾기★", text(openItem("서리 반지"), R.id.fav_btn));
    }

    @Test
    public void firstTapGoesThroughInterstitialAndEveryTapOpensItsScreen() {
        search("심연천상의");
        assertEquals(R.drawable.abyss_top_1, resOf(openRow(0, ItemActivity.class).imageView));
        assertEquals(1, MainActivity.ads_num);
        assertEquals(R.drawable.abyss_top_1, resOf(openRow(0, ItemActivity.class).imageView));
        assertEquals(2, MainActivity.ads_num);
    }

    @Test
    public void setRowOpensSetPageNarrowedToFirstType() {
        chooseCategory(R.id.z_1);
        click(main, R.id.select_btn);
        ItemSetActivity set = openRow(0, ItemSetActivity.class);
        assertEquals(R.drawable.set_abyss, resOf(set.imageView));
        List<Integer> pieces = pieces(set);
        assertEquals(10, pieces.size());
        assertTrue(pieces.contains(R.drawable.abyss_top_1));
        assertTrue(pieces.contains(R.drawable.abyss_stone));
        assertFalse(pieces.contains(R.drawable.abyss_top_2));

        click(set, R.id.back_btn);
        assertTrue(set.isFinishing());
    }

    @Test
    public void setOptionShowsTheItemsSetForItsType() {
        ItemActivity item = openItem("심연 가죽 상의");
        ViewGroup setButton = item.findViewById(R.id.layout_btn);
        assertEquals("Set Option", ((Button) setButton.getChildAt(1)).getText().toString());
        setButton.getChildAt(1).performClick();
        List<Integer> pieces = pieces(started(item, ItemSetActivity.class));
        assertEquals(10, pieces.size());
        assertTrue(pieces.contains(R.drawable.abyss_top_2));
        assertFalse(pieces.contains(R.drawable.abyss_top_1));

        ItemActivity storm = openItem("폭풍 경갑 벨트");
        ((ViewGroup) storm.findViewById(R.id.layout_btn)).getChildAt(1).performClick();
        ItemSetActivity set = started(storm, ItemSetActivity.class);
        assertEquals(5, pieces(set).size());
        set.onBackPressed();
        assertTrue(set.isFinishing());

        assertEquals(0, ((ViewGroup) openItem("새벽의 검").findViewById(R.id.layout_btn)).getChildCount());
    }

    @Test
    public void lookButtonOpensLookPageOrToastsWhenThereIsNoImage() {
        ItemActivity sword = openItem("새벽의 검");
        ViewGroup lookButton = sword.findViewById(R.id.layout_btn2);
        assertEquals("무기 룩", ((Button) lookButton.getChildAt(1)).getText().toString());
        lookButton.getChildAt(1).performClick();
        LookActivity look = started(sword, LookActivity.class);
        assertEquals(R.drawable.look_dawn_sword, resOf(look.imageView));
        assertEquals(ImageView.ScaleType.MATRIX, look.imageView.getScaleType());
        look.onBackPressed();
        assertTrue(look.isFinishing());

        ItemActivity knuckle = openItem("황혼 너클");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("무기 룩 이미지가 없습니다."));
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(0, ((ViewGroup) knuckle.findViewById(R.id.layout_btn2)).getChildCount());
        assertEquals(0, ((ViewGroup) openItem("심연 천 하의").findViewById(R.id.layout_btn2)).getChildCount());
    }

    @Test
    public void itemAndSetPagesShowBannerOrPromo() {
        Activity item = openItem("새벽의 검");
        chooseCategory(R.id.z_1);
        click(main, R.id.select_btn);
        Activity[] pages = {item, openRow(0, ItemSetActivity.class)};
        for (Activity page : pages) {
            View banner = page.findViewById(R.id.adView);
            View promo = page.findViewById(R.id.introApp);
            assertTrue(banner.getVisibility() == View.GONE ^ promo.getVisibility() == View.GONE);
            if (promo.getVisibility() == View.VISIBLE) {
                promo.performClick();
                Intent market = shadowOf(page).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, market.getAction());
                assertTrue(market.getDataString().startsWith("market://details?id=kr.co.zalbenix."));
            }
        }
    }

    @Test
    public void optionsMenuOpensBlogAndToastsForMissingSiblingApps() {
        shadowOf(main).clickMenuItem(R.id.action_settings1);
        Intent blog = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("http://blog.example/619", blog.getDataString());
        shadowOf(main).clickMenuItem(R.id.action_settings2);
        assertEquals("플레이스토어에서 던파 레전더리사전을 검색해주세요!", ShadowToast.getTextOfLatestToast());
        shadowOf(main).clickMenuItem(R.id.action_settings3);
        assertEquals("플레이스토어에서 던파 카드사전을 검색해주세요!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondBackPressSoonAfterTheFirstClosesTheApp() throws InterruptedException {
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void databaseUpdateKeepsFavourites() {
        openItem("서리 반지").findViewById(R.id.fav_btn).performClick();
        DBManager update = new DBManager(main, "DNF_EPIC.db", null, 26);
        update.editText_query = "select count(1) from ETA;";
        assertEquals("25", update.select_one());
        update.editText_query = "select FNAME from FAVTA;";
        assertEquals("서리 반지", update.select_one());
    }
}
