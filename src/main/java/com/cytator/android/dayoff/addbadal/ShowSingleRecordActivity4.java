/*
 * Shows one Day_of_Table4 row picked from a list, lets the user edit or delete it, and keeps
 * thirteen stored counters in step with deletions. onResume loads the row whose id came in the
 * "ListViewClickedItemValue4" extra, then reads a total under "day300" and one counter per month
 * under "day125" to "day136". onPause writes all thirteen back. The delete dialog removes the row
 * through the connection opened during onResume, lowers the total and the month counter, then
 * finishes, so the lowered values reach preferences in onPause. Because onResume reloads the row,
 * coming back from the edit screen shows the edited values.
 */
package com.cytator.android.dayoff.addbadal;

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

public class ShowSingleRecordActivity4 extends AppCompatActivity {
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabaseObj;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Holds the DELETE statement. The row id is bound as a parameter, not joined into the SQL
     * text.
     */
    String SQLiteDataBaseQueryHolder4 ;
    Cursor cursor ;
    /**
     * Row id received from the launching list. It is set again on each onResume and used by both
     * the delete query and the edit extra.
     */
    String IDholder ;
    TextView day;
    TextView dayNom;
    TextView monNum;
    TextView yearNom;
    TextView id;
    Button Delete ;
    Button Edit ;
    // total credit stored in sharedPreferences
    int allCradet3;

