/*
 * Shows one row of Day_of_Table3, picked by the id the list screen passes in, and lets the user
 * delete it or open it for editing. Each time the screen resumes, ShowSingleRecordInTextView
 * reloads the row into four text views, and the counters are read back from the "app_data"
 * preferences. Confirming a delete removes the row, raises allCradet3 by one, lowers the counter
 * for the shown month through monDayOf, then finishes. The changed counters reach storage only
 * because onPause writes all thirteen of them back. Edit hands the same id on to
 * EditSingleRecordActivity3.
 */
package com.cytator.android.dayoff.badal;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ShowSingleRecordActivity3 extends AppCompatActivity {
    SQLiteDatabase sqLiteDatabase;
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabaseObj;
    String SQLiteDataBaseQueryHolder3;

    Cursor cursor;
    /**
     * Id of the shown row as a string, taken from the launching intent on every resume. It is the
     * bind value for the select and the delete, and it is what the edit hand-off sends on.
     */
    String IDholder;

    TextView day, dayNom, monNum, yearNom;
    Button Delete, Edit;
    /**
     * Counter stored under "day300"; each confirmed delete adds one to it.
     */
    int allCradet3;
    /**
     * First of twelve month counters, tCradet1 to tCradet12, stored under "day25" to "day36" in
     * order, so month n uses key "day" + (24 + n); for example tCradet3 is "day27". monDayOf
     * lowers one of them per delete.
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

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_single_record);

        // initialize ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // get the ad view from the act xml and load the ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.BANNER);
        mAdView2.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // The same preference file is used for every counter read in onResume and written in
        // onPause.
        sharedPreferences = getSharedPreferences("app_data",MODE_PRIVATE);


        day = findViewById(R.id.shawDAY);
        dayNom = findViewById(R.id.ShowDayNum);
        monNum = findViewById(R.id.ShowMonNum);
        yearNom = findViewById(R.id.ShowYearNum);
        Delete = findViewById(R.id.buttonDelete);
        Edit = findViewById(R.id.buttonEdit);


        sqLiteHelper = new SQLiteHelpe(this);

        // delete Button OnClickListener
        Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder;
                // API 21 and above gets the material alert theme; older devices use the default
                // dialog style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity3.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity3.this);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The DELETE below runs on sqLiteDatabase, the helper's handle
                                // opened by ShowSingleRecordInTextView in onResume. The handle
                                // opened here is only closed afterwards.
                                OpenSQLiteDataBase();
                                SQLiteDataBaseQueryHolder3 = "DELETE FROM Day_of_Table3 WHERE id3 = ?";
                                // The id is bound as a parameter, so its text is not spliced into
                                // the SQL. If no row has this id, nothing is removed, yet the
                                // counters below still change.
                                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder3, new Object[]{IDholder});
                                sqLiteDatabase.close();
                                sqLiteDatabaseObj.close();
                                // These in-memory changes are saved by onPause, which runs after
                                // finish(); without that, onResume would reload the old stored
                                // values.
                                allCradet3 += 1;
                                // The month is read from monNum, which still shows the deleted
                                // row's month because the views are not cleared.
                                monDayOf();
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
        });


        // edit Button OnClickListener
        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening new Intent and sending single record ID to it.
                Intent intent = new Intent(getApplicationContext(), EditSingleRecordActivity3.class);
                // Sending ID using intent.
                intent.putExtra("EditID3", IDholder);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // calling method after starting fresh.
        ShowSingleRecordInTextView();
        // Counters are read after the row is shown; a key never written yet gives 0.
        allCradet3 = sharedPreferences.getInt("day300",0);
                tCradet1= sharedPreferences.getInt("day25",0);
        tCradet2 = sharedPreferences.getInt("day26",0);
        tCradet3= sharedPreferences.getInt("day27",0);
        tCradet4= sharedPreferences.getInt("day28",0);
        tCradet5= sharedPreferences.getInt("day29",0);
        tCradet6= sharedPreferences.getInt("day30",0);
        tCradet7= sharedPreferences.getInt("day31",0);
        tCradet8= sharedPreferences.getInt("day32",0);
        tCradet9= sharedPreferences.getInt("day33",0);
        tCradet10= sharedPreferences.getInt("day34",0);
        tCradet11= sharedPreferences.getInt("day35",0);
        tCradet12= sharedPreferences.getInt("day36",0);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // All thirteen counters are written on every pause, whether or not a delete happened, so
        // values read in onResume are written back unchanged.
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
     * Takes one from the counter of the month shown in monNum, for example "3" lowers tCradet3. A
     * number outside 1 to 12 changes nothing, and so does empty or non-numeric text, including
     * leading spaces.
     */
    private void monDayOf() {
    switch (SQLiteHelpe.monthOf(monNum.getText().toString())){
        case 1:tCradet1-=1;
        break;
        case 2:tCradet2-=1;
        break;
        case 3:tCradet3-=1;
        break;
        case 4:tCradet4-=1;
        break;
        case 5:tCradet5-=1;
        break;
        case 6:tCradet6-=1;
        break;
        case 7:tCradet7-=1;
        break;
        case 8:tCradet8-=1;
        break;
        case 9:tCradet9-=1;
        break;
        case 10:tCradet10-=1;
        break;
        case 11:tCradet11-=1;
        break;
        case 12:tCradet12-=1;
        break;

    }
    }

    // Method to show current record on TextView widgets.
    private void ShowSingleRecordInTextView (){
        // The writable handle is kept in the field; the delete handler reuses it and closes it.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // Receiving the ListView Clicked item value send by previous activity.
        IDholder = getIntent().getStringExtra("ListViewClickedItemValue3");

        // Cursor over the record with the received id.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table3 WHERE id3 = ?", new String[]{IDholder});

        // With more than one matching row, each is written in turn and the last one stays on
        // screen. With none, the views are left as they were.
        if (cursor.moveToFirst()) {
            do {
                // Adding received record values in TextView widget.
                day.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek3")));
                dayNom.setText(cursor.getString(cursor.getColumnIndex("dayNum3")));
                monNum.setText(cursor.getString(cursor.getColumnIndex("monNum3")));
                yearNom.setText(cursor.getString(cursor.getColumnIndex("yerNum3")));

            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();
    }

    // Method to open SQLite Data Base.
    private void OpenSQLiteDataBase(){
        // Opens the database file by name directly, creating the file if it is missing.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, MODE_PRIVATE, null);
    }

}
