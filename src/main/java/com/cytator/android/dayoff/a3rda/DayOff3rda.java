/*
 * Records days off against a balance. The user fills four fields (weekday name, day, month, year)
 * by typing or through a date-picker dialog, and each save inserts one row into Day_of_Table2,
 * lowers the remaining balance by one and raises the counter for that row's month. The balance and
 * the twelve month counters are held in fields between onResume, which reads them from the
 * "app_data" preferences, and onPause, which writes them back. Changes made here are therefore
 * stored only when the screen pauses. The screen also shows a random line that a button can share,
 * and it opens the list screen.
 */
package com.cytator.android.dayoff.a3rda;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class DayOff3rda extends AppCompatActivity {
    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    /**
     * Text copied from the four fields by CheckEditTextStatus, then reused by the insert and by
     * monDayOf.
     */
    String dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder;

    String SQLiteDataBaseQueryHolder2;
    /**
     * True only when all four fields hold text; CheckEditTextStatus sets it before each insert.
     */
    Boolean EditTextEmptyHold;
    SQLiteDatabase sqLiteDatabase;
    Button showBtn, enterData;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    TextView addValue;
    /**
     * allCradet2 is the remaining balance, stored under "day200"; sCradet1 to sCradet12 count
     * saved days for months 1 to 12, stored under "day13" to "day24" in that order.
     */
    int allCradet2, sCradet1, sCradet2,
            sCradet3, sCradet4, sCradet5, sCradet6,
            sCradet7, sCradet8, sCradet9, sCradet10, sCradet11, sCradet12;
    CheckBox mChekBox;
    RadioButton oneDay, halfDay, qwarterDAy;
    TextView RandText;
    String[] arrayRan;
    private InterstitialAd mInterstitialAd;
    AdView mAdView;
    Calendar calendar;
    /**
     * These turn a picked date into the four field values.
     */
    SimpleDateFormat dateDayWeek, dateDay, dateMon, dateyear;
    Dialog dieDate;
    Button TakeDate;

    private static final String TAG = "hh";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.enter_date);
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        //ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ad
        AdView adView = new AdView(DayOff3rda.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        mChekBox = findViewById(R.id.checkBox);
        addValue = findViewById(R.id.textView6Add);
        addValue.setVisibility(View.INVISIBLE);
        oneDay = findViewById(R.id.oneDay1);
        halfDay = findViewById(R.id.halfDay);
        qwarterDAy = findViewById(R.id.qwarterDay);
        oneDay.setVisibility(View.INVISIBLE);
        halfDay.setVisibility(View.INVISIBLE);
        qwarterDAy.setVisibility(View.INVISIBLE);


        // finish() only schedules the close, so the rest of onCreate still runs even when ifDo
        // rejects the name.
        ifDo();


        arrayRan = getResources().getStringArray(R.array.mon);
        RandText = findViewById(R.id.textView6);


        // Must be set here because onResume, which runs after onCreate, reads the saved counts
        // from it.
        sharedPreferences = this.getSharedPreferences("app_data", this.MODE_PRIVATE);


        TakeDate = findViewById(R.id.take_Date);

        calendar = Calendar.getInstance();
        // EEEE gives the full weekday name in the device locale; dd and MM are zero-padded to two
        // digits and yyyy gives four.
        dateDayWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateDay = new SimpleDateFormat("dd", Locale.getDefault());
        dateMon = new SimpleDateFormat("MM", Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy", Locale.getDefault());

        TakeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePicker();
                Toast.makeText(DayOff3rda.this, " صلي علي محمد ", Toast.LENGTH_SHORT).show();
            }

        });


        entDayWeek = findViewById(R.id.editDayOfWeek);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);

        showBtn = findViewById(R.id.showBtn);
        enterData = findViewById(R.id.enterDataBtn);

        // Runs after arrayRan and RandText are set, since it reads both.
        arrayGen();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "شارك مع صديق", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                Intent sen = new Intent();
                sen.setAction(Intent.ACTION_SEND);
                // Sends the random line currently on screen as plain text.
                sen.putExtra(Intent.EXTRA_TEXT, RandText.getText().toString());
                sen.setType("text/plain");
                startActivity(sen);
            }
        });

        enterData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order matters: the database must be open and the table must exist before the
                // insert, and the status check must run first because it fills the holders and the
                // flag. The fields are cleared after every press, whether or not a row was stored.
                SQLiteDataBaseBuild();
                SQLiteTableBuild();
                CheckEditTextStatus();
                InsertDataIntoSQLiteDatabase();
                EmptyEditTextAfterDataInsert();
                // Each press opens its own connection, so it is closed here.
                sqLiteDatabase.close();

            }
        });

        showBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent showData = new Intent(DayOff3rda.this, DisplaySQLiteDataActivity2.class);
                startActivity(showData);
            }
        });


    }

    private void SQLiteDataBaseBuild() {
        // Opens, or creates, the database file named by SQLiteHelpe.DATABASE_NAME, the same name
        // the list screen's helper is built around.
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    private void SQLiteTableBuild() {
        // IF NOT EXISTS lets this run on every save press. All four values are stored as text, and
        // id2 numbers the rows.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS Day_of_Table2(id2 INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dayOfWeek2 VARCHAR, dayNum2 VARCHAR, monNum2 VARCHAR, yerNum2 VARCHAR);");
    }

    private void CheckEditTextStatus() {

        dayOfWeekHolder = entDayWeek.getText().toString();
        dayNumHolder = entDayNum.getText().toString();
        monNumHolder = entMonNum.getText().toString();
        yerNumHolder = entYarNum.getText().toString();

        if (TextUtils.isEmpty(dayOfWeekHolder) || TextUtils.isEmpty(dayNumHolder) || TextUtils.isEmpty(monNumHolder) || TextUtils.isEmpty(yerNumHolder)) {

            EditTextEmptyHold = false;

        } else {

            EditTextEmptyHold = true;
        }

    }

    private void InsertDataIntoSQLiteDatabase() {


        // Example: with a balance of 3, a full form stores a row, the balance drops to 2 and one
        // month counter rises. At a balance of 0 nothing is stored and the addNO message shows.
        if (EditTextEmptyHold == true) {
            // Each stored day uses up one unit of the remaining balance
            if (allCradet2 > 0) {

                SQLiteDataBaseQueryHolder2 = "INSERT INTO Day_of_Table2 (dayOfWeek2,dayNum2,monNum2,yerNum2) VALUES(?, ?, ?, ?);";

                // Bound arguments carry the four strings in column order.
                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder2,
                        new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});

                allCradet2 = allCradet2 - 1;
                monDayOf();
                Toast.makeText(DayOff3rda.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DayOff3rda.this, getString(R.string.addNO), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(DayOff3rda.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();

        }
    }

    private void arrayGen() {

        Random r = new Random();
        // nextInt(length) returns an index from 0 to length minus 1, so every entry can be picked.
        int index = r.nextInt(arrayRan.length);
        RandText.setText(arrayRan[index]);


    }


    private void EmptyEditTextAfterDataInsert() {

        entDayWeek.getText().clear();
        entDayNum.getText().clear();
        entMonNum.getText().clear();

        entYarNum.getText().clear();
    }

    private void DatePicker() {

        // A new dialog is built on each click, and the ok button writes the picked date into the
        // fields.
        dieDate = new Dialog(this);
        dieDate.setContentView(R.layout.date_piker_casual);
        final android.widget.DatePicker datePicker = dieDate.findViewById(R.id.date_Picker);
        Button okBtn = dieDate.findViewById(R.id.ok_Btn);
        Button closeBtn = dieDate.findViewById(R.id.close_Btn);

        // Limit the selectable range to 24 months before and after today
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -24);
        datePicker.setMinDate(c.getTimeInMillis());

        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.MONTH, 24);
        datePicker.setMaxDate(c2.getTimeInMillis());


        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh Calendar keeps the current time of day; set replaces only the year,
                // month and day. DatePicker months start at 0, as Calendar months do, so they pass
                // straight through: month 2 formats as "03" under MM.
                Calendar calendar = Calendar.getInstance();
                calendar.set(datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth());


                String dayOfWeek = dateDayWeek.format(calendar.getTime());
                String dayNum = dateDay.format(calendar.getTime());
                String monNum = dateMon.format(calendar.getTime());
                String yearNum = dateyear.format(calendar.getTime());

                // The filled fields can still be edited, and they are checked again only when the
                // user saves.
                entDayWeek.setText(dayOfWeek);
                entDayNum.setText(dayNum);
                entMonNum.setText(monNum);
                entYarNum.setText(yearNum);
                dieDate.dismiss();

            }

        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dieDate.dismiss();
            }
        });

        dieDate.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each key defaults to 0 when absent, so on a first run the balance is 0 and every save is
        // refused until a positive "day200" value has been stored.
        allCradet2 = sharedPreferences.getInt("day200", 0);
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
    }

    // Closes the screen unless the app name is the expected one
    private void ifDo() {
        String appName = getString(R.string.app_name);
        // String.matches requires the whole name to match the pattern, not just contain it.
        if (appName.matches("رصيد الأجازة")) {
            Log.d(TAG, "ifDo: ");
        } else finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // These keys mirror the ones read in onResume. apply() writes in the background, so
        // onPause does not wait on storage.
        editor = sharedPreferences.edit();

        editor.putInt("day200", allCradet2);
        editor.putInt("day13", sCradet1);
        editor.putInt("day14", sCradet2);
        editor.putInt("day15", sCradet3);
        editor.putInt("day16", sCradet4);
        editor.putInt("day17", sCradet5);
        editor.putInt("day18", sCradet6);
        editor.putInt("day19", sCradet7);
        editor.putInt("day20", sCradet8);
        editor.putInt("day21", sCradet9);
        editor.putInt("day22", sCradet10);
        editor.putInt("day23", sCradet11);
        editor.putInt("day24", sCradet12);
        editor.apply();
    }

    // Counts the stored day against its month
    private void monDayOf() {

        // "MM" yields "01" to "12", and "03" is month 3. A typed month outside 1 to 12, or text
        // that is not a number, changes no counter.
        switch (SQLiteHelpe.monthOf(monNumHolder)) {

            // Case n raises sCradetn, which onPause stores under key "day" plus (12 + n); month 3
            // therefore lands under "day15".
            case 1:
                sCradet1++;
                break;
            case 2:
                sCradet2++;
                break;
            case 3:
                sCradet3++;
                break;
            case 4:
                sCradet4++;
                break;
            case 5:
                sCradet5++;
                break;
            case 6:
                sCradet6++;
                break;
            case 7:
                sCradet7++;
                break;
            case 8:
                sCradet8++;
                break;
            case 9:
                sCradet9++;
                break;
            case 10:
                sCradet10++;
                break;
            case 11:
                sCradet11++;
                break;
            case 12:
                sCradet12++;
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, it is shown and the screen finishes once the ad closes; otherwise
        // back works as usual.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }

    }

}
