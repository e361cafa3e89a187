/*
 * Entry screen that saves a week day name, day, month and year as one Day_of_Table5 row, and shows
 * a random line from the "mon" string array that the floating button shares. A date picker dialog
 * fills the day, month and year fields from the picked date. The save button opens the database,
 * creates the table if needed, checks that all four fields hold text, inserts them and clears the
 * fields. The show button opens DisplaySQLiteDataActivity5 to list the saved rows. The
 * SimpleDateFormat fields built in onCreate are reused by the picker's OK handler.
 */
package com.cytator.android.dayoff.anther;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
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

public class AntherActivity extends AppCompatActivity {

    // radio buttons hidden on this screen
    RadioButton oneDay, halfDay , qwarterDAy;

    /**
     * Set by CheckEditTextStatus just before InsertDataIntoSQLiteDatabase reads it. It is true
     * only when all four fields hold text.
     */
    Boolean EditTextEmptyHold;
    SQLiteDatabase sqLiteDatabase;
    String SQLiteDataBaseQueryHolder5 ;
    EditText entDayWeek,entDayNum,entMonNum,entYarNum;
    Button saveData , showBtn , enterDAte;
    /**
     * Field text copied by CheckEditTextStatus and bound as the four insert values.
     */
    String dayOfWeekHolder,dayNumHolder,monNumHolder,yerNumHolder;
    TextView RandText,entDayWeekk;
    Calendar calendar;
    SimpleDateFormat dateDayWeek ,dateDay , dateMon ,dateyear;
    Button TakeDate ;
    Dialog dieDate;
    AdView mAdView;
    String[] arrayRan;

