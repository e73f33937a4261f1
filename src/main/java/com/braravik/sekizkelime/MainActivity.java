/*
 * Runs a syllable-building word game inside one activity that moves between splash, main menu,
 * level select, game and image-zoom screens by changing which layouts are visible. Starting a
 * level shuffles its eight words, cuts each into two- and three-letter pieces and puts the pieces
 * on toggle buttons named hece1 to hece24. heceSec tracks which buttons are checked, and
 * kelimekontrol matches the joined pieces against the level's words. Default SharedPreferences
 * hold the coins, the highest unlocked level, the current level's found words, its running time
 * and finish times. A main-thread Handler ticks the level clock, and the lifecycle callbacks, back
 * handling and level ends stop or restart it.
 */
package com.braravik.sekizkelime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.percent.PercentRelativeLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * All game state lives in the fields below and is shared by anonymous listeners and Handler
 * runnables. Every one of them runs on the main thread, so the fields are read and written without
 * locking.
 */
public class MainActivity extends Activity {
    //region Tanımlamalar
    RelativeLayout splashRelative;
    /**
     * bolumfoto is the level image on the game screen and bolumsecimfoto the one on the
     * level-select screen. kelimebul opens the 100-coin hint dialog and bolumugec the 600-coin
     * skip dialog.
     */
    ImageView braravikLogo, bolumfoto, kelimebul, bolumsecimfoto, bolumugec;
    /**
     * These four layouts are the screens. Code switches between them only by setting their
     * visibility, and geridonislem checks that visibility to decide what the back action does.
     */
    PercentRelativeLayout anasayfamenu, oyunsecimekrani, oyunekrani, zoomekrani;
    RelativeLayout rlana;
    Button oynabutton, baslabutton;
    /**
     * coins1, coins2 and coins3 are always set to the same stored coin total, in onCreate and in
     * paraEkle. gecensure shows the level clock, or a stored finish time when an earlier level is
     * replayed.
     */
    TextView hakkinda, secilenheceler, kelimetemizle, coins1, coins2, coins3, bolumadi, gecensure;
    TouchImageView zoomfoto;
    /**
     * Fades the splash logo from transparent to opaque; its duration, interpolator and listener
     * are set near the end of onCreate.
     */
    Animation fadeIn = new AlphaAnimation(0, 1);
    /**
     * Holds all eight words of the current level in shuffled order, and kelimekontrol matches
     * against it. It stays empty until the start button is pressed, so no selection can match
     * before a level begins.
     */
    String[] kelimeler = {};
    // Bölümde henüz bulunmamış kelimeler.
    List<String> kelimelerlist;
    // Seviye anahtarı -> virgülle ayrılmış kelimeler.
    Map<String, String> arraySeviyeler;
    /**
     * scaleAnimation pulses the found word and scaleAnimation2 pulses the coin label when a reward
     * is paid.
     */
    ScaleAnimation scaleAnimation, scaleAnimation2;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * cal is one player shared by every short sound effect, reloaded by playSound on each use.
     * arkaplan is the looping background track.
     */
    MediaPlayer cal, arkaplan;
    /**
     * 1-based stage within the level: the number of words found so far plus one. It runs from 1 to
     * 8 and selects which bulunanKelime key and which asama view are updated next.
     */
    int asama = 1;
    // Seçilen bölümü tutan integer değişken.
    int secilenBolum = 1;
    // Settingden gelen müzik durumunun true olarak ayarlanması ya da false olarak ayarlanması.
    boolean muzikDurumu = true;
    // List<string> arrayliste hecelerin eklenmesi.
    List<String> heceler = new ArrayList<String>();
    // Seçilen hecelerin ekleneceği list<string> array list
    List<String> listSecilenHeceler = new ArrayList<String>();
    // Geçen Süre
    long startTime = 0;
    /**
     * Created when the activity object is built on the main thread, so timerRunnable runs there
     * and may update views directly.
     */
    Handler timerHandler = new Handler();
    // Geçen Süre Sayma
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed time comes from startTime, which is backdated by the saved total when the
            // clock resumes. For example, with 65000 ms saved, startTime = now - 65000 and the
            // first tick shows "1:05".
            long millis = System.currentTimeMillis() - startTime;
            int seconds = (int) (millis / 1000);
            // Splits the whole seconds into minutes and the remainder. For example, 125 s gives
            // minutes 2 and seconds 5, which prints "2:05".
            int minutes = seconds / 60;
            seconds = seconds % 60;
            gecensure.setText(String.format("%d:%02d", minutes, seconds));
            // Adds one second to the stored total on every tick, separate from the displayed
            // value. This saved total is what later resumes backdate startTime by, so time spent
            // paused or away is not counted.
            editor.putInt("gecensure",preferences.getInt("gecensure", 0) + 1000);
            editor.commit();
            // Reposts itself, so the chain keeps going until removeCallbacks is called: on pause,
            // destroy, level completion, skipping, going back from the game screen, or opening an
            // earlier level.
            timerHandler.postDelayed(this, 1000);
        }
    };

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // SharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // SharedPreferences Editor
        editor = preferences.edit();
        // SplashScreen
        splashRelative = (RelativeLayout) findViewById(R.id.splashrelative);
        // ImageViewlerin Bağlanması.
        braravikLogo = (ImageView) findViewById(R.id.qbisoftlogo);
        bolumfoto = (ImageView) findViewById(R.id.bolumfoto);
        bolumsecimfoto = (ImageView) findViewById(R.id.bolumsecimfoto);
        bolumugec = (ImageView) findViewById(R.id.bolumugec);
        kelimebul = (ImageView) findViewById(R.id.kelimebul);
        // Menu Ekranı
        anasayfamenu = (PercentRelativeLayout) findViewById(R.id.anasayfamenu);
        // Oyun Seçim Ekranı
        oyunsecimekrani = (PercentRelativeLayout) findViewById(R.id.oyunsecimekrani);
        // Oyun Ekranı
        oyunekrani = (PercentRelativeLayout) findViewById(R.id.oyunekrani);
        // Resim Zoom Ekranı
        zoomekrani = (PercentRelativeLayout) findViewById(R.id.zoomekrani);
        // Root layout whose whole view tree gets the asset font through overrideFonts.
        rlana = (RelativeLayout) findViewById(R.id.rlana);
        // Oyna Buton
        oynabutton = (Button) findViewById(R.id.oynabutton);
        // Başla Button
        baslabutton = (Button) findViewById(R.id.baslabutton);
        // Hakkinda Buton.
        hakkinda = (TextView) findViewById(R.id.hakkinda);
        // Secilenheceler
        secilenheceler = (TextView) findViewById(R.id.secilenheceler);
        // Kelime Temizle
        kelimetemizle = (TextView) findViewById(R.id.kelimetemizle);
        // Coins1
        coins1 = (TextView) findViewById(R.id.coins1);
        // Coins2
        coins2 = (TextView) findViewById(R.id.coins2);
        // Coins3
        coins3 = (TextView) findViewById(R.id.coins3);
        // bolumadi
        bolumadi = (TextView) findViewById(R.id.bolumadi);
        // gecensure
        gecensure = (TextView) findViewById(R.id.gecensure);
        // ZoomImg
        zoomfoto = (TouchImageView) findViewById(R.id.zoomimage);
        //region Arial Font.
        overrideFonts(getApplicationContext(), rlana);
        //endregion

        //region Seçilen Hecelerin Anmasyonu
        scaleAnimation = new ScaleAnimation(0.7f, 1.1f, 0.7f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows from 70% to 110% of the view's size around its centre over 600 ms. scaleAnimation2
        // below is built the same way.
        scaleAnimation.setDuration(600);
        // Elde Etilen Paranın Animasyonu
        scaleAnimation2 = new ScaleAnimation(0.7f, 1.1f, 0.7f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(600);
        //endregion

        //region Ayarlardan Gelen Müzik Durumu
        muzikDurumu = preferences.getBoolean("muzikDurumu", true);
        //endregion
        //region Müzik Tanımlamaları
        // Müzik Kullanımı İçin Tanımlanan 'cal'
        cal = new MediaPlayer();
        // Arkaplan Müziği İçin Tanımlanan 'arkaplan'
        arkaplan = MediaPlayer.create(this, R.raw.arkaplan);
        // Müzik bitince tekrardan aynı müziği çalmak için.
        arkaplan.setLooping(true);
        //endregion
        //region Oyun Paraları
        coins1.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
        coins2.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
        coins3.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
        //endregion

//region Butons
        //region Hakkında
        hakkinda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Informational dialog only; its single button just dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Oyun Hakkında");
                builder.setMessage("Oyunun isminden de anlaşılacağı gibi her bir bölümde 8 tane kelime bulunmaktadır. Bölüm fotoğraflarına ait kelimeleri oyun içindeki heceleri birleştirerek bulabilir ve bir sonraki bölüme geçebilirsiniz.")
                        .setCancelable(true)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton("Kapat", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        //endregion

//region Seviyeler
        //region Kelime ve Fotoğraf Tanımlamaları
        arraySeviyeler = new HashMap<String, String>();
        //region Level1
        arraySeviyeler.put("level1", "YUMURTA,TABAK,REÇEL,DOMATES,SALATALIK,PEYNİR,PATATES,ZEYTİN");
        //endregion
        //region Level2
        arraySeviyeler.put("level2", "BARDAK,SANDALYE,BİLGİSAYAR,KALP,HALI,KİTAPLIK,VAZO,PERDE");
        //endregion
        //region Level3
        arraySeviyeler.put("level3", "ELMA,ÜZÜM,LİMON,ÇİLEK,GREYFURT,PORTAKAL,MANDALİNA,BÖĞÜRTLEN");
        //endregion
        //region Level4
        arraySeviyeler.put("level4", "TELEVİZYON,ÇERÇEVE,LAMBA,ÜNİTE,ÇEKMECE,BARDAK,VAZO,GEMİ");
        //endregion
        //region Level5
        arraySeviyeler.put("level5", "TİMSAH,BEBEK,KÖPEK,KUZU,FİL,TAZMANYACANAVARI,LEGO,ÇINGIRAK");
        //endregion
        //region Level6
        arraySeviyeler.put("level6", "DİREKSİYON,ŞÖMİNE,SAAT,DERGİ,PLAK,TELEVİZYON,SANDALYE,MUM");
        //endregion
        //region Level7
        arraySeviyeler.put("level7", "ÇOCUK,SİHİRBAZ,BALKABAĞI,SÜPÜRGE,YAPRAK,ŞAPKA,DEĞNEK,AYICIK");
        //endregion
        //region Level8
        arraySeviyeler.put("level8", "EKMEK,ŞEKERLİK,ÇAY,PEÇETE,GÖZLÜK,TELEFON,ÇANTA,ÇATAL");
        //endregion
        //region Level9
        arraySeviyeler.put("level9", "ÜZÜM,ELMA,KİVİ,DOMATES,ANANAS,MANGO,MANDALİNA,KARPUZ");
        //endregion
        //region Level10
        arraySeviyeler.put("level10", "UYKUTULUMU,ÇANTA,TERMOS,AYAKKABI,ISLAKMENDİL,TERLİK,ŞAPKA,DÖVME");
        //endregion
        //region Level11
        arraySeviyeler.put("level11", "CAMİ,SİMİTÇİ,BEBEKARABASI,ÇANTA,AĞAÇ,ŞEMSİYE,MİNARE,SOKAKLAMBASI");
        //endregion
        //region Level12
        arraySeviyeler.put("level12", "BALON,MANKEN,ŞAPKA,SALATALIK,KARPUZ,HALI,ŞEFTALİ,BİLEKLİK");
        //endregion
        //region Level13
        arraySeviyeler.put("level13", "SUNUM,KALEM,KAHVE,BİLGİSAYAR,DOSYALIK,PANO,DEFTER,TELEFON");
        //endregion
        //region Level14
        arraySeviyeler.put("level14", "TELEFON,ÇAY,CÜZDAN,ÇEKİRDEK,TÜRKKAHVESİ,ÇİKOLATA,ŞEKER,KÜLLÜK");
        //endregion
        //region Level15
        arraySeviyeler.put("level15", "YATAK,TABLO,SAAT,ÇEKMECE,AYNA,HALI,ÇAMAŞIRSEPETİ,BİLGİSAYAR");
        //endregion
        //region Level16
        arraySeviyeler.put("level16", "BADEM,FINDIK,ANTEPFISTIĞI,KURUİNCİR,MISIR,KURUKAYISI,CEVİZ,HURMA");
        //endregion
        //region Level17
        arraySeviyeler.put("level17", "KÖPEK,ŞAPKA,YAPRAK,KIYAFET,PERDE,HALI,AYNA,BATTANİYE");
        //endregion
        //region Level18
        arraySeviyeler.put("level18", "PENCERE,ŞÖMİNE,KOLTUK,MERDİVEN,DOLAP,SAKSI,TELEVİZYON,MASA");
        //endregion
        //region Level19
        arraySeviyeler.put("level19", "ŞAPKA,AYAKKABI,MUMLUK,YAPRAK,TİLKİ,GEYİK,KOZALAK,ÇANTA");
        //endregion
        //region Level20
        arraySeviyeler.put("level20", "GÖZLÜK,KİBRİT,TARÇIN,MUMLUK,KİTAP,LİMON,KOZALAK,BALKABAĞI");
        //endregion
        //region Level21
        arraySeviyeler.put("level21", "MISIR,ÜZÜM,KARPUZ,ELMA,MANDALİNA,BİBER,MUZ,ANANAS");
        //endregion
        //region Level22
        arraySeviyeler.put("level22", "SOKAKLAMBASI,ARABA,MİNARE,AĞAÇ,MOTOSİKLET,TRAFİK,BALKON,BİNA");
        //endregion
        //region Level23
        arraySeviyeler.put("level23", "ÇOCUK,BULUT,BALON,ÇÖPKUTUSU,AĞAÇ,MİNARE,GÜVERCİN,POŞET");
        //endregion
        //region Level24
        arraySeviyeler.put("level24", "DOLAP,YATAK,ÇEKMECE,TABLO,SAAT,LAMBA,HALI,AYAKKABI");
        //endregion
        //region Level25
        arraySeviyeler.put("level25", "KARDANADAM,BIÇAK,ÇATAL,KAŞIK,YILDIZ,TABAK,DÜĞME,KURDALE");
        //endregion
        //region Level26
        arraySeviyeler.put("level26", "KOLSAATİ,KAHVE,TABLET,BİLGİSAYAR,GRAFİK,DEFTER,KALEM,SANDALYE");
        //endregion
        //region Level27
        arraySeviyeler.put("level27", "KÖPEK,TIR,FUTBOLTOPU,LEGO,BOWLİNG,EŞEK,TAVŞAN,AYICIK");
        //endregion
        //region Level28
        arraySeviyeler.put("level28", "MEYVESUYU,KİVİ,BÖĞÜRTLEN,PORTAKAL,ELMA,SİYAHÜZÜM,LİMON,SÜRAHİ");
        //endregion
        //region Level29
        arraySeviyeler.put("level29", "KOLTUK,MASA,TELEVİZYON,VAZO,TABLO,SPOTLAMBASI,MİNDER,SANDALYE");
        //endregion
        //region Level30
        arraySeviyeler.put("level30", "ŞEREFE,ARKADAŞ,PİKNİK,KARPUZ,ŞAPKA,EKMEK,MEYVETABAĞI,SEPET");
        //endregion
        //region Level31
        arraySeviyeler.put("level31", "MÜZİK,KONSER,MİKROFON,GİTAR,BATERİ,ŞAPKA,BİLEKLİK,KOLSAATİ");
        //endregion
        //region Level32
        arraySeviyeler.put("level32", "GORİL,FİL,ASLAN,KAPLAN,KANGURU,KAPLUMBAĞA,ZÜRAFA,PENGUEN");
        //endregion
        //region Level33
        arraySeviyeler.put("level33", "MASALAMBASI,KAHVE,KIVIRCIK,SAKSI,BİLGİSAYAR,ELMA,KALEM,GÖZLÜK");
        //endregion
        //region Level34
        arraySeviyeler.put("level34", "YUMURTA,UZUNGÖL,ÇAYDANLIK,PATATES,KÜRDAN,EKMEK,SANDALYE,ŞEMSİYE");
        //endregion
        //region Level35
        arraySeviyeler.put("level35", "KEDİ,BİLGİSAYAR,GRAFİK,KAHVE,TELEFON,KALEM,KAĞIT,BİLEKLİK");
        //endregion
        //region Level36
        arraySeviyeler.put("level36", "FLÜT,SAKSAFON,MÜZİK,ÇOCUK,BATERİ,KEMAN,DARBUKA,GİTAR");
        //endregion
        //region Level37
        arraySeviyeler.put("level37", "AJANDA,BİLGİSAYAR,TELEFON,GRAFİK,MASASAATİ,GAZETE,KOLSAATİ,MÜHÜR");
        //endregion
        //region Level38
        arraySeviyeler.put("level38", "DERS,ÖĞRENCİ,ÖĞRETMEN,TAHTA,PENCERE,SANDALYE,SINIF,DEFTER");
        //endregion
        //region Level39
        arraySeviyeler.put("level39", "PİKNİK,SELFİE,SÜRAHİ,SEPET,AİLE,ŞAPKA,MEYVESUYU,BARDAK");
        //endregion
        //region Level40
        arraySeviyeler.put("level40", "KARTON,TELEFON,YILDIZ,MUMLUK,CETVEL,KOLSAATİ,PASTELBOYA,AJANDA");
        //endregion
        //region Level41
        arraySeviyeler.put("level41", "KÖPEK,SEPET,KASE,TABAK,BARDAK,KOVA,PAPATYA,ÖRTÜ");
        //endregion
        //region Level42
        arraySeviyeler.put("level42", "BEYİN,KALP,DAMAR,MİDE,İNCEBAĞIRSAK,AKCİĞER,VÜCUT,KALINBAĞIRSAK");
        //endregion
        //region Level43
        arraySeviyeler.put("level43", "CAMİ,MİNBER,MİHRAP,KÜRSÜ,AVİZE,HALI,PENCERE,DUVARSAATİ");
        //endregion
        //region Level44
        arraySeviyeler.put("level44", "MAĞAZA,ÇANTA,BİLGİSAYAR,KASA,CÜZDAN,ÇERÇEVE,KAPI,KOLTUK");
        //endregion
        //region Level45
        arraySeviyeler.put("level45", "HİNDİSTANCEVİZİ,MUZ,ANANAS,KAVANOZ,ELMA,PORTAKAL,EKMEK,FİŞ");
        //endregion
        //region Level46
        arraySeviyeler.put("level46", "KABLO,KOLSAATİ,TELEFON,GÖMLEK,AJANDA,KALEM,PRİZ,KLASÖR");
        //endregion
        //region Level47
        arraySeviyeler.put("level47", "KULAKLIK,KAĞIT,KALEMLİK,MASALAMBASI,MOUSE,KLAVYE,ÇİÇEK,FİGÜR");
        //endregion
        //region Level48
        arraySeviyeler.put("level48", "TERLİK,BUHAR,ŞÖMİNE,KUMANDA,ÇAYKAŞIĞI,TABLET,BARDAK,ÖRTÜ");
        //endregion
        //region Level49
        arraySeviyeler.put("level49", "KALEMTRAŞ,SULUBOYA,MAKAS,LASTİK,PERGEL,SİLGİ,BOYAFIRÇASI,KALP");
        //endregion
        //region Level50
        arraySeviyeler.put("level50", "KÜREK,TRAKTÖR,FUTBOLTOPU,SANDAL,HOROZ,ARABA,TÜFEK,HAVUÇ");
        //endregion
        //region Level51
        arraySeviyeler.put("level51", "KİVİ,KEK,KAVUN,ÜZÜM,ÇİLEK,BADEM,TABAK,BÖĞÜRTLEN");
        //endregion
        //region Level52
        arraySeviyeler.put("level52", "GÜNEŞ,GÜNEŞSİSTEMİ,DÜNYA,SATÜRN,NEPTÜN,JÜPİTER,MARS,URANÜS");
        //endregion
        //region Level53
        arraySeviyeler.put("level53", "FOTOĞRAFMAKİNESİ,ÇOCUK,VAZO,YATAK,YASTIK,ÇİÇEK,PLAK,PELUŞOYUNCAK");
        //endregion
        //region Level54
        arraySeviyeler.put("level54", "SATRANÇ,TELEFON,BİLGİSAYAR,GÖZLÜK,KOLSAATİ,PİYON,TABLET,BARDAK");
        //endregion
        //region Level55
        arraySeviyeler.put("level55", "SPAGETTİ,ZEYTİN,DOLMABİBER,DOMATES,PATLICAN,KAVANOZ,SOĞAN,MAKARNA");
        //endregion
        //region Level56
        arraySeviyeler.put("level56", "FUTBOL,BAYRAK,SKORTABLOSU,TRİBÜN,MEŞALEDUMANI,FORMA,KALE,STADYUM");
        //endregion
        //region Level57
        arraySeviyeler.put("level57", "ŞAPKA,ATEŞ,SEMAVER,ÇAYDANLIK,TERLİK,DUMAN,ODUN,ÇİMENLİK");
        //endregion
        //region Level58
        arraySeviyeler.put("level58", "GÖKKUŞAĞI,ARABA,ÇATI,BACA,DİREK,DAĞ,SİS,DUMAN");
        //endregion
        //region Level59
        arraySeviyeler.put("level59", "KÖPEK,TASMA,MAĞAZA,ELARABASI,ARABA,BALKON,SIRTÇANTASI,CADDE");
        //endregion
        //region Level60
        arraySeviyeler.put("level60", "ALTGEÇİT,KALABALIK,OTOBÜS,CAMİ,SİMİTÇİ,DURAK,ÇÖPKOVASI,SİGARA");
        //endregion
        //region Level61
        arraySeviyeler.put("level61", "AYAKKABI,GÖMLEK,GÜLÜCÜK,LENS,KOLSAATİ,ÇANTA,POMPA,BİLGİSAYAR");
        //endregion
        //region Level62
        arraySeviyeler.put("level62", "KAPSÜL,ENJEKTÖR,MAKAS,CIMBIZ,STETESKOP,SERUM,NEŞTER,RAPOR");
        //endregion
        //region Level63
        arraySeviyeler.put("level63", "ELDİVEN,FIRÇA,SIVISABUN,ÇÖPPOŞETİ,HAVLU,DETERJAN,CAMSİL,FISFIS");
        //endregion
        //region Level64
        arraySeviyeler.put("level64", "DEĞİRMEN,HAVUÇ,EKMEK,TURŞU,PASTIRMA,ÇERİDOMATESİ,MUM,SOS");
        //endregion
        //region Level65
        arraySeviyeler.put("level65", "HOROZ,İNEK,ELARABASI,MERDİVEN,TRAKTÖR,KAZMA,SAMAN,BUZAĞI");
        //endregion
        //region Level66
        arraySeviyeler.put("level66", "KLOZET,HAVLU,ODAKOKUSU,LAVABO,AYNA,ÇÖPKUTUSU,FAYANS,SAKSI");
        //endregion
        //region Level67
        arraySeviyeler.put("level67", "BOT,KEMER,ÇANTA,GÖZLÜK,KOLSAATİ,ŞAL,FOTOĞRAFMAKİNESİ,TELEFON");
        //endregion
        //region Level68
        arraySeviyeler.put("level68", "SİLİNDİR,PİRAMİT,ÜÇGEN,DAİRE,KARE,ÇİZGİ,ŞEKİL,YANSIMA");
        //endregion
        //region Level69
        arraySeviyeler.put("level69", "ŞAŞKIN,KAHKAHA,HAVALI,AŞIK,ÇARESİZ,ÜZGÜN,TEBESSÜM,UTANGAÇ");
        //endregion
        //endregion
        //region BölümFotoğraf Tıklama
        bolumfoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the zoom screen, whose image baslabutton sets to the same level drawable;
                // the back action hides it again.
                zoomekrani.setVisibility(View.VISIBLE);
            }
        });
        //endregion
        //region Seçilen Kelimeleri Temizle
        kelimetemizle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shown selection first, so the listener's redraws during the loop
                // start from empty text.
                secilenheceler.setText("");
                kelimetemizle.setVisibility(View.INVISIBLE);
                // Visits buttons hece1 through hece24, looked up by resource name at run time.
                for (int hece = 1; hece < 25; hece++) {
                    ToggleButton t = (ToggleButton) findViewById(getResources().getIdentifier("hece" + hece, "id", getPackageName()));
                    // Disabled buttons belong to words already found and keep their state; only
                    // checked buttons that can still be used are reset.
                    if (t.isEnabled() && t.isChecked() == true) {
                        t.setChecked(false);
                    }
                }
                // Unchecking can fire the checked-change listener from heceSec, which removes that
                // piece and redraws the text. This final clear drops anything left over, so the
                // list matches the now unchecked buttons.
                listSecilenHeceler.clear();
            }
        });
        //endregion
        //region Kelime Bul
        kelimebul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Kelime Bul");
                builder.setMessage("100 Oyun parası karşılığında bir kelime bulmak istiyor musun?")
                        .setCancelable(true)
                        .setIcon(android.R.drawable.ic_menu_zoom)
                        .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Para yetmiyorsa uyar.
                                if (preferences.getInt("coins", 300) < 100) {
                                    Toast.makeText(MainActivity.this, "Oyun paran yetmiyor.", Toast.LENGTH_LONG).show();
                                } else {
                                    // Seçilen Kelimeleri temizle.
                                    kelimetemizle.callOnClick();
                                    // kelimelerlist keeps the shuffled order and loses words as
                                    // they are found, so index 0 is an unfound word of this level.
                                    String kelime = kelimelerlist.get(0);
                                    // Uses the same split as baslabutton, so every piece equals
                                    // some button's text and kelimeyiIptalEt can disable it. Words
                                    // of up to three letters are one piece.
                                    if (kelime.length() < 4) {
                                        kelimeyiIptalEt(kelime);
                                    } else if (kelime.length() % 3 == 0) {
                                        for (int i = 0; i < (kelime.length() / 3); i++) {
                                            kelimeyiIptalEt(kelime.substring(3 * i, 3 * i + 3));
                                        }
                                    } else if (kelime.length() % 3 == 1) {
                                        // Length with remainder 1 gives (length/3 - 1) triples and
                                        // then two pairs. For example, YUMURTA (7) → YUM, UR, TA,
                                        // and KALP (4) → KA, LP.
                                        for (int i = 0; i < (kelime.length() / 3) - 1; i++) {
                                            kelimeyiIptalEt(kelime.substring(3 * i, 3 * i + 3));
                                        }
                                        kelimeyiIptalEt(kelime.substring((kelime.length() - 4), (kelime.length() - 2)));
                                        kelimeyiIptalEt(kelime.substring((kelime.length() - 2), kelime.length()));
                                    } else if (kelime.length() % 3 == 2) {
                                        // Length with remainder 2 gives length/3 triples and then
                                        // one pair, for example TABAK → TAB, AK.
                                        for (int i = 0; i < (kelime.length() / 3); i++) {
                                            kelimeyiIptalEt(kelime.substring(3 * i, 3 * i + 3));
                                        }
                                        kelimeyiIptalEt(kelime.substring((kelime.length() - 2), kelime.length()));
                                    }
                                    // Puts the whole word on screen without "+" separators, so
                                    // kelimekontrol matches it directly and records it as found,
                                    // with the usual stage progress and any reward.
                                    secilenheceler.setText(kelime);
                                    kelimekontrol();
                                    // The 100 coins are taken after the word is credited, so the
                                    // coins kelimekontrol schedules (if any) and this charge both
                                    // reach the stored total.
                                    paraEkle(-100);
                                }
                                dialog.cancel();
                            }
                        })
                        .setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        //endregion
        //region Bölümü Geç
        bolumugec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Bölümü Geç");
                builder.setMessage("600 Oyun parası karşılığında ile bölümü geçmek istiyor musun?")
                        .setCancelable(true)
                        .setIcon(android.R.drawable.checkbox_on_background)
                        .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Skipping is only allowed on the current level; replaying an
                                // earlier level goes to the else branch.
                                if (secilenBolum == preferences.getInt("maxLevel", 1)) {
                                    if (preferences.getInt("coins", 300) < 600) {
                                        Toast.makeText(MainActivity.this, "Oyun paran yetmiyor.", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Clears all eight saved word slots with the string
                                        // "null", which bolumeBasla reads as an empty slot.
                                        asama = 1;
                                        editor.putString("bulunanKelime1", "null");
                                        editor.putString("bulunanKelime2", "null");
                                        editor.putString("bulunanKelime3", "null");
                                        editor.putString("bulunanKelime4", "null");
                                        editor.putString("bulunanKelime5", "null");
                                        editor.putString("bulunanKelime6", "null");
                                        editor.putString("bulunanKelime7", "null");
                                        editor.putString("bulunanKelime8", "null");
                                        // maxLevel never rises past the last level. On level 69
                                        // the skip is still charged, but the unlocked level stays
                                        // the same.
                                        if (arraySeviyeler.size() != preferences.getInt("maxLevel", 1)) {
                                            editor.putInt("maxLevel", preferences.getInt("maxLevel", 1) + 1);
                                        }
                                        // The next level starts with a fresh clock.
                                        editor.putInt("gecensure", 0);
                                        // The finish time is taken from the same backdated
                                        // startTime as the displayed clock and stored per level as
                                        // "bitissure" plus the level number, for display when the
                                        // level is replayed.
                                        long millis = System.currentTimeMillis() - startTime;
                                        int seconds = (int) (millis / 1000);
                                        int minutes = seconds / 60;
                                        seconds = seconds % 60;
                                        editor.putString("bitissure" + secilenBolum, String.format("%d:%02d", minutes, seconds));
                                        editor.commit();
                                        // Handler'ı sıfırlama.
                                        timerHandler.removeCallbacks(timerRunnable);
                                        // Plays the completion sound before moving back to level
                                        // select.
                                        playSound(R.raw.tada);
                                        Toast.makeText(MainActivity.this, "600 Oyun parası karşılığında bölüm geçildi.", Toast.LENGTH_LONG).show();
                                        // Oynat butonunu tıklama simülasyonu.
                                        oynabutton.callOnClick();
                                        // 600 lira düşme
                                        paraEkle(-600);
                                    }
                                } else {
                                    Toast.makeText(MainActivity.this, "Bu bölümü daha önce bitirmişsiniz.", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        //endregion
        //region Oyna Buton.
        oynabutton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs with secilenBolum still set to the previous level. It resets the
                        // eight stage indicators and, for the current level, replays the saved
                        // words and moves asama on.
                        bolumeBasla();
                        // Oyun Seçim Ekranını Göster.
                        oyunsecimekrani.setVisibility(View.VISIBLE);
                        anasayfamenu.setVisibility(View.INVISIBLE);
                        oyunekrani.setVisibility(View.INVISIBLE);
                        // Seçilen Bölüme Oynatılacak Bölüm.
                        secilenBolum = preferences.getInt("maxLevel", 1);
                        // secilenBolum was just assigned from maxLevel, so here the two are equal
                        // and the else branch enables the hint and skip buttons. seviyesec can
                        // later change secilenBolum without changing these buttons.
                        if (secilenBolum != preferences.getInt("maxLevel", 1)) {
                            kelimebul.setEnabled(false);
                            bolumugec.setEnabled(false);
                        } else {
                            kelimebul.setEnabled(true);
                            bolumugec.setEnabled(true);
                        }
                        // Seçilen Bölüm Fotoğrafı Bağlama.
                        bolumsecimfoto.setImageDrawable(getResources().getDrawable(getApplicationContext().getResources().getIdentifier("bolum" + secilenBolum, "drawable", getApplicationContext().getPackageName())));
                        // Seviye Listeleri....
                        seviyeListesiYukle();
                    }
                });
        //endregion

        //region Başla Buton.
        baslabutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arkaplan Müziği Durdur.
                if (arkaplan.isPlaying()) {
                    // The background track is paused during play; geridonislem starts it again
                    // when leaving the game screen.
                    arkaplan.pause();
                }
                // On the current level the clock continues from the saved total. Finished levels
                // show their stored finish time instead, and any running tick chain is removed.
                if (secilenBolum == preferences.getInt("maxLevel", 1)) { //gecensure
                    // Backdating by the saved milliseconds keeps elapsed time across sessions. The
                    // immediate post shows it at once, and that first tick also adds a second to
                    // the saved total.
                    startTime = System.currentTimeMillis() - preferences.getInt("gecensure", 0);
                    timerHandler.postDelayed(timerRunnable, 0);
                } else
                {
                    timerHandler.removeCallbacks(timerRunnable);
                    // An empty string is shown when no finish time was ever stored for this level.
                    gecensure.setText(preferences.getString("bitissure" + secilenBolum, ""));
                }
                // Seçilen Hecelerin Arrayini Temizle.
                listSecilenHeceler.clear();
                // Oyun Seçim Ekranı
                oyunsecimekrani.setVisibility(View.INVISIBLE);
                // Oyun Ekranını Göster.
                oyunekrani.setVisibility(View.VISIBLE);
                // Oyun Kelimeler Arrayinin Doldurulması.
                kelimeler = arrayShuffle(arraySeviyeler.get("level" + secilenBolum).split(","));
                //Shuffle kelimeleri ekleme.
                kelimelerlist = new ArrayList<String>(Arrays.asList(kelimeler));
                // Hecelerin listesini temizle.
                heceler.clear();
                // Seçilen Hecelerin Textini Boşalt.
                secilenheceler.setText("");
                // asama must be back at 1 before bolumeBasla at the end of this handler, which
                // increments it once for each saved word and resumes at the next unfinished stage.
                asama = 1;
                // Bölüm adını ayarla
                bolumadi.setText("Bölüm: " + secilenBolum);
                // Bolum Fotoğrafı
                bolumfoto.setImageDrawable(getResources().getDrawable(getApplicationContext().getResources().getIdentifier("bolum" + secilenBolum, "drawable", getApplicationContext().getPackageName())));
                // The zoom image and the game image use the same "bolum" plus level number
                // drawable.
                zoomfoto.setImageDrawable(getResources().getDrawable(getApplicationContext().getResources().getIdentifier("bolum" + secilenBolum, "drawable", getApplicationContext().getPackageName())));
                // for ile kelimelerimizi gezdik.
                for (int i = 0; i < kelimeler.length; i++) {
                    // Kelimenin, gezilen değeri
                    String kelime = kelimeler[i];
                    // Kelimeyi, hecelere parçalama yeri
                    if (kelime.length() < 4) {
                        // Words of up to three letters are one piece; the branches below use the
                        // same rules as the hint dialog.
                        heceler.add(kelime);
                    } else if (kelime.length() % 3 == 0) {
                        // Only triples: MANDALİNA (9) → MAN, DAL, İNA.
                        for (int y = 0; y < (kelime.length() / 3); y++) {
                            // Hecelerimizi Dizide Ekleme
                            heceler.add(kelime.substring(3 * y, 3 * y + 3));
                        }
                    } else if (kelime.length() % 3 == 1) {
                        // Triples then two pairs: PEYNİR is 6 letters and goes to the branch
                        // above, while DOMATES... is 7 letters and ends in a pair, so this branch
                        // takes YUMURTA (7) → YUM, UR, TA. The two pairs avoid a one-letter final
                        // piece.
                        for (int y = 0; y < (kelime.length() / 3) - 1; y++) {
                            // Hecelerimizi Dizide Ekleme
                            heceler.add(kelime.substring(3 * y, 3 * y + 3));
                        }
                        heceler.add(kelime.substring((kelime.length() - 4), (kelime.length() - 2)));
                        heceler.add(kelime.substring((kelime.length() - 2), kelime.length()));
                    } else if (kelime.length() % 3 == 2) {
                        // Triples then one pair: REÇEL (5) → REÇ, EL; BİLGİSAYAR (10) → BİL, GİS,
                        // AYA, R... no: 10 % 3 is 1, so it goes to the branch above as BİL, GİS,
                        // AY, AR.
                        for (int y = 0; y < (kelime.length() / 3); y++) {
                            // Hecelerimizi Dizide Ekleme
                            heceler.add(kelime.substring(3 * y, 3 * y + 3));
                        }
                        // The last two letters become the final pair, for example TABAK → TAB, AK.
                        heceler.add(kelime.substring((kelime.length() - 2), kelime.length()));
                    }
                }
                // Hece çıkar Çıkmaz Log.
                Log.d("HECELEME", "Çıkan hece sayısı: " + heceler.size());
                // hecelerimizi karıştırdık.
                Collections.shuffle(heceler);
                // for ile, tüm hecelerimizi 24 kutuya ortalıyoruz.
                for (int m = 0; m < heceler.size(); m++) {
                    // Hece Button
                    ToggleButton btn = (ToggleButton) findViewById(MainActivity.this.getResources().getIdentifier("hece" + (m + 1), "id", getPackageName()));
                    // Buton Textlerini Atamasını Yapma.
                    btn.setTextOff(heceler.get(m));
                    // The on, off and current labels all hold the same piece, so checking a button
                    // changes only its state. The tag stores the piece that heceSec reads, while
                    // kelimeyiIptalEt compares the visible text.
                    btn.setTextOn(heceler.get(m));
                    btn.setText(heceler.get(m));
                    btn.setTag(heceler.get(m));
                    // Hecelerin Çıkış Yeri Görünürlüğü
                    btn.setVisibility(View.VISIBLE);
                    // Re-enables buttons disabled during the previous level and shows them,
                    // unchecked.
                    btn.setEnabled(true);
                    // ToggleButton check açık'ıysa kapatmak.
                    btn.setChecked(false);
                    // Fires the button's click listener without a tap. heceSec takes such a View,
                    // and when it is the handler it attaches the checked-change listener that
                    // records selections.
                    btn.callOnClick();
                }
                // Starts one past the last used button, so with 20 pieces buttons hece21 to hece24
                // are hidden.
                for (int m = heceler.size() + 1; m < 25; m++) {
                    // Seçilmeyen hecelerin yerdeğişikliği olmadan kaybolması için. :)
                    ToggleButton btn = (ToggleButton) findViewById(MainActivity.this.getResources().getIdentifier("hece" + (m), "id", getPackageName()));
                    btn.setVisibility(View.INVISIBLE);
                }
                // Called last because it needs both the new kelimelerlist and the filled buttons:
                // it removes saved words from the list and disables their pieces.
                bolumeBasla();
            }
        });
        //endregion

        //region Geçecek Animasyon
        fadeIn.setInterpolator(new AccelerateInterpolator());
        // Only the 500 ms fade needs this timing; the logo appears at its end.
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //region Splash Sesi
                // Animasyonun içinde tektabirlikle başlatılıyor.
                playSound(R.raw.splash);
                //endregion
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //App Logosu Animasyon Bittiğinde Görünür Yapmak :)
                braravikLogo.setVisibility(View.VISIBLE);
                // Delay..!
                Handler handler1 = new Handler();
                // Keeps the logo on screen 2200 ms after the fade, then shows the main menu. The
                // splash takes about 1000 + 500 + 2200 = 3700 ms in all.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashRelative.setVisibility(View.GONE);
                        braravikLogo.setVisibility(View.GONE);
                        anasayfamenu.setVisibility(View.VISIBLE);
                        // The background track starts only if sound is enabled in preferences.
                        if (muzikDurumu) {
                            arkaplan.start();
                        }
                    }
                }, 2200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //endregion

        //region Handler 1 Saniye gözüken logo sonra da animasyon için oluşturuldu.
        Handler handler2 = new Handler();
        // Waits 1000 ms before starting the fade, which begins the splash sequence.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                braravikLogo.startAnimation(fadeIn);
            }
        }, 1000);
        //endregion

    }

    //endregion

    //region Uygulama Font Ayarlama
    private void overrideFonts(final Context context, final View v) {
        // Any exception, such as a missing font asset, is swallowed, so views without the font
        // keep their default typeface.
        try {
            // Containers are walked recursively. Buttons count as TextView, so they get the font
            // too, and a new Typeface is created for each text view.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/arimo.ttf"));
            }
        } catch (Exception e) {
        }
    }
    //endregion

    //region Seviye Seç

    public void seviyesec(View view) {
        // A tag of "-1" leaves the selection unchanged. Any other tag must parse as an integer
        // level number, or parseInt throws.
        if (!view.getTag().toString().equals("-1")) {
            // Only the selection and the preview image change; the start button reads secilenBolum
            // when pressed.
            secilenBolum = Integer.parseInt(view.getTag().toString());
            bolumsecimfoto.setImageDrawable(getResources().getDrawable(getApplicationContext().getResources().getIdentifier("bolum" + secilenBolum, "drawable", getApplicationContext().getPackageName())));

        }
    }
    //endregion

    //region Shuffle Array
    public static String[] arrayShuffle(String[] toShuffle) {
        // Works on a copy, so the caller's array, such as the one from split, is returned
        // unchanged.
        String[] shuffled = new String[toShuffle.length];
        System.arraycopy(toShuffle, 0, shuffled, 0, toShuffle.length);
        Random rnd = new Random();
        for (int i = 0; i < shuffled.length; i++) {
            // Each position swaps with a random index from the whole array, which may be itself.
            // An empty input returns an empty array.
            int n = rnd.nextInt(shuffled.length);
            String temp = shuffled[i];
            shuffled[i] = shuffled[n];
            shuffled[n] = temp;
        }
        return shuffled;
    }
    //endregion

    //region Heceleri Seçme
    public void heceSec(View view) {
        // heceSec only works on ToggleButton views; any other view makes this cast throw.
        final ToggleButton heceButonu = (ToggleButton) view;
        // Each call installs a new listener and replaces the previous one, so a button tracks
        // selections only after heceSec has run for it.
        heceButonu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An unchecked piece is removed from the selection list by its first matching
                // entry. The text is then rebuilt, because the removed piece may sit in the
                // middle.
                if (isChecked == false) {
                    // Seçilen hecenin List arayde çıkartılması için if else kullandık.
                    if (listSecilenHeceler.size() != 0) {
                        // Seçilen hecenin List<string> içinden silme.
                        listSecilenHeceler.remove(listSecilenHeceler.indexOf(heceButonu.getTag().toString()));
                    }
                    // Redraws the "+"-joined text from the list, which now lacks the removed
                    // piece.
                    listeyazdir();
                } else {
                    // Seçilen hecelerin listesine ekleme.
                    listSecilenHeceler.add(heceButonu.getTag().toString());
                    playSound(R.raw.hecesecim);
                    // The first piece has no leading "+". Checking YUM, UR and TA shows
                    // "YUM+UR+TA".
                    if (secilenheceler.getText().toString().equals("")) {
                        secilenheceler.setText(secilenheceler.getText().toString() + heceButonu.getTag());
                    } else {
                        secilenheceler.setText(secilenheceler.getText().toString() + "+" + heceButonu.getTag());
                    }
                }
                // After every change, a non-empty selection shows the clear button and is tested
                // as a word; an empty one hides the clear button.
                if (!secilenheceler.getText().toString().equals("")) {
                    kelimetemizle.setVisibility(View.VISIBLE);
                    kelimekontrol();
                } else {
                    kelimetemizle.setVisibility(View.INVISIBLE);
                }
            }
        });

    }
    //endregion

    //region Kelime Bulunması Kontrol Metodu

    public void kelimekontrol() {
        // Removes the separators, so "YUM+UR+TA" is tested as "YUMURTA".
        String kelime = secilenheceler.getText().toString().replace("+", "");
        // Matches against all eight words of the level, and only the exact word, case included,
        // counts.
        if (Arrays.asList(kelimeler).contains(kelime)) {
            // Only the unfound list shrinks, so the next hint picks a different word.
            kelimelerlist.remove(kelime);
            secilenheceler.setText(kelime);
            listSecilenHeceler.clear();
            playSound(R.raw.kelimebil);
            kelimetemizle.setVisibility(View.INVISIBLE);
            secilenheceler.setTextSize(22);
            secilenheceler.startAnimation(scaleAnimation);
            // Coins are paid only on the current level and never on the last one. Replaying an
            // earlier level or playing level 69 just shows the found message.
            if (secilenBolum == preferences.getInt("maxLevel", 1) && arraySeviyeler.size() != secilenBolum) {
                coins3.startAnimation(scaleAnimation2);
                // Puan kazanımı.
                for (int i = 1; i < 6; i++) {
                    // Five single-coin additions are posted at 100, 200, 300, 400 and 500 ms, so
                    // the label counts up one at a time. Each posted call commits its own
                    // increment.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Parayı 5 defa eklettir.
                            paraEkle(1);
                        }
                    }, 100 * i);

                }
                toastMessage(kelime + " bulundu. (+5) Puan");
            } else {
                toastMessage(kelime + " bulundu.");
            }

            // The first seven words are saved to slots 1 to 7 and move the stage indicator. When
            // asama is 8, this word completes the level.
            if (asama < 8) {
                // Bulunan kelimeyi kaydet.
                if (secilenBolum == preferences.getInt("maxLevel", 1)) {
                    // Stored by stage number, so bolumeBasla can restore found words in slot order
                    // after a restart. Earlier levels are not saved.
                    editor.putString("bulunanKelime" + asama, kelime);
                    editor.commit();
                }
                // Aşama sayfaları :)
                TextView asamasi = (TextView) findViewById(getResources().getIdentifier("asama" + asama, "id", getPackageName()));
                // Sonraki aşama.
                TextView sonrakiAsama = (TextView) findViewById(getResources().getIdentifier("asama" + (asama + 1), "id", getPackageName()));
                // Geçilen aşama.
                asamasi.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_gecildi));
                // Geçerli aşama.
                sonrakiAsama.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_gecerli));
                // Aşama dayanak değişkeni. Görsel değerlendirilme için.
                asama++;
            } else {
                // Resets the stage so the next level starts from the first slot.
                asama = 1;
                toastMessage("Tebrikler! Bölümü geçtin!");
                if (secilenBolum == preferences.getInt("maxLevel", 1)) {
                    // Clears the eight slots with the string "null", which bolumeBasla treats as
                    // an empty slot for the newly unlocked level.
                    editor.putString("bulunanKelime1", "null");
                    editor.putString("bulunanKelime2", "null");
                    editor.putString("bulunanKelime3", "null");
                    editor.putString("bulunanKelime4", "null");
                    editor.putString("bulunanKelime5", "null");
                    editor.putString("bulunanKelime6", "null");
                    editor.putString("bulunanKelime7", "null");
                    editor.putString("bulunanKelime8", "null");
                    // maxLevel stops at the number of map entries, so finishing level 69 keeps it
                    // at 69.
                    if (arraySeviyeler.size() != preferences.getInt("maxLevel", 1)) {
                        editor.putInt("maxLevel", preferences.getInt("maxLevel", 1) + 1);
                    }
                    // The saved clock is reset to zero so the next level starts at 0:00.
                    editor.putInt("gecensure",0);
                    long millis = System.currentTimeMillis() - startTime;
                    int seconds = (int) (millis / 1000);
                    int minutes = seconds / 60;
                    seconds = seconds % 60;
                    // The finish time uses the same backdated startTime as the displayed clock,
                    // for example 2:05.
                    editor.putString("bitissure" + secilenBolum, String.format("%d:%02d", minutes, seconds));
                    editor.commit();
                    // Handler'ı sıfırlama.
                    timerHandler.removeCallbacks(timerRunnable);

                    // Puan ekle.
                    paraEkle(10);
                    toastMessage("10 Puan kazandın.");
                }
                // The completion sound plays on every finish, including replays of earlier levels.
                playSound(R.raw.tada);
                // Oynat butonunu tıklama simülasyonu.
                oynabutton.callOnClick();
            }

            // The buttons still checked are the pieces of the word just formed. Disabling them
            // removes them from play and makes the clear loop skip them.
            for (int i = 1; i < 25; i++) {
                ToggleButton t = (ToggleButton) findViewById(getResources().getIdentifier("hece" + i, "id", getPackageName()));
                if (t.isEnabled() && t.isChecked() == true) {
                    t.setEnabled(false);
                }
            }
            // Proses sonrası metin temizlensin. :)
            Handler handler1 = new Handler();
            // Leaves the found word visible at the larger size for 700 ms, then empties the line
            // and returns to size 16.
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Seçilen kelimelerin temizlenmesi.
                    secilenheceler.setText("");
                    secilenheceler.setTextSize(16);
                }
            }, 700);
        }
    }
    //endregion

    //region Seviye Listesini Yükleme.
    public void seviyeListesiYukle() {
        // Each row holds three consecutive level numbers as strings.
        List<Seviyeler> s = new ArrayList<Seviyeler>();
        for (int i = 0; i < arraySeviyeler.size() / 3; i++) {
            // For i = 0 the row is "1", "2", "3". With 69 levels, 69 / 3 = 23 rows, the last "67",
            // "68", "69".
            s.add(new Seviyeler(3 * i + 1 + "", 3 * i + 2 + "", 3 * i + 3 + ""));
        }

        // Listeyi Yükle
        SeviyelerLayout adapter = new SeviyelerLayout(this, s);
        // The adapter is rebuilt and reattached each time the level-select screen opens.
        ListView listView = (ListView) findViewById(R.id.liste);
        // Listeye Bağla
        listView.setAdapter(adapter);

    }
    //endregion

    //region Bölüme Başlangıç Mesajları :)

    public void bolumeBasla() {
        // Aşama sayfaları :)
        for (int i = 1; i < 9; i++) {
            // Resets the eight stage views asama1 to asama8: the first becomes current and the
            // rest upcoming.
            TextView asamasi = (TextView) findViewById(getResources().getIdentifier("asama" + i, "id", getPackageName()));
            // Geçerli aşama.
            if (i == 1) {
                asamasi.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_gecerli));
            } else {
                asamasi.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_siradaki));
            }
        }
        // Bölüm daha önce tamamlanmamışsa.
        if (secilenBolum == preferences.getInt("maxLevel", 1)) {
            // Reads saved slots 1 to 7 in order and only for the current level. The first "null"
            // slot ends the loop, because a word is saved only when its stage is reached.
            for (int bl = 1; bl < 8; bl++) {
                // Kayıtlı kelime 'null' değilse işle, değilse döngüyü bitir.
                if (!preferences.getString("bulunanKelime" + bl, "null").equals("null")) {
                    // Aşama sayfaları :)
                    TextView asamasi = (TextView) findViewById(getResources().getIdentifier("asama" + bl, "id", getPackageName()));
                    // Sonraki sayfanın aşaması için tanımlama done.
                    TextView sonrakiAsama = (TextView) findViewById(getResources().getIdentifier("asama" + (bl + 1), "id", getPackageName()));
                    // Geçilen aşama.
                    asamasi.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_gecildi));
                    // Geçerli aşama.
                    sonrakiAsama.setBackgroundDrawable(getResources().getDrawable(R.drawable.asama_gecerli));

                    // Prefference string değerini tespit ettik.
                    String pref = preferences.getString("bulunanKelime" + bl, "null");
                    // Geçilen kelimeyi listeden kaldırdık.
                    if (kelimelerlist != null) {
                        // kelimelerlist is null before any level has started, when oynabutton
                        // calls this for the first time.
                        kelimelerlist.remove(pref);
                    }
                    // Heceye parçalama işlemi.
                    if (pref.length() < 4) {
                        // Same split as when the buttons were filled, so each saved word's pieces
                        // match button texts and are disabled again.
                        kelimeyiIptalEt(pref);
                    } else if (pref.length() % 3 == 0) {
                        for (int i = 0; i < (pref.length() / 3); i++) {
                            kelimeyiIptalEt(pref.substring(3 * i, 3 * i + 3));
                        }
                    } else if (pref.length() % 3 == 1) {
                        for (int i = 0; i < (pref.length() / 3) - 1; i++) {
                            kelimeyiIptalEt(pref.substring(3 * i, 3 * i + 3));
                        }
                        kelimeyiIptalEt(pref.substring((pref.length() - 4), (pref.length() - 2)));
                        kelimeyiIptalEt(pref.substring((pref.length() - 2), pref.length()));
                    } else if (pref.length() % 3 == 2) {
                        for (int i = 0; i < (pref.length() / 3); i++) {
                            kelimeyiIptalEt(pref.substring(3 * i, 3 * i + 3));
                        }
                        kelimeyiIptalEt(pref.substring((pref.length() - 2), pref.length()));
                    }
                    // Moves the stage past each restored word, so kelimekontrol saves the next
                    // word to the next free slot.
                    asama++;
                } else {
                    // Setting bl to 7 makes the loop's increment reach 8 and end, so later slots
                    // are not read.
                    bl = 7;
                }
            }
        }
    }
    //endregion

    //region Bildiğimiz Kelimelerin Heceleri İptal Etme.
    public void kelimeyiIptalEt(String hece) {
        // Disables only the first enabled button whose text equals the piece, so a piece shared by
        // two words takes one button per call.
        for (int i = 1; i < 25; i++) {
            ToggleButton t = (ToggleButton) findViewById(getResources().getIdentifier("hece" + i, "id", getPackageName()));
            if (t.isEnabled() && t.getText().toString().equals(hece)) {
                t.setEnabled(false);
                // Stops after one match so a duplicate piece belonging to another, unfound word
                // stays usable.
                break;
            }
        }
    }
    //endregion

    //region Geri Tuşu Olayı
    public void geridonislem() {
        // Back closes the topmost layer first: zoom image, then game screen, then level select,
        // then the main menu with an exit prompt.
        if (zoomekrani.getVisibility() == View.VISIBLE) {
            zoomekrani.setVisibility(View.INVISIBLE);
        } else if (oyunekrani.getVisibility() == View.VISIBLE) {
            // Arkaplan Müziği Aç.
            if (muzikDurumu) {
                // Leaving the game screen resumes the background track if sound is on.
                arkaplan.start();
            }
            // Oynat butonunu tıklama simülasyonu.
            oynabutton.callOnClick();
            // Going back to level select stops the level clock. The saved total is kept, so the
            // next start resumes from it.
            timerHandler.removeCallbacks(timerRunnable);

        } else if (oyunsecimekrani.getVisibility() == View.VISIBLE) {
            oyunsecimekrani.setVisibility(View.INVISIBLE);
            anasayfamenu.setVisibility(View.VISIBLE);
            oyunekrani.setVisibility(View.INVISIBLE);
        } else if (anasayfamenu.getVisibility() == View.VISIBLE) {
            // Only on the main menu does back lead to closing the activity, and only after
            // confirmation.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Çıkış İşlemi");
            builder.setMessage("8 Kelime oyunundan çıkmak istiyor musunuz?")
                    .setCancelable(true)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("Çık", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }
    //endregion

    //region Geri Tuşu Tıklanma Olayı
    public void geriDonImg(View view) {
        geridonislem();
    }
    // Backpress tuşu olayı :)
    @Override
    public void onBackPressed() {
        geridonislem();
    }
    //endregion

    //region Toast Mesajı Oluşturma
    public void toastMessage(String message) {
        // Short toast used for found words and level messages.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        // Centred on screen and shifted 120 pixels up.
        toast.setGravity(Gravity.CENTER, 0, -120);
        toast.show();
    }
    //endregion

    //region Kazanınan Parayı Eklemek.
    public void paraEkle(int ekle) {
        // Read-modify-write with the same default of 300, so a negative argument deducts coins.
        // Nothing here stops the total from going below zero.
        editor.putInt("coins", preferences.getInt("coins", 300) + ekle);
        editor.commit();
        coins1.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
        coins2.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
        coins3.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(preferences.getInt("coins", 300)));
    }

    //endregion

    //region Playsound
    private void playSound(int path) {
        // Resetting the shared player stops any effect still playing, so a new sound replaces the
        // previous one.
        cal.reset();
        AssetFileDescriptor afd = getResources().openRawResourceFd(path);
        try {
            // The raw resource is read through its descriptor's offset and length. On an
            // IOException the trace is logged and the start below still runs.
            cal.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the sound is ready, so start can be called right after.
            cal.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Eğer müzik açma seçeneği varsa cal.start;
        if (muzikDurumu) {
            cal.start();
        }

    }
    //endregion

    //region Seçilen heceleri yeniden çizme.
    private void listeyazdir() {
        // Rebuilds the selection text from the list, joining pieces with "+" in the order they
        // were checked.
        secilenheceler.setText("");
        for (int i = 0; i < listSecilenHeceler.size(); i++) {
            if (secilenheceler.getText().toString().equals("")) {
                secilenheceler.setText(secilenheceler.getText().toString() + listSecilenHeceler.get(i));
            } else {
                secilenheceler.setText(secilenheceler.getText().toString() + "+" + listSecilenHeceler.get(i));
            }
        }
    }
//endregion

    @Override
    protected void onResume() {
        // Splashscreen dan sonra müziğin çalışabilmesi. :)
        if (muzikDurumu && braravikLogo.getVisibility() == View.GONE && oyunekrani.getVisibility() == View.INVISIBLE) {
            // Background music resumes only after the splash has hidden the logo and only when the
            // game screen is not shown.
            arkaplan.start();
        }
        // The clock resumes only on the game screen of the current level. onPause removed it, so
        // only one chain runs. startTime is backdated by the saved time, so the pause is not counted.
        if (secilenBolum == preferences.getInt("maxLevel", 1) && oyunekrani.getVisibility() == View.VISIBLE) {
            startTime = System.currentTimeMillis() - preferences.getInt("gecensure", 0);
            timerHandler.postDelayed(timerRunnable, 0);
        }
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Uygulama kapatılınca müziği durdur.
        if (arkaplan.isPlaying()) {
            // Pausing keeps the track's position; nothing here releases arkaplan.
            arkaplan.pause();
        }
        // The effects player is released. arkaplan is not, as a splash still running may start it.
        cal.release();
        // Handler'ı sıfırlama.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Uygulama durdurulunca müziği durdur.
        if (arkaplan.isPlaying()) {
            // Pausing here and restarting in onResume keeps the music from playing while the
            // activity is in the background.
            arkaplan.pause();
        }
        // Handler'ı sıfırlama.
        timerHandler.removeCallbacks(timerRunnable);
        super.onPause();

    }

    //region Bize Ulaşın Butonu :)
    public void bizeUlasin(View view) {
        // The mailto scheme with ACTION_SENDTO limits possible handlers to mail apps; the subject
        // is preset and the body is empty.
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_SUBJECT, "8 Kelime Oyunu");
        email.putExtra(Intent.EXTRA_TEXT, "");
        email.setData(Uri.parse("mailto:contact@mail.example")); // only email apps should handle this
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // With no app able to handle the intent, startActivity throws ActivityNotFoundException.
        startActivity(email);
    }

    //endregion

    //region Oyun Ayarları :)
    public void oyunAyarlari(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Ayarlar");
        builder.setMessage("Oyundaki sesler çalsın mı?")
                .setCancelable(true)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("Sesleri Aç", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The setting is committed at once and also read by playSound, so one
                        // switch controls both effects and background music.
                        editor.putBoolean("muzikDurumu", true);
                        editor.commit();
                        muzikDurumu = true;
                        // Starts the background track immediately, on whatever screen is showing.
                        arkaplan.start();
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Sesleri Kapat", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Turning sound off pauses the track and makes playSound skip start for
                        // every later effect.
                        editor.putBoolean("muzikDurumu", false);
                        editor.commit();
                        muzikDurumu = false;
                        if (arkaplan.isPlaying()) {
                            arkaplan.pause();
                        }
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    //endregion

    //region Uygulamaya oy gönder
    public void biziDegerlendirin(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Bizi Değerlendirin");
        builder.setMessage("Google Play üzerinden bize oy göndererek destek olabilirsiniz.")
                .setCancelable(true)
                .setIcon(android.R.drawable.star_on)
                .setPositiveButton("Oy Gönder", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the store page through ACTION_VIEW, handled by the store app or a
                        // browser.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.braravik.sekizkelime"));
                        startActivity(intent);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }
//endregion

}
