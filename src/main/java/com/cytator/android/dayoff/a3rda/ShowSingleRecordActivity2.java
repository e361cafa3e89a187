/*
 * Shows one date record from Day_of_Table2, chosen by the ID in the Intent extra
 * "ListViewClickedItemValue1", and lets the user edit or delete it. On each resume the row is read
 * into four text views and thirteen counters are read from the "app_data" preferences; on each
 * pause the same counters are written back, so in-memory changes last only once a pause follows.
 * Deleting, after a confirmation dialog, removes the row, raises the overall counter by one,
 * lowers the counter of the shown month by one and finishes the screen. Editing starts
 * EditSingleRecordActivity2 with the same ID.
 */
package com.cytator.android.dayoff.a3rda;

import android.content.Context;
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

public class ShowSingleRecordActivity2 extends AppCompatActivity {

    /**
     * Hold the stored weekday, day, month and year; the month text is read again by monDayOf to
     * pick a counter.
     */
    TextView day, dayNom, monNum, yearNom;
    Button Delete, Edit;
    String SQLiteDataBaseQueryHolder2;
    SQLiteHelpe sqLiteHelper;
    /**
     * sqLiteDatabase comes from the helper on resume and runs the delete; sqLiteDatabaseObj is a
     * second handle opened just before the delete and closed with it.
     */
    SQLiteDatabase sqLiteDatabaseObj, sqLiteDatabase;
    /**
     * Set on each resume and passed both to the delete statement and to the edit screen.
     */
    String IDholder;
    Cursor cursor;

    /**
     * allCradet2 is kept under key "day200" and sCradet1 to sCradet12 under "day13" to "day24" in
     * order, so sCradet4 maps to "day16"; each reads as 0 when absent.
     */
    int allCradet2, sCradet1, sCradet2, sCradet3, sCradet4, sCradet5, sCradet6, sCradet7, sCradet8, sCradet9, sCradet10,
            sCradet11, sCradet12;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_single_record);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView_1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_1.loadAd(adRequest);
        AdView adview3 = new AdView(this);
        adview3.setAdSize(AdSize.BANNER);
        adview3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        sharedPreferences = getSharedPreferences("app_data", Context.MODE_PRIVATE);
        day = findViewById(R.id.shawDAY);
        dayNom = findViewById(R.id.ShowDayNum);
        monNum = findViewById(R.id.ShowMonNum);
        yearNom = findViewById(R.id.ShowYearNum);
        Delete = findViewById(R.id.buttonDelete);
        Edit = findViewById(R.id.buttonEdit);
        sqLiteHelper = new SQLiteHelpe(this);
        Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder;
                // On API 21 and later the dialog uses the platform Material alert theme; older
                // versions use the builder's default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity2.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity2.this);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opening the database before deleting the record.
                                OpenSQLiteDataBase();

                                // Deleting SQLite table record.
                                SQLiteDataBaseQueryHolder2 = "DELETE FROM Day_of_Table2 WHERE id2 = ?";

                                // The ID is bound as an argument, not joined into the SQL text.
                                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder2, new Object[]{IDholder});

                                sqLiteDatabase.close();
                                sqLiteDatabaseObj.close();

                                // Example: with "day200" at 3, month text "4" and "day16" at 2, a
                                // delete leaves allCradet2 at 4 and sCradet4 at 1, which onPause
                                // then stores.
                                allCradet2++;

                                monDayOf();

                                // Finishing leads to onPause, which is what writes the changed
                                // counters to preferences.
                                finish();

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // Only closes the dialog; nothing is deleted and no counter changes.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();


            }
        });
        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the edit screen closes, onResume here reloads the row, so edited values
                // show without restarting this screen.
                Intent intent = new Intent(ShowSingleRecordActivity2.this.getApplicationContext(), EditSingleRecordActivity2.class);
                intent.putExtra("EditID2", IDholder);
                startActivity(intent);
            }
        });


    }
    @Override
    protected void onResume() {
        super.onResume();
        // The record is reloaded first, then the counters, picking up any values written to the
        // preference file while this screen was paused.
        ShowSingleRecordInTextView();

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
    @Override
    protected void onPause() {
        super.onPause();
        // All thirteen values are written even when none changed; apply stores them without
        // blocking the pause.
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

    /**
     * Takes one from the counter for the displayed month. Months outside 1–12, and empty or
     * non-numeric text, change no counter.
     */
    private void monDayOf(){

        // The month is taken from the text view filled on the last resume, since the row is
        // already gone from the database when this runs.
        switch (SQLiteHelpe.monthOf(monNum.getText().toString())) {
            case 1:
                sCradet1 = sCradet1 - 1;
                break;
            case 2:
                sCradet2 = sCradet2 - 1;
                break;
            case 3:
                sCradet3 = sCradet3 - 1;
                break;
            case 4:
                sCradet4 = sCradet4 - 1;
                break;
            case 5:
                sCradet5 = sCradet5 - 1;
                break;
            case 6:
                sCradet6 = sCradet6 - 1;
                break;
            case 7:
                sCradet7 = sCradet7 - 1;
                break;
            case 8:
                sCradet8 = sCradet8 - 1;
                break;
            case 9:
                sCradet9 = sCradet9 - 1;
                break;
            case 10:
                sCradet10 = sCradet10 - 1;
                break;
            case 11:
                sCradet11 = sCradet11 - 1;
                break;
            case 12:
                sCradet12 = sCradet12 - 1;
                break;
        }
    }

    /**
     * The last matching row's values end up in the views; with no match the views keep their
     * earlier text.
     */
    private void ShowSingleRecordInTextView(){
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        IDholder = getIntent().getStringExtra("ListViewClickedItemValue1");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table2 WHERE id2 = ?", new String[]{IDholder});
        if (cursor.moveToFirst()) {
            do {
                day.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek2")));
                dayNom.setText(cursor.getString(cursor.getColumnIndex("dayNum2")));
                monNum.setText(cursor.getString(cursor.getColumnIndex("monNum2")));
                yearNom.setText(cursor.getString(cursor.getColumnIndex("yerNum2")));
            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();
    }

    /**
     * Opens the helper's database file by name in private mode; the delete runs on the helper's
     * handle, and this one is only closed afterwards.
     */
    private void OpenSQLiteDataBase() {
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);

    }


}