    SharedPreferences sharedPreferences ;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_date);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        AdView mAddView = new AdView(this);
        mAddView.setAdSize(AdSize.BANNER);
        mAddView.setAdUnitId("YOUR_AD_UNIT_ID_1");

        // hide the radio buttons

        oneDay = findViewById(R.id.oneDay1);
        halfDay = findViewById(R.id.halfDay);
        qwarterDAy = findViewById(R.id.qwarterDay);

        oneDay.setVisibility(View.INVISIBLE);
        halfDay.setVisibility(View.INVISIBLE);
        qwarterDAy.setVisibility(View.INVISIBLE);

        arrayRan = getResources().getStringArray(R.array.mon);

        RandText = findViewById(R.id.textView6);

        TakeDate = findViewById(R.id.take_Date);
        //initialized date and time
        calendar = Calendar.getInstance();
        // These use the device locale, so the weekday name comes out in the user's language. Day
        // and month are padded to two digits and the year to four.
        dateDayWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateDay = new SimpleDateFormat("dd", Locale.getDefault());
        dateMon = new SimpleDateFormat("MM", Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy", Locale.getDefault());

        // enterDAte and TakeDate both refer to the take_Date button; only enterDAte gets a
        // listener.
        enterDAte = findViewById(R.id.take_Date);

        entDayWeek =findViewById(R.id.editDayOfWeek);

        showBtn = findViewById(R.id.showBtn);

        entDayNum =findViewById(R.id.editDayNum);

        entMonNum =findViewById(R.id.editMonNum);

        entYarNum =findViewById(R.id.editYearNum);

        saveData = findViewById(R.id.enterDataBtn);

        entDayWeekk = findViewById(R.id.textView6Add);


        // show a random text from the array
        arrayGen();

        /*share the random text from the floating action button*/
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows a Snackbar that stays until dismissed, then sends the random line
                // currently on screen as plain text through an ACTION_SEND intent.
                Snackbar.make(view, "شارك مع صديق", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Action", null).show();

                String shareBody = RandText.getText().toString();

                Intent sharIntent = new Intent();
                sharIntent.setAction(Intent.ACTION_SEND);
                sharIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharIntent.setType("text/plain");
                startActivity(sharIntent);
            }
        });

        // Order matters here. The database must be open before the table is created, and
        // CheckEditTextStatus must set EditTextEmptyHold before the insert reads it. The fields
        // are cleared whether or not the insert ran, so a rejected entry is wiped too.
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calling SQLite database build method.
                SQLiteDataBaseBuild();

                // Calling SQLite table build method.
                SQLiteTableBuild();

                // Checking EditText is empty or Not.
                CheckEditTextStatus();

                // Method to Insert data into SQLite table.
                InsertDataIntoSQLiteDatabase();

                // Method to empty all EditText after SQLite data inserted.
                EmptyEditTextAfterDataInsert();
                // Each press opens its own connection, so it is closed here.
                sqLiteDatabase.close();

            }
        });

        showBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AntherActivity.this,DisplaySQLiteDataActivity5.class);
                startActivity(intent);

            }
        });


        /*take date from calender*/
        enterDAte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
                Toast.makeText(AntherActivity.this , " صلي علي محمد ",Toast.LENGTH_SHORT).show();
            }
        });


    }
    //Method to open or create the SQLite database.
    private void SQLiteDataBaseBuild(){

        // Opens the same database file the helper uses, creating it if absent. Each call makes a
        // new connection, which the save handler closes.
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, MODE_PRIVATE, null);

    }
    //SQLite table build method.
    private void SQLiteTableBuild() {

        // IF NOT EXISTS turns this into a no-op once the table exists, so it can run on every
        // save. id5 is assigned by SQLite and only grows; the other four columns hold the entered
        // text.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS Day_of_Table5(id5 INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dayOfWeek5 VARCHAR, dayNum5 VARCHAR, monNum5 VARCHAR, yerNum5 VARCHAR);");

    }

    //Method to check EditText is empty or Not.
    private void CheckEditTextStatus(){
        // Getting value from All EditText .
        dayOfWeekHolder =entDayWeek.getText().toString() ;
        dayNumHolder = entDayNum.getText().toString() ;
        monNumHolder = entMonNum.getText().toString() ;
        yerNumHolder = entYarNum.getText().toString() ;
        // TextUtils.isEmpty counts only zero-length text as empty, so a field holding just spaces
        // passes the check.
        if( TextUtils.isEmpty(dayOfWeekHolder) || TextUtils.isEmpty(dayNumHolder) || TextUtils.isEmpty(monNumHolder) || TextUtils.isEmpty(yerNumHolder)) {

            EditTextEmptyHold = false ;

        }
        else {

            EditTextEmptyHold = true ;
        }
    }

    //Method to Insert Data Into SQLite Database.
    private void InsertDataIntoSQLiteDatabase(){

        if(EditTextEmptyHold == true)
        {
            // SQLite query to insert data into table.
            SQLiteDataBaseQueryHolder5 = "INSERT INTO Day_of_Table5 (dayOfWeek5,dayNum5,monNum5,yerNum5) VALUES(?, ?, ?, ?);";

            // Executing query into SQLite Database.
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder5, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});

            // Showing a toast message after done all process.
            Toast.makeText(AntherActivity.this, getString(R.string.insert_Successfully),Toast.LENGTH_LONG).show();
        }
        else {

            // Ask the user to fill all fields.
            Toast.makeText(this, getString(R.string.Please_Fill) ,Toast.LENGTH_LONG).show();
        }

    }

    //Method to empty the EditTexts after data insert into SQLite database.
    private void EmptyEditTextAfterDataInsert(){

        entDayWeek.getText().clear();

        entDayNum.getText().clear();

        entMonNum.getText().clear();

        entYarNum.getText().clear();

    }


    /**
     * Builds a new dialog on each call and keeps it in dieDate so the OK and close handlers can
     * dismiss it.
     */
    private void DatePicker() {
        //initialized component

        final DatePicker datePicker ;
        Button okButton , closeButton ;

        dieDate = new Dialog(this);
        dieDate.setContentView(R.layout.date_piker_casual);
        datePicker = dieDate.findViewById(R.id.date_Picker);
        okButton = dieDate.findViewById(R.id.ok_Btn);
        closeButton=dieDate.findViewById(R.id.close_Btn);

        // limit the picker to 24 months before and after today

        Calendar minCladat = Calendar.getInstance();
        // Both limits are measured from the current moment, so the allowed range moves with today.
        minCladat.add(Calendar.MONTH,-24);
        datePicker.setMinDate(minCladat.getTimeInMillis());

        Calendar maxCladat = Calendar.getInstance();
        maxCladat.add(Calendar.MONTH,24);
        datePicker.setMaxDate(maxCladat.getTimeInMillis());


        // click on Ok date picker
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendarr = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass straight through.
                // Hour and minute stay at the current time, which the four formats ignore.
                calendarr.set(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());

                String dayOfWeek = dateDayWeek.format(calendarr.getTime());
                String dayNuString = dateDay.format(calendarr.getTime());
                String monNuString = dateMon.format(calendarr.getTime());
                String yarNuString = dateyear.format(calendarr.getTime());

                // The weekday and day number both go into the day field, e.g. "<weekday> : 05" for
                // the fifth. The week field entDayWeek is left as the user typed it.
                entDayNum.setText(String.format("%s : %s",dayOfWeek,dayNuString));

                entMonNum.setText(monNuString);

                entYarNum.setText(yarNuString);

                dieDate.dismiss();
            }
        });

        // click on close
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dieDate.dismiss();
            }
        });

        dieDate.show();
    }

    /**
     * Picks an index from 0 to length - 1 with equal chance. An empty array would make nextInt
     * throw IllegalArgumentException.
     */
    private void arrayGen() {

        int position;
        Random random = new Random();
        position = random.nextInt(arrayRan.length);

        String textRan = arrayRan[position];

        RandText.setText(textRan);


    }
}
