/*
 * Robolectric tests that drive MainActivity through its views as a player would and then check the
 * views, toasts, dialogs and saved preferences. A test seeds the default SharedPreferences with
 * ac, starts the app with Launcher.baslat, clicks buttons, and moves the main looper forward with
 * bekle so that posted work and timers run. The helpers share the fields prefs and a: oyna opens a
 * level's board, sec clicks pieces by their text, kapali counts finished pieces, dugme answers the
 * latest dialog, hucre clicks a level cell and iki sends multi-finger touches to the zoom picture.
 */
package com.braravik.sekizkelime;

import static com.braravik.sekizkelime.Launcher.baslat;
import static com.braravik.sekizkelime.Launcher.bekle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The jobs of MainActivity, used as a player uses them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.braravik.sekizkelime")
public class MainActivityTest {
    /** Level 1's words, each as the pieces it is cut into. */
    static final String[][] BOLUM1 = {{"YUM", "UR", "TA"}, {"TAB", "AK"}, {"REÇ", "EL"}, {"DOM", "AT", "ES"},
            {"SAL", "ATA", "LIK"}, {"PEY", "NİR"}, {"PAT", "AT", "ES"}, {"ZEY", "TİN"}};

    /**
     * The app's default preferences, which tests both seed before a start and read afterwards to
     * see what the app saved.
     */
    SharedPreferences prefs;
    /**
     * The activity under test; it is replaced each time baslat runs again, as in
     * ilerlemeSaklanir's restart.
     */
    MainActivity a;

    /**
     * Fetched before each test so that ac and the assertions can use it.
     */
    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * commit writes synchronously before baslat, so MainActivity reads these values on start; for
     * example, ac(4, 300) makes the level list open on level 4.
     */
    void ac(int maxLevel, int coins) {
        prefs.edit().putInt("maxLevel", maxLevel).putInt("coins", coins).commit();
        a = baslat();
    }

    /**
     * Plays level seviye by making it the highest open level, because the selection screen starts
     * on maxLevel (see seviyeSecimi), then goes menu, selection, start; the 10 ms idle lets the
     * board and clock appear.
     */
    void oyna(int seviye) {
        ac(seviye, 300);
        a.oynabutton.performClick();
        a.baslabutton.performClick();
        bekle(10);
    }

    /**
     * Finds the piece buttons hece1 to hece24 by resource name at run time, so i must be in 1..24.
     */
    ToggleButton hece(int i) {
        return a.findViewById(a.getResources().getIdentifier("hece" + i, "id", a.getPackageName()));
    }

    /**
     * For each piece, clicks the first matching button and moves on, so repeated pieces such as
     * the two "AT" of DOMATES and PATATES press different buttons; a piece with no match is
     * skipped without an error.
     */
    void sec(String... parcalar) {
        for (String parca : parcalar) {
            for (int i = 1; i < 25; i++) {
                ToggleButton t = hece(i);
                // Unchecked buttons only, because clicking a checked piece toggles it out of the
                // selection (see temizle); disabled ones belong to found words.
                if (t.isShown() && t.isEnabled() && !t.isChecked() && t.getText().toString().equals(parca)) {
                    t.performClick();
                    break;
                }
            }
        }
        // One second after the last piece lets the found-word handling and its toast run.
        bekle(1000);
    }

    /**
     * Visible but disabled pieces are those of found words; hidden slots are not counted, so
     * finding TABAK in level 1 gives 2.
     */
    int kapali() {
        int n = 0;
        for (int i = 1; i < 25; i++) {
            if (hece(i).getVisibility() == View.VISIBLE && !hece(i).isEnabled()) n++;
        }
        return n;
    }

