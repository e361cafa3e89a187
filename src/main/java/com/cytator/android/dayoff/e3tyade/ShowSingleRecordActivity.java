/*
 * Shows one row of Day_of_Table, picked by the id passed in the launching intent, and lets the
 * user delete the row or open it for editing. The row is loaded in onResume, so the text views
 * refresh after the user comes back from the edit screen. Twelve monthly float balances and a
 * running total are read from the "app_data" preferences on create and on resume. They are changed
 * in memory when a row is deleted and written back in onPause. Deleting depends on the text views
 * still showing the deleted row, because the month and the kind of day are read back from them to
 * choose which balance to change and by how much.
 */
package com.cytator.android.dayoff.e3tyade;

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

public class ShowSingleRecordActivity extends AppCompatActivity {

    /**
     * Filled by ShowSingleRecordInTextView and later read back by monDayOf, so they also serve as
     * the source of the deleted row's day kind and month.
     */
    TextView day, dayNom, monNum, yearNom;

    Button Delete, Edit;

    /**
     * Handle from the helper, opened in ShowSingleRecordInTextView on each resume and reused by
     * the delete query.
     */
    SQLiteDatabase sqLiteDatabase;

    SQLiteHelpe sqLiteHelper;

    Cursor cursor;

    String SQLiteDataBaseQueryHolder;

    /**
     * A second handle, opened directly by file name in OpenSQLiteDataBase; the delete path closes
     * it together with the helper handle.
     */
    SQLiteDatabase sqLiteDatabaseObj;

    /**
     * Row id as a string from the launching intent; it is passed to the edit screen as "EditID"
     * and bound into the delete statement.
     */
    String IDholder;

