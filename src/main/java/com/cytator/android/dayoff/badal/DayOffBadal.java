/*
 * Records day-off entries as four text parts (weekday, day, month, year) in the Day_of_Table3
 * SQLite table. The parts can be typed or filled from a date-picker dialog. Each entry spends one
 * unit of a stored balance and adds one to a per-month counter. onResume loads the balance and
 * twelve monthly counters from the "app_data" preferences and onPause writes them back, so these
 * fields hold the live values only while the screen is in the foreground. Each press of the enter
 * button opens the database, ensures the table exists, validates the four fields, inserts, clears
 * the form and closes the database, in that order.
 */
package com.cytator.android.dayoff.badal;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Fields declared below onCreate are still usable inside it, because Java fields belong to the
 * whole class whatever their position.
 */
public class DayOffBadal extends AppCompatActivity {

    //sql lite data base

    SQLiteDatabase sqLiteDatabase;

    private static final String TAG = "f";

    //Adv banner

    AdView mAdView;

    Calendar calendar;
    //calendar date

    SimpleDateFormat dateDayWeek;
    /**
     * Together with dateDayWeek, these formatters split one picked date into the four strings put
     * into the form. They are built in onCreate, before the date dialog can be opened.
     */
    SimpleDateFormat dateDay;
    SimpleDateFormat dateMon;
    SimpleDateFormat dateyear;

    Button TakeDate;
    /**
     * A new Dialog is stored here on every DatePicker() call, and the OK and close handlers
     * dismiss whichever instance is current.
     */
    Dialog dieDate;

    /**
     * The "app_data" preferences hold the balance and the monthly counters. The file is opened in
     * onCreate, before onResume reads from it.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    //days off cradet

    int allCradet3;

    /**
     * Per-month entry counters run from tCradet1 for month 1 to tCradet12 for month 12, stored
     * under keys "day25" to "day36" in that order. allCradet3 above is the remaining balance,
     * stored under "day300", and an insert needs it above zero.
     */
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

    //random values

    TextView RandText;
    TextView addValue;

    /**
     * Filled from the R.array.mon resource. arrayGen picks one element from it, so the array must
     * not be empty, or Random.nextInt throws.
     */
    String[] arrayRan;

