/*
 * Records a chosen date as a row in the Day_of_Table4 SQLite table and keeps running counts of
 * saved rows in shared preferences. The date dialog fills four text fields with weekday, day,
 * month and year. The save button then opens the database, makes sure the table exists, checks the
 * fields, inserts the row, clears the fields and closes the connection. Each successful insert
 * raises the overall counter and one of twelve month counters, which live in fields between
 * onResume (loading them from "app_data") and onPause (writing them back). A list button opens
 * DisplaySQLiteDataActivity4, and a share button sends a randomly picked string from the mon
 * array.
 */
package com.cytator.android.dayoff.addbadal;

import android.app.Dialog;
import android.content.Context;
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

public class AddBadalActivity extends AppCompatActivity {
    //var for today date
    Calendar calendar;
    SimpleDateFormat dateDayWeek;
    SimpleDateFormat dateDay;
    SimpleDateFormat dateMon;
    SimpleDateFormat dateyear;

    //var for SQLite db
    SQLiteDatabase sqLiteDatabase;
    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    Button saveData, TakeDate, showBtn;
    /**
     * Copies of the four field texts taken by CheckEditTextStatus. InsertDataIntoSQLiteDatabase
     * binds these copies, not the live fields, so clearing the fields afterwards does not affect
     * the stored row.
     */
    String SQLiteDataBaseQueryHolder4, dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder;
    /**
     * True only when all four fields held text at the last check. InsertDataIntoSQLiteDatabase
     * reads it to choose between inserting and showing the fill-in message.
     */
    Boolean EditTextEmptyHold;

    //for date picker
    Dialog dieDate;
    Button enterDAte;

    //for shared pref
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    //for all badal context
    int allCradet3;

    //for each badal month
    int aCradet1, aCradet2, aCradet3, aCradet4, aCradet5, aCradet6, aCradet7, aCradet8, aCradet9, aCradet10, aCradet11, aCradet12;

    /**
     * Strings from the mon array resource; arrayGen shows one of them in RandText, and the share
     * button sends that text.
     */
    String[] arrayRan;
    TextView RandText, addValue;

