/*
 * Shows the logo and welcome image sliding in, then after a fixed pause opens Main2Activity and
 * closes itself. The pause runs on its own thread so the animations keep playing. onDestroy
 * interrupts that thread, so a screen left early does not open the next one.
 */
package com.cytator.android.dayoff;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    Thread splashTread;
    Animation frombotton,fromtop;
    ImageView imageView;
    ImageView imageView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        imageView =  findViewById(R.id.logo);
        imageView2 =  findViewById(R.id.text_wel);

        frombotton = AnimationUtils.loadAnimation(SplashScreen.this, R.anim.frombottom);

        fromtop = AnimationUtils.loadAnimation(SplashScreen.this, R.anim.fromtop);

        imageView.setAnimation(fromtop);

        imageView2.setAnimation(frombotton);


        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3500) {
                        sleep(100);
                        waited += 100;
                    }
                    Intent intent = new Intent(SplashScreen.this, Main2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on both paths, so an interrupted wait still closes the screen, only
                    // without starting Main2Activity. After a normal wait, finish is called a
                    // second time here.
                    finish();
                }

            }

        };
        splashTread.start();
    }

    @Override
    protected void onDestroy() {
        // Left before the wait is over, for example by back: the main screen is not opened.
        splashTread.interrupt();
        super.onDestroy();
    }
}