    RadioButton oneDay;
    RadioButton halfDay;
    RadioButton qwarterDAy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_date);

        //banner

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
         // Loads the banner declared in the layout. The initialize call above runs before this
         // request.
         mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


        //array of random word
        arrayRan = getResources().getStringArray(R.array.mon);

        RandText = findViewById(R.id.textView6);
        addValue = findViewById(R.id.textView6Add);

        // addValue and the three radio buttons below start hidden, and this class never makes them
        // visible.
        addValue.setVisibility(View.INVISIBLE);

        oneDay = findViewById(R.id.oneDay1);
        halfDay = findViewById(R.id.halfDay);
        qwarterDAy = findViewById(R.id.qwarterDay);

        oneDay.setVisibility(View.INVISIBLE);
        halfDay.setVisibility(View.INVISIBLE);
        qwarterDAy.setVisibility(View.INVISIBLE);



        // This must be assigned here because onResume, which runs after onCreate, reads the
        // counters from it.
        sharedPreferences = getSharedPreferences("app_data",Context.MODE_PRIVATE);
        // ifDo may call finish(), but finish() does not return from this method, so the rest of
        // onCreate still runs.
        ifDo();
        // The text is picked once per onCreate, and the share button sends whatever text is
        // currently shown.
        arrayGen();


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "شارك مع صديق", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                // Sends the currently shown random text to an app that handles ACTION_SEND with
                // the text/plain type.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,RandText.getText().toString());
                intent.setType("text/plain");
                startActivity(intent);

            }
        });

       // get date
        TakeDate = findViewById(R.id.take_Date);

        calendar = Calendar.getInstance();

        // EEEE gives the full weekday name, and dd, MM and yyyy give zero-padded numbers, all in
        // the device locale. For example, day 5 of month 3 becomes "05" and "03".
        dateDayWeek = new SimpleDateFormat("EEEE",Locale.getDefault());
        dateDay = new SimpleDateFormat("dd",Locale.getDefault());
        dateMon = new SimpleDateFormat("MM",Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy",Locale.getDefault());


        TakeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date dialog. The toast appears at once, without waiting for a date to
                // be chosen.
                DatePicker();
                Toast.makeText(DayOffBadal.this, " صلي علي محمد " , Toast.LENGTH_SHORT).show();
                  }
        });

        // when enter btn press

        entDayWeek = findViewById(R.id.editDayOfWeek);
        showBtn = findViewById(R.id.showBtn);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);

        enterData = findViewById(R.id.enterDataBtn);


        enterData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order matters here: the table must exist before the insert, and
                // CheckEditTextStatus must fill the holder fields and the flag that
                // InsertDataIntoSQLiteDatabase reads. The form is cleared afterwards whether or
                // not a row was inserted.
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
                // Opens the list screen, which reloads the table in its onResume, so rows inserted
                // here appear there.
                Intent intent = new Intent(DayOffBadal.this,DisplaySQLiteDataActivity3.class);
                startActivity(intent);
            }
        });

    }

    //button show

    Button showBtn;


    //edit text

    EditText entDayWeek;
    EditText entDayNum;
    EditText entMonNum;
    EditText entYarNum;

    // enter data btn
    Button enterData;

    private void  arrayGen(){

        Random random = new Random();
        // Picks a uniform index in [0, length). With five entries, nextInt(5) returns 0 to 4.
        int ranIndex = random.nextInt(arrayRan.length);
        RandText.setText(arrayRan[ranIndex]);
    }

    //SQLite query
    String SQLiteDataBaseQueryHolder;

    // Checking wather Entertexts are empty or  not.
    Boolean EditTextEmptyHold;

    private void SQLiteDataBaseBuild() {
        // Opens, or creates if needed, the database file named by SQLiteHelpe.DATABASE_NAME
        // straight through the Context rather than through a helper. The handle lasts for one
        // enter-button press.
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);

    }

    private void SQLiteTableBuild() {

    // IF NOT EXISTS makes this do nothing after the first press, so it can run before every
    // insert. All four date parts are stored as text, not as numbers.
    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS Day_of_Table3"
                +"(id3 INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                "dayOfWeek3 VARCHAR, "+
                "dayNum3 VARCHAR, "+
                "monNum3 VARCHAR, "+
                "yerNum3 VARCHAR);");

    }

    String dayOfWeekHolder;
    String dayNumHolder;
    String monNumHolder;
    String yerNumHolder;


    /**
     * Reads all four fields and sets EditTextEmptyHold to true only when every one has at least
     * one character. Text made only of spaces counts as filled.
     */
    private void CheckEditTextStatus() {

        dayOfWeekHolder = entDayWeek.getText().toString() ;
        dayNumHolder = entDayNum.getText().toString() ;
        monNumHolder = entMonNum.getText().toString() ;
        yerNumHolder = entYarNum.getText().toString() ;
        // Checking EditText is empty or Not
        if(!TextUtils.isEmpty(dayOfWeekHolder) && !TextUtils.isEmpty(dayNumHolder) && !TextUtils.isEmpty(monNumHolder) && !TextUtils.isEmpty(yerNumHolder)){EditTextEmptyHold = true;}
        else { EditTextEmptyHold = false; }

    }

    /**
     * There are three outcomes. A missing field shows the fill-in message. A zero balance shows
     * the refusal message and writes nothing. Otherwise one row is inserted, the balance drops by
     * one and one month counter rises by one. With a balance of 2, two inserts succeed and the
     * third is refused.
     */
    private void InsertDataIntoSQLiteDatabase(){
        if(EditTextEmptyHold)
        {
            if (allCradet3 > 0) {
                // Adding captured Day Of the Week, DayNum, MonNum, YerNum into SQLite Database.
                SQLiteDataBaseQueryHolder = "INSERT INTO Day_of_Table3 (dayOfWeek3,dayNum3,monNum3,yerNum3) VALUES(?, ?, ?, ?);";

                // The values go in as bind arguments, so the text is stored exactly as typed,
                // quotes included.
                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
                // The balance changes only in memory here, and onPause saves it. Because it drops
                // only when above zero, it never goes below zero in this class.
                allCradet3--;
                // monDayOf reads monNumHolder, which CheckEditTextStatus set from the month field.
                monDayOf();
                Toast.makeText(DayOffBadal.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(DayOffBadal.this,getString(R.string.addNO), Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(DayOffBadal.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
        }
    }
    private void EmptyEditTextAfterDataInsert(){
        entDayWeek.getText().clear();
        entDayNum.getText().clear();
        entMonNum.getText().clear();
        entYarNum.getText().clear();
    }

    //TakeDate

    private void DatePicker(){

        dieDate = new Dialog(this);
        dieDate.setContentView(R.layout.date_piker_casual);

        final DatePicker datePicker = dieDate.findViewById(R.id.date_Picker);

        Button okBtn = dieDate.findViewById(R.id.ok_Btn);
        Button closeBtn = dieDate.findViewById(R.id.close_Btn);

        // The picker allows dates up to 24 months either side of the moment the dialog is opened.
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.MONTH, -24);
        datePicker.setMinDate(calendarMin.getTimeInMillis());

        Calendar calendarMax = Calendar.getInstance();
        calendarMax.add(Calendar.MONTH, +24);
        datePicker.setMaxDate(calendarMax.getTimeInMillis());




        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar2 = Calendar.getInstance();

                // calendar2 keeps the current time of day, and only year, month and day are
                // replaced. DatePicker.getMonth() is zero-based like Calendar, so no adjustment is
                // needed.
                calendar2.set(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());

                //call DATE
                String dayOfWeek = dateDayWeek.format(calendar2.getTime());
                String dayNum = dateDay.format(calendar2.getTime());
                String monNum = dateMon.format(calendar2.getTime());
                String yearNum = dateyear.format(calendar2.getTime());

                // Filling the fields only prepares the form. Nothing is saved until the enter
                // button is pressed.
                entDayWeek.setText(dayOfWeek);
                entDayNum.setText(dayNum);
                entMonNum.setText(monNum);
                entYarNum.setText(yearNum);

                dieDate.dismiss() ;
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

    private void ifDo() {
        String appNaim = getString(R.string.app_name);

        // matches needs the whole app_name resource to equal this pattern. For any other value the
        // activity finishes.
        if (appNaim.matches("رصيد الأجازة")){

            Log.d(TAG, "ifDo: ");
        }else
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing key reads as 0, so without a stored positive "day300" value every insert is
        // refused.
        allCradet3 = sharedPreferences.getInt("day300",0);

        tCradet1 = sharedPreferences.getInt("day25",0);
        tCradet2 = sharedPreferences.getInt("day26",0);
        tCradet3 = sharedPreferences.getInt("day27",0);
        tCradet4 = sharedPreferences.getInt("day28",0);
        tCradet5 = sharedPreferences.getInt("day29",0);
        tCradet6 = sharedPreferences.getInt("day30",0);
        tCradet7 = sharedPreferences.getInt("day31",0);
        tCradet8 = sharedPreferences.getInt("day32",0);
        tCradet9 = sharedPreferences.getInt("day33",0);
        tCradet10 = sharedPreferences.getInt("day34",0);
        tCradet11 = sharedPreferences.getInt("day35",0);
        tCradet12 = sharedPreferences.getInt("day36",0);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Writes all thirteen values back with apply, which saves in the background. The keys must
        // match those read in onResume.
        editor = sharedPreferences.edit();

        editor.putInt("day300",allCradet3);

        editor.putInt("day25",tCradet1);
        editor.putInt("day26",tCradet2);
        editor.putInt("day27",tCradet3);
        editor.putInt("day28",tCradet4);
        editor.putInt("day29",tCradet5);
        editor.putInt("day30",tCradet6);
        editor.putInt("day31",tCradet7);
        editor.putInt("day32",tCradet8);
        editor.putInt("day33",tCradet9);
        editor.putInt("day34",tCradet10);
        editor.putInt("day35",tCradet11);
        editor.putInt("day36",tCradet12);

        editor.apply();
    }

    /**
     * "03" is month 3. Values outside 1 to 12, and text that is not a plain integer, match no
     * case and change no counter.
     */
    private void monDayOf() {
        // The month comes from the text entered in the form, so a month typed by hand counts the
        // same as one filled by the picker.
        switch (SQLiteHelpe.monthOf(monNumHolder)) {
            case 1:
                tCradet1=tCradet1+1;
                break;
            case 2:
                tCradet2=tCradet2+1;
                break;
            case 3:
                tCradet3=tCradet3+1;
                break;
            case 4:
                tCradet4=tCradet4+1;
                break;
            case 5:
                tCradet5=tCradet5+1;
                break;
            case 6:
                tCradet6=tCradet6+1;
                break;
            case 7:
                tCradet7=tCradet7+1;
                break;
            case 8:
                tCradet8=tCradet8+1;
                break;
            case 9:
                tCradet9=tCradet9+1;
                break;
            case 10:
                tCradet10=tCradet10+1;
                break;
            case 11:
                tCradet11=tCradet11+1;
                break;
            case 12:
                tCradet12=tCradet12+1;
                break;

        }
    }


}