    /**
     * In-memory copies of the stored floats: allCradet1 under "day100" and fCradetN under "dayN"
     * for N from 1 to 12; a missing key reads as 0.
     */
    float allCradet1,fCradet1,fCradet2,
            fCradet3,fCradet4,fCradet5,fCradet6,fCradet7
            ,fCradet8,fCradet9,fCradet10,fCradet11,fCradet12 ;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_single_record);
        //ads
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.BANNER);
        mAdView2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        //////////SharedPreferences
        sharedPreferences = getSharedPreferences("app_data", Context.MODE_PRIVATE);
        allCradet1=sharedPreferences.getFloat("day100", 0);
        fCradet1= sharedPreferences.getFloat("day1", 0);
        fCradet2= sharedPreferences.getFloat("day2", 0);
        fCradet3= sharedPreferences.getFloat("day3", 0);
        fCradet4= sharedPreferences.getFloat("day4", 0);
        fCradet5= sharedPreferences.getFloat("day5", 0);
        fCradet6= sharedPreferences.getFloat("day6", 0);
        fCradet7= sharedPreferences.getFloat("day7", 0);
        fCradet8= sharedPreferences.getFloat("day8", 0);
        fCradet9= sharedPreferences.getFloat("day9", 0);
        fCradet10= sharedPreferences.getFloat("day10", 0);
        fCradet11= sharedPreferences.getFloat("day11", 0);
        fCradet12= sharedPreferences.getFloat("day12", 0);



        // Assign all view IDs into view objects.
        day = findViewById(R.id.shawDAY);
        dayNom = findViewById(R.id.ShowDayNum);
        monNum = findViewById(R.id.ShowMonNum);
        yearNom = findViewById(R.id.ShowYearNum);
        Delete = findViewById(R.id.buttonDelete);
        Edit = findViewById(R.id.buttonEdit);

        // SQLite helper for the records database
        sqLiteHelper = new SQLiteHelpe(this);

        // Deleting asks for confirmation first; the negative button leaves the database and the
        // balances untouched.
        Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder;
                // On Lollipop and later the dialog uses the platform Material alert theme; older
                // versions use the default builder theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity.this);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                OpenSQLiteDataBase();

                                SQLiteDataBaseQueryHolder = "DELETE FROM Day_of_Table WHERE id = ?";
                                // The id is bound as a parameter instead of being joined into the
                                // SQL text. If no row matches, nothing is deleted, but monDayOf
                                // still adjusts the balances from whatever text the views show.
                                sqLiteDatabase.execSQL(SQLiteDataBaseQueryHolder, new Object[]{IDholder});
                                sqLiteDatabase.close();
                                sqLiteDatabaseObj.close();
                                // monDayOf must run before finish, because finishing leads to
                                // onPause, which writes the adjusted floats to preferences. It
                                // only reads the views, so running it after the handles are closed
                                // is fine.
                                monDayOf();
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
            public void onClick(View view) {
                // The edit screen gets the same id; when it returns, onResume reloads the row so
                // the edits are shown here.
                Intent intent = new Intent(getApplicationContext(), EditSingleRecordActivity.class);
                intent.putExtra("EditID", IDholder);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The row is loaded here rather than in onCreate so it is re-read after every return to
        // this screen. The preference reads that follow replace the in-memory copies with whatever
        // was stored while this screen was paused.
        ShowSingleRecordInTextView();
        allCradet1=sharedPreferences.getFloat("day100", 0);
        fCradet1= sharedPreferences.getFloat("day1", 0);
        fCradet2= sharedPreferences.getFloat("day2", 0);
        fCradet3= sharedPreferences.getFloat("day3", 0);
        fCradet4= sharedPreferences.getFloat("day4", 0);
        fCradet5= sharedPreferences.getFloat("day5", 0);
        fCradet6= sharedPreferences.getFloat("day6", 0);
        fCradet7= sharedPreferences.getFloat("day7", 0);
        fCradet8= sharedPreferences.getFloat("day8", 0);
        fCradet9= sharedPreferences.getFloat("day9", 0);
        fCradet10= sharedPreferences.getFloat("day10", 0);
        fCradet11= sharedPreferences.getFloat("day11", 0);
        fCradet12= sharedPreferences.getFloat("day12", 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All thirteen values are written on every pause, not only the ones that changed; apply
        // saves them in the background without blocking the UI thread.
        editor=sharedPreferences.edit();
        editor.putFloat("day100",allCradet1);
        editor.putFloat("day1",fCradet1);
        editor.putFloat("day2",fCradet2);
        editor.putFloat("day3",fCradet3);
        editor.putFloat("day4",fCradet4);
        editor.putFloat("day5",fCradet5);
        editor.putFloat("day6",fCradet6);
        editor.putFloat("day7",fCradet7);
        editor.putFloat("day8",fCradet8);
        editor.putFloat("day9",fCradet9);
        editor.putFloat("day10",fCradet10);
        editor.putFloat("day11",fCradet11);
        editor.putFloat("day12",fCradet12);
        editor.apply();
    }

    private void ShowSingleRecordInTextView() {


        // Opened on every resume and not closed here; only the delete path closes it.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // Receiving the ListView Clicked item value send by previous activity.
        IDholder = getIntent().getStringExtra("ListViewClickedItemValue");

        // Cursor to get the record by using IDholder.

        String sqlTableNAme = "Day_of_Table";

        cursor = sqLiteDatabase.rawQuery("SELECT * FROM "+sqlTableNAme+" WHERE id = ?", new String[]{String.valueOf(IDholder)});


        // The body runs once per matching row, so if there are duplicates the views keep the last
        // row's values; if there is no match, the views keep their previous text.
        if (cursor.moveToFirst()) {
            do {
                day.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek")));
                dayNom.setText(cursor.getString(cursor.getColumnIndex("dayNum")));
                monNum.setText(cursor.getString(cursor.getColumnIndex("monNum")));
                yearNom.setText(cursor.getString(cursor.getColumnIndex("yerNum")));
            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();

    }


    private void OpenSQLiteDataBase() {

        // Opens the database file named by the helper's DATABASE_NAME and creates it if it does
        // not exist.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);

    }

    /**
     * Undoes one day entry for the row's month: it subtracts an amount from that month's balance
     * and adds the same amount to allCradet1. The amount is 0.5 if the day text contains the first
     * marker, 0.25 if it contains the second, and 1 otherwise. The checks run in that order, so
     * text containing both markers counts as 0.5. For example, with month "3" and the first
     * marker, fCradet3 goes from 2.0 to 1.5 and allCradet1 from 10.0 to 10.5.
     */
    private void monDayOf() {
        String daytype= day.getText().toString();
        // Text that is not a plain integer, for example an empty view when no record was found,
        // counts in no month.
        int monCradet = SQLiteHelpe.monthOf( monNum.getText().toString());
        if (daytype.contains("نصف يوم")){

            // A month outside 1 to 12 matches no case and changes no monthly balance, but
            // allCradet1 is still increased after the switch.
            switch (monCradet){
                case 1:
                    fCradet1=fCradet1-0.5f;
                    break;
                case 2:
                    fCradet2=fCradet2-0.5f;
                    break;
                case 3:
                    fCradet3=fCradet3-0.5f;
                    break;
                case 4:
                    fCradet4 =fCradet4-0.5f;
                    break;
                case 5:
                    fCradet5=fCradet5-0.5f;
                    break;
                case 6:
                    fCradet6=fCradet6-0.5f;
                    break;
                case 7:
                    fCradet7=fCradet7-0.5f;
                    break;
                case 8:
                    fCradet8=fCradet8-0.5f;
                    break;
                case 9:
                    fCradet9=fCradet9-0.5f;
                    break;
                case 10:
                    fCradet10=fCradet10-0.5f;
                    break;
                case 11:
                    fCradet11=fCradet11-0.5f;
                    break;
                case 12:
                    fCradet12=fCradet12-0.5f;
                    break;
            }
            allCradet1=allCradet1+0.5f;
        } else if (daytype.contains("ربع يوم")) {
            switch (monCradet){
                case 1:
                    fCradet1=fCradet1-0.25f;
                    break;
                case 2:
                    fCradet2=fCradet2-0.25f;
                    break;
                case 3:
                    fCradet3=fCradet3-0.25f;
                    break;
                case 4:
                    fCradet4=fCradet4-0.25f;
                    break;
                case 5:
                    fCradet5= fCradet5-0.25f;
                    break;
                case 6:
                    fCradet6=fCradet6-0.25f;
                    break;
                case 7:
                    fCradet7=fCradet7-0.25f;
                    break;
                case 8:
                    fCradet8=fCradet8-0.25f;
                    break;
                case 9:
                    fCradet9=fCradet9-0.25f;
                    break;
                case 10:
                    fCradet10= fCradet10-0.25f;
                    break;
                case 11:
                    fCradet11= fCradet11-0.25f;
                    break;
                case 12:
                    fCradet12= fCradet12-0.25f;
                    break;
            }
            allCradet1= allCradet1+0.25f ;
        }else {
            switch (monCradet){
                case 1:
                    fCradet1=fCradet1-1f;
                    break;
                case 2:
                    fCradet2=fCradet2-1f;
                    break;
                case 3:
                    fCradet3=fCradet3-1f;
                    break;
                case 4:
                    fCradet4=fCradet4-1f;
                    break;
                case 5:
                    fCradet5=fCradet5-1f;
                    break;
                case 6:
                    fCradet6=fCradet6-1f;
                    break;
                case 7:
                    fCradet7=fCradet7-1f;
                    break;
                case 8:
                    fCradet8=fCradet8-1f;
                    break;
                case 9:
                    fCradet9=fCradet9-1f;
                    break;
                case 10:
                    fCradet10=fCradet10-1f;
                    break;
                case 11:
                    fCradet11=fCradet11-1f;
                    break;
                case 12:
                    fCradet12=fCradet12-1f;
                    break;
            }
            allCradet1= allCradet1 + 1f;
        }
    }

    /**
     * Uses the same amount choice as monDayOf but changes only allCradet1. The fractional cases
     * add in double and cast back to float; 0.5 and 0.25 are exact in binary, so 10.0 becomes
     * exactly 10.5.
     */
    private void setAllCradet1() {
        String daytype=day.getText().toString();
        if (daytype.contains("نصف يوم")){
            double d=allCradet1;
            allCradet1= (float )(d+ 0.5);
        } else if (daytype.contains("ربع يوم")) {
            double d=allCradet1;
            allCradet1= (float )(d+ 0.25);
        }else {
            allCradet1= allCradet1 + 1f;
        }
    }
}