    RadioButton oneDay, halfDay, qwarterDAy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_date);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        //new badal
        arrayRan = getResources().getStringArray(R.array.mon);
        RandText = findViewById(R.id.textView6);
        addValue = findViewById(R.id.textView6Add);
        addValue.setVisibility(View.INVISIBLE);
        oneDay = findViewById(R.id.oneDay1);
        halfDay = findViewById(R.id.halfDay);
        qwarterDAy = findViewById(R.id.qwarterDay);
        oneDay.setVisibility(View.INVISIBLE);
        halfDay.setVisibility(View.INVISIBLE);
        qwarterDAy.setVisibility(View.INVISIBLE);
        //get data from sharedPref
        sharedPreferences = getSharedPreferences("app_data", Context.MODE_PRIVATE);
        // Read again in onResume, which runs after onCreate, so the value loaded here is replaced
        // before any save can use it.
        allCradet3 = sharedPreferences.getInt("day300", 0);

        //for date picker
        TakeDate = findViewById(R.id.take_Date);
        //for today date
        calendar = Calendar.getInstance();
        // Patterns used by the dialog's OK handler: EEEE gives the full weekday name in the device
        // locale, dd and MM give two-digit day and month, and yyyy gives the four-digit year.
        dateDayWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateDay = new SimpleDateFormat("dd", Locale.getDefault());
        dateMon = new SimpleDateFormat("MM", Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy", Locale.getDefault());
        //for db data
        enterDAte = findViewById(R.id.take_Date);
        entDayWeek = findViewById(R.id.editDayOfWeek);
        showBtn = findViewById(R.id.showBtn);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);
        saveData = findViewById(R.id.enterDataBtn);
        // Must follow the RandText lookup above, since arrayGen writes into that view.
        arrayGen();
        final FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "شارك مع صديق", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Shares whatever string arrayGen placed in RandText when the activity was
                // created.
                intent.putExtra(Intent.EXTRA_TEXT, RandText.getText().toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters. The database handle must exist before the table is created, the
                // field check must set the holders and flag before the insert reads them, and the
                // fields are cleared only after their text has been copied. Clearing runs after
                // every press, whether or not a row was inserted.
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
                Intent intent = new Intent(AddBadalActivity.this,
                        DisplaySQLiteDataActivity4.class);
                startActivity(intent);
            }
        });
        enterDAte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show dialog for datepicker
                DatePicker();
                Toast.makeText(AddBadalActivity.this,
                        " صلي علي محمد ", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //create the database
    private void SQLiteDataBaseBuild() {
        // Opens the file named by SQLiteHelpe.DATABASE_NAME directly rather than through a helper
        // instance. The handle is kept in sqLiteDatabase for the rest of the save sequence.
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    private void SQLiteTableBuild() {
        // IF NOT EXISTS lets this run on every press without error. The columns are text, so day,
        // month and year are stored as the strings the fields held, e.g. "05" rather than 5.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS Day_of_Table4(id4 INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dayOfWeek4 VARCHAR, dayNum4 VARCHAR, monNum4 VARCHAR, yerNum4 VARCHAR);");
    }

    private void CheckEditTextStatus() {
        dayOfWeekHolder = entDayWeek.getText().toString();
        dayNumHolder = entDayNum.getText().toString();
        monNumHolder = entMonNum.getText().toString();
        yerNumHolder = entYarNum.getText().toString();
        // A single empty field, for example a missing year, makes the whole record invalid.
        if (TextUtils.isEmpty(dayOfWeekHolder) || TextUtils.isEmpty(dayNumHolder) || TextUtils.isEmpty(monNumHolder) || TextUtils.isEmpty(yerNumHolder)) {
            EditTextEmptyHold = false;
        } else {
            EditTextEmptyHold = true;
        }
    }

    private void InsertDataIntoSQLiteDatabase() {
        if (EditTextEmptyHold) {
            SQLiteDataBaseQueryHolder4 = "INSERT INTO Day_of_Table4 (dayOfWeek4,dayNum4,monNum4,yerNum4) VALUES(?, ?, ?, ?);";
            sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder4, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder});
            // Counters change only after the insert statement returns, so if execSQL throws,
            // neither the total nor the month count is raised. They are persisted only when
            // onPause writes them.
            allCradet3++;
            monDayOf();
            Toast.makeText(AddBadalActivity.this, getString(R.string.insert_Successfully), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(AddBadalActivity.this, getString(R.string.Please_Fill), Toast.LENGTH_LONG).show();
        }
    }

    private void EmptyEditTextAfterDataInsert() {
        entDayWeek.getText().clear();
        entDayNum.getText().clear();
        entMonNum.getText().clear();
        entYarNum.getText().clear();
    }

    private void DatePicker() {
        //DatePicker setup
        dieDate = new Dialog(this);
        dieDate.setContentView(R.layout.date_piker_casual);
        final DatePicker datePicker = dieDate.findViewById(R.id.date_Picker);
        Button okButton = dieDate.findViewById(R.id.ok_Btn);
        Button closeButton = dieDate.findViewById(R.id.close_Btn);
        //Minimum date range: 24 months back
        Calendar minDate = Calendar.getInstance();
        // The window spans 24 months either side of the moment the dialog is opened, so the
        // picker's range moves with the current date.
        minDate.add(Calendar.MONTH, -24);
        datePicker.setMinDate(minDate.getTimeInMillis());
        //maximum date range: 24 months ahead
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 24);
        datePicker.setMaxDate(maxDate.getTimeInMillis());

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged. For example, picking day 5 of the third month sets index 2, and
                // dateMon later prints "03". Hour and minute stay at the current time, which the
                // formats ignore.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                String DayOfWeek = dateDayWeek.format(calendar.getTime());
                String DayNum = dateDay.format(calendar.getTime());
                String MonNum = dateMon.format(calendar.getTime());
                String YearNum = dateyear.format(calendar.getTime());
                // Writing into the edit fields is the only output; nothing is saved until the save
                // button is pressed.
                entDayWeek.setText(DayOfWeek);
                entDayNum.setText(DayNum);
                entMonNum.setText(MonNum);
                entYarNum.setText(YearNum);
                dieDate.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dieDate.dismiss();
            }
        });
        dieDate.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //get data from sharedPref
        allCradet3 = sharedPreferences.getInt("day300", 0);

        // Keys day125 to day136 hold the counts for months 1 to 12 in order. onPause must write
        // the same keys from the same fields.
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
    }

    @Override
    protected void onPause() {
        super.onPause();
        //save data in the shared pref
        editor = sharedPreferences.edit();
        // Written with apply, which saves in the background. An increment made since the last
        // onResume is kept only once this runs.
        editor.putInt("day300", allCradet3);

        editor.putInt("day125", aCradet1);
        editor.putInt("day126", aCradet2);
        editor.putInt("day127", aCradet3);
        editor.putInt("day128", aCradet4);
        editor.putInt("day129", aCradet5);
        editor.putInt("day130", aCradet6);
        editor.putInt("day131", aCradet7);
        editor.putInt("day132", aCradet8);
        editor.putInt("day133", aCradet9);
        editor.putInt("day134", aCradet10);
        editor.putInt("day135", aCradet11);
        editor.putInt("day136", aCradet12);
        editor.apply();
    }

    /**
     * Picks the counter from monNumHolder, so it must be called after CheckEditTextStatus has set
     * that field. For example, a result of 3 from SQLiteHelpe.monthOf raises aCradet3, which the
     * next pause stores under day127.
     */
    private void monDayOf() {

        // Values 1 to 12 each raise one counter. Any other number, or text that is not a number,
        // changes nothing.
        switch (SQLiteHelpe.monthOf(monNumHolder)) {
            case 1:
                aCradet1++;
                break;
            case 2:
                aCradet2++;
                break;
            case 3:
                aCradet3++;
                break;
            case 4:
                aCradet4++;
                break;
            case 5:
                aCradet5++;
                break;
            case 6:
                aCradet6++;
                break;
            case 7:
                aCradet7++;
                break;
            case 8:
                aCradet8++;
                break;
            case 9:
                aCradet9++;
                break;
            case 10:
                aCradet10++;
                break;
            case 11:
                aCradet11++;
                break;
            case 12:
                aCradet12++;
                break;
        }
    }

    private void arrayGen() {
        int positionOfArray;

        Random random;
        String genaratedString;

        random = new Random();
        // nextInt(length) yields 0 to length-1, so every entry can be picked. The array must hold
        // at least one string, since nextInt rejects a bound of zero.
        positionOfArray = random.nextInt(arrayRan.length);
        genaratedString = arrayRan[positionOfArray];
        RandText.setText(genaratedString);


    }
}
