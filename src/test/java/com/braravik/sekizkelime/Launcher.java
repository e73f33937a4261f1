package com.braravik.sekizkelime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts the app as the launcher does, with Robolectric as its Android host: creates MainActivity,
 * lets the splash run out and prints which panel shows and the coins. It fails when the menu does
 * not show. Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.braravik.sekizkelime")
public class Launcher {
    /**
     * Robolectric's MediaPlayer has no media until told; every sound gets this length, longer
     * than any idle of a run, or the looping background music makes idling spin.
     */
    static final int SES_SURESI = 24 * 3600 * 1000;

    static ActivityController<MainActivity> kontrol;

    static MainActivity baslat() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(SES_SURESI, 0));
        kontrol = Robolectric.buildActivity(MainActivity.class).setup();
        bekle(4000);
        return kontrol.get();
    }

    static void bekle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void start() {
        MainActivity a = baslat();
        String panel = a.anasayfamenu.getVisibility() == View.VISIBLE ? "menu (anasayfamenu)"
                : a.splashRelative.getVisibility() == View.VISIBLE ? "splash" : "none";
        System.out.println("8 Kelime started. Showing: " + panel + ", coins: " + a.coins1.getText()
                + ", music playing: " + a.arkaplan.isPlaying());
        assertEquals(View.VISIBLE, a.anasayfamenu.getVisibility());
        assertEquals(View.GONE, a.splashRelative.getVisibility());
        assertEquals("300", a.coins1.getText().toString());
        assertTrue(a.arkaplan.isPlaying());
        assertEquals("fonts/arimo.ttf", shadowOf(a.coins1.getTypeface()).getFontDescription().getFamilyName());
    }
}
