/*
 * Keeps four leave balances in the private preferences file "app_data" and lets the user edit,
 * reset or move them. LoadVa fills the fields from preferences in onCreate before any hint shows
 * them. Each action parses text fields into these fields, updates hints and the carried-balance
 * text, then calls saveShea, which writes the same four keys back. onPause and the settings menu
 * item also save. LoadVa additionally reads forty-eight monthly values and sums them into four
 * totals. saveShea never writes them.
 */
package com.cytator.android.dayoff;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {


    private AdView mAdView;

    Button ConvFrom;
    ImageView AddFromBtn;
    /**
     * 0 means the carried-balance field is hidden and 1 means it is shown. Only the AddFromBtn
     * listener changes it.
     */
    int addFromState = 0;
    /**
     * Raw field text, kept between reading a field and parsing it.
     */
    String v1Holder;
    String v2Holder;
    String v3Holder;
    String v4Holder;

    EditText V1Ent1;
    EditText V2Ent1;
    EditText V3Ent1;
    EditText V4Ent1;
    TextView convA3te;
    Button ok_Btn;
    Button del_Btn;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * The four balances, stored under keys day100 to day400. Items 1 and 4 are floats and 2 and 3
     * are ints, and each key must always be read and written with that same type, because
     * SharedPreferences throws ClassCastException on a type mismatch.
     */
    float allCradet1;
    int allCradet2;
    int allCradet3;
    float allCradet4;
    /**
     * Sums computed in LoadVa, one from each group of twelve values below.
     */
    float allNew1;
    int allNew2;
    int allNew3;
    int allNew4;
    /**
     * The fCradet values are read from keys day1 to day12, sCradet from day13 to day24, tCradet
     * from day25 to day36 and aCradet from day125 to day136. LoadVa only reads them.
     */
    float fCradet1;
    float fCradet2;
    float fCradet3;
    float fCradet4;
    float fCradet5;
    float fCradet6;
    float fCradet7;
    float fCradet8;
    float fCradet9;
    float fCradet10;
    float fCradet11;
    float fCradet12;
    int sCradet1;
    int sCradet2;
    int sCradet3;
    int sCradet4;
    int sCradet5;
    int sCradet6;
    int sCradet7;
    int sCradet8;
    int sCradet9;
    int sCradet10;
    int sCradet11;
    int sCradet12;
    int tCradet1;
    int tCradet2;
    int tCradet3;
    int tCradet4;
    int tCradet5;
    int tCradet6;
    int tCradet7;
    int tCradet8;
    int tCradet9;
    int tCradet10;
    int tCradet11;
    int tCradet12;

    int aCradet1;
    int aCradet2;
    int aCradet3;
    int aCradet4;
    int aCradet5;
    int aCradet6;
    int aCradet7;
    int aCradet8;
    int aCradet9;
    int aCradet10;
    int aCradet11;
    int aCradet12;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Ads are initialised before the banner from the layout requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Must be assigned before LoadVa, which reads from it.
        sharedPreferences = getSharedPreferences("app_data", MODE_PRIVATE);

        // Runs before the hints below, so they show stored values rather than zeros.
        LoadVa();


        V1Ent1 = findViewById(R.id.addTo11);
        V2Ent1 = findViewById(R.id.addTo21);
        V3Ent1 = findViewById(R.id.addTo31);

        V4Ent1 = findViewById(R.id.addTe3t);
        convA3te = findViewById(R.id.txtForRem);

        ok_Btn = findViewById(R.id.buttonAddRassed1);
        del_Btn = findViewById(R.id.btnDel1);
        ConvFrom = findViewById(R.id.button4);
        AddFromBtn = findViewById(R.id.imageView8);

        // Concatenating with "" turns a number into text: a stored float of 2.5 shows "2.5", and a
        // missing key shows "0.0" for the float and "0" for the ints.
        V1Ent1.setHint(allCradet1 + "");
        V2Ent1.setHint(allCradet2 + "");
        V3Ent1.setHint(allCradet3 + "");

        convA3te.setText(allCradet4 + "");


        //first tap shows the carried-balance field, second tap asks to save it
        AddFromBtn.setOnClickListener(v -> {

            // First tap: the field is shown with the current carried balance as its hint.
            if (addFromState == 0) {
                V4Ent1.setVisibility(View.VISIBLE);
                addFromState = 1;
                V4Ent1.setHint(allCradet4 + "");
            } else {
                // The text is read on this tap, before the dialog opens, so the confirm handler
                // checks this snapshot.
                v4Holder = V4Ent1.getText().toString();

                AlertDialog.Builder builder;
                // Uses the Material alert theme from API 21 and the default dialog theme below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(MainActivity.this);
                }
                builder.setTitle("اضافة رصيد")
                        .setMessage("هل تريد اضافة رصيد اعتيادي مرحل جديد")
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            if (TextUtils.isEmpty(v4Holder)) {
                                Toast.makeText(MainActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
                            } else {

                                // The field is hidden and addFromState reset only after a
                                // successful parse, so an empty entry, or text that is not a
                                // number, leaves the field open and the balance as it was.
                                try {
                                    // Replaces the carried balance rather than adding to it: a
                                    // balance of 5.0 and an entry of "3" leave 3.0.
                                    allCradet4 = Float.parseFloat(v4Holder);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(MainActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
                                    return;
                                }

                                convA3te.setText(allCradet4 + "");
                                addFromState = 0;
                                saveShea();
                                V4Ent1.setVisibility(View.GONE);
                            }

                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            // do nothing
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();


            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists the four balances whenever the screen leaves the foreground, including values
        // changed only in memory.
        saveShea();
    }

    /**
     * Any key not yet stored reads as 0.
     */
    private void LoadVa() {
        allCradet1 = sharedPreferences.getFloat("day100", 0);
        allCradet2 = sharedPreferences.getInt("day200", 0);
        allCradet3 = sharedPreferences.getInt("day300", 0);
        allCradet4 = sharedPreferences.getFloat("day400", 0);

        fCradet1 = sharedPreferences.getFloat("day1", 0);
        fCradet2 = sharedPreferences.getFloat("day2", 0);
        fCradet3 = sharedPreferences.getFloat("day3", 0);
        fCradet4 = sharedPreferences.getFloat("day4", 0);
        fCradet5 = sharedPreferences.getFloat("day5", 0);
        fCradet6 = sharedPreferences.getFloat("day6", 0);
        fCradet7 = sharedPreferences.getFloat("day7", 0);
        fCradet8 = sharedPreferences.getFloat("day8", 0);
        fCradet9 = sharedPreferences.getFloat("day9", 0);
        fCradet10 = sharedPreferences.getFloat("day10", 0);
        fCradet11 = sharedPreferences.getFloat("day11", 0);
        fCradet12 = sharedPreferences.getFloat("day12", 0);

        sCradet1 = sharedPreferences.getInt("day13", 0);
        sCradet2 = sharedPreferences.getInt("day14", 0);
        sCradet3 = sharedPreferences.getInt("day15", 0);
        sCradet4 = sharedPreferences.getInt("day16", 0);
        sCradet5 = sharedPreferences.getInt("day17", 0);
        sCradet6 = sharedPreferences.getInt("day18", 0);
        sCradet7 = sharedPreferences.getInt("day19", 0);
        sCradet8 = sharedPreferences.getInt("day20", 0);
        sCradet9 = sharedPreferences.getInt("day21", 0);
        sCradet10 = sharedPreferences.getInt("day22", 0);
        sCradet11 = sharedPreferences.getInt("day23", 0);
        sCradet12 = sharedPreferences.getInt("day24", 0);

        tCradet1 = sharedPreferences.getInt("day25", 0);
        tCradet2 = sharedPreferences.getInt("day26", 0);
        tCradet3 = sharedPreferences.getInt("day27", 0);
        tCradet4 = sharedPreferences.getInt("day28", 0);
        tCradet5 = sharedPreferences.getInt("day29", 0);
        tCradet6 = sharedPreferences.getInt("day30", 0);
        tCradet7 = sharedPreferences.getInt("day31", 0);
        tCradet8 = sharedPreferences.getInt("day32", 0);
        tCradet9 = sharedPreferences.getInt("day33", 0);
        tCradet10 = sharedPreferences.getInt("day34", 0);
        tCradet11 = sharedPreferences.getInt("day35", 0);
        tCradet12 = sharedPreferences.getInt("day36", 0);

        aCradet1 = sharedPreferences.getInt("day125", 0);
        aCradet2 = sharedPreferences.getInt("day126", 0);
        aCradet3 = sharedPreferences.getInt("day127", 0);
        aCradet4 = sharedPreferences.getInt("day128", 0);
        aCradet5 = sharedPreferences.getInt("day129", 0);
        aCradet6 = sharedPreferences.getInt("day130", 0);
        aCradet7 = sharedPreferences.getInt("day131", 0);
        aCradet8 = sharedPreferences.getInt("day132", 0);
        aCradet9 = sharedPreferences.getInt("day133", 0);
        aCradet10 = sharedPreferences.getInt("day134", 0);
        aCradet11 = sharedPreferences.getInt("day135", 0);
        aCradet12 = sharedPreferences.getInt("day136", 0);

        // allNew1 is a float sum. The other three are int sums, which wrap around if the total
        // passes Integer.MAX_VALUE.
        allNew1 = fCradet1 + fCradet2 + fCradet3 + fCradet4 + fCradet5 + fCradet6 + fCradet7 + fCradet8 + fCradet9
                + fCradet10 + fCradet11 + fCradet12;
        allNew2 = sCradet1 + sCradet2 + sCradet3 + sCradet4 + sCradet5 + sCradet6 + sCradet7 + sCradet8 + sCradet9
                + sCradet10 + sCradet11 + sCradet12;
        allNew3 = tCradet1 + tCradet2 + tCradet3 + tCradet4 + tCradet5 + tCradet6 + tCradet7 + tCradet8 + tCradet9
                + tCradet10 + tCradet11 + tCradet12;
        allNew4 = aCradet1 + aCradet2 + aCradet3 + aCradet4 + aCradet5 + aCradet6 + aCradet7 + aCradet8 + aCradet9
                + aCradet10 + aCradet11 + aCradet12;
    }

    private void saveShea() {

        // A new editor is taken on each save, and only the four balance keys are written.
        editor = sharedPreferences.edit();

        editor.putFloat("day100", allCradet1);
        editor.putInt("day200", allCradet2);
        editor.putInt("day300", allCradet3);
        editor.putFloat("day400", allCradet4);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a LoadVa right after this sees the new values.
        editor.apply();
    }

    /**
     * Called with the tapped View, the signature Android needs for a click handler. The first
     * field is required, and an empty second or third field keeps that stored balance. Example:
     * "2.5", "" and "4" give allCradet1 2.5, allCradet2 from day200, and allCradet3 4.
     */
    public void okForAdd(View view) {

        v1Holder = V1Ent1.getText().toString();
        v2Holder = V2Ent1.getText().toString();
        v3Holder = V3Ent1.getText().toString();

        if (TextUtils.isEmpty(v1Holder)) {
            Toast.makeText(MainActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
        } else {
            try {
                if (!TextUtils.isEmpty(v2Holder)) {
                    allCradet2 = Integer.parseInt(v2Holder);
                } else {
                    // Reads the stored value rather than keeping the in-memory one, so the saved
                    // balance is what stays.
                    allCradet2 = sharedPreferences.getInt("day200", 0);
                }

                if (!TextUtils.isEmpty(v3Holder)) {
                    allCradet3 = Integer.parseInt(v3Holder);
                } else {
                    allCradet3 = sharedPreferences.getInt("day300", 0);
                }


                // Parsed after the other two fields, so a field that is not a number may leave
                // allCradet2 and allCradet3 changed in memory; the catch below reads them back.
                allCradet1 = Float.parseFloat(v1Holder);
                // Only the hints change. Any typed text stays in the fields.
                V1Ent1.setHint(allCradet1 + "");
                V2Ent1.setHint(allCradet2 + "");
                V3Ent1.setHint(allCradet3 + "");

                saveShea();
                Toast.makeText(MainActivity.this, "تم اضافة الرصيد بنجاح  ", Toast.LENGTH_SHORT).show();
            } catch (NumberFormatException e) {
                // Nothing was saved: the balances go back to the stored ones.
                LoadVa();
                Toast.makeText(MainActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * After confirmation, zeroes all four balances and saves them. The monthly values under the
     * other keys are untouched.
     */
    public void DeleAllCred(View view) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(MainActivity.this);
        }
        builder.setTitle("حذف الرصيد ")
                .setMessage("هل تريد الحذف سيؤدي ذلك الي حذف  \nرصيد الاعتيادى\nرصيد العرضة\nرصيد البدل\nرصيد الاعتيادى المرحل")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {

                    allCradet1 = 0;
                    allCradet2 = 0;
                    allCradet3 = 0;
                    allCradet4 = 0;

                    V1Ent1.setHint(allCradet1 + "");
                    V2Ent1.setHint(allCradet2 + "");
                    V3Ent1.setHint(allCradet3 + "");

                    // The carried balance is shown as text rather than as a hint.
                    convA3te.setText(allCradet4 + "");

                    saveShea();


                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    // do nothing
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * After confirmation, moves the current balance into the carried balance. Example: allCradet4
     * 4.0 and allCradet1 2.5 give allCradet4 6.5 and allCradet1 0.
     */
    public void ConvTOA3tCra(View view) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(MainActivity.this);
        }
        builder.setTitle("اضافة الي الاعتيادي المرحل")
                .setMessage("هل تريد اضافة الرصيد الاعتيادي الحالي الي الرصيد المرحل  \nسوف يؤدي ذلك لحذف الرصيد الاعتيادي الحالي")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Order matters here: the sum must be taken before allCradet1 is cleared.
                    allCradet4 = allCradet4 + allCradet1;
                    allCradet1 = 0;

                    V1Ent1.setHint(allCradet1 + "");
                    V2Ent1.setHint(allCradet2 + "");
                    V3Ent1.setHint(allCradet3 + "");

                    convA3te.setText(allCradet4 + "");

                    // Saved before refre, so the restarted screen's LoadVa reads the new values.
                    saveShea();
                    Toast.makeText(MainActivity.this, "تم اضافة الرصيد الاعتيادي المرحل بنجاح ", Toast.LENGTH_SHORT).show();

                    // Restarting the screen redraws every view from stored values.
                    refre();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    // do nothing
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    /**
     * Restarts this screen with its own launch intent. The new instance reloads the balances in
     * onCreate.
     */
    private void refre() {
        Intent intent = getIntent();
        // finish comes first, so the old instance does not remain under the new one.
        finish();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main1, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item saves the balances and closes the screen. Every item still goes on to
        // the superclass handler.
        if (id == R.id.action_settings) {


            saveShea();

            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