    /**
     * Answers the most recently shown dialog, then idles a second so the action's effects settle.
     */
    void dugme(int hangi) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(hangi).performClick();
        bekle(1000);
    }

    /**
     * The drawable resource that progress step i (1 to 8) was created from, which tells passed,
     * current and upcoming steps apart.
     */
    int asama(int i) {
        View v = a.findViewById(a.getResources().getIdentifier("asama" + i, "id", a.getPackageName()));
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The about dialog shows its title and a "Kapat" button that closes it.
     */
    @Test
    public void hakkinda() {
        a = baslat();
        a.hakkinda.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oyun Hakkında", shadowOf(d).getTitle().toString());
        assertEquals("Kapat", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
    }

    @Test
    public void ayarlarSesleriKapatirVeAcar() {
        a = baslat();
        a.findViewById(R.id.ayarlar).performClick();
        // The negative answer turns sound off: the stored flag becomes false and the background
        // music stops.
        dugme(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("muzikDurumu", true));
        assertFalse(a.arkaplan.isPlaying());
        // Effects are loaded but not started, and sound stays off after a restart.
        a.oynabutton.performClick();
        a.baslabutton.performClick();
        hece(1).performClick();
        // With sound off, clicking a piece leaves the effect player prepared but never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(a.cal).getState());
        a = baslat();
        assertFalse(a.muzikDurumu);
        assertFalse(a.arkaplan.isPlaying());
        a.findViewById(R.id.ayarlar).performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("muzikDurumu", false));
        assertTrue(a.arkaplan.isPlaying());
    }

    @Test
    public void bizeUlasin() {
        a = baslat();
        a.findViewById(R.id.bizeulasin).performClick();
        // The contact button starts a mailto intent carrying the game's subject line.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto", i.getData().getScheme());
        assertEquals("8 Kelime Oyunu", i.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void biziDegerlendirin() {
        a = baslat();
        a.findViewById(R.id.bizidegerlendirin).performClick();
        // Confirming the rating dialog opens a view intent whose link ends in the app's package
        // id.
        dugme(AlertDialog.BUTTON_POSITIVE);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getData().toString().endsWith("id=com.braravik.sekizkelime"));
    }

    @Test
    public void seviyeSecimi() {
        ac(4, 300);
        a.oynabutton.performClick();
        assertEquals(View.VISIBLE, a.oyunsecimekrani.getVisibility());
        assertEquals(4, a.secilenBolum);
        ListView liste = a.findViewById(R.id.liste);
        // 23 rows of three cells cover 69 levels, and 69 is the last level in sonBolumSiniriAsmaz.
        assertEquals(23, liste.getAdapter().getCount());
        // Row 2 holds 4, 5, 6: 4 is open, 5 locked.
        ViewGroup satir = (ViewGroup) liste.getAdapter().getView(1, null, liste);
        View acik = satir.findViewById(R.id.seviyesecll1), kilitli = satir.findViewById(R.id.seviyesecll2);
        assertEquals("4", acik.getTag());
        assertEquals("-1", kilitli.getTag());
        assertEquals(R.drawable.kbolum4, shadowOf(satir.findViewById(R.id.bolumfotografi1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.kilitli, shadowOf(satir.findViewById(R.id.bolumfotografi2).getBackground()).getCreatedFromResId());
        assertEquals("5", ((TextView) satir.findViewById(R.id.bolumadi2)).getText().toString());
        // A locked cell carries tag "-1", and clicking it leaves the selected level unchanged.
        kilitli.performClick();
        assertEquals(4, a.secilenBolum);
        hucre(2);
        assertEquals(2, a.secilenBolum);
        assertEquals(R.drawable.bolum2, shadowOf(a.bolumsecimfoto.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bolumTahtasi() {
        // Level 5 has words of every length rule: 3 letters, and lengths mod 3 = 0, 1 and 2.
        oyna(5);
        assertEquals(View.VISIBLE, a.oyunekrani.getVisibility());
        assertEquals("Bölüm: 5", a.bolumadi.getText().toString());
        assertEquals(R.drawable.bolum5, shadowOf(a.bolumfoto.getDrawable()).getCreatedFromResId());
        List<String> gorunen = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            if (hece(i).getVisibility() == View.VISIBLE) gorunen.add(hece(i).getText().toString());
        }
        List<String> beklenen = new ArrayList<>(Arrays.asList("TİM", "SAH", "BEB", "EK", "KÖP", "EK", "KU", "ZU", "FİL",
                "TAZ", "MAN", "YAC", "ANA", "VA", "RI", "LE", "GO", "ÇIN", "GIR", "AK"));
        // Both lists are sorted, so only the set of pieces is checked and not their places on the
        // board.
        Collections.sort(gorunen);
        Collections.sort(beklenen);
        assertEquals(beklenen, gorunen);
        assertEquals(R.drawable.asama_gecerli, asama(1));
        assertEquals(R.drawable.asama_siradaki, asama(8));
        bekle(3500);
        // The clock shows m:ss with whole seconds, so 3500 ms reads 0:03.
        assertEquals("0:03", a.gecensure.getText().toString());
    }

    @Test
    public void kelimeBulunur() {
        oyna(1);
        sec("TAB");
        assertEquals("TAB", a.secilenheceler.getText().toString());
        sec("AK");
        // TAB then AK completes TABAK: +5 coins, 300 becomes 305, its two pieces are disabled,
        // step 1 passes and step 2 becomes current.
        assertEquals("TABAK bulundu. (+5) Puan", toast());
        assertEquals(2, kapali());
        assertEquals("TABAK", prefs.getString("bulunanKelime1", "null"));
        assertEquals(R.drawable.asama_gecildi, asama(1));
        assertEquals(R.drawable.asama_gecerli, asama(2));
        assertEquals(305, prefs.getInt("coins", 0));
        assertEquals("305", a.coins3.getText().toString());
    }

    @Test
    public void sekizinciKelimeBolumuBitirir() {
        oyna(1);
        // Eight words at +5 each plus 10 for finishing turn 300 coins into 350; the last click
        // comes after seven one-second idles and oyna's 10 ms, so the finish time reads 0:07.
        for (String[] kelime : BOLUM1) sec(kelime);
        assertEquals(View.VISIBLE, a.oyunsecimekrani.getVisibility());
        assertEquals(View.INVISIBLE, a.oyunekrani.getVisibility());
        assertEquals(2, prefs.getInt("maxLevel", 0));
        assertEquals(350, prefs.getInt("coins", 0));
        assertEquals("0:07", prefs.getString("bitissure1", ""));
        // Finishing clears the saved clock and the saved found words.
        assertEquals(0, prefs.getInt("gecensure", -1));
        assertEquals("null", prefs.getString("bulunanKelime1", ""));
        // A finished level gives no coins, saves nothing and shows its finish time.
        hucre(1);
        a.baslabutton.performClick();
        assertEquals("0:07", a.gecensure.getText().toString());
        sec(BOLUM1[0]);
        assertEquals("YUMURTA bulundu.", toast());
        assertEquals(350, prefs.getInt("coins", 0));
        assertEquals("null", prefs.getString("bulunanKelime1", ""));
    }

    /** Clicks the level's cell in the selection list. */
    void hucre(int seviye) {
        ListView liste = a.findViewById(R.id.liste);
        // Three levels per row: level 5 gives row (5 - 1) / 3 = 1 and cell seviyesecll((5 - 1) % 3
        // + 1) = seviyesecll2, the locked cell checked in seviyeSecimi.
        View satir = liste.getAdapter().getView((seviye - 1) / 3, null, liste);
        satir.findViewById(a.getResources().getIdentifier("seviyesecll" + ((seviye - 1) % 3 + 1), "id", a.getPackageName())).performClick();
    }

    @Test
    public void sonBolumSiniriAsmaz() {
        // On the last level words give no +5 and maxLevel stays; hints find all eight words and
        // disable all their pieces.
        ac(69, 10000);
        a.oynabutton.performClick();
        a.baslabutton.performClick();
        for (int i = 0; i < 8; i++) {
            a.kelimebul.performClick();
            dugme(AlertDialog.BUTTON_POSITIVE);
        }
        // All 20 pieces of the last level are disabled once the eight hints have found every word.
        assertEquals(20, kapali());
        assertEquals(69, prefs.getInt("maxLevel", 0));
        // Eight hints at 100 coins each, plus the same 10-coin finish bonus seen in level 1's 350.
        assertEquals(10000 - 800 + 10, prefs.getInt("coins", 0));
        assertEquals(View.VISIBLE, a.oyunsecimekrani.getVisibility());
    }

    @Test
    public void temizle() {
        oyna(1);
        sec("TAB", "YUM");
        assertEquals("TAB+YUM", a.secilenheceler.getText().toString());
        a.kelimetemizle.performClick();
        assertEquals("", a.secilenheceler.getText().toString());
        assertEquals(View.INVISIBLE, a.kelimetemizle.getVisibility());
        assertTrue(a.listSecilenHeceler.isEmpty());
        for (int i = 1; i < 25; i++) assertFalse(hece(i).isChecked());
        // A piece toggled off leaves the selection.
        sec("TAB", "YUM", "REÇ");
        // indexOf gives the button of the checked YUM, so clicking it toggles only that piece off.
        hece(indexOf("YUM")).performClick();
        assertEquals("TAB+REÇ", a.secilenheceler.getText().toString());
    }

    /**
     * Searches checked pieces only, and returns -1 when none matches.
     */
    int indexOf(String parca) {
        for (int i = 1; i < 25; i++) {
            if (hece(i).isChecked() && hece(i).getText().toString().equals(parca)) return i;
        }
        return -1;
    }

    @Test
    public void kelimeBulIpucu() {
        oyna(1);
        // A hint costs 100 coins yet the word it finds still earns +5, so 300 becomes 205 and
        // seven words remain.
        a.kelimebul.performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertEquals(7, a.kelimelerlist.size());
        String bulunan = prefs.getString("bulunanKelime1", "null");
        assertTrue(Arrays.asList(a.kelimeler).contains(bulunan));
        // The hint may pick any word, so the expected count of disabled pieces is taken from
        // whichever word was saved.
        for (String[] kelime : BOLUM1) {
            if (String.join("", kelime).equals(bulunan)) assertEquals(kelime.length, kapali());
        }
        assertEquals(205, prefs.getInt("coins", 0));
        prefs.edit().putInt("coins", 99).commit();
        // With 99 coins the hint is refused: a toast, and no change to the word list or coins.
        a.kelimebul.performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Oyun paran yetmiyor.", toast());
        assertEquals(7, a.kelimelerlist.size());
        assertEquals(99, prefs.getInt("coins", 0));
    }

    @Test
    public void bolumuGec() {
        // Skipping costs more than the 300 coins oyna gives, so it is refused and maxLevel stays
        // 2.
        oyna(2);
        a.bolumugec.performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Oyun paran yetmiyor.", toast());
        assertEquals(2, prefs.getInt("maxLevel", 0));
        prefs.edit().putInt("coins", 700).commit();
        bekle(4000);
        a.bolumugec.performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        // With 700 coins the skip costs 600, leaving 100, opens level 3 and returns to the
        // selection screen.
        assertEquals(3, prefs.getInt("maxLevel", 0));
        assertEquals(100, prefs.getInt("coins", 0));
        assertEquals(View.VISIBLE, a.oyunsecimekrani.getVisibility());
        // The next level starts with a fresh clock.
        assertEquals(0, prefs.getInt("gecensure", -1));
        a.baslabutton.performClick();
        bekle(10);
        assertEquals("0:00", a.gecensure.getText().toString());
        // A finished level cannot be skipped.
        a.findViewById(R.id.oyungeri).performClick();
        hucre(2);
        a.baslabutton.performClick();
        a.bolumugec.performClick();
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Bu bölümü daha önce bitirmişsiniz.", toast());
        assertEquals(3, prefs.getInt("maxLevel", 0));
    }

    @Test
    public void zoom() {
        oyna(1);
        a.bolumfoto.performClick();
        assertEquals(View.VISIBLE, a.zoomekrani.getVisibility());
        assertEquals(R.drawable.bolum1, shadowOf(a.zoomfoto.getDrawable()).getCreatedFromResId());
        float[] once = new float[9], sonra = new float[9];
        a.zoomfoto.getImageMatrix().getValues(once);
        // Two fingers start at (50, 50) and (250, 250), then spread 20 px per move to (-50, -50)
        // and (350, 350), doubling their distance; element 0 of the matrix is its x scale.
        iki(MotionEvent.ACTION_DOWN, 50, 50, 0, 0, 1);
        iki(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 250, 250, 2);
        for (int d = 20; d <= 100; d += 20) iki(MotionEvent.ACTION_MOVE, 50 - d, 50 - d, 250 + d, 250 + d, 2);
        a.zoomfoto.getImageMatrix().getValues(sonra);
        assertTrue(sonra[0] > once[0] * 1.5);
        // One finger drags the zoomed picture.
        iki(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -50, -50, 350, 350, 2);
        iki(MotionEvent.ACTION_MOVE, -20, -50, 0, 0, 1);
        float[] kaydi = new float[9];
        a.zoomfoto.getImageMatrix().getValues(kaydi);
        // Moving the remaining finger from -50 to -20 shifts the picture 30 px in x, read from
        // matrix element 2, its x translation.
        assertEquals(sonra[2] + 30, kaydi[2], 0.01);
    }

    /**
     * Builds one touch event with n pointers, ids 0 and 1, at the given points; with n = 1 only
     * (x0, y0) is used.
     */
    void iki(int action, float x0, float y0, float x1, float y1, int n) {
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        float[][] xy = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[i][0];
            pc[i].y = xy[i][1];
        }
        long t = SystemClock.uptimeMillis();
        a.zoomfoto.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    void geri() {
        // Sends a full back press, down then up.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void geriTusu() {
        oyna(1);
        a.bolumfoto.performClick();
        // Back closes the zoom screen to the board; from the board it goes to the level selection.
        geri();
        assertEquals(View.INVISIBLE, a.zoomekrani.getVisibility());
        assertEquals(View.VISIBLE, a.oyunekrani.getVisibility());
        geri();
        assertEquals(View.VISIBLE, a.oyunsecimekrani.getVisibility());
        assertEquals(View.INVISIBLE, a.oyunekrani.getVisibility());
        a.findViewById(R.id.secimgeri).performClick();
        assertEquals(View.VISIBLE, a.anasayfamenu.getVisibility());
        geri();
        // On the menu, back asks before exiting: the negative answer keeps the activity, the
        // positive one finishes it.
        dugme(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        geri();
        assertEquals("Çıkış İşlemi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        dugme(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void ilerlemeSaklanir() {
        oyna(1);
        sec(BOLUM1[0]);
        sec(BOLUM1[1]);
        // YUMURTA, TABAK and SALATALIK use 3 + 2 + 3 = 8 pieces, so a restart must show 8 disabled
        // pieces, 5 words left and step 4 current.
        sec(BOLUM1[4]);
        bekle(3000);
        geri();
        // The saved clock is in milliseconds, which is why the checks below divide it by 1000 to
        // get the shown seconds.
        int sure = prefs.getInt("gecensure", 0);
        // The clock does not tick off the game screen.
        bekle(5000);
        assertEquals(sure, prefs.getInt("gecensure", 0));
        // A new start restores the found words and the clock.
        a = baslat();
        a.oynabutton.performClick();
        a.baslabutton.performClick();
        bekle(10);
        assertEquals(8, kapali());
        assertEquals(5, a.kelimelerlist.size());
        assertFalse(a.kelimelerlist.contains("TABAK"));
        assertEquals(R.drawable.asama_gecildi, asama(3));
        assertEquals(R.drawable.asama_gecerli, asama(4));
        assertEquals(String.format("0:%02d", sure / 1000), a.gecensure.getText().toString());
        // Pausing stops the clock, resuming starts it again.
        Launcher.kontrol.pause();
        sure = prefs.getInt("gecensure", 0);
        bekle(3000);
        assertEquals(sure, prefs.getInt("gecensure", 0));
        Launcher.kontrol.resume();
        bekle(10);
        assertEquals(String.format("0:%02d", sure / 1000), a.gecensure.getText().toString());
        bekle(3000);
        assertTrue(prefs.getInt("gecensure", 0) > sure);
        // And the music off the game screen.
        geri();
        geri();
        assertTrue(a.arkaplan.isPlaying());
        Launcher.kontrol.pause();
        assertFalse(a.arkaplan.isPlaying());
        Launcher.kontrol.resume();
        assertTrue(a.arkaplan.isPlaying());
    }
}