    /**
     * Per-month counters, tCradet1 for month 1 through tCradet12 for month 12, stored under keys
     * "day125" through "day136" in that order. monDayOf picks one by month number.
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

    SharedPreferences sharedPreferences ;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_single_record);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        AdView mAddView = new AdView(this);
        mAddView.setAdSize(AdSize.BANNER);
        mAddView.setAdUnitId("YOUR_AD_UNIT_ID_1");

        // open the app preferences holding the total credit
        sharedPreferences = getSharedPreferences("app_data", MODE_PRIVATE);

        day = findViewById(R.id.shawDAY);
        dayNom = findViewById(R.id.ShowDayNum);
        monNum = findViewById(R.id.ShowMonNum);
        yearNom= findViewById(R.id.ShowYearNum);
        Delete = findViewById(R.id.buttonDelete);
        Edit = findViewById(R.id.buttonEdit);
        sqLiteHelper = new SQLiteHelpe(this);

        //Adding click listener to Delete button.
        Delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder;
                // From Lollipop on, the dialog uses the Material alert theme; older releases get
                // the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity4.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity4.this);
                }

                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Opening SQLite database.
                                OpenSQLiteDataBase();

                                SQLiteDataBaseQueryHolder4 = "DELETE FROM Day_of_Table4 WHERE id4 = ?";

                                // Runs on sqLiteDatabase, the helper connection opened by
                                // ShowSingleRecordInTextView in onResume. It is closed right after
                                // and the screen then finishes, so one visit deletes at most once.
                                // A null IDholder binds NULL, and id4 = NULL matches no row, yet
                                // the counters below are still lowered.
                                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder4, new Object[]{IDholder});

                                sqLiteDatabase.close();
                                // sqLiteDatabaseObj, opened by OpenSQLiteDataBase, is closed as
                                // well; the delete does not use it.
                                sqLiteDatabaseObj.close();

                                // decrease number off all cradit
                                allCradet3--;
                                // monDayOf reads the month from the monNum TextView, so it runs
                                // before finish().
                                monDayOf();

                                // finish() leads to onPause, which writes the decremented
                                // allCradet3 back under "day300" and the month counters under
                                // "day125" to "day136". Deleting a row is the only place this
                                // screen changes the stored counts.
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
        });

        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The edit screen gets the same id under "EditID4". This activity stays on the
                // back stack, and its onResume reloads the record when the user returns.
                Intent intent = new Intent(getApplicationContext(), EditSingleRecordActivity4.class);

                intent.putExtra("EditID4",IDholder);

                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //Calling method to show single record view
        ShowSingleRecordInTextView();
        // read the total cradit
        allCradet3 = sharedPreferences.getInt("day300" , 0 );
        tCradet1 = sharedPreferences.getInt("day125", 0);
        tCradet2 = sharedPreferences.getInt("day126", 0);
        tCradet3 = sharedPreferences.getInt("day127", 0);
        tCradet4 = sharedPreferences.getInt("day128", 0);
        tCradet5 = sharedPreferences.getInt("day129", 0);
        tCradet6 = sharedPreferences.getInt("day130", 0);
        tCradet7 = sharedPreferences.getInt("day131", 0);
        tCradet8 = sharedPreferences.getInt("day132", 0);
        tCradet9 = sharedPreferences.getInt("day133", 0);
        tCradet10 = sharedPreferences.getInt("day134", 0);
        tCradet11 = sharedPreferences.getInt("day135", 0);
        tCradet12 = sharedPreferences.getInt("day136", 0);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause writes the thirteen values read at the last onResume, changed only by a
        // deletion in between. apply() commits them to memory at once and to disk in the
        // background.
        editor = sharedPreferences.edit();
        // store the total cradit
        editor.putInt("day300" , allCradet3);
        editor.putInt("day125", tCradet1);
        editor.putInt("day126", tCradet2);
        editor.putInt("day127", tCradet3);
        editor.putInt("day128", tCradet4);
        editor.putInt("day129", tCradet5);
        editor.putInt("day130", tCradet6);
        editor.putInt("day131", tCradet7);
        editor.putInt("day132", tCradet8);
        editor.putInt("day133", tCradet9);
        editor.putInt("day134", tCradet10);
        editor.putInt("day135", tCradet11);
        editor.putInt("day136", tCradet12);
        // write the total cradit
        editor.apply();
    }

    // Takes one from the counter of the month shown in monNum; a number outside 1 to 12, or text
    // that is not a number, changes nothing.
    private void monDayOf() {
        // For example, if monthOf returns 3 for the text in monNum, tCradet3 drops by one and is
        // saved under "day127".
        switch (SQLiteHelpe.monthOf(monNum.getText().toString())) {
            case 1: tCradet1 -= 1; break;
            case 2: tCradet2 -= 1; break;
            case 3: tCradet3 -= 1; break;
            case 4: tCradet4 -= 1; break;
            case 5: tCradet5 -= 1; break;
            case 6: tCradet6 -= 1; break;
            case 7: tCradet7 -= 1; break;
            case 8: tCradet8 -= 1; break;
            case 9: tCradet9 -= 1; break;
            case 10: tCradet10 -= 1; break;
            case 11: tCradet11 -= 1; break;
            case 12: tCradet12 -= 1; break;
        }
    }

    /**
     * Fills the four TextViews from the row matching the intent's id. If nothing matches, they
     * keep their layout text. If several rows matched, the last row's values would remain.
     */
    private void ShowSingleRecordInTextView(){

        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // A missing extra leaves IDholder null. String.valueOf then turns it into the text "null",
        // which the query compares against id4.
        IDholder = getIntent().getStringExtra("ListViewClickedItemValue4");

        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table4 WHERE id4 = ?", new String[]{String.valueOf(IDholder)});

        if (cursor.moveToFirst()) {
            do {
                day.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek4")));

                dayNom.setText(cursor.getString(cursor.getColumnIndex("dayNum4")));

                monNum.setText(cursor.getString(cursor.getColumnIndex("monNum4")));

                yearNom.setText(cursor.getString(cursor.getColumnIndex("yerNum4")));

            }
            while (cursor.moveToNext());

        }
        // Closed whether or not a row matched.
        cursor.close();

    }

    //Method to open SQLite database to delete the record.
    private void OpenSQLiteDataBase() {

        // Opens the file named by SQLiteHelpe.DATABASE_NAME directly, creating it if absent. This
        // is a second connection, separate from the helper's.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, MODE_PRIVATE, null);

    }

}
