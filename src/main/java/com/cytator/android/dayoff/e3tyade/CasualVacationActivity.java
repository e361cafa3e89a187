/*
 * Records casual leave days: a date dialog fills four text fields with the weekday name, day,
 * month and year, and the save button writes them as a row of Day_of_Table while deducting one, a
 * half or a quarter day from a balance. The balances live in float fields that are loaded from
 * SharedPreferences in onCreate and onResume and written back in onPause, so between those points
 * the in-memory copies are the working state. A checkbox switches deduction from the annual
 * balance to the carried-over one. Each deduction also adds to a per-month total picked by the
 * month text. Each save press opens the database, ensures the table, validates, inserts and
 * closes, in that order. Ads load at start, and an interstitial may be shown before the screen
 * closes on back.
 */
package com.cytator.android.dayoff.e3tyade;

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
import android.widget.CompoundButton;
import android.widget.DatePicker;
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
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Warnings are suppressed for the whole class, so lint and compiler hints about any member below
 * are not reported.
 */
@SuppressWarnings("ALL")
public class CasualVacationActivity extends AppCompatActivity {
    private static final String TAG = "h";
    /**
     * Holds the INSERT statement text; every branch of radioCheck and radioCheckBo assigns it just
     * before executing it.
     */
    String SQLiteDataBaseQueryHolder;
    String SQLiteDataBaseQueryHolder7;
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabaseObj;
    /**
     * Connection opened by SQLiteDataBaseBuild at the start of a save press and closed at its end,
     * so it is only usable inside that click handler.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * Loaded in onCreate so that it can be ready by the time onBackPressed checks it.
     */
    private InterstitialAd mInterstitialAd;

    Button saveData, showBtn, TakeDate;
    /**
     * Snapshot of the four fields taken by CheckEditTextStatus; the insert binds these copies, not
     * the live field text.
     */
    String dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder;
    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    /**
     * Set by CheckEditTextStatus to true only when all four fields have text; it is null until the
     * first save press, which always sets it before InsertDataIntoSQLiteDatabase reads it.
     */
    Boolean EditTextEmptyHold;

    Button enterDAte;
    RadioButton oneDay, halfDay, qwarterDAy;
    /**
     * Formatters used by the date dialog: "dd" and "MM" give two-digit numbers such as "07" and
     * "03", "yyyy" four digits, and "EEEE" a full weekday name in the device locale.
     */
    SimpleDateFormat dateDayWeek, dateDay, dateMon, dateyear;
    Calendar calendar;
    /**
     * Holds the dialog from the latest DatePicker() call; its OK and close handlers dismiss
     * whatever this field holds.
     */
    Dialog dieDate;

    /**
     * RandText shows the random text that the share button sends.
     */
    TextView      RandText ,addValue;

    /**
     * Texts from R.array.mon; arrayGen shows one of them chosen at random.
     */
    String[] arrayRan;

    CheckBox mChekBox;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    // remaining annual balance and carried-over balance
    float allCradet1, allCradet4;
    // days taken per month (1..12)
    float fCradet1, fCradet2, fCradet3, fCradet4, fCradet5, fCradet6,
            fCradet7, fCradet8, fCradet9, fCradet10, fCradet11, fCradet12;
    // true when the deduction is taken from the carried-over balance
    boolean isOk = false;

