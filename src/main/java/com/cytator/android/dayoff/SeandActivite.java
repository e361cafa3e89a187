/*
 * Shows one text at a time from one of four lists, lets the user page through them and share the
 * shown text. The checked radio button picks the list on each press: r1 the built-in Ramadan
 * texts, r2 to r4 the eid1, eid2 and eid3 string-array resources. A single index, phoNum, is
 * shared by all four lists, so switching the selection keeps the position and shows the same index
 * in the new list. The share button sends whatever the TextView currently shows.
 */
package com.cytator.android.dayoff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SeandActivite extends AppCompatActivity  {
    /**
     * Index into the selected list. Next keeps it within 0 to 14 by wrapping, and back never takes
     * it below 0, so every list must hold at least 15 entries.
     */
    int phoNum=0;
    TextView textView;
    Button btn;
    Button backBtn;
    RadioGroup radioGroup;
    RadioButton r1;
    RadioButton r2;
    RadioButton r3;
    RadioButton r4;
    String [] eid1;
    String [] eid2;
    String [] eid3;
    /**
     * Fifteen entries at indices 0 to 14, matching the upper bound used when paging.
     */
    String[] ramadanArray={
            "أمانينا تسبق تهانينا.. وفرحتنا تسبق ليالينا.. ومبارك الشهر عليك وعلينا.",
            "كل رجب وأنت ذهب.. وكل شعبان وأنت فرحان.. وكل رمضان وأنت بصحة وسلامة وأمان.",
            "يسعدك ربي يا سيد الكل.. وكل رمضان بالفرحة يطل.. وتهنئة خاصة لك قبل الكل.",
            "أمانينا تسبق تهانينا وفرحتنا تسبق ليالينا ومبارك الشهر عليك وعلينا.",
            "اللّهم بلغنا رمضان وأعنّا على الصيام والقيام وقراءة القرآن.",
            "بشعور ملؤه الحب، أجمل التهاني بحلول شهر رمضان المبارك.. كل عام وأنت بخير.",
            "بنسيم الرحمة وعبير المغفرة وقبل الزحمة.. أقول كل عام وأنت بخير.",
            "اللّهم بلغنا رمضان وأعنا على الصيام والقيام وقراءة القرآن..",
            "الله يتقبل صيامك وقيامك.. ومبارك عليك الشهر.. ويعود عليك بصّحة وسعادة وعمر مديد.. إن شاء الله.",
            "كل ساعة وكل يوم وكل أسبوع وكل رمضان.. وكل عام وأنت بألف خير.",
            "اللّهم إني أحب عبدك هذا فيك.. فأحبه وبلّغه شهر رمضان يا كريم.",
            "رفع الله قدرك وفرّج همك وبلّغك شهر رمضان الذي أحبه ربك ودمت لمن أحبّك.",
            "قبل السحور حبيّت أكون أول شخص يقولك.. مُبارك عليك الشهر.",
            "أسأل الله الذي لن تطيب الدنيا إلا بذكره ولن تطيب الآخرة إلا بعفوه ولن تطيب الجنة إلا برؤيته وأن يديم ثباتك ويقوي إيمانك وصحتك ويرفع قدرك ويشرح صدرك ويسهل خطاك لدروب الجنة وأن يجعلك من عتقائه من النار ومبروك عليك شهر رمضان. ",
            "يارب يارحمان يامنان بلّغ قارىء الرسالة رمضان وإجعلة يزهى حسنأ وسط الجنان",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seand_activite);

        /*ADS*/
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Loads an ad into the banner declared in the layout.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mADView2 = new AdView(this);
        mADView2.setAdSize(AdSize.BANNER);
        mADView2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        /*ADS END*/

        textView = findViewById(R.id.textView8);
        btn = findViewById(R.id.button);
        backBtn= findViewById(R.id.backbtn);
        // Disabled at start because the index begins at 0, where there is nothing to step back to.
        backBtn.setEnabled(false);
        r1=findViewById(R.id.r1);
        r2=findViewById(R.id.r2);
        r3=findViewById(R.id.r3);
        r4=findViewById(R.id.r4);
        eid1=getResources().getStringArray(R.array.eid1);
        eid2=getResources().getStringArray(R.array.eid2);
        eid3=getResources().getStringArray(R.array.eid3);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareOnePhoto();
            }
        });

    }
    /**
     * Takes a View to match the signature of a click handler; the view itself is not read, here or
     * in back.
     */
    public void next(View view) {
        rChNext();
    }

    /**
     * Sends the displayed text as plain text through the system chooser, which lets the user pick
     * the receiving app.
     */
    private void onShareOnePhoto() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("text/plain");
        startActivity(Intent.createChooser(share , "ارسال ..."));
    }

    public void back(View view) {
        rChBack();
    }


    /**
     * Advances the index and shows that entry of the selected list. From 13 it goes to 14 and
     * enables back; from 14 it wraps to 0, shows the first entry again and disables back. Starting
     * at 0, the first press shows index 1.
     */
    private void rChNext() {
        if (r1.isChecked()) {
            if (phoNum < 14) {
                phoNum = phoNum + 1;
                textView.setText(ramadanArray[phoNum]);
                backBtn.setEnabled(true);
            } else {
                phoNum = 0;
                textView.setText(ramadanArray[phoNum]);
                backBtn.setEnabled(false);
            }
        }else if (r2.isChecked()) {
            if (phoNum < 14) {
                phoNum = phoNum + 1;
                textView.setText(eid1[phoNum]);
                backBtn.setEnabled(true);
            } else {
                phoNum = 0;
                textView.setText(eid1[phoNum]);
                backBtn.setEnabled(false);
            }
        }else if (r3.isChecked()) {
            if (phoNum < 14) {
                phoNum = phoNum + 1;
                textView.setText(eid2[phoNum]);
                backBtn.setEnabled(true);
            } else {
                phoNum = 0;
                textView.setText(eid2[phoNum]);
                backBtn.setEnabled(false);
            }
        }else{
            if (phoNum < 14) {
                phoNum = phoNum + 1;
                textView.setText(eid3[phoNum]);
                backBtn.setEnabled(true);
            } else {
                phoNum = 0;
                textView.setText(eid3[phoNum]);
                backBtn.setEnabled(false);
            }
        }
    }
    /**
     * Steps the index back by one and shows that entry. Reaching 0 leaves the button enabled; it
     * is disabled only by a further press made while the index is already 0, which changes nothing
     * else.
     */
    private void rChBack() {
        if (r1.isChecked()) {
            if (phoNum > 0) {
                phoNum = phoNum - 1;
                textView.setText(ramadanArray[phoNum]);

            } else {
                backBtn.setEnabled(false);
            }
        }else if (r2.isChecked()) {
            if (phoNum > 0) {
                phoNum = phoNum - 1;
                textView.setText(eid1[phoNum]);

            } else {
                backBtn.setEnabled(false);
            }
        }else if (r3.isChecked()) {
            if (phoNum > 0) {
                phoNum = phoNum - 1;
                textView.setText(eid2[phoNum]);

            } else {
                backBtn.setEnabled(false);
            }
        }else{
            if (phoNum > 0) {
                phoNum = phoNum - 1;
                textView.setText(eid3[phoNum]);

            } else {
                backBtn.setEnabled(false);
            }
        }
    }


}