    /**
     * Banner taken from the layout and loaded once in onCreate.
     */
    AdView mAdView;
    // بداية الانطلاق
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.enter_date);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Loading starts here so the interstitial has time to finish before back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // The preferences must be bound before loadShe, which reads every balance from this file.
        sharedPreferences = getSharedPreferences("app_data",Context.MODE_PRIVATE);
        loadShe();

        // Must be filled before arrayGen runs further down, since it indexes this array.
        arrayRan = getResources().getStringArray(R.array.mon);
        RandText = findViewById(R.id.textView6);
        addValue = findViewById(R.id.textView6Add);
        addValue.setVisibility(View.INVISIBLE);
        oneDay = findViewById(R.id.oneDay1);
        halfDay = findViewById(R.id.halfDay);
        qwarterDAy = findViewById(R.id.qwarterDay);

        mChekBox = findViewById(R.id.checkBox);
        mChekBox.setVisibility(View.VISIBLE);
        // ifDo may call finish(), but that does not leave onCreate, so the setup below still runs
        // before the activity closes.
        ifDo();
        TakeDate = findViewById(R.id.take_Date);

        //==================================================
        calendar = Calendar.getInstance();
        dateDayWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateDay = new SimpleDateFormat("dd", Locale.getDefault());
        dateMon = new SimpleDateFormat("MM", Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy", Locale.getDefault());

        enterDAte = findViewById(R.id.take_Date);
        entDayWeek = findViewById(R.id.editDayOfWeek);
        showBtn = findViewById(R.id.showBtn);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);

        saveData = findViewById(R.id.enterDataBtn);
        //===================================================
        arrayGen();

        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "شارك مع صديق", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                // Sends RandText's current text as plain text through ACTION_SEND.
                Intent sendShare = new Intent();
                sendShare.setAction(Intent.ACTION_SEND);
                sendShare.putExtra(Intent.EXTRA_TEXT,RandText.getText().toString());
                sendShare.setType("text/plain");
                startActivity(sendShare);
            }
        });

        //======================================================

        mChekBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    // The carried-over balance is offered only when the annual one cannot cover
                    // even a quarter day and the carried-over one can. Example: annual 0 with
                    // carried-over 2 enables it, while annual 0.5 is refused and the box is
                    // unchecked again. Unchecking, by the user or by the setChecked(false) below,
                    // takes the carried-over balance off again.
                    if (allCradet1<.25 && allCradet4>=.25){
                        Toast.makeText(CasualVacationActivity.this, "تم تفعيل الخصم من رصيد الاعتيادي المرحل",
                                Toast.LENGTH_SHORT).show();
                        isOk = true;
                    }else {
                        isOk = false;
                        Toast.makeText(CasualVacationActivity.this, "لا يوجد رصيد نهائي",
                                Toast.LENGTH_SHORT).show();
                     mChekBox.setChecked(false);
                    }
                } else {
                    isOk = false;
                }

            }
        });
        //===================================================
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order matters: the connection must exist before the table statement and the
                // insert, and the fields are read before the insert. The fields are cleared on
                // every press, whether or not a row was written.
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
                // Opens the screen that lists the stored rows.
                Intent intent = new Intent(CasualVacationActivity.this, DisplaySQLiteDataActivity.class);
                startActivity(intent);
            }
        });

        enterDAte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calls this class's own DatePicker() method, which builds and shows the dialog,
                // not the widget constructor.
                DatePicker();

                Toast.makeText(CasualVacationActivity.this, " صلي علي محمد ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picks an index from 0 to length-1, so the array must not be empty; nextInt(0) throws
     * IllegalArgumentException.
     */
    private void arrayGen() {
        int rndInt = new Random().nextInt(arrayRan.length);
        RandText.setText(arrayRan[rndInt]);

    }

    //================================================
    private void SQLiteDataBaseBuild() {

        // Opens, or creates, the database file named by SQLiteHelpe.DATABASE_NAME in private mode;
        // a new connection is made on each save press.
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);

    }

    private void SQLiteTableBuild() {

        // IF NOT EXISTS makes this a no-op after the first run, so it can safely run on every
        // press. All four date parts are stored as text exactly as formatted or typed, with a
        // surrogate autoincrement id.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS Day_of_Table(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dayOfWeek VARCHAR, dayNum VARCHAR, monNum VARCHAR, yerNum VARCHAR);");

    }

    /**
     * Copies the four field texts into the holder fields, and a single empty field marks the whole
     * entry invalid.
     */
    private void CheckEditTextStatus() {

        // Getting value from All EditText and storing into String Variables.
        dayOfWeekHolder = entDayWeek.getText().toString();
        dayNumHolder = entDayNum.getText().toString();
        monNumHolder = entMonNum.getText().toString();
        yerNumHolder = entYarNum.getText().toString();

        // Checking EditText is empty or Not.
        if (TextUtils.isEmpty(dayOfWeekHolder) || TextUtils.isEmpty(dayNumHolder) || TextUtils.isEmpty(monNumHolder) || TextUtils.isEmpty(yerNumHolder)) {

            EditTextEmptyHold = false;

        } else {

            EditTextEmptyHold = true;
        }
    }

    /**
     * Only a complete entry reaches the balance check; an incomplete one shows the fill-in
     * message, and nothing is written or deducted.
     */
    private void InsertDataIntoSQLiteDatabase() {

        if (EditTextEmptyHold) {
allCradtChek();
            // If editText is not empty then this block will executed.

        } else {

            // If EditText is empty then this block will executed .
            Toast.makeText(CasualVacationActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
        }

    }

    // Empty edittext after done inserting process method calling from button click event.
    private void EmptyEditTextAfterDataInsert() {
        entDayWeek.getText().clear();
        entDayNum.getText().clear();
        entMonNum.getText().clear();
        entYarNum.getText().clear();
    }

    //================================================ تاريخ اسم اليوم
    private void DatePicker() {
        // A new Dialog is built on every press and replaces the previous one in dieDate.
        dieDate = new Dialog(this);
        dieDate.setContentView(R.layout.date_piker_casual);

        DatePicker datePicker = dieDate.findViewById(R.id.date_Picker);
        Button okButton = dieDate.findViewById(R.id.ok_Btn);
        Button closeButton = dieDate.findViewById(R.id.close_Btn);

        //تحديد ألاجازة في حدود 24 شهرا قبل و بعد تاريخ اليوم
        Calendar calendar1 = Calendar.getInstance();
        // The bounds are computed from the moment the dialog is built, so each opening recomputes
        // them from the current time.
        calendar1.add(Calendar.MONTH, -24);//يمكنك تحديد عدد ألاشهر التي ترغب أن تقوم السماح للمستخدم بتصفحها قبل تاريخ اليوم
        long minDate = calendar1.getTimeInMillis();
        datePicker.setMinDate(minDate);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH, 24);//يمكنك تحديد عدد لاشهر التي ترغب أن تقوم السماح للمستخدم بتصفحها بعد تاريخ اليوم
        long maxDate = calendar2.getTimeInMillis();
        datePicker.setMaxDate(maxDate);
        //==================================================================================================================================
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                // DatePicker months are 0-based, as Calendar.set expects, so picking March passes
                // 2 and the "MM" format then yields "03". The time of day stays at the current
                // time, which none of the formatters print.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                String dayOfweek = dateDayWeek.format(calendar.getTime());
                String dayNum = dateDay.format(calendar.getTime());
                String monNum = dateMon.format(calendar.getTime());
                String yearNum = dateyear.format(calendar.getTime());

                entDayNum.setText(dayNum);
                entMonNum.setText(monNum);
                entYarNum.setText(yearNum);

                // The weekday label carries the size checked at picking time, while the deduction
                // uses the radio button checked when saving. If no size button is checked, the
                // weekday field keeps its old text, and if that text is empty the save is refused.
                if (oneDay.isChecked()) entDayWeek.setText(dayOfweek);
                else if (halfDay.isChecked()) {
                    entDayWeek.setText(dayOfweek + "(نصف يوم)");
                } else if (qwarterDAy.isChecked()) entDayWeek.setText(dayOfweek + "(ربع يوم)");

                dieDate.dismiss();
            }
        });
        //==================================================================================================================================
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dieDate.dismiss();
            }
        });

        //==================================================================================================================================

        dieDate.show();
    }

    //=====================================================
    private void ifDo() {

        // matches treats the literal as a regular expression; it has no special characters, so
        // this is a whole-string equality test against the app_name resource, and any other name
        // finishes the activity.
        String nameApp = getString(R.string.app_name);
        if (nameApp.matches("رصيد الأجازة")) {
            Log.d(TAG, "ifDo: ");

        } else {
            finish();
        }
    }

    //========================================
    @Override
    protected void onResume() {
        // Reloads the balances so that values written to the preferences while this screen was
        // paused are picked up; onPause saves first, so in-memory changes survive a normal pause
        // and resume.
        super.onResume();

        loadShe();

    }

    private void loadShe() {

        // Missing keys read as 0, so on a first launch both balances are 0 and every request is
        // refused until these keys hold values.
        allCradet1 =sharedPreferences.getFloat( "day100", 0);
        allCradet4 =sharedPreferences.getFloat( "day400", 0);

        fCradet1 =sharedPreferences.getFloat( "day1", 0);
        fCradet2 =sharedPreferences.getFloat( "day2", 0);
        fCradet3 =sharedPreferences.getFloat( "day3", 0);
        fCradet4 =sharedPreferences.getFloat( "day4", 0);
        fCradet5 =sharedPreferences.getFloat( "day5", 0);
        fCradet6 =sharedPreferences.getFloat( "day6", 0);
        fCradet7 =sharedPreferences.getFloat( "day7", 0);
        fCradet8 =sharedPreferences.getFloat( "day8", 0);
        fCradet9 =sharedPreferences.getFloat( "day9", 0);
        fCradet10 =sharedPreferences.getFloat( "day10", 0);
        fCradet11 =sharedPreferences.getFloat( "day11", 0);
        fCradet12 =sharedPreferences.getFloat( "day12", 0);

    }
    private void allCradtChek() {

        // isOk is true only after the checkbox accepted the switch to the carried-over balance;
        // radioCheckBo still tests allCradet4 itself, because that balance may have dropped since
        // the box was checked.
        if (!isOk){
            radioCheck();

        } else {

            radioCheckBo();
        }

    }
    //========================================
    @Override
    protected void onPause() {
        super.onPause();
        // Writes the in-memory balances back whenever the screen leaves the foreground.
        saveShe();
    }

    private void saveShe() {

        // apply writes asynchronously. The keys must match loadShe: day100 for the annual balance,
        // day400 for the carried-over one, and day1 to day12 for the months.
        editor = sharedPreferences.edit();
        editor.putFloat("day100", allCradet1);
        editor.putFloat("day400", allCradet4);

        editor.putFloat("day1", fCradet1);
        editor.putFloat("day2", fCradet2);
        editor.putFloat("day3", fCradet3);
        editor.putFloat("day4", fCradet4);
        editor.putFloat("day5", fCradet5);
        editor.putFloat("day6", fCradet6);
        editor.putFloat("day7", fCradet7);
        editor.putFloat("day8", fCradet8);
        editor.putFloat("day9", fCradet9);
        editor.putFloat("day10", fCradet10);
        editor.putFloat("day11", fCradet11);
        editor.putFloat("day12", fCradet12);
        editor.apply();

    }

    private void radioCheck() {
        // monNumHolder comes from the "MM" format, so "03" is month 3. Text that is not an
        // integer counts in no month, like a month outside 1..12.
        int mon = SQLiteHelpe.monthOf(monNumHolder);

        // The branches are tried in the order one, half, quarter, and each needs its own button
        // checked and enough annual balance. With one day checked and 0.75 left, the first test
        // fails and the refusal toast shows, unless another size button is also checked. Steps of
        // 1, .5 and .25 are exact in float, so 2 - .5 - .25 - .25 leaves exactly 1 when the stored
        // values are multiples of a quarter.
        if (oneDay.isChecked()&&allCradet1 >=1) {
            // The values are bound as parameters, so a weekday label with quotes or brackets is
            // stored as text and not parsed as SQL.
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            // The row is written before the balance is reduced, so if execSQL throws, neither the
            // balance nor the month total changes.
            allCradet1-=1;
            // A month outside 1..12 matches no case: the row is stored and the balance reduced,
            // but no month total grows. The year is not consulted, so leave taken in the same
            // month of different years adds to the same total.
            switch (mon) {
                case 1 :
                    fCradet1 += 1;
                    break;
                case 2 :
                    fCradet2 += 1;
                    break;
                case 3 :
                    fCradet3 += 1;
                    break;
                case 4 :
                    fCradet4 += 1;
                    break;
                case 5 :
                    fCradet5 += 1;
                    break;
                case 6 :
                    fCradet6 += 1;
                    break;
                case 7 :
                    fCradet7 += 1;
                    break;
                case 8 :
                    fCradet8 += 1;
                    break;
                case 9 :
                    fCradet9 += 1;
                    break;
                case 10 :
                    fCradet10 += 1;
                    break;
                case 11 :
                    fCradet11 += 1;
                    break;
                case 12 :
                    fCradet12 += 1;
                    break;
            }

            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();
        }else  if (halfDay.isChecked()&&allCradet1 >=.5){
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            // Same steps as the one-day branch with half a day: a balance of 1.5 becomes 1.0, and
            // the month total rises by 0.5.
            allCradet1-=.5;switch (mon) {
                case 1 :
                    fCradet1 += .5;
                    break;
                case 2 :
                    fCradet2 += .5;
                    break;
                case 3 :
                    fCradet3 += .5;
                    break;
                case 4 :
                    fCradet4 += .5;
                    break;
                case 5 :
                    fCradet5 += .5;
                    break;
                case 6 :
                    fCradet6 += .5;
                    break;
                case 7 :
                    fCradet7 += .5;
                    break;
                case 8 :
                    fCradet8 += .5;
                    break;
                case 9 :
                    fCradet9 += .5;
                    break;
                case 10 :
                    fCradet10 += .5;
                    break;
                case 11 :
                    fCradet11 += .5;
                    break;
                case 12 :
                    fCradet12 += .5;
                    break;
            }
            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();

        }else if (qwarterDAy.isChecked()&&allCradet1 >=.25){
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            // Quarter-day deduction: a balance of 0.25 becomes 0 here, after which the
            // carried-over checkbox can be enabled.
            allCradet1-=.25;
            switch (mon) {
                case 1 :
                    fCradet1 += .25;
                    break;
                case 2 :
                    fCradet2 += .25;
                    break;
                case 3 :
                    fCradet3 += .25;
                    break;
                case 4 :
                    fCradet4 += .25;
                    break;
                case 5 :
                    fCradet5 += .25;
                    break;
                case 6 :
                    fCradet6 += .25;
                    break;
                case 7 :
                    fCradet7 += .25;
                    break;
                case 8 :
                    fCradet8 += .25;
                    break;
                case 9 :
                    fCradet9 += .25;
                    break;
                case 10 :
                    fCradet10 += .25;
                    break;
                case 11 :
                    fCradet11 += .25;
                    break;
                case 12 :
                    fCradet12 += .25;
                    break;
            }

            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();
            // Persists the balances at once after a quarter-day entry; for the other sizes the new
            // values reach the preferences in onPause.
            saveShe();
        }else {
            // Reached when the checked size exceeds the annual balance or when no size button is
            // checked; nothing is written.
            Toast.makeText(CasualVacationActivity.this, "لا يوجد رصيد اجازات اعتيادي سنوي", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Mirrors radioCheck but draws on allCradet4, the carried-over balance, and never touches the
     * annual one. Month totals grow the same way, so they count leave from both balances together.
     */
    private void radioCheckBo() {
        int mon = SQLiteHelpe.monthOf(monNumHolder);


        // With 0.5 carried over and one day checked, this test fails, and the half-day test needs
        // its own button, so the final refusal normally shows.
        if (oneDay.isChecked()&&allCradet4 >=1) {
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            allCradet4-=1;
            switch (mon) {
                case 1 :
                    fCradet1 += 1;
                    break;
                case 2 :
                    fCradet2 += 1;
                    break;
                case 3 :
                    fCradet3 += 1;
                    break;
                case 4 :
                    fCradet4 += 1;
                    break;
                case 5 :
                    fCradet5 += 1;
                    break;
                case 6 :
                    fCradet6 += 1;
                    break;
                case 7 :
                    fCradet7 += 1;
                    break;
                case 8 :
                    fCradet8 += 1;
                    break;
                case 9 :
                    fCradet9 += 1;
                    break;
                case 10 :
                    fCradet10 += 1;
                    break;
                case 11 :
                    fCradet11 += 1;
                    break;
                case 12 :
                    fCradet12 += 1;
                    break;
            }

            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully)+"\n "+
                    "تم خصم واحد يوم من رصيد الاعتيادي المرحل", Toast.LENGTH_LONG).show();
        }else  if (halfDay.isChecked()&&allCradet4 >=.5){
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            allCradet4-=.5;switch (mon) {
                case 1 :
                    fCradet1 += .5;
                    break;
                case 2 :
                    fCradet2 += .5;
                    break;
                case 3 :
                    fCradet3 += .5;
                    break;
                case 4 :
                    fCradet4 += .5;
                    break;
                case 5 :
                    fCradet5 += .5;
                    break;
                case 6 :
                    fCradet6 += .5;
                    break;
                case 7 :
                    fCradet7 += .5;
                    break;
                case 8 :
                    fCradet8 += .5;
                    break;
                case 9 :
                    fCradet9 += .5;
                    break;
                case 10 :
                    fCradet10 += .5;
                    break;
                case 11 :
                    fCradet11 += .5;
                    break;
                case 12 :
                    fCradet12 += .5;
                    break;
            }
            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully)+"\n "+
                    "تم خصم نصف يوم من رصيد الاعتيادي المرحل", Toast.LENGTH_LONG).show();

        }else if (qwarterDAy.isChecked()&&allCradet4 >=.25){
            SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table (dayOfWeek,dayNum,monNum,yerNum) VALUES(?, ?, ?, ?);";

            // Executing query.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            allCradet4-=.25;
            switch (mon) {
                case 1 :
                    fCradet1 += .25;
                    break;
                case 2 :
                    fCradet2 += .25;
                    break;
                case 3 :
                    fCradet3 += .25;
                    break;
                case 4 :
                    fCradet4 += .25;
                    break;
                case 5 :
                    fCradet5 += .25;
                    break;
                case 6 :
                    fCradet6 += .25;
                    break;
                case 7 :
                    fCradet7 += .25;
                    break;
                case 8 :
                    fCradet8 += .25;
                    break;
                case 9 :
                    fCradet9 += .25;
                    break;
                case 10 :
                    fCradet10 += .25;
                    break;
                case 11 :
                    fCradet11 += .25;
                    break;
                case 12 :
                    fCradet12 += .25;
                    break;
            }

            Toast.makeText(CasualVacationActivity.this, getString(R.string.insert_Successfully)+
                    "\n "+
                    "تم خصم ربع يوم من رصيد الاعتيادي المرحل ", Toast.LENGTH_LONG).show();
            saveShe();
        }else {
            // Shown when the carried-over balance cannot cover the checked size. The checkbox
            // stays checked and isOk stays true, so later saves keep drawing on this balance until
            // the box is unchecked.
            Toast.makeText(CasualVacationActivity.this, "لا يوجد رصيد اجازات اعتيادي نهائي", Toast.LENGTH_LONG).show();

        }

    }
    @Override
    public void onBackPressed() {
        // If the interstitial has finished loading, back shows it and the activity closes only
        // when the ad is dismissed; otherwise back behaves as usual.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();

            // finish runs from onAdClosed, so the screen stays open behind the ad until the user
            // closes it.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });

        }else {
            super.onBackPressed();

        }
    }
}
